/*
 * Binds a group row from a contact bean: an avatar image and a display name.
 */
package com.draviza.mall.ui.adapter.chat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.draviza.mall.R
import com.draviza.mall.utils.ImageUtils
import com.tencent.qcloud.tim.uikit.modules.contact.ContactItemBean

/** My groups: the first member's face (or the group's) and the group name. */
class GroupListAdapter : BaseQuickAdapter<ContactItemBean, BaseViewHolder>(R.layout.item_group_list) {
    override fun convert(holder: BaseViewHolder, item: ContactItemBean) {
        // A null or empty image list falls back to the avatar url, with the default head as
        // placeholder.
        ImageUtils.setImage(item.imageList?.firstOrNull() ?: item.avatarurl, holder.getView(R.id.iv_head), placeholder = R.drawable.ic_header_defaut)
        // Only a null remark falls back to the nickname; an empty remark is shown as is.
        holder.setText(R.id.tv_name, item.remark ?: item.nickname)
    }
}
