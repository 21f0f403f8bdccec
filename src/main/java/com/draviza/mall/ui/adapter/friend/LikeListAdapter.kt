/*
 * Binds a user row with an avatar, a name, an optional identity line and an action button whose
 * label and color follow friend_status. The button's visibility is decided in two steps: it is
 * first hidden on the signed-in user's own row, matched by the user id from SPUtils, and then
 * hidden again for any status outside 0 to 2. No branch shows it again after that. The button id
 * is registered for child clicks, so tap handling belongs to the adapter's listener.
 */
package com.draviza.mall.ui.adapter.friend

import android.text.TextUtils
import android.view.View

import androidx.core.content.ContextCompat

import com.draviza.mall.R
import com.draviza.mall.base.adapter.BaseBindingAdapter
import com.draviza.mall.bean.friend.UserInfo
import com.draviza.mall.databinding.ItemUserStatusBinding
import com.draviza.mall.utils.ImageUtils
import com.draviza.mall.utils.SPUtils

class LikeListAdapter : BaseBindingAdapter<UserInfo, ItemUserStatusBinding>() {
    init {
        addChildClickViewIds(R.id.button)
    }

    override fun convert(holder: BaseBindingHolder, item: UserInfo) {
        val binding = holder.binding as ItemUserStatusBinding
        ImageUtils.setImage(item.head_pic, binding.ivHead)
        binding.tvName.text = item.nick_name
        if (!TextUtils.isEmpty(item.card_show_identity)) {
            binding.tvContent.visibility = View.VISIBLE
            binding.tvContent.text = item.card_show_identity
        } else binding.tvContent.visibility = View.GONE
        // On the user's own row the when below still sets text and color, but the button stays
        // hidden because none of its branches changes visibility.
        if (TextUtils.equals(SPUtils.getUserId(), item.user_id)) {
            binding.button.visibility = View.GONE
        } else {
            binding.button.visibility = View.VISIBLE
        }
        // Example: friend_status 1 on another user's row shows the add-friend label on
        // color_blue_3465FE, while status 5 hides the button.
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
