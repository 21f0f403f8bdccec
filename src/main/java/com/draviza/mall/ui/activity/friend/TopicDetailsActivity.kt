/*
 * Runs a topic page with a collapsing title bar, a follow button, discussion and read counts, and
 * a paged list of posts. initData reads the topic id from the launch intent and calls autoRefresh;
 * the refresh and load-more listeners ask TopicDetailsViewModel for data. The detailsData observer
 * fills the header and passes each page to showDynamicList. Like and follow taps go to the view
 * model, and their observers then update the rows and the button here. handleEvent applies like,
 * delete and shield events posted by other screens to the loaded rows.
 */
package com.draviza.mall.ui.activity.friend

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Rect
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.draviza.mall.R
import com.draviza.mall.base.activity.BaseActivity
import com.draviza.mall.bean.event.EventCode
import com.draviza.mall.bean.event.EventMessage
import com.draviza.mall.bean.friend.FriendCircleDataBean
import com.draviza.mall.bean.friend.ThemeInfo
import com.draviza.mall.databinding.ActivityTopicDetailsBinding
import com.draviza.mall.databinding.ItemTopicHeaderBinding
import com.draviza.mall.ui.adapter.friend.FriendSquareContentAdapter
import com.draviza.mall.ui.viewmodel.friend.TopicDetailsViewModel
import com.draviza.mall.utils.ToastUtil
import com.draviza.mall.utils.UmengUtils
import com.google.android.material.internal.CollapsingTextHelper
import com.gyf.immersionbar.ImmersionBar
import com.draviza.mall.helper.EventBusHelper
import com.draviza.mall.listener.ConfirmClickListener
import com.draviza.mall.widget.dialog.DialogHelper

class TopicDetailsActivity : BaseActivity<TopicDetailsViewModel, ActivityTopicDetailsBinding>() {

    /**
     * Replaced in initData by the "themeId" intent extra, which can be null if the launcher passed
     * null.
     */
    var themeId: String? = "0"

    val contentAdapter = FriendSquareContentAdapter()

    /**
     * Stays null until the first detailsData emission, so the camera button refuses to open the
     * composer before the topic has loaded.
     */
    var themeInfo: ThemeInfo? = null

    init {
        needDesignBar = true
    }

    companion object {
        @JvmStatic
        fun open(context: Context, themeId: String?) {
            // No activity starts when EventBusHelper.isFastActivity returns true for this context.
            // The extra key must match the one initData reads.
            if (EventBusHelper.isFastActivity(context)) {
                return
            }
            val intent = Intent(context, TopicDetailsActivity::class.java)
            intent.putExtra("themeId", themeId)
            context.startActivity(intent)
        }
    }

    override fun initClick() {
        //添加
        vb.ivCamera.setOnClickListener {
            UmengUtils.getInstance().topicDetialCamera()
            if (themeInfo == null) {
                ToastUtil.showToast("话题数据为空")
                return@setOnClickListener
            }
            DynamicSendActivity.start(mContext, 5, theme = themeInfo)
        }
        //关注
        vb.btnAttention.setOnClickListener {
            // Follow state is read back from the button label, so updateFollowButton's exact texts
            // decide the branch. The label "关注" sends follow(themeId, 1). Any other label opens a
            // confirm dialog whose leftClick sends follow(themeId, 0) and whose rightClick does
            // nothing.
            if (vb.btnAttention.text.toString() == "关注") {
                UmengUtils.getInstance().topicDetialFollow("关注")
                vm.follow(themeId, 1)
            } else {
                UmengUtils.getInstance().topicDetialFollow("取消关注")
                DialogHelper.showConfirmDialog(this, "是否取消关注该话题", "取消关注", "再看看", object : ConfirmClickListener {
                    override fun rightClick() {

                    }

                    override fun leftClick() {
                        vm.follow(themeId, 0)
                    }
                })
            }
        }
        vb.toolbar.setNavigationOnClickListener {
            onBackPressed()
        }
        //刷新
        vb.refreshLayout.setOnRefreshListener {
            vm.getData(themeId)
        }
        //加载更多
        vb.refreshLayout.setOnLoadMoreListener {
            vm.getData(themeId, true)
        }
        //详情
        contentAdapter.setOnItemClickListener { _, _, position ->
            val item = contentAdapter.getItem(position)
            // Posts with audit_status -2 ignore taps, so no detail page opens for them.
            if (item.audit_status == -2){

                return@setOnItemClickListener
            }
            TopicContentDetailsActivity.start(mContext, item.id)
            UmengUtils.getInstance().topicDetialContentCard()
        }
        //点赞
        contentAdapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.iv_like, R.id.tv_like -> {
                    val item = contentAdapter.getItem(position)
                    if (item.audit_status == -2){

                        return@setOnItemChildClickListener
                    }

                    // Sends the opposite of the current state: praises_status 0 sends 1, and any
                    // other value sends 0. The position is kept so the likeData observer can find
                    // the row again through vm.likePosition.
                    val type = if (item.praises_status == 0) 1 else 0
                    vm.dynamicLike(position, item.id, type)
                }
            }
        }

        // 通过反射让折叠后的标题从左边缘开始排布
        vb.collapsingLayout.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
            @SuppressLint("RestrictedApi")
            override fun onLayoutChange(view: View?, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
                // Acts on the first layout change whose bottom edge is unchanged, then detaches,
                // so the bounds are rewritten once. It reads the layout's private
                // collapsingTextHelper and that helper's collapsedBounds by reflection. It keeps
                // their top and bottom, sets left to 0 and right to this layout's right edge, then
                // calls recalculate. If a field is missing or not accessible, the trace is printed
                // and the title stays where the layout put it.
                if (oldBottom == bottom) {
                    vb.collapsingLayout.removeOnLayoutChangeListener(this)
                    try {
                        val helperField = vb.collapsingLayout.javaClass.getDeclaredField("collapsingTextHelper")
                        helperField.isAccessible = true
                        val helper = helperField[vb.collapsingLayout] as CollapsingTextHelper
                        helperField.isAccessible = false
                        val boundsField = helperField.type.getDeclaredField("collapsedBounds")
                        boundsField.isAccessible = true
                        val bounds = boundsField[helper] as Rect
                        boundsField.isAccessible = false
                        helper.setCollapsedBounds(0, bounds.top, right, bounds.bottom)
                        helper.recalculate()
                    } catch (e: NoSuchFieldException) {
                        e.printStackTrace()
                    } catch (e: IllegalAccessException) {
                        e.printStackTrace()
                    }
                }
            }
        })
    }

    override fun initData() {
        intent?.run {
            // autoRefresh fires the refresh listener, which loads the first page for this id.
            themeId = getStringExtra("themeId")
            vb.refreshLayout.autoRefresh()
        }
    }

    override fun initView() {
        ImmersionBar.with(this)
            .autoDarkModeEnable(true)
            .statusBarDarkFont(true)
            .navigationBarColorInt(Color.WHITE)
            .titleBar(vb.toolbar)
            .init()

        vb.collapsingLayout.setExpandedTitleColor(Color.parseColor("#8495D9"))
        vb.collapsingLayout.setCollapsedTitleTextColor(
            ContextCompat.getColor(
                mContext,
                R.color.color_black_33
            )
        )
        // With no item animator, replacing a row after a like redraws it without the default
        // change animation.
        vb.recyclerView.itemAnimator = null
        vb.recyclerView.adapter = contentAdapter
        vb.recyclerView.layoutManager = LinearLayoutManager(mContext)

        UmengUtils.getInstance().topicDetialLoad()
    }

    @SuppressLint("SetTextI18n")
    override fun initViewModel() {
        // Each emission rebuilds the header view with the latest total. showDynamicList then
        // replaces or appends rows according to vm.page.
        vm.detailsData.observe(this) {
            themeInfo = it.theme_info

            vb.toolbar.title = "#${it.theme_info.theme}#"
            vb.btnAttention.visibility = View.VISIBLE
            updateFollowButton(it.theme_info.is_follow())
            // For example, discusses 12 and views 340 show as "讨论：12  阅读：340".
            vb.tvContent.text = "讨论：${it.theme_info.discusses}  阅读：${it.theme_info.views}"
            contentAdapter.setHeaderView(createTopicHeader(it.dynamic_list.total))
            showDynamicList(it.dynamic_list.data)
        }

        vm.likeData.observe(this) {
            // vm.likePosition is the adapter position that was passed to dynamicLike. Status 0
            // becomes 1 with praises +1, for example 7 becomes 8. Status 1 becomes 0 with praises
            // -1. Any other status leaves the row unchanged. The broadcast lets other screens
            // apply the same change.
            val item = contentAdapter.getItem(vm.likePosition)

            if (item.praises_status == 0) {
                item.praises_status = 1
                item.praises += 1
            } else if (item.praises_status == 1) {
                item.praises_status = 0
                item.praises -= 1
            }

            contentAdapter.setData(vm.likePosition, item)
            contentAdapter.updateThemeId(themeId!!)

            EventBusHelper.post(EventMessage(EventCode.DYNAMIC_LIKE, arg1 = vm.likeId))
        }

        vm.followData.observe(this) {
            // Flips the button from its current label. Whatever the response contains is not read.
            if (vb.btnAttention.text.toString() == "关注") {
                updateFollowButton(1)
            } else {
                updateFollowButton(0)
            }
        }
    }

    override fun handleEvent(msg: EventMessage) {
        super.handleEvent(msg)

        if (msg.code == EventCode.DYNAMIC_LIKE) {
            // 其他页面点赞数据同步
            if (isFront) return
            val id = msg.arg1
            val datas = vm.detailsData.value?.dynamic_list
            // datas only gates the loop, so nothing happens before the first detail load.
            datas?.let {
                // The index is found in the adapter's own list, which holds every loaded page.
                for ((index, item) in contentAdapter.data.withIndex()) {
                    if (item.id != id) {
                        continue
                    }
                    val itemData = contentAdapter.getItem(index)

                    if (itemData.praises_status == 0) {
                        itemData.praises_status = 1
                        itemData.praises += 1
                    } else if (itemData.praises_status == 1) {
                        itemData.praises_status = 0
                        itemData.praises -= 1
                    }
                    contentAdapter.setData(index, itemData)
                    contentAdapter.updateThemeId(themeId!!)
                    // Only the first row with a matching id is toggled.
                    break
                }
            }
        } else if (msg.code == EventCode.DELETE_DYNAMIC) {
            // 删除数据同步
            if (isFront) return
            val id = msg.arg1
            val datas = vm.detailsData.value?.dynamic_list
            datas?.let {
                for ((index, item) in contentAdapter.data.withIndex()) {
                    if (item.id != id) {
                        continue
                    }
                    val itemData = contentAdapter.getItem(index)
                    // Only the first row with a matching id is removed, and this is skipped while
                    // the screen is in front.
                    contentAdapter.remove(itemData)
                    break
                }
            }
        } else if (msg.code == EventCode.SHIELD_DYNAMIC) {
            //屏蔽信息同步数据
            try {
                // The id arrives as a string in msg.msg and is compared with each row id's text.
                // The loop walks a copy, so removals do not disturb the iteration. Every matching
                // row is removed, even while this screen is in front.
                val id = msg.msg
                val list = contentAdapter.data
                for (item in list.toList()) {
                    if (TextUtils.equals(item.id.toString(), id)) {
                        contentAdapter.remove(item)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else if (msg.code == EventCode.FLITER_USER_DYNAMIC) {
            // Reloads the first page of this topic.
            vm.getData(themeId)
        }
    }

    /**
     * Page 1 with no rows ends both refresh and load-more and shows an empty list. Page 1 with
     * rows replaces the list. Later pages are appended. If pageSize is 10, a page of 4 rows marks
     * the list as having no more data, while a full page of 10 leaves load-more enabled.
     */
    fun showDynamicList(data: MutableList<FriendCircleDataBean>, page: Int = vm.page) {

        if (page == 1 && data.size == 0) {
            vb.refreshLayout.finishRefresh()
            vb.refreshLayout.finishLoadMore()
            contentAdapter.setList(ArrayList())
        } else if (page == 1) {
            vb.refreshLayout.finishRefresh()
            contentAdapter.setList(data)
        } else {
            if (data.size < vm.pageSize) {
                vb.refreshLayout.finishLoadMoreWithNoMoreData()
            } else {
                vb.refreshLayout.finishLoadMore()
            }
            contentAdapter.addData(data)
        }
    }

    /**
     * 是否关注
     */
    private fun updateFollowButton(followType: Int) {
        // Type 1 shows the followed label "已关注" with the lighter blue. Any other value shows "关注"
        // with the stronger blue. These texts are what the click handler and the followData
        // observer compare against.
        if (followType == 1) {
            vb.btnAttention.text = "已关注"
            vb.btnAttention.setBackgroundColor(
                ContextCompat.getColor(
                    mContext,
                    R.color.color_blue_97B0FC
                )
            )
        } else {
            vb.btnAttention.text = "关注"
            vb.btnAttention.setBackgroundColor(
                ContextCompat.getColor(
                    mContext,
                    R.color.color_blue_3465FE
                )
            )
        }
    }


    /**
     * 话题的头布局
     */
    @SuppressLint("SetTextI18n")
    private fun createTopicHeader(talkNum: Int): View {
        // Inflating against the RecyclerView with attachToRoot false resolves the layout params
        // without adding the view; the adapter attaches it as the header. A total of 25 shows
        // "全部讨论（25）".
        val binding = ItemTopicHeaderBinding.inflate(
            LayoutInflater.from(vb.recyclerView.context),
            vb.recyclerView, false
        )
        binding.tvAll.text = "全部讨论（$talkNum）"
        return binding.root
    }
}
