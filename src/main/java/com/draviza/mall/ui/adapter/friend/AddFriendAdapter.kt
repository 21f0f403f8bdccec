/*
 * Binds suggested people rows: avatar, nickname, a summary line, an optional reason label and one
 * action button whose text and colour follow the friend status. Taps on the button come through
 * the adapter's child-click listener.
 */
package com.draviza.mall.ui.adapter.friend

import android.view.View
import androidx.core.content.ContextCompat
import com.draviza.mall.R
import com.draviza.mall.base.adapter.BaseBindingAdapter
import com.draviza.mall.bean.friend.AddFriendDetailsData
import com.draviza.mall.databinding.ItemUserStatusBinding
import com.draviza.mall.utils.ImageUtils

/** People to add: avatar, nickname, school / work / hometown, why suggested (showLabel), and the friend button. */
class AddFriendAdapter(private val showLabel: Boolean = true) : BaseBindingAdapter<AddFriendDetailsData, ItemUserStatusBinding>() {

    init {
        addChildClickViewIds(R.id.button)
    }

    override fun convert(holder: BaseBindingHolder, item: AddFriendDetailsData) {
        val binding = holder.binding as ItemUserStatusBinding
        ImageUtils.setImage(item.tag_Profile_IM_Image, binding.ivHead, null, R.drawable.ic_header_defaut)
        binding.tvName.text = item.tag_Profile_IM_Nick
        // Joins only the non-empty fields with two spaces; for example, school "A", empty
        // occupation, hometown "B" and empty distance give "A  B".
        binding.tvContent.text = listOf(item.school_name, item.occupation, item.hometown, item.distance).filter { it.isNotEmpty() }.joinToString("  ")
        binding.tvAddFriendLabel.text = item.source_name
        // The reason label needs both the constructor flag and a non-empty source name.
        binding.tvAddFriendLabel.visibility = if (showLabel && item.source_name.isNotEmpty()) View.VISIBLE else View.GONE
        // Reset to visible on each bind, because a recycled row may have hidden it for an unknown
        // status.
        binding.button.visibility = View.VISIBLE
        // 0 requested, 1 can be added, 2 already a friend.
        when (item.friend_status) {
            0 -> binding.button.text = "已申请"
            1 -> binding.button.text = "加好友"
            2 -> binding.button.text = "发消息"
            else -> binding.button.visibility = View.GONE
        }
        // Status 0 gets the pale blue, 2 the red, and every other value, 1 included, the strong
        // blue.
        val color = when (item.friend_status) { 0 -> R.color.color_blue_97B0FC; 2 -> R.color.color_red_tv; else -> R.color.color_blue_3465FE }
        binding.button.setBackgroundColor(ContextCompat.getColor(context, color))
    }
}
