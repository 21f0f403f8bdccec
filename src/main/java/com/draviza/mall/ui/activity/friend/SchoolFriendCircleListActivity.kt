/*
 * Shows one school's alumni-circle feed under a collapsing title, with "latest" and "hot" tabs,
 * pull-to-refresh and load-more. Every load goes through the view model: initData reads the school
 * id from the launching Intent and requests the user notification and the first page, and the tab,
 * refresh and load-more handlers adjust the sort type or vm.page before calling loadSchoolContent
 * again. The group-chat and address-book buttons route on the school detail's certify value: 1
 * opens the target, 2 shows a pending toast, and anything else asks for verification. Events
 * posted elsewhere either remove a shielded post from the adapter or reload from page one. A
 * one-shot layout listener uses reflection to widen the collapsed title area.
 */
package com.draviza.mall.ui.activity.friend

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.Rect
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.flyco.tablayout.listener.OnTabSelectListener
import com.draviza.mall.R
import com.draviza.mall.base.activity.BaseActivity
import com.draviza.mall.bean.event.EventCode
import com.draviza.mall.bean.event.EventMessage
import com.draviza.mall.databinding.ActivitySchoolFriendCircleBinding
import com.draviza.mall.databinding.ItemTopicEmptyBinding
import com.draviza.mall.tuikit.chat.ChatActivity
import com.draviza.mall.ui.activity.persion.RealNameAuthenticationActivity
import com.draviza.mall.ui.adapter.friend.FriendSquareContentAdapter
import com.draviza.mall.ui.viewmodel.friend.SchoolFriendCircleListViewModel
import com.draviza.mall.utils.ToastUtil
import com.draviza.mall.utils.UmengUtils
import com.google.android.material.internal.CollapsingTextHelper
import com.gyf.immersionbar.ImmersionBar
import com.draviza.mall.listener.ConfirmClickListener
import com.draviza.mall.widget.dialog.DialogHelper
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo

/**
 * 校友圈列表页面
 * */
class SchoolFriendCircleListActivity :
    BaseActivity<SchoolFriendCircleListViewModel, ActivitySchoolFriendCircleBinding>() {
    init {
        needDesignBar = true
    }

    /**
     * Feed adapter; handleEvent removes rows from it directly, and praise requests refer to its
     * positions.
     */
    val contentAdapter = FriendSquareContentAdapter()
    /**
     * Replaced in initData by the Intent extra, which may be null, and passed unchanged to every
     * loadSchoolContent call.
     */
    var schoolId: String? = ""

    /**
     * Selected tab index plus one, set in onTabSelect; choosing the "热门" tab (index 1) stores 2.
     */
    var position = 1

    /**
     * Handles two event codes. SHIELD_DYNAMIC drops matching posts locally without a reload, and
     * FLITER_USER_DYNAMIC reloads from the first page.
     */
    override fun handleEvent(msg: EventMessage) {
        super.handleEvent(msg)
        if (msg.code == EventCode.SHIELD_DYNAMIC) {
            try {
                // The payload must be the post id as a String; any other type throws
                // ClassCastException, which the catch below prints and ignores.
                val msg1  = msg.msg as String
                // Iterates over a toList() copy because remove changes adapter.data during the
                // loop; every item whose id string matches is removed, duplicates included.
                contentAdapter.data.toList().forEach {
                    if (TextUtils.equals(it.id.toString(),msg1)){
                        contentAdapter.remove(it)
                    }
                }
            }catch (e:Exception){
                e.printStackTrace()
            }
        }else  if (msg.code == EventCode.FLITER_USER_DYNAMIC){
            // Resetting the page first makes the reload start over with the sort type currently
            // set in the view model.
            vm.page = 1
            vm.loadSchoolContent(schoolId)
        }
    }

    override fun initData() {
        // If the extra is absent, getStringExtra yields null and schoolId becomes null.
        intent?.run {
            schoolId = getStringExtra(SCHOOL_ID)
        }
        vm.loadUserNotification()
        vm.loadSchoolContent(schoolId)
    }

    override fun initView() {
        ImmersionBar.with(this)
            .autoDarkModeEnable(true)
            .statusBarDarkFont(true)
            .navigationBarColorInt(Color.WHITE)
            .titleBar(vb.toolbar)
            .init()
        // Index 0 ("最新") maps to sort type "new" and index 1 ("热门") to "hot" in onTabSelect.
        val mTitles = arrayOf("最新", "热门")
        vb.tabLayout.setTabData(mTitles)

        vb.recyclerView.layoutManager = LinearLayoutManager(this)
        vb.recyclerView.adapter = contentAdapter

        // This replaces the manager assigned above, so the mContext-based LinearLayoutManager is
        // the one in effect.
        vb.recyclerView.layoutManager = LinearLayoutManager(mContext)
        // Shown when the adapter has no items; its publish button opens the post composer through
        // openDynamicSend.
        contentAdapter.setEmptyView(createEmptyView())
        //改变toolbar标题颜色为黑色
        vb.viewCollaps.setCollapsedTitleTextColor(ContextCompat.getColor(mContext,R.color.color_black_33))
        //改变toolbar展开时标题颜色为白色
        vb.viewCollaps.setExpandedTitleColor(Color.parseColor("#FFFFFFFF"))
        vb.viewCollaps.setCollapsedTitleTextColor(ContextCompat.getColor(mContext,R.color.color_black_33))
        UmengUtils.getInstance().schoolDetialLoad()

    }

    /**
     * Looks up the binding's static inflate(LayoutInflater, ViewGroup, boolean) by reflection and
     * invokes it with a null receiver. Kotlin's Boolean::class.java is the primitive boolean
     * class, which matches that signature. attachToParent is false, so the adapter adds the root
     * itself.
     */
    private fun createEmptyView(): View {
        // 通过反射调用 inflate 生成空布局
        val emptyViewBinding = ItemTopicEmptyBinding::class.java.run {
            getMethod(
                "inflate",
                LayoutInflater::class.java,
                ViewGroup::class.java,
                Boolean::class.java
            )
        }.invoke(null, LayoutInflater.from(vb.recyclerView.context), vb.recyclerView, false)
        // Smart-casts the Any? result so the binding's views can be used; a wrong type would throw
        // ClassCastException.
        emptyViewBinding as ItemTopicEmptyBinding
        emptyViewBinding.btnPublish.setOnClickListener {
            openDynamicSend()
        }
        return emptyViewBinding.root
    }

    override fun initViewModel() {
    }

    override fun initClick() {
        vb.toolbar.setNavigationOnClickListener { onBackClick() }
        vb.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Load-more increments before loading and refresh resets to 1; after two
                // load-mores from a fresh list the request asks for page 3.
                vm.page++
                vm.loadSchoolContent(schoolId)
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                vm.page = 1
                vm.loadSchoolContent(schoolId)
            }
        })
        vb.tabLayout.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabReselect(position: Int) {}

            // Sets the sort type before reloading; this handler leaves vm.page as it is.
            override fun onTabSelect(position: Int) {
                if (position == 0) {
                    vm.setSortType("new")
                    UmengUtils.getInstance().schoolDetialNew()
                } else {
                    vm.setSortType("hot")
                    UmengUtils.getInstance().schoolDetialHot()
                }
                vm.loadSchoolContent(schoolId)
                this@SchoolFriendCircleListActivity.position = position+1
            }
        })

        // The analytics event fires before the null check, so it is logged even when the detail
        // has not loaded.
        vb.btnAlummiGroup.setOnClickListener {
            UmengUtils.getInstance().schoolDetialGroup()
            if (vm.getSchoolDetail()==null){
                // No school detail yet means the click does nothing further.
                return@setOnClickListener
            }
            if (vm.getSchoolDetail()?.school_info?.certify==1){
                // Opens the school's group chat as chat type 2 with group type "Private", the
                // school name, chat_group_id and a one-element logo list.
                val chatInfo = ChatInfo()
                chatInfo.type = 2
                chatInfo.groupType = "Private"
                chatInfo.chatName = vm.getSchoolDetail()!!.school_info.name
                chatInfo.id = vm.getSchoolDetail()!!.school_info.chat_group_id
                val logos = arrayListOf<String>()
                logos.add(vm.getSchoolDetail()!!.school_info.school_logo)
                ChatActivity.start(mContext, chatInfo,logos)
            }else if (vm.getSchoolDetail()?.school_info?.certify==2){
                ToastUtil.showToast("学校经历认证中，请等待审核~")
            } else{
                // Reached for any certify value other than 1 or 2, including a null detail field.
                DialogHelper.showConfirmDialog(this@SchoolFriendCircleListActivity,"认证后查看校友群，是否现在认证？",
                    "先看看","去认证",
                    object : ConfirmClickListener {
                        override fun leftClick() {
                        }

                        override fun rightClick() {
                            // A missing notification also fails this check and leads to real-name
                            // authentication; otherwise certify is read again at click time.
                            if (vm.getUserNotification()?.real != 1) {
                                RealNameAuthenticationActivity.start(this@SchoolFriendCircleListActivity)
                            } else {
                                if (vm.getSchoolDetail()?.school_info?.certify==2){
                                    ToastUtil.showToast("学校经历认证中，请等待审核~")
                                }else{
                                    EducationAttestationActivity.start(this@SchoolFriendCircleListActivity,vm.getSchoolDetail()!!.school_info.id)
                                }
                            }
                        }
                    })
            }
        }

        // Same gate as the group button, but a confirmed dialog opens the address book if certify
        // has become 1 by then.
        vb.btnAlummiAddressBook.setOnClickListener {
            UmengUtils.getInstance().schoolDetialPhoneList()
            if (vm.getSchoolDetail()==null){
                return@setOnClickListener
            }
            if (vm.getSchoolDetail()?.school_info?.certify==1){
                vm.getSchoolDetail()?.run {
                    SchoolAddressBookDetailsActivity.
                    start(mContext,school_info.student_count,school_info.name,school_info.id)
                }
            }else if (vm.getSchoolDetail()?.school_info?.certify==2){
                ToastUtil.showToast("学校经历认证中，请等待审核~")
            } else{
                DialogHelper.showConfirmDialog(this@SchoolFriendCircleListActivity,"认证后查看校友通讯录，是否现在认证？",
                    "先看看","去认证",
                    object : ConfirmClickListener {
                        override fun leftClick() {

                        }

                        override fun rightClick() {
                            if (vm.getUserNotification()?.real != 1) {
                                RealNameAuthenticationActivity.start(this@SchoolFriendCircleListActivity)
                            } else {
                                if (vm.getSchoolDetail()?.school_info?.certify==1){
                                    vm.getSchoolDetail()?.run {
                                        SchoolAddressBookDetailsActivity.
                                        start(mContext,school_info.student_count,school_info.name,school_info.id)
                                    }
                                }else if (vm.getSchoolDetail()?.school_info?.certify==2){
                                    ToastUtil.showToast("学校经历认证中，请等待审核~")
                                }else{
                                    EducationAttestationActivity.start(this@SchoolFriendCircleListActivity,vm.getSchoolDetail()!!.school_info.id)
                                }
                            }
                        }
                    })
            }
        }
        vb.ivCamera.setOnClickListener {
            UmengUtils.getInstance().schoolDetialCamera()
            // Opens the composer as type 2 for this school only once the detail has loaded.
            vm.getSchoolDetail()?.run {
                DynamicSendActivity.launch(this@SchoolFriendCircleListActivity, 2, school_info)
            }
        }


        contentAdapter.setOnItemClickListener { adapter, view, position ->
            val item = contentAdapter.getItem(position)
            // Posts with audit_status -2 ignore taps entirely, and no analytics event is logged
            // for them.
            if (item.audit_status==-2){
                return@setOnItemClickListener
            }
            UmengUtils.getInstance().schoolDetialContentCard()
            TopicContentDetailsActivity.start(mContext, item.id)

        }

        contentAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.iv_like,
                R.id.tv_like -> {
                    val item = contentAdapter.getItem(position)
                    if (item.audit_status==-2){
                        return@setOnItemChildClickListener
                    }
                    // Toggles the like: praises_status 0 sends 1, and any other value sends 0. The
                    // adapter position is passed so that row can be updated.
                    var status = 1
                    if (item.praises_status == 0) {
                        status = 1
                    } else {
                        status = 0
                    }
                    vm.praise(position, item.id, status)
                }
            }
        }


        vb.viewCollaps.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
            /**
             * 布局稳定后通过反射把折叠标题的范围扩展到整个宽度。
             */
            @SuppressLint("RestrictedApi")
            override fun onLayoutChange(
                v: View?, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int,
                oldTop: Int, oldRight: Int, oldBottom: Int
            ) {
                // Waits for a layout pass in which the bottom edge did not move before adjusting
                // anything.
                if (oldBottom != bottom) {
                    return
                }
                // Removing the listener first makes the adjustment run once only.
                vb.viewCollaps.removeOnLayoutChangeListener(this)
                try {
                    // getDeclaredField searches only the view's exact class. A missing field is
                    // printed below and leaves the title unchanged.
                    val layoutChangeListenerField = vb.viewCollaps.javaClass.getDeclaredField("collapsingTextHelper")
                    layoutChangeListenerField.isAccessible = true
                    val classCollapsingTextHelper: CollapsingTextHelper =
                        layoutChangeListenerField.get(vb.viewCollaps) as CollapsingTextHelper
                    layoutChangeListenerField.isAccessible = false
                    val layoutChangeListenerField1 = layoutChangeListenerField.type.getDeclaredField("collapsedBounds")
                    layoutChangeListenerField1.isAccessible = true
                    // Only the vertical extent of the existing collapsed bounds is kept.
                    val rect = layoutChangeListenerField1.get(classCollapsingTextHelper) as Rect
                    layoutChangeListenerField1.isAccessible = false
                    // Spans the collapsed title from x 0 to the view's right edge, then
                    // recalculate applies the new bounds.
                    classCollapsingTextHelper.setCollapsedBounds(0, rect.top, right, rect.bottom)
                    classCollapsingTextHelper.recalculate()
                } catch (e: NoSuchFieldException) {
                    e.printStackTrace()
                } catch (e: IllegalAccessException) {
                    e.printStackTrace()
                }
            }
        })
    }

    /**
     * Does the same as the camera button but without analytics; nothing happens while the school
     * detail is null.
     */
    private fun openDynamicSend() {
        vm.getSchoolDetail()?.run {
            DynamicSendActivity.launch(mContext, 2, school_info)

        }
    }

    private fun onBackClick() {
        finish()
    }

    companion object {
        private const val SCHOOL_ID = "SCHOOL_ID"

        /**
         * Stores the id under SCHOOL_ID, the key initData reads back.
         */
        fun start(activity: Activity, schoolid: String) {
            val intent = Intent(activity, SchoolFriendCircleListActivity::class.java).putExtra(SCHOOL_ID, schoolid)
            activity.startActivity(intent)
        }
    }
}
