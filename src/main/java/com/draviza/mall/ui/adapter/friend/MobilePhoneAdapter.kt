/*
 * Binds a phone-contact row with an avatar that falls back to a default header image, the
 * phone-book nickname as the title, the in-app nickname as the second line, and a status button.
 * The button is made visible on every bind and is then labelled and colored by friend_status 0, 1
 * or 2. Any other value hides it. Unlike the other adapters here that use the same layout, this
 * one never changes the second line's visibility, so it keeps the layout's own setting.
 */
package com.draviza.mall.ui.adapter.friend

import android.view.View

import androidx.core.content.ContextCompat

import com.draviza.mall.R
import com.draviza.mall.base.adapter.BaseBindingAdapter
import com.draviza.mall.bean.friend.AddFriendDetailsData
import com.draviza.mall.databinding.ItemUserStatusBinding
import com.draviza.mall.utils.ImageUtils

class MobilePhoneAdapter : BaseBindingAdapter<AddFriendDetailsData, ItemUserStatusBinding>() {

    init {
        addChildClickViewIds(R.id.button)
    }

    override fun convert(holder: BaseBindingHolder, item: AddFriendDetailsData) {
        val binding = holder.binding as ItemUserStatusBinding
        ImageUtils.setImage(item.tag_Profile_IM_Image, binding.ivHead, null, R.drawable.ic_header_defaut)
        binding.tvName.text = item.mobilePhoneNickName
        binding.tvContent.text = "云帆昵称：${item.tag_Profile_IM_Nick}"
        // This is set before the when so that a row hidden earlier by an unknown status is shown
        // again when reused.
        binding.button.visibility = View.VISIBLE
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
