// Stand-in for Tencent TUIKit (not runnable here: native libraries and cloud); works on the in-memory IM stand-in.
package com.tencent.qcloud.tim.uikit;

/** A store's customer-service IM account, as the mall's API sends it. */
public class StoreImData {
    private String seller_im_id;
    private String store_id;

    public String getSeller_im_id() {
        return seller_im_id;
    }

    public String getStore_id() {
        return store_id;
    }
}
