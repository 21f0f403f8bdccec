/*
 * Binds an IM contact row with the avatar, the nickname, and a second line that appears only when
 * the contact has a non-empty remark name.
 */
package com.draviza.mall.ui.adapter.friend

import android.text.TextUtils
import android.view.View

import com.draviza.mall.base.adapter.BaseBindingAdapter
import com.draviza.mall.bean.ImAccount
import com.draviza.mall.databinding.ItemContactKindBinding
import com.draviza.mall.utils.ImageUtils

class ContactKindAdapter : BaseBindingAdapter<ImAccount, ItemContactKindBinding>() {
    override fun convert(holder: BaseBindingHolder, item: ImAccount) {
        val binding = holder.binding as ItemContactKindBinding
        ImageUtils.setImage(item.tag_Profile_IM_Image, binding.ivHead)
        binding.tvName.text = item.tag_Profile_IM_Nick
        // The explicit GONE in the else branch keeps a reused row from showing the previous
        // contact's remark.
        if (!TextUtils.isEmpty(item.remark_name)) {
            binding.tvContent.visibility = View.VISIBLE
            binding.tvContent.text = item.remark_name
        } else binding.tvContent.visibility = View.GONE
    }
}
