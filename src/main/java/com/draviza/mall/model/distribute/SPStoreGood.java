package com.draviza.mall.model.distribute;

import java.io.Serializable;

public class SPStoreGood implements Serializable {
}
