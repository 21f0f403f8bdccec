/*
 * Binds recent conversations as share targets: avatar from the first icon url, title and a preview
 * line.
 */
package com.draviza.mall.ui.adapter.share

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.draviza.mall.R
import com.draviza.mall.utils.ImageUtils
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo

/** My recent conversations to share to: avatar, title and the draft or last message. */
class ShareFriendAdapter : BaseQuickAdapter<ConversationInfo, BaseViewHolder>(R.layout.item_share_friend) {
    override fun convert(holder: BaseViewHolder, item: ConversationInfo) {
        // An empty icon list gives null, so no url is passed and the placeholder head applies.
        ImageUtils.setImage(item.iconUrlList.firstOrNull() as String?, holder.getView(R.id.iv_head), placeholder = R.drawable.ic_header_defaut)
        holder.setText(R.id.tv_name, item.title)
        // A non-null draft wins; otherwise the last message's extra is shown as text, or empty
        // when the message or its extra is missing.
        holder.setText(R.id.tv_content, item.draft ?: item.lastMessage?.extra?.toString().orEmpty())
    }
}
