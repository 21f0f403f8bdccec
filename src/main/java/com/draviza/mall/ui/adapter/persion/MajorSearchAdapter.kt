/*
 * Binds each major row with the bean's name only; the rows keep no selection and register no child
 * clicks.
 */
package com.draviza.mall.ui.adapter.persion

import com.draviza.mall.base.adapter.BaseBindingAdapter
import com.draviza.mall.bean.persional.CommSchoolBean
import com.draviza.mall.databinding.ItemSearchMajorBinding

/** Majors matching the search key. */
class MajorSearchAdapter : BaseBindingAdapter<CommSchoolBean, ItemSearchMajorBinding>() {
    override fun convert(holder: BaseBindingHolder, item: CommSchoolBean) {
        (holder.binding as ItemSearchMajorBinding).tvMajorName.text = item.name
    }
}
