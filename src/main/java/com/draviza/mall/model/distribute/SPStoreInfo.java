/*
 * Wraps a store's SPDistributeStore, which starts null, together with two int counts, hadAdd and
 * waitAdd, that default to zero.
 */
package com.draviza.mall.model.distribute;

import java.io.Serializable;

public class SPStoreInfo implements Serializable {
    private SPDistributeStore storePic;
    private int hadAdd;
    private int waitAdd;

    public SPDistributeStore getStorePic() {
        return storePic;
    }

    public int getHadAdd() {
        return hadAdd;
    }

    public int getWaitAdd() {
        return waitAdd;
    }
}
