/*
 * Two mutable lists of SeckillDataBean, subscribe and recommend, each empty by default.
 */
package com.draviza.mall.bean.seckill

import java.io.Serializable

data class SeckillRemindBean(
    var subscribe: MutableList<SeckillDataBean> = mutableListOf(),
    var recommend: MutableList<SeckillDataBean> = mutableListOf()
) : Serializable
