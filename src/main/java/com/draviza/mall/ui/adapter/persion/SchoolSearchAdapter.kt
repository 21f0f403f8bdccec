/*
 * Binds each school row with the bean's name only; the rows keep no selection and register no
 * child clicks.
 */
package com.draviza.mall.ui.adapter.persion

import com.draviza.mall.base.adapter.BaseBindingAdapter
import com.draviza.mall.bean.persional.CommSchoolBean
import com.draviza.mall.databinding.ItemSearchSchoolBinding

/** Schools matching the search key. */
class SchoolSearchAdapter : BaseBindingAdapter<CommSchoolBean, ItemSearchSchoolBinding>() {
    override fun convert(holder: BaseBindingHolder, item: CommSchoolBean) {
        (holder.binding as ItemSearchSchoolBinding).tvSchoolName.text = item.name
    }
}
