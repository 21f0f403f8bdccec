/*
 * Shows schools as section headers with their members beneath; each section's beanData is either a
 * school or a member bean. Headers show the school name and a formatted member total, and member
 * rows show avatar, nickname, source name and a status button. Taps on the button and on the count
 * come through the adapter's child-click listener, and the adapter starts with no data.
 */
package com.draviza.mall.ui.adapter.friend

import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseSectionQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.draviza.mall.R
import com.draviza.mall.bean.ShopCartSection
import com.draviza.mall.bean.friend.AddFriendDetailsData
import com.draviza.mall.bean.friend.SchoolFriendBeanItem
import com.draviza.mall.utils.ImageUtils

/** School headers (name, member count; the count opens all alumni) with their members as in the school's own list. */
class SchoolAddressAdapter : BaseSectionQuickAdapter<ShopCartSection, BaseViewHolder>(
    R.layout.item_school_address_header, R.layout.item_user_status, null) {

    init {
        addChildClickViewIds(R.id.button, R.id.tv_num)
    }

    override fun convertHeader(helper: BaseViewHolder, item: ShopCartSection) {
        val school = item.beanData as SchoolFriendBeanItem
        helper.setText(R.id.tv_title, school.school_name)
        // The string resource takes the school's total as its format argument.
        helper.setText(R.id.tv_num, context.getString(R.string.total_many_school_address, school.total))
    }

    override fun convert(holder: BaseViewHolder, item: ShopCartSection) {
        val member = item.beanData as AddFriendDetailsData
        ImageUtils.setImage(member.tag_Profile_IM_Image, holder.getView(R.id.iv_head), null, R.drawable.ic_header_defaut)
        holder.setText(R.id.tv_name, member.tag_Profile_IM_Nick)
        holder.setText(R.id.tv_content, member.source_name)
        // A null or empty source name hides the line.
        holder.setGone(R.id.tv_content, TextUtils.isEmpty(member.source_name))
        // 0 applied, 1 add friend, 2 send message; other values have no button
        val (text, color) = when (member.friend_status) {
            0 -> "已申请" to R.color.color_blue_97B0FC
            1 -> "加好友" to R.color.color_blue_3465FE
            2 -> "发消息" to R.color.color_red_tv
            else -> null to 0
        }
        val button = holder.getView<android.widget.TextView>(R.id.button)
        // An unknown status gives a null text, which hides the button; the 0 colour paired with it
        // is never applied, because the colour is only set when a text exists.
        button.visibility = if (text == null) View.GONE else View.VISIBLE
        if (text != null) {
            button.text = text
            button.setBackgroundColor(ContextCompat.getColor(context, color))
        }
    }
}
