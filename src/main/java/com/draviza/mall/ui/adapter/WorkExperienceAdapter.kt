package com.draviza.mall.ui.adapter

import android.view.View
import com.draviza.mall.R
import com.draviza.mall.base.adapter.BaseBindingAdapter
import com.draviza.mall.bean.WorkExperienceBean
import com.draviza.mall.databinding.ItemPersionWorkBinding

/**
 * Work experience on a profile: company, position, years and whether it is certified. The owner
 * (not read-only) gets edit and "show on card" actions; the row shown on the card is marked.
 */
class WorkExperienceAdapter : BaseBindingAdapter<WorkExperienceBean, ItemPersionWorkBinding>() {
    private var readOnly = false

    init {
        addChildClickViewIds(R.id.tv_edit, R.id.tv_has_show_state, R.id.tv_set_card_state)
    }

    /** true when someone else's profile is shown. */
    fun setEditable(readOnly: Boolean) {
        this.readOnly = readOnly
        notifyDataSetChanged()
    }

    override fun convert(holder: BaseBindingHolder, item: WorkExperienceBean) {
        (holder.binding as ItemPersionWorkBinding).apply {
            tvCompany.text = item.company
            tvPosition.text = item.occupation
            tvTime.text = "${item.start_time}-${item.end_time}"
            tvSchoolCircle.visibility = View.GONE
            bindCard(this, item.rel, item.is_show_card, readOnly)
        }
    }

    companion object {
        fun bindCard(b: ItemPersionWorkBinding, rel: Int, shown: Int, readOnly: Boolean) {
            b.tvCertification.visibility = if (rel == 1) View.VISIBLE else View.GONE
            b.tvEdit.visibility = if (readOnly) View.GONE else View.VISIBLE
            b.tvHasShowState.visibility = if (!readOnly && shown == 1) View.VISIBLE else View.GONE
            b.tvSetCardState.visibility = if (!readOnly && shown != 1) View.VISIBLE else View.GONE
        }
    }
}
