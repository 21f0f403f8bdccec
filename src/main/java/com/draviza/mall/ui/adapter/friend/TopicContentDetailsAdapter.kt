/*
 * Binds comment rows under a post and wires two reply paths to the callback: tapping the comment's
 * reply icon or text, or tapping one of its listed replies. Likes and the head report taps through
 * the adapter's child-click listener instead. setAuthorId decides which rows carry the author
 * label; it does not redraw, so rows pick it up when next bound.
 */
package com.draviza.mall.ui.adapter.friend

import android.view.View
import com.draviza.mall.R
import com.draviza.mall.base.adapter.BaseBindingAdapter
import com.draviza.mall.bean.friend.CommentData
import com.draviza.mall.databinding.ItemTopicContentDetailsBinding
import com.draviza.mall.listener.CommentCallback
import com.draviza.mall.utils.ImageUtils
import com.draviza.mall.widget.CommentListView

/**
 * The comments under a post: head, name (marked when the post's author wrote it), time, text and
 * likes, with the replies listed beneath. Tapping a comment's reply icon or one of its replies
 * asks the callback to open a reply.
 */
class TopicContentDetailsAdapter(private val callback: CommentCallback) : BaseBindingAdapter<CommentData, ItemTopicContentDetailsBinding>() {
    private var authorId = ""

    init {
        addChildClickViewIds(R.id.iv_like, R.id.tv_like, R.id.iv_head)
    }

    fun setAuthorId(userId: String) {
        authorId = userId
    }

    override fun convert(holder: BaseBindingHolder, item: CommentData) {
        (holder.binding as ItemTopicContentDetailsBinding).apply {
            ImageUtils.setImage(item.head_pic, ivHead, placeholder = R.drawable.ic_header_defaut)
            tvName.text = item.nice_name
            // The numeric user id is turned into text before it is compared with the stored author
            // id.
            tvLabel.visibility = if (authorId == item.user_id.toString()) View.VISIBLE else View.GONE
            tvTime.text = item.created_at
            tvContent.text = item.content
            // A positive count shows the number; zero or less shows the like word.
            tvLike.text = if (item.praises > 0) item.praises.toString() else "点赞"
            ivLike.setImageResource(if (item.praises_status == 1) R.drawable.ic_dynamic_like_checked else R.drawable.ic_dynamic_like_uncheck)
            // Replying to the comment itself passes 0 as the third argument, along with the
            // commenter's id and name.
            val reply = View.OnClickListener { callback.onReply(item.topic_id, item.user_id, 0, item.id, item.nice_name) }
            // Listeners are set again on each bind, replacing those of whatever item a recycled
            // row showed before.
            ivComment.setOnClickListener(reply)
            tvComment.setOnClickListener(reply)
            commentList.visibility = if (item.replies.isEmpty()) View.GONE else View.VISIBLE
            commentList.setDatas(item.replies)
            commentList.setOnItemClickListener(object : CommentListView.OnItemClickListener {
                override fun onItemClick(position: Int) {
                    val r = item.replies[position]
                    // Reviewer and reply ids arrive as text, and null or non-numeric values become
                    // 0; for example, "12" gives 12 and "x" gives 0.
                    callback.onReply(item.topic_id, r.reviewer_id?.toIntOrNull() ?: 0, r.id?.toIntOrNull() ?: 0, item.id, r.reviewer_name)
                }
            })
        }
    }
}
