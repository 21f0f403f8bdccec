/*
 * Binds a contact found by search into the friend row, showing only avatar and name.
 */
package com.draviza.mall.ui.adapter.chat

import android.view.View
import com.draviza.mall.R
import com.draviza.mall.base.adapter.BaseBindingAdapter
import com.draviza.mall.databinding.ItemSearchFriendBinding
import com.draviza.mall.utils.ImageUtils
import com.tencent.qcloud.tim.uikit.modules.contact.ContactItemBean

/** A found contact: avatar and name (the remark, else the nickname). */
class SearchFriendAdapter : BaseBindingAdapter<ContactItemBean, ItemSearchFriendBinding>() {
    override fun convert(holder: BaseBindingHolder, item: ContactItemBean) {
        (holder.binding as ItemSearchFriendBinding).run {
            // The row layout's checkbox and second text line are not used here, so they are hidden
            // on every bind.
            contactCheckBox.visibility = View.GONE
            tvContent.visibility = View.GONE
            ImageUtils.setImage(item.avatarurl, ivHead, placeholder = R.drawable.ic_header_defaut)
            // A null or empty remark gives way to the nickname.
            tvName.text = if (item.remark.isNullOrEmpty()) item.nickname else item.remark
        }
    }
}
