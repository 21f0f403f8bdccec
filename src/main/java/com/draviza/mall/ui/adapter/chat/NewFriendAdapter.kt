package com.draviza.mall.ui.adapter.chat

import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import com.draviza.mall.R
import com.draviza.mall.base.adapter.BaseBindingAdapter
import com.draviza.mall.bean.friend.AddFriendDetailsData
import com.draviza.mall.databinding.ContactNewFriendItemBinding
import com.draviza.mall.utils.ImageUtils

/**
 * Binds friend requests to rows with an avatar, a nickname, an optional source line, and a button
 * whose label and background follow the request status. The button is registered as a child click
 * view, so taps on it can be handled apart from taps on the whole row.
 */
class NewFriendAdapter() : BaseBindingAdapter<AddFriendDetailsData, ContactNewFriendItemBinding>() {
    init {
        addChildClickViewIds(R.id.button)
    }
    override fun convert(
        holder: BaseBindingHolder,
        item: AddFriendDetailsData
    ) {
        (holder.binding as ContactNewFriendItemBinding).run {
            ImageUtils.setImage(item.tag_Profile_IM_Image, ivHead)
            tvName.text = item.tag_Profile_IM_Nick
            // Visibility is reset first because the else branch hides the button, and a recycled
            // row would otherwise stay hidden.
            button.visibility = View.VISIBLE
            // TextUtils.isEmpty covers both null and an empty source_name, and either one hides
            // the line rather than leaving a blank gap.
            if (!TextUtils.isEmpty(item.source_name)) {
                tvContent.visibility = View.VISIBLE
                tvContent.text = item.source_name
            } else {
                tvContent.visibility = View.GONE
            }
            when (item.status) {
                2 -> {
                    //2：同意
                    button.text = "已同意"
                    button.setBackgroundColor(ContextCompat.getColor(context, R.color.color_blue_97B0FC))
                }
                -2 -> {
                    //-2：拒绝
                    button.text = "已拒绝"
                    button.setBackgroundColor(ContextCompat.getColor(context, R.color.color_blue_97B0FC))
                }
                -4 -> {
                    //-4：过期
                    button.text = "已过期"
                    button.setBackgroundColor(ContextCompat.getColor(context, R.color.color_blue_97B0FC))
                }
                // Only status 0 uses the color_blue_3465FE background. Statuses 2, -2 and -4 share
                // color_blue_97B0FC, and any other value hides the button.
                0 -> {
                    button.text = "去验证"
                    button.setBackgroundColor(ContextCompat.getColor(context, R.color.color_blue_3465FE))
                }
                else -> {
                    button.visibility = View.GONE
                }
            }
        }
    }
}
