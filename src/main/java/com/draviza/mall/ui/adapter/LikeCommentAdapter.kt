/*
 * Binds a like or comment notification row: the sender's avatar, a display name, the time and the
 * message, plus an extension part. The extension is shown either as an image or as text, depending
 * on its type field.
 */
package com.draviza.mall.ui.adapter

import android.text.TextUtils
import android.view.View

import com.draviza.mall.R
import com.draviza.mall.base.adapter.BaseBindingAdapter
import com.draviza.mall.bean.LikeCommentDataBean
import com.draviza.mall.databinding.ItemLikeCommentBinding
import com.draviza.mall.utils.ImageUtils

class LikeCommentAdapter : BaseBindingAdapter<LikeCommentDataBean, ItemLikeCommentBinding>() {

    override fun convert(holder: BaseBindingHolder, item: LikeCommentDataBean) {
        val binding = holder.binding as ItemLikeCommentBinding
        ImageUtils.setImage(item.send_user_info.head_pic,binding.imgHeader,placeholder = R.drawable.ic_header_defaut)
        // TextUtils.isEmpty treats both null and "" as empty, so either case falls back to
        // nick_name.
        binding.tvNickName.text=if (!TextUtils.isEmpty(item.send_user_info.remark_name)) item.send_user_info.remark_name else item.send_user_info.nick_name
        binding.tvTime.text=item.created_at
        binding.tvMessage.text=item.content.message
        // The type is compared as the string "1". That value loads content as an image URL; any
        // other value, including an empty one, shows content as plain text.
        if (item.content.extension.type=="1"){
            binding.imgConetnt.visibility=View.VISIBLE
            binding.tvContent.visibility=View.GONE
            ImageUtils.setImage(item.content.extension.content,binding.imgConetnt)
            binding.tvContent.visibility=View.GONE
        }else{
            binding.imgConetnt.visibility=View.GONE
            binding.tvContent.visibility=View.VISIBLE
            binding.imgConetnt.visibility=View.GONE
            binding.tvContent.text=item.content.extension.content
        }
    }

}
