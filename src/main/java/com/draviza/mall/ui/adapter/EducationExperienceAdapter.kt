package com.draviza.mall.ui.adapter

import android.view.View
import com.draviza.mall.R
import com.draviza.mall.base.adapter.BaseBindingAdapter
import com.draviza.mall.bean.persional.EducationBean
import com.draviza.mall.databinding.ItemPersionWorkBinding

/** Education on a profile: school (opens its alumni circle), degree and major, years; actions as for work. */
class EducationExperienceAdapter : BaseBindingAdapter<EducationBean, ItemPersionWorkBinding>() {
    private var readOnly = false

    init {
        addChildClickViewIds(R.id.tv_edit, R.id.tv_school_circle, R.id.tv_has_show_state, R.id.tv_set_card_state)
    }

    /** true when someone else's profile is shown. */
    fun setEditable(readOnly: Boolean) {
        this.readOnly = readOnly
        notifyDataSetChanged()
    }

    override fun convert(holder: BaseBindingHolder, item: EducationBean) {
        (holder.binding as ItemPersionWorkBinding).apply {
            tvCompany.text = item.school_name
            tvPosition.text = listOf(item.education_name, item.major_name).filter { it.isNotEmpty() }.joinToString("·")
            tvTime.text = "${item.start_time}-${item.end_time}"
            tvSchoolCircle.visibility = View.VISIBLE
            WorkExperienceAdapter.bindCard(this, item.rel, item.is_show_card, readOnly)
        }
    }
}
