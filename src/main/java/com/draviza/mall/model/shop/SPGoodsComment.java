package com.draviza.mall.model.shop;

import java.io.Serializable;

public class SPGoodsComment implements Serializable {
}
