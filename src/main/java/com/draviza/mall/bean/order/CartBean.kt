/*
 * Holds one line to be ordered: goods name, count, price, image and spec, goods and item ids, the
 * is_tuitionclass, prom_type, prom_id and pay_type codes, and a list of StagePaymentBeanItem
 * stages.
 */
package com.draviza.mall.bean.order

import java.io.Serializable

data class CartBean(
    var goods_name: String = "",
    var goods_num: Int = 0,
    var goods_price: String = "",
    var original_img: String = "",
    var spec_key_name: String = "",
    var is_tuitionclass: Int = 0,
    var goods_id: String = "",
    var item_id: Int = 0,
    var prom_type: Int = 0,
    var prom_id: Int = 0,
    var pay_type: Int = 0,
    var stage_payment: List<StagePaymentBeanItem> = emptyList()
) : Serializable
