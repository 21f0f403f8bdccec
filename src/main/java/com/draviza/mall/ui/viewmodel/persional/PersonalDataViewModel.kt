/*
 * Backs the personal profile screen by loading a user's profile, work and education lists and
 * running like, remark, card-state and delete-friend requests through httpUtil, then rendering
 * each result into the activity binding vb from observers registered in onBindActivity. The main
 * flow is loadUserInfo, then onUserInfoChanged fills the header, stores userInfoBean and, 200 ms
 * later, calls refreshCard, which fills workData and educationData for the list observers. Several
 * fields are written by a request method and read by the observer of its LiveData: likePosition,
 * imUserId and remark, and imId, so the request method has to run before its result arrives.
 * Friend applications, accepting, refusing and adding go straight to the IM SDK friendship
 * manager, and the caller's ResultCallback is wrapped in the matching callback class.
 * addLayoutContent builds the view for one friend-circle post by its numeric type, including
 * forwarded posts.
 */
package com.draviza.mall.ui.viewmodel.persional

import android.annotation.SuppressLint
import android.app.Activity
import android.text.Html
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.draviza.mall.R
import com.draviza.mall.base.viewmodel.BaseViewModel
import com.draviza.mall.bean.UserInfoBean
import com.draviza.mall.bean.WorkExperienceBean
import com.draviza.mall.bean.friend.DynamicForwardPicBean
import com.draviza.mall.bean.friend.DynamicGoodsContentBean
import com.draviza.mall.bean.friend.DynamicStoreContentBean
import com.draviza.mall.bean.friend.FriendCircleDataBean
import com.draviza.mall.bean.persional.EducationBean
import com.draviza.mall.databinding.ActivityPersonalDataBinding
import com.draviza.mall.databinding.FragmentHomeItemDefaultBinding
import com.draviza.mall.databinding.ItemFriendGoodsBinding
import com.draviza.mall.databinding.ItemFriendImageBinding
import com.draviza.mall.databinding.ItemFriendShareTextBinding
import com.draviza.mall.databinding.ItemFriendStoreBinding
import com.draviza.mall.databinding.ItemShareFriendNullBinding
import com.draviza.mall.ui.activity.PicturePreviewActivity
import com.draviza.mall.ui.activity.friend.TopicContentDetailsActivity
import com.draviza.mall.ui.activity.persion.PersonalDataActivity
import com.draviza.mall.ui.activity.shop.ProductDetailsActivity
import com.draviza.mall.ui.activity.store.StoreDetialActivity
import com.draviza.mall.ui.adapter.friend.FriendSquareContentAdapter
import com.draviza.mall.utils.GsonUtil
import com.draviza.mall.utils.ImageUtils
import com.draviza.mall.utils.SPUtils
import com.draviza.mall.utils.SysUtils
import com.draviza.mall.utils.UmengUtils
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMFriendAddApplication
import com.tencent.imsdk.v2.V2TIMFriendApplication
import com.tencent.imsdk.v2.V2TIMFriendApplicationResult
import com.tencent.imsdk.v2.V2TIMFriendInfo
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationManagerKit
import com.draviza.mall.listener.ResultCallback
import com.draviza.mall.helper.EventBusHelper

class PersonalDataViewModel : BaseViewModel<ActivityPersonalDataBinding>() {

    /**
     * Target of loadUserInfo; its observer onUserInfoChanged renders the whole profile header from
     * each value it receives.
     */
    var quickLoginData = MutableLiveData<UserInfoBean>()
    var workData = MutableLiveData<List<WorkExperienceBean>>()
    var educationData = MutableLiveData<List<EducationBean>>()
    /**
     * Pending friend applications from the IM SDK; this class only appends to it, in
     * loadFriendApplications, and never clears it.
     */
    val v2TIMFriendApplicationList: ArrayList<V2TIMFriendApplication> = arrayListOf()
    /**
     * Set by loadUserInfo and read by refreshCardDelayed, so the delayed work and education reload
     * uses the id that was requested, not the one in the response.
     */
    var dataUserId = ""
    /**
     * Stays null until onUserInfoChanged runs for a PersonalDataActivity; while it is null,
     * onRefreshCardRequested and onUserInfoRequested do nothing.
     */
    var userInfoBean: UserInfoBean? = null


    //----------------------朋友圈列表item  start-----------------------------------------------
    val contentAdapter: FriendSquareContentAdapter = FriendSquareContentAdapter(false)
    //点赞或者取消点赞
    val likeData = MutableLiveData<Any>()
    /**
     * Adapter index of the most recent like request. onLikeToggled reads it when a response
     * arrives, so a second tap before the first reply overwrites the index the first reply will
     * update.
     */
    var likePosition = 0

    /**
     * Called from onFriendCircleChildClicked with the row position, the post id and 1 to like or 0
     * to unlike; the visible count is changed only in onLikeToggled.
     */
    fun dynamicLike(position: Int, goodsId: Int, type: Int) {
        //点赞 type=传1，取消点赞 type传 0
        likePosition = position
        launch({ httpUtil.dynamicLike(goodsId, type) }, likeData, true)
    }

    /**
     * Any result here makes onRefreshCardRequested reload the work and education lists.
     */
    var userCardStateData = MutableLiveData<Any>()

    var remarkData = MutableLiveData<Any>()
    var imUserId = ""
    var remark = ""
    /**
     * Stores the id and text before the request so that onUserInfoRequested can later give the
     * same remark to the IM friend entry through updateFriendRemark.
     */
    fun setFriendRemark(imUserId: String, remark: String) {
        this.imUserId = imUserId
        this.remark = remark
        launch({ httpUtil.setFriendRemark(imUserId, remark) }, remarkData, true)
    }

    /**
     * Read by onDeleteFinished to remove the local conversation once the delete request has
     * delivered its result.
     */
    var imId: String? = ""//聊天id
    val deleteData = MutableLiveData<Any>()
    fun deleteFriend(imId: String?) {
        this.imId = imId
        launch({ httpUtil.deleteFriend(imId) }, deleteData, true)

    }

    /**
     * Records userId in dataUserId before the request, because the delayed card refresh in
     * onUserInfoChanged depends on it.
     */
    fun loadUserInfo(userId: String) {
        dataUserId = userId
        launch({ httpUtil.getUserInfo(userId) }, quickLoginData, true)
    }

    /**
     * Its result goes to userCardStateData, whose observer reloads the work and education lists
     * for userInfoBean.
     */
    fun setUserCardState(rel_id: String, type: Int) {
        launch({ httpUtil.setUserCardState(rel_id, type) }, userCardStateData)
    }

    /**
     * Writes the remark to the IM SDK's friend record. Both callbacks are empty, so the caller
     * gets no signal of success or failure.
     */
    fun updateFriendRemark(userID: String, txt: String) {
        val v2TIMFriendInfo = V2TIMFriendInfo()
        v2TIMFriendInfo.userID = userID
        v2TIMFriendInfo.friendRemark = txt
        V2TIMManager.getFriendshipManager().setFriendInfo(v2TIMFriendInfo, object : V2TIMCallback {
            override fun onSuccess() {
            }

            override fun onError(code: Int, msg: String) {
            }
        })
    }

    @SuppressLint("ResourceAsColor")
    override fun onBindActivity(activity: Activity, owner: LifecycleOwner) {
        super.onBindActivity(activity, owner)

        loadFriendApplications()


        // 获取个人资料
        quickLoginData.observe(owner) { userInfoBean: UserInfoBean -> onUserInfoChanged(this, activity, userInfoBean) }

        //工作经历数据
        workData.observe(owner) { workExperienceList: List<WorkExperienceBean> -> onWorkListChanged(activity, this, workExperienceList) }

        //教育经历数据
        educationData.observe(owner) { educationExperienceList: List<EducationBean> -> onEducationListChanged(activity, this, educationExperienceList) }

        //----点赞列表------------
        likeData.observe(owner) { o: Any? -> onLikeToggled(this, o) }

        userCardStateData.observe(owner) { o: Any? -> onRefreshCardRequested(this, o) }

        remarkData.observe(owner) { o: Any? -> onUserInfoRequested(this, o) }

        deleteData.observe(owner) { o: Any? -> onDeleteFinished(activity, this, o) }
    }

    /**
     * Issues two independent requests; which list arrives first is not fixed, and each observer
     * handles only its own section.
     */
    fun refreshCard(userId: String) {
        //刷新工作经历和教育经历
        launch({ httpUtil.getWorkList(userId) }, workData, false, true)
        launch({ httpUtil.getEducationList(userId) }, educationData, false, true)

    }

    /**
     * Refuses through the IM SDK; the outcome reaches resultCallback through IgnoreFriendCallback.
     */
    fun refuseFriendApplication2(
            friendApplication: V2TIMFriendApplication, resultCallback: ResultCallback) {
        V2TIMManager.getFriendshipManager().refuseFriendApplication(
                friendApplication, IgnoreFriendCallback(resultCallback))
    }

    /**
     * Accepts through the IM SDK with the fixed response argument 1; the outcome reaches
     * resultCallback through AgreeFriendCallback.
     */
    fun acceptFriendApplication2(
            friendApplication: V2TIMFriendApplication, resultCallback: ResultCallback) {
        V2TIMManager.getFriendshipManager().acceptFriendApplication(
                friendApplication,
                1,
                AgreeFriendCallback(resultCallback
                ))
    }

    /**
     * Returns early on a non-null empty list and otherwise appends the result to
     * v2TIMFriendApplicationList. Errors are ignored, which leaves the list as it was.
     */
    private fun loadFriendApplications() {
        V2TIMManager.getFriendshipManager().getFriendApplicationList(object : V2TIMValueCallback<V2TIMFriendApplicationResult> {
            override fun onSuccess(v2TIMFriendApplicationResult: V2TIMFriendApplicationResult) {
                if (v2TIMFriendApplicationResult.getFriendApplicationList() != null && v2TIMFriendApplicationResult.getFriendApplicationList().size == 0) {
                    return
                }
                v2TIMFriendApplicationList.addAll(v2TIMFriendApplicationResult.getFriendApplicationList())

            }

            override fun onError(i: Int, s: String) {}
        })
    }


    /**
     * A null or empty imId returns before any SDK call, and resultCallback is never invoked in
     * that case.
     */
    fun addFriend5(imId: String?, resultCallback: ResultCallback) {

        if (TextUtils.isEmpty(imId)) {
            return
        }
        val friendAddApplication = V2TIMFriendAddApplication(imId)
        // Tags the request with the add source "android" before it is sent.
        friendAddApplication.setAddSource("android")
        V2TIMManager.getFriendshipManager().addFriend(friendAddApplication, AddFriendCallback(resultCallback))
    }

    /**
     * 朋友圈详情
     */
    private fun addLayoutContent(parent: FrameLayout, dynamicType: Int, friendBean: FriendCircleDataBean) {
        // Clears the container first so that binding it again replaces the old content instead of
        // stacking views.
        parent.removeAllViews()
        // Types 1, 2 and 3 are an image grid, a store card and a goods card. Types 21, 22 and 23
        // are forwarded posts wrapping the same three layouts, and any other type leaves the
        // container empty.
        when (dynamicType) {
            1 -> {
                // 图片形式
                val list = GsonUtil.jsonToList(friendBean.dynamic_content.toString(), String::class.java)
                val binding = ItemFriendImageBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false)!!
                binding.root.setList(list)
                // A tap opens the picture preview at the tapped index over the same parsed list.
                binding.root.setOnItemClickListener { view: View?, position: Int -> onImagePreviewClicked(parent, list, view, position) }
                parent.addView(binding.root)
            }
            2 -> {
                // 门店 图片形式
                val binding2 = ItemFriendStoreBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false)
                // For store posts, dynamic_content is parsed as one object whose logo and name
                // fill the card and whose id is used on click.
                val storeContentBean = GsonUtil.fromJson(
                        friendBean.dynamic_content.toString(), DynamicStoreContentBean::class.java)
                ImageUtils.setImage(storeContentBean.store_logo, binding2.ivContent)
                binding2.tvContent.text = storeContentBean.store_name
                binding2.root.setOnClickListener { v: View -> onStoreContentClicked(parent, storeContentBean, v) }
                parent.addView(binding2.root)
            }
            3 -> {
                // 商品形式
                val binding3 = ItemFriendGoodsBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false)
                // Goods posts are parsed the same way; the card shows original_img and goods_name,
                // and a tap opens product details by id.
                val dynamicGoodsContentBean = GsonUtil.fromJson(
                        friendBean.dynamic_content.toString(),
                        DynamicGoodsContentBean::class.java)
                ImageUtils.setImage(dynamicGoodsContentBean.original_img, binding3.ivContent)
                binding3.tvContent.text = dynamicGoodsContentBean.goods_name
                binding3.root.setOnClickListener { v: View -> onGoodsContentClicked(parent, dynamicGoodsContentBean, v) }
                parent.addView(binding3.root)
            }
            21, 22, 23 -> {
                // 转发形式
                val forwardPic = GsonUtil.fromJson(
                        friendBean.dynamic_content.toString(), DynamicForwardPicBean::class.java)
                //用户信息为空说明已经被删除
                if (forwardPic == null || forwardPic.user_info == null) {
                    val nullBinding = ItemShareFriendNullBinding.inflate(
                            LayoutInflater.from(parent.context),
                            parent,
                            false)!!
                    parent.addView(nullBinding.root)
                    return
                }
                val shareTextBinding = ItemFriendShareTextBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false)!!
                // A tap anywhere on the forwarded frame opens the topic detail page for
                // forwardPic.dynamic_id.
                shareTextBinding.root.setOnClickListener { v: View? -> onForwardTopicClicked(parent, forwardPic, v) }
                shareTextBinding.flParent.removeAllViews()
                // The name line joins the nickname and identity with a middle dot; for example,
                // nick_name "Lin" and card_show_identity "Teacher" give "Lin·Teacher", and an
                // empty identity gives just "Lin".
                val nameSb = StringBuilder()
                nameSb.append(forwardPic.user_info.nick_name)
                if (!TextUtils.isEmpty(forwardPic.user_info.card_show_identity)) {
                    nameSb.append("·").append(forwardPic.user_info.card_show_identity)
                }
                shareTextBinding.tvName.text = nameSb.toString()
                // rel 1 puts the badge drawable at the end of the name; every other value clears
                // all compound drawables, so a recycled view shows no stale badge.
                if (forwardPic.user_info.rel == 1) {
                    shareTextBinding.tvName.setCompoundDrawablesWithIntrinsicBounds(
                            null,
                            null,
                            ContextCompat.getDrawable(
                                    EventBusHelper.getContext(), R.drawable.icon_school_vip),
                            null)
                } else {
                    shareTextBinding.tvName.setCompoundDrawablesWithIntrinsicBounds(
                            null, null, null, null)
                }
                val textBinding: TextView = shareTextBinding.tvContent
                // The forwarded text gets the same blue topic prefix that setTopicText applies.
                setTopicText(textBinding, forwardPic.theme_name, forwardPic.dynamic_text)
                when (dynamicType) {
                    21 -> {
                        // 图片形式
                        val imageBinding = ItemFriendImageBinding.inflate(
                                LayoutInflater.from(parent.context),
                                parent,
                                false)!!
                        // The grid is given the measured width of flParent so the image sizes
                        // follow the frame it sits in.
                        imageBinding.root.setList(forwardPic.dynamic_content,
                                SysUtils.getMeasureWidth(shareTextBinding.flParent))
                        imageBinding.root.setOnItemClickListener { view: View, position: Int -> onForwardPictureClicked(parent, forwardPic, view, position) }
                        shareTextBinding.flParent.addView(imageBinding.root)
                    }
                    22 -> {
                        // 门店 图片形式
                        val binding22 = ItemFriendStoreBinding.inflate(
                                LayoutInflater.from(parent.context),
                                parent,
                                false)
                        // Store and goods forwards read logo, name, image and id directly from the
                        // forward object instead of parsing dynamic_content again.
                        ImageUtils.setImage(forwardPic.store_logo, binding22.ivContent)
                        binding22.tvContent.text = forwardPic.store_name
                        binding22.root.setOnClickListener { v: View -> onForwardStoreClicked(parent, forwardPic, v) }
                        shareTextBinding.flParent.addView(binding22.root)
                    }
                    23 -> {
                        // 商品形式
                        val binding23 = ItemFriendGoodsBinding.inflate(
                                LayoutInflater.from(parent.context),
                                parent,
                                false)
                        ImageUtils.setImage(forwardPic.original_img, binding23.ivContent)
                        binding23.tvContent.text = forwardPic.goods_name
                        binding23.root.setOnClickListener { v: View -> onForwardGoodsClicked(parent, forwardPic, v) }
                        shareTextBinding.flParent.addView(binding23.root)
                    }
                    else -> {
                        val nullBinding23 = FragmentHomeItemDefaultBinding.inflate(
                                LayoutInflater.from(parent.context),
                                parent,
                                false)!!
                        shareTextBinding.flParent.addView(nullBinding23.root)
                    }
                }
                parent.addView(shareTextBinding.root)
            }
            else -> {
            }
        }
    }

    /**
     * With a topic, the text becomes "#topic# content" and only the hashtag part is blue. For
     * example, topic "Sale" and content "Half price" give "#Sale# Half price", with the span
     * covering indices 0 to 6. An empty topic shows content as it is.
     */
    private fun setTopicText(tvContent: TextView, topic: String?, content: String?) {
        if (!TextUtils.isEmpty(topic)) {
            val find = "#$topic#"
            val topicText = "$find $content"
            val span = SpannableString(topicText)
            val blue = ForegroundColorSpan(ContextCompat.getColor(tvContent.context, R.color.color_blue_3465FE))
            span.setSpan(blue, 0, find.length, 0)
            tvContent.text = span
        } else {
            tvContent.text = content
        }
    }

    /**
     * Forwarded goods and stores open their detail pages by forwardPic.id; the store page also
     * receives a fixed 0.
     */
    private fun onForwardGoodsClicked(parent: FrameLayout, forwardPic: DynamicForwardPicBean, v: View?) {
        ProductDetailsActivity.start(parent.context, forwardPic.id)
    }

    private fun onForwardStoreClicked(parent: FrameLayout, forwardPic: DynamicForwardPicBean, v: View?) {
        StoreDetialActivity.launch(parent.context, forwardPic.id, 0)
    }

    /**
     * Opens the preview at the tapped index over the forward's own image list.
     */
    private fun onForwardPictureClicked(parent: FrameLayout, forwardPic: DynamicForwardPicBean, view: View?, position: Int) {
        PicturePreviewActivity.start(parent.context, position, forwardPic.dynamic_content)
    }

    private fun onForwardTopicClicked(parent: FrameLayout, forwardPic: DynamicForwardPicBean?, v: View?) {
        TopicContentDetailsActivity.start(parent.context, forwardPic!!.dynamic_id)
    }

    private fun onStoreContentClicked(parent: FrameLayout, storeBean: DynamicStoreContentBean?, v: View?) {
        StoreDetialActivity.launch(parent.context, storeBean!!.id, 0)
    }

    private fun onGoodsContentClicked(parent: FrameLayout, goodsContentBean: DynamicGoodsContentBean?, v: View) {
        ProductDetailsActivity.start(parent.context, goodsContentBean!!.id)
    }

    /**
     * Opens the preview over the list parsed in addLayoutContent, cast to ArrayList for the
     * activity's start method.
     */
    private fun onImagePreviewClicked(parent: FrameLayout, list: List<String>, view: View?, position: Int) {
        PicturePreviewActivity.start(parent.context, position, list as ArrayList<String>)
    }

    /**
     * Flips praises_status between 0 and 1 and moves the count to match; for example, status 0
     * with 4 praises becomes status 1 with 5. Any other status leaves the bean unchanged, but it
     * is still written back with setData so the row is redrawn.
     */
    private fun onLikeToggled(viewModel: PersonalDataViewModel, o: Any?) {
        /**
         * 点赞或者取消点赞
         */
        val bean: FriendCircleDataBean = viewModel.contentAdapter.getItem(likePosition)!!
        if (bean.praises_status == 0) {
            bean.praises_status = 1
            bean.praises = bean.praises + 1
        } else if (bean.praises_status == 1) {
            bean.praises_status = 0
            bean.praises = bean.praises - 1
        }
        viewModel.contentAdapter.setData(likePosition, bean)
    }

    /**
     * Reloads the cards using userInfoBean.user_id, not dataUserId.
     */
    private fun onRefreshCardRequested(viewModel: PersonalDataViewModel, o: Any?) {
        if (viewModel.userInfoBean != null) {
            viewModel.refreshCard(viewModel.userInfoBean!!.user_id)
        }
    }

    /**
     * After a remark is saved, reloads the profile so the title shows the new remark name, then
     * mirrors the remark from setFriendRemark to the IM friend record.
     */
    private fun onUserInfoRequested(viewModel: PersonalDataViewModel, o: Any?) {
        if (viewModel.userInfoBean != null) {
            viewModel.loadUserInfo(viewModel.userInfoBean!!.user_id)
            viewModel.updateFriendRemark(viewModel.imUserId, viewModel.remark)
        }
    }


    /**
     * Closes the screen first and then deletes the local conversation for the imId recorded by
     * deleteFriend.
     */
    private fun onDeleteFinished(activity: Activity, viewModel: PersonalDataViewModel, o: Any?) {
        activity.finish()
        ConversationManagerKit.getInstance().deleteConversation(viewModel.imId, false)
    }

    private fun onUserInfoChanged(viewModel: PersonalDataViewModel, activity: Activity, bean: UserInfoBean) {

        // Queues the work and education reload 200 ms later on the root view. This happens for
        // every profile result, even when the activity is not a PersonalDataActivity.
        viewModel.vb.root.postDelayed({ refreshCardDelayed(viewModel) }, 200)
        // All rendering below needs the concrete activity, which the smart cast makes available
        // for setEnterType, updateFriendButtons and its adapters.
        if (activity is PersonalDataActivity) {

            viewModel.userInfoBean = bean
            // When the profile is the signed-in user's own, it is also saved through
            // SPUtils.setUser.
            if (SPUtils.getUserId() == bean.user_id) {
                SPUtils.setUser(bean)
            }
            val image: String? = bean.head_pic
            ImageUtils.setImage(image, viewModel.vb.imgUserIcon, null, R.drawable.ic_header_defaut)
            val email: String? = bean.email
            // Email is shown only when present; for other viewers the own/other check below hides
            // it again in any case.
            if (email.isNullOrEmpty()) {
                viewModel.vb.rlEmail.setVisibility(View.GONE)
            } else {
                viewModel.vb.rlEmail.setVisibility(View.VISIBLE)
                viewModel.vb.tvEmail.setText(bean.email)
            }

            //1男 2女
            if (bean.sex == 1) {
                viewModel.vb.imgGrend.setVisibility(View.VISIBLE)
                viewModel.vb.imgGrend.setImageDrawable(activity.getDrawable(R.drawable.ic_persion_male))
            } else if (bean.sex == 2) {
                viewModel.vb.imgGrend.setVisibility(View.VISIBLE)
                viewModel.vb.imgGrend.setImageDrawable(activity.getDrawable(R.drawable.ic_persion_female))
            } else {
                viewModel.vb.imgGrend.setVisibility(View.GONE)
            }

            //1实名 2实名中
            if (bean.real == 1) {
                viewModel.vb.tvIsRealname.setText("已实名")
                viewModel.vb.tvIsRealname.setEnabled(true)
                viewModel.vb.imgRealname.setImageDrawable(activity.getDrawable(R.drawable.ic_persion_has_realname))
            } else if (bean.real == 2) {
                viewModel.vb.tvIsRealname.setText("实名中")
            }

            //1职业认证 2职业认证中
            if (bean.work == 1) {
                viewModel.vb.tvIsRealwork.setText("职业认证")
                viewModel.vb.tvIsRealwork.setEnabled(true)
                viewModel.vb.imgRealwork.setImageDrawable(activity.getDrawable(R.drawable.ic_persion_has_work))
            } else if (bean.work == 2) {
                viewModel.vb.tvIsRealwork.setText("职业认证中")
            }

            //1学校认证 2学校认证中
            if (bean.education == 1) {
                viewModel.vb.tvIsRealschool.setText("学校认证")
                viewModel.vb.tvIsRealschool.setEnabled(true)
                viewModel.vb.imgRealschool.setImageDrawable(activity.getDrawable(R.drawable.ic_persion_has_realschool))
            } else if (bean.education == 2) {
                viewModel.vb.tvIsRealschool.setText("学校认证中")
            }
            // A non-empty remark_name becomes the main title, and the nickname moves to a
            // secondary line built from an HTML string resource.
            if (!TextUtils.isEmpty(bean.remark_name)) {
                viewModel.vb.tvRealName.setText(bean.remark_name)
                viewModel.vb.tvNickName.setVisibility(View.VISIBLE)
                viewModel.vb.tvNickName.setText(Html.fromHtml(activity.getString(R.string.personal_nick_name, bean.nick_name.toString())))
            } else {
                viewModel.vb.tvRealName.setText(bean.nick_name)
                viewModel.vb.tvNickName.setVisibility(View.GONE)
            }


            // The identity line is hidden when empty; the text is set in either case.
            if (bean.card_show_identity.isNullOrEmpty()) {
                viewModel.vb.tvWork.setVisibility(View.GONE)
            } else {
                viewModel.vb.tvWork.setVisibility(View.VISIBLE)
            }

            viewModel.vb.tvWork.setText(bean.card_show_identity)
            if (bean.work_area.isNullOrEmpty()) {
                viewModel.vb.rlWorkAddress.setVisibility(View.GONE)
            } else {
                viewModel.vb.rlWorkAddress.setVisibility(View.VISIBLE)
                viewModel.vb.tvWorkAddress.setText(bean.work_area)
            }

            viewModel.vb.tvPhone.setText(bean.mobile)
            if (bean.hometown.isNullOrEmpty()) {
                viewModel.vb.rlHometown.setVisibility(View.GONE)
            } else {
                viewModel.vb.rlHometown.setVisibility(View.VISIBLE)
                viewModel.vb.tvHometown.setText(bean.hometown)
            }

            // The owner sees the add-post entry and gets enter type 0. Other viewers lose email,
            // phone and the add entry and get enter type 1.
            if (SPUtils.getUserId() == bean.user_id) {
                viewModel.vb.llAddDynamic.setVisibility(View.VISIBLE)
                activity.setEnterType(0)
            } else {
                viewModel.vb.llAddDynamic.setVisibility(View.GONE)
                viewModel.vb.rlEmail.setVisibility(View.GONE)
                viewModel.vb.rlPhone.setVisibility(View.GONE)
                activity.setEnterType(1)
            }

            // Runs after setEnterType so the activity updates its friend buttons for the enter
            // type just set.
            activity.updateFriendButtons()

            if (SPUtils.getUserId() == bean.user_id) {
                viewModel.vb.llMyDynamic.tvDynamicTitle.setText("我的动态")

            } else {
                viewModel.vb.llMyDynamic.tvDynamicTitle.setText("TA的动态")

            }

            // This runs after the own/other check above, so it sets the final visibility of
            // llAddDynamic: shown to the owner when there is no dynamic or it has no user_info,
            // hidden for other viewers and when the dynamic card is shown.
            if (bean.my_dynamic == null || bean.my_dynamic.user_info == null) {
                viewModel.vb.llMyDynamic.myDynamicRoot.setVisibility(View.GONE)
                viewModel.vb.llAddDynamic.setVisibility(if (SPUtils.getUserId() == bean.user_id) View.VISIBLE else View.GONE)
            } else {
                viewModel.vb.llMyDynamic.myDynamicRoot.setVisibility(View.VISIBLE)
                viewModel.vb.llAddDynamic.setVisibility(View.GONE)

                // Shows the single my_dynamic post in a one-item list on the shared
                // contentAdapter, so the like handlers index into that same list.
                val recyclerView: RecyclerView = viewModel.vb.llMyDynamic.recyclerView
                recyclerView.adapter = viewModel.contentAdapter
                recyclerView.layoutManager = LinearLayoutManager(activity)
                // With no item animator, the setData call in onLikeToggled redraws the row without
                // a change animation.
                recyclerView.itemAnimator = null

                val list: MutableList<FriendCircleDataBean> = ArrayList()
                list.add(bean.my_dynamic)
                viewModel.contentAdapter.setList(list)
                // Listeners are set again each time a profile arrives; the new ones replace the
                // ones set before.
                viewModel.contentAdapter.setOnItemClickListener { adapter: BaseQuickAdapter<*, *>, view1: View, position: Int -> onFriendCircleItemClicked(viewModel, activity, adapter, view1, position) }
                viewModel.contentAdapter.setOnItemChildClickListener { adapter: BaseQuickAdapter<*, *>, view1: View, position: Int -> onFriendCircleChildClicked(viewModel, adapter, view1, position) }

            }
        }
    }

    /**
     * Uses dataUserId, the id passed to loadUserInfo, when the delayed post in onUserInfoChanged
     * fires.
     */
    private fun refreshCardDelayed(viewModel: PersonalDataViewModel) {
        viewModel.refreshCard(viewModel.dataUserId)
    }

    /**
     * Only the like icon or like text starts a request. A post with audit_status -2 is ignored.
     * Status 0 sends type 1, status 1 sends type 0, and any other status sends the default 0.
     */
    private fun onFriendCircleChildClicked(viewModel: PersonalDataViewModel, adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val id: Int = view.id
        if (id == R.id.iv_like || id == R.id.tv_like) {
            val bean: FriendCircleDataBean = viewModel.contentAdapter.getItem(position)!!
            if (bean.audit_status == -2) {
                return
            }
            var type = 0
            if (bean.praises_status == 0) {
                //点赞
                type = 1
            } else if (bean.praises_status == 1) {
                //取消点赞
                type = 0
            }
            viewModel.dynamicLike(position, bean.id, type)
        }
    }

    /**
     * Opens post details and logs an analytics event unless the post's audit_status is -2.
     */
    private fun onFriendCircleItemClicked(viewModel: PersonalDataViewModel, activity: Activity, adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        //跳转详情
        val bean: FriendCircleDataBean = viewModel.contentAdapter.getItem(position)!!
        if (bean.audit_status == -2) {
            return
        }
        TopicContentDetailsActivity.start(activity, bean.id)
        UmengUtils.getInstance().schoolcircleContentCard()
    }

    /**
     * A non-empty list is shown with the add button for the owner only, and the adapter's editable
     * flag is set to whether the viewer is someone other than profileUserId. An empty list hides
     * the recycler view; the whole section stays visible only for the owner.
     */
    private fun onWorkListChanged(activity: Activity, viewModel: PersonalDataViewModel, workExperienceList: List<WorkExperienceBean>) {
        if (activity is PersonalDataActivity) {
            if (workExperienceList.isNotEmpty()) {
                viewModel.vb.recyclerViewWork.setVisibility(View.VISIBLE)
                if (SPUtils.getUserId() != activity.profileUserId) {
                    viewModel.vb.btnAddWork.setVisibility(View.GONE)
                } else {
                    viewModel.vb.btnAddWork.setVisibility(View.VISIBLE)
                }
                activity.workExperienceAdapter.setEditable(SPUtils.getUserId() != activity.profileUserId)
                activity.workExperienceAdapter.setList(workExperienceList)
            } else {
                if (SPUtils.getUserId() != activity.profileUserId) {
                    viewModel.vb.llWorkView.setVisibility(View.GONE)
                } else {
                    viewModel.vb.llWorkView.setVisibility(View.VISIBLE)
                }
                //没有数据时不显示recyclerview
                viewModel.vb.recyclerViewWork.setVisibility(View.GONE)
            }
        }
    }

    /**
     * Same rules as the work list: a non-empty list shows the add button only to the owner and
     * sets the editable flag to viewer is not profileUserId, while an empty list hides the
     * recycler view and shows the section only to the owner.
     */
    private fun onEducationListChanged(activity: Activity, viewModel: PersonalDataViewModel, educationExperienceList: List<EducationBean>) {
        if (activity is PersonalDataActivity) {
            if (educationExperienceList.isNotEmpty()) {
                viewModel.vb.recyclerViewEducation.setVisibility(View.VISIBLE)
                if (SPUtils.getUserId() != activity.profileUserId) {
                    viewModel.vb.btnAddEducation.setVisibility(View.GONE)
                } else {
                    viewModel.vb.btnAddEducation.setVisibility(View.VISIBLE)
                }
                activity.educationExperienceAdapter.setEditable(SPUtils.getUserId() != activity.profileUserId)
                activity.educationExperienceAdapter.setList(educationExperienceList)
            } else {
                if (SPUtils.getUserId() != activity.profileUserId) {
                    viewModel.vb.llEducationView.setVisibility(View.GONE)
                } else {
                    viewModel.vb.llEducationView.setVisibility(View.VISIBLE)
                }
                //没有数据时不显示recyclerview
                viewModel.vb.recyclerViewEducation.setVisibility(View.GONE)
            }
        }
    }
}
