/*
 * Binds alumni circle rows: logo, name, member count and a certified mark.
 */
package com.draviza.mall.ui.adapter.friend

import android.view.View
import com.draviza.mall.base.adapter.BaseBindingAdapter
import com.draviza.mall.bean.friend.SchoolFriendCircleBean
import com.draviza.mall.databinding.ItemFriendCircleBinding
import com.draviza.mall.utils.ImageUtils

/** My alumni circles: school logo and name, member count, a mark when certified. */
class SchoolCircleAdapter : BaseBindingAdapter<SchoolFriendCircleBean, ItemFriendCircleBinding>() {
    override fun convert(holder: BaseBindingHolder, item: SchoolFriendCircleBean) {
        (holder.binding as ItemFriendCircleBinding).apply {
            ImageUtils.setImage(item.logo, imgSchoolLogo)
            tvSchoolCircleName.text = item.name
            // The count gets the people suffix; for example, 25 becomes "25人".
            tvNumber.text = "${item.num}人"
            // Only certify 1 shows the mark; any other value hides it.
            ivCheck.visibility = if (item.certify == 1) View.VISIBLE else View.GONE
        }
    }
}
