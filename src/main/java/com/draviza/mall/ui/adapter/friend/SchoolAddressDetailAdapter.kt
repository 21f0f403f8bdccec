/*
 * Binds a user row with an avatar that falls back to a default header image, the IM nickname, a
 * source-name line shown only when non-empty, and a status button. Both the source line and the
 * button are set visible or hidden on each bind, so reused rows carry nothing over. friend_status
 * 0, 1 and 2 pick the button's label and background color, and any other value hides the button.
 */
package com.draviza.mall.ui.adapter.friend

import android.text.TextUtils
import android.view.View

import androidx.core.content.ContextCompat

import com.draviza.mall.R
import com.draviza.mall.base.adapter.BaseBindingAdapter
import com.draviza.mall.bean.friend.AddFriendDetailsData
import com.draviza.mall.databinding.ItemUserStatusBinding
import com.draviza.mall.utils.ImageUtils

class SchoolAddressDetailAdapter :
    BaseBindingAdapter<AddFriendDetailsData, ItemUserStatusBinding>() {

    init {
        // Registers the button for child clicks; what a tap does depends on the listener set on
        // this adapter.
        addChildClickViewIds(R.id.button)
    }

    override fun convert(holder: BaseBindingHolder, item: AddFriendDetailsData) {
        val binding = holder.binding as ItemUserStatusBinding
        ImageUtils.setImage(
            item.tag_Profile_IM_Image,
            binding.ivHead,
            null,
            R.drawable.ic_header_defaut
        )
        binding.tvName.text = item.tag_Profile_IM_Nick
        if (!TextUtils.isEmpty(item.source_name)) {
            binding.tvContent.visibility = View.VISIBLE
            binding.tvContent.text = item.source_name
        } else binding.tvContent.visibility = View.GONE
        binding.button.visibility = View.VISIBLE
        // Example: friend_status 2 labels the button with the send-message text on color_red_tv,
        // while friend_status -1 falls to the else branch and hides it.
        when (item.friend_status) {
            0 -> {
                binding.button.text = "已申请"
                binding.button.setBackgroundColor(
                    ContextCompat.getColor(
                        context,
                        R.color.color_blue_97B0FC
                    )
                )
            }
            1 -> {
                binding.button.text = "加好友"
                binding.button.setBackgroundColor(
                    ContextCompat.getColor(
                        context,
                        R.color.color_blue_3465FE
                    )
                )
            }
            2 -> {
                binding.button.text = "发消息"
                binding.button.setBackgroundColor(
                    ContextCompat.getColor(
                        context,
                        R.color.color_red_tv
                    )
                )
            }
            else -> binding.button.visibility = View.GONE
        }
    }
}
