/*
 * Shows one friend-circle post and its paged comments. The post id arrives as an intent extra, the
 * view model loads the post, and the post is rendered into a header view above the comment list.
 * View-model LiveData emissions drive the private show/on methods, which rebuild the header or
 * feed the list. User clicks call view-model request methods, and their results come back through
 * the same observers. Building the header also writes topicId, userId and nickName into the view
 * model, and the bottom comment bar reads them later. Likes on the post and on comments are
 * flipped locally once the like result arrives, rather than reloaded.
 */
package com.draviza.mall.ui.activity.friend

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.draviza.mall.R
import com.draviza.mall.base.activity.BaseListActivity
import com.draviza.mall.bean.event.EventCode
import com.draviza.mall.bean.event.EventMessage
import com.draviza.mall.bean.friend.CommentBean
import com.draviza.mall.bean.friend.CommentData
import com.draviza.mall.bean.friend.DynamicForwardPicBean
import com.draviza.mall.bean.friend.DynamicGoodsContentBean
import com.draviza.mall.bean.friend.DynamicStoreContentBean
import com.draviza.mall.bean.friend.FriendCircleDataBean
import com.draviza.mall.bean.friend.ParaiseBean
import com.draviza.mall.databinding.ActivityTopicContentDetailsBinding
import com.draviza.mall.databinding.FragmentHomeItemDefaultBinding
import com.draviza.mall.databinding.ItemFriendGoodsBinding
import com.draviza.mall.databinding.ItemFriendImageBinding
import com.draviza.mall.databinding.ItemFriendShareTextBinding
import com.draviza.mall.databinding.ItemFriendStoreBinding
import com.draviza.mall.databinding.ItemShareFriendNullBinding
import com.draviza.mall.databinding.ItemTopicContentHeaderBinding
import com.draviza.mall.ui.activity.PicturePreviewActivity
import com.draviza.mall.ui.activity.persion.PersonalDataActivity
import com.draviza.mall.ui.activity.shop.ProductDetailsActivity
import com.draviza.mall.ui.activity.store.StoreDetialActivity
import com.draviza.mall.ui.adapter.friend.TopicContentDetailsAdapter
import com.draviza.mall.ui.viewmodel.friend.TopicContentDetailsViewModel
import com.draviza.mall.utils.GsonUtil
import com.draviza.mall.utils.ImageUtils
import com.draviza.mall.utils.SPUtils
import com.draviza.mall.utils.ShareForwardUtil
import com.draviza.mall.utils.SysUtils
import com.draviza.mall.utils.UmengUtils
import com.draviza.mall.widgets.SDAvatarListLayout
import com.draviza.mall.helper.EventBusHelper
import com.draviza.mall.listener.CommentCallback
import com.draviza.mall.listener.ConfirmCallback
import com.draviza.mall.listener.InputCallback
import com.draviza.mall.widget.dialog.DialogHelper
import kotlin.jvm.JvmStatic

/**
 * The base list class supplies vm, vb, mContext, bindViews, loadData and the refresh/load-more
 * hooks. This activity is the click listener for every header view and bottom bar, and through
 * CommentCallback.onReply it opens the same reply dialog that row clicks use.
 */
class TopicContentDetailsActivity : BaseListActivity<TopicContentDetailsViewModel, ActivityTopicContentDetailsBinding, CommentData>(), View.OnClickListener, CommentCallback {

    /**
     * Stays 0 until initData reads the extra; every details, comment, like-list and delete request
     * and every posted event uses it.
     */
    private var dynamicId: Int = 0
    /**
     * Points at the comment-count TextView of the header currently shown; createHeaderView
     * replaces it on every rebuild.
     */
    private var commentNumView: TextView? = null
    /**
     * Only createHeaderView writes this, copying bean.comments; showComments prints it, so
     * submitting a comment does not change it until the details are reloaded.
     */
    private var commentNum = 0

    val listAdapter: TopicContentDetailsAdapter = TopicContentDetailsAdapter(this)

    /**
     * A missing extra leaves dynamicId at 0, and the load still runs. Comments are requested only
     * after the details arrive, in showDynamic.
     */
    @SuppressLint("SetTextI18n") override fun initData() {
        intent?.let {
            dynamicId = it.getIntExtra("dynamicId", 0)
            vm.loadDetails(dynamicId)
        }
    }

    override fun initView() {
        // Turning off the item animator makes in-place row updates, such as togglePraise calling
        // setData, redraw without a change animation.
        vb.recyclerView.run {
            adapter = listAdapter
            layoutManager = LinearLayoutManager(mContext)
            itemAnimator = null
        }

        // Placeholder reply label, shown until showDynamic replaces it with the author's
        // nick_name.
        vb.tvReplayName.text = "回复 昵称："

        // Hands the refresh layout, state container and adapter to the base class, which loadData
        // then uses to fill the list and manage paging.
        bindViews(vb.refreshLayout, vb.multiContainer, listAdapter)

        UmengUtils.instance.contentDetailLoad()
    }

    override fun initClick() {
        // Pull-to-refresh reloads the whole post; the comment list then reloads from page 1
        // through showDynamic, not here.
        enableLoadMore()?.setOnRefreshListener {
            vm.loadDetails(dynamicId)
        }
        // Load-more bumps the page before requesting, so the request asks for the next page. For
        // example, page 1 becomes 2.
        enableRefresh()?.setOnLoadMoreListener {
            vm.page++
            vm.loadCommentList(dynamicId)
        }
        vb.bottomParent.setOnClickListener(this)
        // Tapping a comment row opens a reply to that comment: parentId is the comment id, the
        // reply target user is its user_id, and targetId stays 0.
        listAdapter.setOnItemClickListener { _, _, position ->

            val data: CommentData = listAdapter.getItem(position)
            val topicId = data.topic_id
            // Despite its name, toUserId holds the commenter's nice_name and is used only in the
            // dialog hint.
            val toUserId = data.nice_name

            openCommentDialog(
                topicId,
                data.user_id, parentId = data.id,
                hint = "回复 ${toUserId}:"
            )
        }
        listAdapter.setOnItemChildClickListener { _, view, position ->
            onCommentChildClick(view, position)
        }
    }

    /**
     * Each observer only dispatches; the work and ordering live in the private methods below.
     */
    @SuppressLint("SetTextI18n") override fun initViewModel() {
        vm.run {
            // A delete result leaves the screen and broadcasts the deleted id.
            deleteData.observe(this@TopicContentDetailsActivity) {
                onDynamicDeleted()
            }
            commentList.observe(this@TopicContentDetailsActivity) {
                showComments(it)
            }
            detailsData.observe(this@TopicContentDetailsActivity) {
                showDynamic(it)
            }
            likeData.observe(this@TopicContentDetailsActivity) {
                onLikeChanged()
            }
            commentSubmitData.observe(this@TopicContentDetailsActivity) {
                // After a comment is submitted, only the comment list reloads; the header and
                // commentNum are left as they were.
                reloadComments()
            }
            listLikeData.observe(this@TopicContentDetailsActivity) {
                togglePraise()
            }
        }
    }

    override fun onClick(v: View) {

        when (v.id) {
            // The bottom bar and the header's comment icon and text start a top-level comment on
            // the post. They use vm.topicId, vm.userId and vm.nickName, which only exist after
            // createHeaderView has run once.
            R.id.bottom_parent, R.id.iv_comment, R.id.tv_comment -> {
                openCommentDialog(
                    topicId = vm.topicId.toString(),
                    replayUserId = vm.userId,
                    hint = "回复 ${vm.nickName}:"
                )

                UmengUtils.instance.contentDetailComment()
            }

            R.id.iv_head, R.id.tv_name, R.id.tv_title -> {
                // If detailsData is null, the safe call gives null, and toString turns it into the
                // text "null", which is what gets passed.
                PersonalDataActivity.start(mContext, 1, vm.detailsData.value?.user_id.toString())
            }

            R.id.iv_like, R.id.tv_like -> {

                UmengUtils.instance.contentDetailLike()
                // Status 0 means not yet liked, so 1 is sent to like. Any other status, or no
                // details at all, sends 0. The local flip happens later, in onLikeChanged.
                val isLike = vm.detailsData.value?.praises_status == 0
                vm.likeDynamic(vm.detailsData.value?.id, if (isLike) 1 else 0)
            }

            R.id.iv_share, R.id.tv_share -> {

                ShareForwardUtil.showShare(vm.detailsData.value, mContext)
                UmengUtils.instance.contentDetailPost()
            }

            R.id.ll_like_parent -> {
                // Opens the full list of users who liked the post, keyed by the post id.
                LikeListActivity.start(mContext, dynamicId)
            }

            R.id.tv_delete -> {
                // Deletion runs only after the user confirms; the result arrives through
                // deleteData.
                DialogHelper.showConfirmDialog(mContext, object : ConfirmCallback {
                    override fun onConfirm() {
                        vm.deleteDynamic(dynamicId)
                    }
                })
            }
        }
    }

    /**
     * The base handling runs first. When this post is shielded or its author's posts are filtered,
     * the screen closes.
     */
    override fun handleEvent(msg: EventMessage) {
        super.handleEvent(msg)
        if (msg.code == EventCode.SHIELD_DYNAMIC || msg.code == EventCode.FLITER_USER_DYNAMIC) {
            finish()
        }
    }

    private fun onDynamicDeleted() {
        // The deleted id is posted after leaving the screen, so any subscriber on the event bus
        // can drop the post.
        onBackPressed()
        EventBusHelper.post(EventMessage(EventCode.DELETE_DYNAMIC, arg1 = dynamicId))
    }

    private fun showComments(bean: CommentBean) {
        // Hands the page to the base list with the current page number, then refreshes the count
        // label in the header.
        loadData(bean.data, vm.page, false)
        commentNumView?.text = "${commentNum}条评论"
    }

    /**
     * Each details load rebuilds the header, marks the author for the adapter, and restarts
     * comments at page 1. That way refresh and first load share one path.
     */
    private fun showDynamic(bean: FriendCircleDataBean) {
        vb.bottomParent.visibility = View.VISIBLE
        vb.tvReplayName.text = "回复 ${bean.user_info.nick_name}："
        listAdapter.setAuthorId(bean.user_info.user_id)
        listAdapter.setHeaderView(createHeaderView(bean))
        vm.page = 1
        vm.loadCommentList(dynamicId)
    }

    /**
     * 切换帖子点赞状态并刷新头部
     */
    private fun onLikeChanged() {
        // The view model's details object is mutated in place. For example, status 0 with 4
        // praises becomes status 1 with 5, and status 1 with 5 becomes status 0 with 4. Any other
        // status is left unchanged, though the header is still rebuilt and the event still posted.
        val value = vm.detailsData.value
        if (value != null) {
            if (value.praises_status == 0) {
                value.praises_status = 1
                value.praises = value.praises + 1
            } else if (value.praises_status == 1) {
                value.praises_status = 0
                value.praises = value.praises - 1
            }
            // The header is rebuilt from the mutated object rather than patched, so icon, colour,
            // count and the like-avatar row all follow the new state.
            listAdapter.setHeaderView(createHeaderView(value))
            // Lets other screens on the event bus learn that this post's like state changed.
            EventBusHelper.post(EventMessage(EventCode.DYNAMIC_LIKE, arg1 = dynamicId))
        }
    }

    /**
     * Resets to page 1 so the list shows the new comment from the top.
     */
    private fun reloadComments() {
        vm.page = 1
        vm.loadCommentList(dynamicId)
    }

    /**
     * 切换评论点赞状态
     */
    private fun togglePraise() {
        // Uses vm.likePosition to find the row; likeComment is given the clicked position as its
        // first argument. The flip has the same rules as onLikeChanged, for example status 1 with
        // 3 praises becomes status 0 with 2.
        val item = listAdapter.getItem(vm.likePosition)
        if (item.praises_status == 0) {
            item.praises_status = 1
            item.praises = item.praises + 1
        } else if (item.praises_status == 1) {
            item.praises_status = 0
            item.praises = item.praises - 1
        }
        listAdapter.setData(vm.likePosition, item)
    }

    /**
     * 评论列表点击事件
     */
    private fun onCommentChildClick(view: View, position: Int) {

        // Child clicks inside a comment row: the like views request a toggle, and the avatar opens
        // the commenter's profile.
        when (view.id) {
            // 点赞
            R.id.iv_like, R.id.tv_like -> {

                val item = listAdapter.getItem(position)
                val isLike = item.praises_status == 0
                // Status 0 sends 1 (like), otherwise 0. The row is changed only when listLikeData
                // later fires togglePraise.
                vm.likeComment(position, item.id, if (isLike) 1 else 0)

            }
            // 头像
            R.id.iv_head -> {
                PersonalDataActivity.start(
                    this@TopicContentDetailsActivity, 1, listAdapter.getItem(position).user_id.toString()
                )
            }
        }
    }

    /**
     * Builds the intent that initData reads back under the same "dynamicId" key.
     */
    companion object {

        /**
         * 打开帖子详情
         *
         * @param dynamicId 动态id
         */
        @JvmStatic fun start(context: Context, dynamicId: Int?) {
            val intent = Intent(context, TopicContentDetailsActivity::class.java)
            intent.putExtra("dynamicId", dynamicId)
            context.startActivity(intent)
        }
    }

    /**
     * 打开评论框，回复评论
     *
     * @param parentId 回复的评论的ID  如果是发表新评论，为0
     */
    private fun openCommentDialog(
        topicId: String,
        replayUserId: Int,
        targetId: Int = 0,
        parentId: Int = 0,
        hint: String = ""
    ) {
        // The dialog hint tells the user whom they are replying to. The parameters are captured by
        // the callback, so each dialog submits for the comment it was opened from.
        DialogHelper.showInputDialog(mContext, hint, object : InputCallback {

            override fun onSubmit(content: String) {
                // 延迟提交
                vb.bottomParent.postDelayed({
                    // Runs on the main thread 300 ms after the dialog reports its content. All ids
                    // go through unchanged, with defaults of 0 for a top-level comment.
                    vm.submitComment(topicId, parentId, targetId, replayUserId, content)
                }, 300)
            }
        })
    }

    /**
     * 回复　
     */
    override fun onReply(topicId: String, replayUserId: Int, targetId: Int, parentId: Int, niceName: String) {
        // Called by the comment adapter side with all reply ids filled in, including targetId,
        // which row clicks leave at 0.
        openCommentDialog(
            topicId,
            replayUserId, targetId, parentId,
            hint = "回复 $niceName:"
        )
    }

    /**
     * Builds a fresh header every time, from inflation through bindings to click wiring. Its side
     * effects are the shared state: commentNumView, commentNum, and the view model's topicId,
     * userId and nickName.
     */
    @SuppressLint("SetTextI18n") private fun createHeaderView(bean: FriendCircleDataBean): View {

        val binding = ItemTopicContentHeaderBinding.inflate(
            LayoutInflater.from(
                vb.recyclerView.context
            ), vb.recyclerView, false
        )

        // Copies the count text from the previous header, so a rebuild after a like does not flash
        // an empty label before showComments runs again.
        commentNumView?.let {
            binding.tvCommentNum.setText(it.text)
        }
        commentNumView = binding.tvCommentNum
        ImageUtils.setImage(bean.user_info.head_pic, binding.ivHead, placeholder = R.drawable.ic_header_defaut)

        // A non-empty remark name wins over the nick name for the header and the reply hint. The
        // bottom bar label set in showDynamic still uses nick_name.
        val isRemark = !TextUtils.isEmpty(bean.user_info.remark_name)
        vm.run {
            topicId = bean.id
            userId = bean.user_id
            nickName = if (isRemark) bean.user_info.remark_name else bean.user_info.nick_name
        }

        binding.tvName.text = vm.nickName
        binding.tvContent.text = bean.dynamic_text
        binding.tvTime.text = bean.created_at

        if (bean.user_info.rel == 1) {
            binding.ivVip.visibility = View.VISIBLE
        } else {
            binding.ivVip.visibility = View.GONE
        }

        // The delete button shows only when the stored login id equals the author id, compared as
        // strings.
        if (TextUtils.equals(SPUtils.userId, bean.user_id.toString())) {
            binding.tvDelete.visibility = View.VISIBLE
        } else {
            binding.tvDelete.visibility = View.GONE
        }

        // The work line shows only when the card has a work entry with non-empty display text. A
        // rel of 1 adds a trailing badge, and any other value clears the drawables.
        if (bean.user_info.card_info?.work != null && !TextUtils.isEmpty(bean.user_info.card_info.work.card_show_identity)) {

            binding.tvTitle.visibility = View.VISIBLE
            binding.tvTitle.text = bean.user_info.card_info.work.card_show_identity

            if (bean.user_info.card_info.work.rel == 1) {
                val top = ContextCompat.getDrawable(vb.recyclerView.context, R.drawable.ic_persion_has_work)
                binding.tvTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, top, null)
            } else {
                binding.tvTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null)
            }
        } else {
            binding.tvTitle.visibility = View.GONE
        }

        // The school line is placed below the title. The education icon row is pinned to the
        // school text's bottom and end, then pulled back over the space reserved by the text's end
        // margin.
        if (bean.user_info.card_info?.education != null && !TextUtils.isEmpty(bean.user_info.card_info.education.card_show_identity)) {
            binding.tvSchoolInfo.visibility = View.VISIBLE
            binding.tvSchoolInfo.text = bean.user_info.card_info.education.card_show_identity
            val degree = bean.user_info.card_info.education.degree
            val params1 = RelativeLayout.LayoutParams(binding.tvSchoolInfo.layoutParams)
            params1.addRule(RelativeLayout.BELOW, R.id.tv_title)
            params1.topMargin = 10
            val params2 = RelativeLayout.LayoutParams(binding.llEducation.layoutParams)
            params2.addRule(RelativeLayout.ALIGN_BOTTOM, R.id.tv_school_info)
            params2.addRule(RelativeLayout.END_OF, R.id.tv_school_info)
            params2.bottomMargin = 4
            if (!TextUtils.isEmpty(degree)) {
                val not_highest_degree =
                    ContextCompat.getDrawable(vb.recyclerView.context, R.drawable.ic_user_nohighest_education)
                val drawable_zhuanke =
                    ContextCompat.getDrawable(vb.recyclerView.context, R.drawable.ic_education_zhuanke)
                val drawable_bk = ContextCompat.getDrawable(vb.recyclerView.context, R.drawable.ic_school_benke)
                val drawable_ss = ContextCompat.getDrawable(vb.recyclerView.context, R.drawable.ic_school_shuoshi)
                val drawable_bs = ContextCompat.getDrawable(vb.recyclerView.context, R.drawable.ic_school_bosi)
                if (not_highest_degree != null) {
                    not_highest_degree.setBounds(0, 0, not_highest_degree.minimumWidth, not_highest_degree.minimumHeight)
                }
                // Each of the four recognised degree strings gets its own trailing badge. An
                // unrecognised, non-empty degree keeps whatever drawables the freshly inflated
                // view had.
                if (TextUtils.equals(degree, "博士")) {
                    binding.tvSchoolInfo.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        null, null, drawable_bs, null
                    )
                } else if (TextUtils.equals(degree, "硕士")) {
                    binding.tvSchoolInfo.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        null, null, drawable_ss, null
                    )
                } else if (TextUtils.equals(degree, "本科")) {
                    binding.tvSchoolInfo.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        null, null, drawable_bk, null
                    )
                } else if (TextUtils.equals(degree, "大专")) {
                    binding.tvSchoolInfo.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        null, null, drawable_zhuanke, null
                    )
                }
                // The margins are paired so the icon row overlaps the reserved space but sits 4 px
                // past it. With is_top 0, marginEnd is 154 and marginStart is -150, which leaves
                // room for the extra not-highest icon. Otherwise the pair is 64 and -60, or 54 and
                // -50 when there is no degree.
                if (bean.user_info.card_info.education.is_top == 0) {
                    binding.ivEducationNotHighest.visibility = View.VISIBLE
                    params1.marginEnd = 154
                    params2.marginStart = -150
                } else {
                    binding.ivEducationNotHighest.visibility = View.GONE
                    params1.marginEnd = 64
                    params2.marginStart = -60
                }
            } else {
                binding.ivEducationNotHighest.visibility = View.GONE
                binding.tvSchoolInfo.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    null, null, null, null
                )
                params1.marginEnd = 54
                params2.marginStart = -50
            }
            if (bean.user_info.card_info.education.rel == 1) {
                binding.ivEducationRel.visibility = View.VISIBLE
            } else {
                binding.ivEducationRel.visibility = View.GONE
            }
            // The new params take effect only once they are assigned back to the views.
            binding.tvSchoolInfo.layoutParams = params1
            binding.llEducation.layoutParams = params2
        } else {
            binding.tvSchoolInfo.visibility = View.GONE
            binding.llEducation.visibility = View.GONE
        }

        if (TextUtils.isEmpty(bean.alumni_circle_tag)) {
            binding.tvSchoolCircle.visibility = View.GONE
        } else {
            binding.tvSchoolCircle.visibility = View.VISIBLE
            binding.tvSchoolCircle.text = bean.alumni_circle_tag
        }

        if (TextUtils.isEmpty(bean.position)) {
            binding.tvLocation.visibility = View.GONE
        } else {
            binding.tvLocation.visibility = View.VISIBLE
            binding.tvLocation.text = bean.position
        }

        // Saved for showComments, which writes the "N comments" label once the comment page
        // arrives.
        commentNum = bean.comments

        // 转发数量
        binding.tvShare.text = if (bean.reprints > 0) bean.reprints.toString() else "转发"

        // 评论
        binding.tvComment.text = if (bean.comments > 0) bean.comments.toString() else "评论"

        // 点赞
        binding.tvLike.text = if (bean.praises > 0) bean.praises.toString() else "点赞"

        // 帖子类型
        addDynamicContent(binding.flParent, bean.dynamic_type, bean)

        // 文字内容
        setThemeText(binding.tvContent, bean.theme_name, bean.dynamic_text)

        // 赞头像列表
        if (bean.praises_list.total > 0) {
            binding.llLikeParent.visibility = View.VISIBLE
            // 点赞数量
            binding.tvLikeNum.text = bean.praises_list.total.toString()

            // 头像
            bindAvatarList(binding.avatarLayout, bean.praises_list)
        } else {
            binding.llLikeParent.visibility = View.GONE
        }

        // 是否点过赞 0 否 1 是
        if (bean.praises_status == 1) {
            binding.ivLike.setImageResource(R.drawable.ic_dynamic_like_checked)
            binding.tvLike.setTextColor(ContextCompat.getColor(mContext, R.color.color_red_FC605F))
        } else {
            binding.ivLike.setImageResource(R.drawable.ic_dynamic_like_uncheck)
            binding.tvLike.setTextColor(ContextCompat.getColor(mContext, R.color.color_99a0aa))
        }

        // All header views route to this activity's onClick. Its when keys on the view id, so any
        // ids added here need a branch there.
        binding.tvComment.setOnClickListener(this)
        binding.ivComment.setOnClickListener(this)
        binding.ivShare.setOnClickListener(this)
        binding.tvShare.setOnClickListener(this)
        binding.ivLike.setOnClickListener(this)
        binding.tvLike.setOnClickListener(this)
        binding.tvDelete.setOnClickListener(this)
        binding.llLikeParent.setOnClickListener(this)
        binding.ivHead.setOnClickListener(this)
        binding.tvName.setOnClickListener(this)
        binding.tvTitle.setOnClickListener(this)

        return binding.getRoot()
    }

    /**
     * 点赞头像列表，多余的头像隐藏
     */
    private fun bindAvatarList(avatarLayout: SDAvatarListLayout, data: ParaiseBean) {
        // The layout supplies its own image views. Views beyond the available avatars are hidden.
        // For example, 5 views and 3 likers show the first 3 and hide the last 2.
        avatarLayout.setAvatarListListener { imageViewList ->
            val size = imageViewList.size
            val dataSize = data.data.size
            for (i in 0 until size) {
                if (i < dataSize) {
                    ImageUtils.setImage(data.data[i].head_pic, imageViewList[i])
                    imageViewList[i].visibility = View.VISIBLE
                } else {
                    imageViewList[i].visibility = View.GONE
                }
            }
        }
    }


    /**
     * Clears the container, then inflates one content block chosen by type: 1 is an image list, 2
     * a store, 3 goods, and 21 to 23 a forwarded post. Any other type leaves the container empty.
     * dynamic_content is re-serialised with toString and parsed per type.
     */
    private fun addDynamicContent(flParent: FrameLayout, dynamicType: Int, bean: FriendCircleDataBean) {
        flParent.removeAllViews()
        when (dynamicType) {
            // 商品
            3 -> {
                val binding0 = ItemFriendGoodsBinding.inflate(LayoutInflater.from(flParent.context), flParent, false)
                val contentBean = GsonUtil.fromJson(bean.dynamic_content.toString(), DynamicGoodsContentBean::class.java)
                ImageUtils.setImage(contentBean.original_img, binding0.ivContent)
                binding0.tvContent.text = contentBean.goods_name
                binding0.root.setOnClickListener { view: View? ->
                    openGoodsDetail(contentBean, view)
                }
                flParent.addView(binding0.getRoot())
            }

            // 图文
            1 -> {
                val imageUrlList: List<String> =
                    GsonUtil.jsonToList(bean.dynamic_content.toString(), String::class.java)
                val binding = ItemFriendImageBinding.inflate(LayoutInflater.from(flParent.context), flParent, false)
                binding.root.setList(imageUrlList)
                binding.root.setOnItemClickListener { view, position ->
                    openPicturePreview(
                        imageUrlList,
                        view,
                        position
                    )
                }
                flParent.addView(binding.getRoot())
            }

            // 店铺
            2 -> {
                val binding2 = ItemFriendStoreBinding.inflate(LayoutInflater.from(flParent.context), flParent, false)
                val contentBean2 = GsonUtil.fromJson(bean.dynamic_content.toString(), DynamicStoreContentBean::class.java)
                ImageUtils.setImage(contentBean2.store_logo, binding2.ivContent)
                binding2.tvContent.text = contentBean2.store_name
                binding2.root.setOnClickListener { view: View? ->
                    openStoreDetail(contentBean2, view)
                }
                flParent.addView(binding2.getRoot())
            }

            // 转发图文、店铺、商品
            21, 22, 23 -> {

                // A forward whose content fails to parse, or whose user_info is null, falls
                // through to the placeholder layout below.
                val forwardPicBean = GsonUtil.fromJson(bean.dynamic_content.toString(), DynamicForwardPicBean::class.java)

                if (forwardPicBean != null && forwardPicBean.user_info != null) {

                    val binding = ItemFriendShareTextBinding.inflate(LayoutInflater.from(flParent.context), flParent, false)

                    binding.root.setOnClickListener { view -> openForwardedDynamic(forwardPicBean, view) }

                    binding.flParent.removeAllViews()

                    // The name line is the original poster's nick name, followed by "·" and their
                    // identity text when that is not empty.
                    val sb = StringBuilder()
                    sb.append(forwardPicBean.user_info.nick_name)
                    if (!TextUtils.isEmpty(forwardPicBean.user_info.card_show_identity)) {
                        sb.append("·").append(forwardPicBean.user_info.card_show_identity)
                    }
                    binding.tvName.text = sb.toString()

                    if (forwardPicBean.user_info.rel == 1) {
                        val drawable = ContextCompat.getDrawable(EventBusHelper.getAppContext(), R.drawable.icon_school_vip)
                        binding.tvName.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null)
                    } else {
                        binding.tvName.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                    }

                    setThemeText(binding.tvContent, forwardPicBean.theme_name, forwardPicBean.dynamic_text)

                    // 动态类型 21图文转发 22 商店 23商品
                    when (dynamicType) {
                        21 -> { // 图文

                            val picBinding = ItemFriendImageBinding.inflate(
                                LayoutInflater.from(flParent.context), flParent, false
                            )
                            // For forwarded images, the grid is sized to the measured width of the
                            // inner frame.
                            picBinding.root.setList(
                                forwardPicBean.dynamic_content,
                                SysUtils.getMeasureWidth(binding.flParent)
                            )
                            picBinding.root.setOnItemClickListener { view, position ->
                                openForwardedPicture(forwardPicBean, view, position)
                            }


                            binding.flParent.addView(picBinding.getRoot())

                        }
                        22 -> { // 商店
                            val storeBinding = ItemFriendStoreBinding.inflate(
                                LayoutInflater.from(flParent.context), flParent, false
                            )
                            ImageUtils.setImage(forwardPicBean.store_logo, storeBinding.ivContent)
                            storeBinding.tvContent.text = forwardPicBean.store_name
                            storeBinding.root.setOnClickListener { view ->
                                openForwardedStore(forwardPicBean, view)
                            }
                            binding.flParent.addView(storeBinding.getRoot())
                        }
                        23 -> { // 商品
                            val goodsBinding = ItemFriendGoodsBinding.inflate(
                                LayoutInflater.from(flParent.context), flParent, false
                            )
                            ImageUtils.setImage(forwardPicBean.original_img, goodsBinding.ivContent)
                            goodsBinding.tvContent.text = forwardPicBean.goods_name
                            goodsBinding.root.setOnClickListener { view -> openForwardedGoods(forwardPicBean, view) }
                            binding.flParent.addView(goodsBinding.getRoot())
                        }
                        else -> {
                            val linkBinding = FragmentHomeItemDefaultBinding.inflate(
                                LayoutInflater.from(flParent.context), flParent, false
                            )

                            binding.flParent.addView(linkBinding.getRoot())
                        }
                    }

                    // The forward card is added after its inner block, so the card arrives fully
                    // built.
                    flParent.addView(binding.getRoot())

                } else {

                    flParent.addView(
                        ItemShareFriendNullBinding.inflate(
                            LayoutInflater.from(flParent.context), flParent, false
                        ).getRoot()
                    )
                }
            }
        }
    }


    private fun openPicturePreview(imageUrlList: List<String>, view: View?, position: Int) {
        // The list passed in is cast to ArrayList for the preview starter.
        PicturePreviewActivity.start(mContext, position, imageUrlList as ArrayList<String>)
    }

    private fun openStoreDetail(contentBean2: DynamicStoreContentBean, view: View?) {
        StoreDetialActivity.start(mContext, contentBean2.id, 0)
    }

    /**
     * 点击商品到商品详情
     */
    private fun openGoodsDetail(contentBean: DynamicGoodsContentBean, view: View?) {
        ProductDetailsActivity.start(mContext, contentBean.id)
    }

    /**
     * 打开转发用户动态
     */
    private fun openForwardedDynamic(bean: DynamicForwardPicBean, view: View?) {
        // Opens another instance of this same screen for the forwarded post's id.
        start(mContext, bean.dynamic_id)
    }

    /**
     * 转发图文
     */
    private fun openForwardedPicture(bean: DynamicForwardPicBean, view: View?, position: Int) {
        PicturePreviewActivity.start(mContext, position, bean.dynamic_content)
    }

    /**
     * 打开商店
     */
    private fun openForwardedStore(bean: DynamicForwardPicBean, view: View?) {
        StoreDetialActivity.start(mContext, bean.id, 0)
    }

    /**
     * 打开商品
     */
    private fun openForwardedGoods(bean: DynamicForwardPicBean, view: View?) {
        ProductDetailsActivity.start(mContext, bean.id)
    }

    /**
     * With a theme, the text becomes "#theme# text" and only the "#theme#" part is coloured. For
     * example, theme "ab" with text "hi" gives "#ab# hi", and the span covers characters 0 to 4.
     * An empty or null theme shows the text alone.
     */
    private fun setThemeText(tvContent: TextView, theme_name: String?, dynamic_text: String) {
        if (!TextUtils.isEmpty(theme_name)) {
            val themeText = "#$theme_name#"
            val content = "$themeText $dynamic_text"
            val spanString = SpannableString(content)
            val foregroundColorSpan =
                ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.color_blue_3465FE))
            spanString.setSpan(foregroundColorSpan, 0, themeText.length, 0)
            tvContent.text = spanString
        } else {
            tvContent.text = dynamic_text
        }
    }
}
