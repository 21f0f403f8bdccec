/*
 * Shows a paged, refreshable list of friend-circle posts and lets the user pick sort order and
 * range before reloading. Pull-to-refresh asks the view model for the square card and a new list,
 * and load-more asks for the next page. showData takes each loaded page: page 1 replaces the list,
 * later pages are appended, and an empty page 1 shows a publish prompt. Event messages change the
 * same adapter in place: they toggle likes, remove deleted or shielded posts and register filters.
 * The adapter's data list and the view model's page, pageSize, sort and range are the state shared
 * by all of these paths.
 */
package com.draviza.mall.ui.fragment.friend

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.draviza.mall.R
import com.draviza.mall.base.fragment.BaseFragment
import com.draviza.mall.bean.event.EventCode
import com.draviza.mall.bean.event.EventMessage
import com.draviza.mall.bean.friend.FriendCircleDataBean
import com.draviza.mall.databinding.FragmentFriendSquareBinding
import com.draviza.mall.databinding.ItemTopicEmptyBinding
import com.draviza.mall.ui.activity.friend.DynamicSendActivity
import com.draviza.mall.ui.activity.friend.TopicActivity
import com.draviza.mall.ui.activity.friend.TopicContentDetailsActivity
import com.draviza.mall.ui.adapter.friend.FriendSquareContentAdapter
import com.draviza.mall.ui.viewmodel.friend.FriendSquareViewModel
import com.draviza.mall.utils.UmengUtils

import com.flyco.tablayout.listener.OnTabSelectListener
import com.draviza.mall.base.error.ErrorResult

class FriendSquareFragment : BaseFragment<FriendSquareViewModel, FragmentFriendSquareBinding>() {

    /**
     * One adapter holds every loaded page, so the event handlers below search its data by id to
     * find the row to change.
     */
    val contentAdapter = FriendSquareContentAdapter()

    override fun loadData2() {
    }

    /**
     * The view is inflated with the recycler view as parent but not attached, so it gets that
     * parent's layout params and the adapter can then host it as its empty view.
     */
    private fun createEmptyView(): View {
        val binding = ItemTopicEmptyBinding.inflate(
            LayoutInflater.from(viewBinding.recyclerView.context),
            viewBinding.recyclerView,
            false
        )
        binding.btnPublish.setOnClickListener {
            DynamicSendActivity.launch(hostActivity, 2)
        }
        return binding.root
    }


    /**
     * page defaults to the view model's current page. With pageSize 10, a page 3 of 7 items ends
     * load-more with no more data and appends the 7 items. A page 3 of 10 items ends load-more
     * normally. An empty page 1 closes both refresh and load-more and clears the list.
     */
    fun showData(data: MutableList<FriendCircleDataBean>, page: Int = viewModel.page) {
        if (page == 1 && data.size == 0) {
            viewBinding.refreshLayout.finishRefresh()
            viewBinding.refreshLayout.finishLoadMore()
            contentAdapter.setList(mutableListOf())
            contentAdapter.setEmptyView(createEmptyView())
            return
        }

        if (page == 1) {
            viewBinding.refreshLayout.finishRefresh()
            contentAdapter.setList(data)
        } else {
            if (data.size < viewModel.pageSize) {
                viewBinding.refreshLayout.finishLoadMoreWithNoMoreData()
            } else {
                viewBinding.refreshLayout.finishLoadMore()
            }
            contentAdapter.addData(data)

        }
    }

    /**
     * Passing false marks the refresh or load-more as failed. Both are closed because the failing
     * request could have been either one.
     */
    override fun onErrorResult(errorResult: ErrorResult) {
        super.onErrorResult(errorResult)
        viewBinding.refreshLayout.finishRefresh(false)
        viewBinding.refreshLayout.finishLoadMore(false)
    }

    /**
     * Each branch returns, so each message is handled by at most one code.
     */
    override fun handleEventMessage(msg: EventMessage) {
        super.handleEventMessage(msg)
        // Nothing changes unless the view model's dynamicData already holds a value.
        if (msg.code == EventCode.DYNAMIC_LIKE) {
            val id = msg.arg1
            // The index is found in the adapter's own list, which holds every loaded page. The
            // return inside forEachIndexed leaves handleEventMessage at the first matching id.
            viewModel.dynamicData.value?.let { data ->
                contentAdapter.data.forEachIndexed { index, friendCircleDataBean ->
                    if (friendCircleDataBean.id == id) {
                        val item = contentAdapter.getItem(index)
                        // Status 0 becomes 1 with one more praise, and 1 becomes 0 with one fewer.
                        // Any other status leaves the item unchanged, but it is still passed to
                        // setData.
                        if (item.praises_status == 0) {
                            item.praises_status = 1
                            item.praises += 1
                        } else if (item.praises_status == 1) {
                            item.praises_status = 0
                            item.praises -= 1
                        }
                        // Writing the item back at the same index rebinds only that row.
                        contentAdapter.setData(index, item)
                        return
                    }
                }
            }
            return
        }

        // Only the first row with the matching id is removed, and only while dynamicData holds a
        // value.
        if (msg.code == EventCode.DELETE_DYNAMIC) {
            val id = msg.arg1
            viewModel.dynamicData.value?.let { data ->
                contentAdapter.data.forEachIndexed { index, friendCircleDataBean ->
                    if (friendCircleDataBean.id == id) {
                        contentAdapter.remove(contentAdapter.getItem(index))
                        return
                    }
                }
            }
            return;
        }

        // This only ends the refresh as failed and sets the empty view. Rows already loaded are
        // kept.
        if (msg.code == EventCode.TOKEN_INVALID) {
            viewBinding.refreshLayout.finishRefresh(false)
            contentAdapter.setEmptyView(createEmptyView())
            return
        }

        // The post id comes as a string in msg.msg and is compared with each id's toString(). The
        // filter is registered first. The loop runs over a toList() copy so that removing rows
        // from the adapter does not disturb it, and every matching row is removed. Any exception
        // is printed and swallowed.
        if (msg.code == EventCode.SHIELD_DYNAMIC) {
            try {
                val id = msg.msg ?: return
                val data = contentAdapter.data
                viewModel.setFilter(id)
                data.toList().forEach {
                    if (TextUtils.equals(it.id.toString(), id)) {
                        contentAdapter.remove(it)
                    }
                }
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
            return
        }

        // Only the user filter is registered here, and no rows are removed.
        if (msg.code == EventCode.SHIELD_USER_DYNAMIC) {
            val userId = msg.msg ?: return
            viewModel.setFilterUser(userId)
            return
        }

    }

    override fun initData() {
        // This starts the refresh animation, which fires the refresh listener set in initListener.
        viewBinding.refreshLayout.autoRefresh()
    }

    override fun initView() {
        viewBinding.recyclerView.setAdapter(contentAdapter)
        viewBinding.recyclerView.setLayoutManager(LinearLayoutManager(hostActivity))
        // With no item animator, setData updates from likes rebind a row without a change
        // animation.
        viewBinding.recyclerView.setItemAnimator(null)//取消动画
        viewBinding.tabLayout.setTabData(arrayOf("最新", "热门"))
        UmengUtils.getInstance().suqareLoad()
    }

    companion object {
        fun createInstance(): FriendSquareFragment {
            // The arguments bundle is empty, so the fragment reads its settings from the view
            // model rather than from arguments.
            val args = Bundle()
            val fragment = FriendSquareFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun initListener() {
        viewBinding.tabLayout.setOnTabSelectListener(object : OnTabSelectListener {
            // Each tab sets the sort value and reloads the list. Any other position reloads with
            // the current sort.
            override fun onTabSelect(position: Int) {
                when (position) {
                    0 -> {
                        //最新
                        viewModel.sort = "new"
                        UmengUtils.getInstance().squareHot()
                    }
                    1 -> {
                        //热门
                        viewModel.sort = "hot"
                        UmengUtils.getInstance().squareNew()
                    }
                }
                viewModel.getDynamicList(false, true)
            }

            override fun onTabReselect(position: Int) {
            }

        })

        viewBinding.tvAll.setOnClickListener {
            // Tapping the range that is already selected returns before anything else, so it
            // neither recolours nor reloads.
            if (TextUtils.equals("all", viewModel.range)) {
                return@setOnClickListener
            }
            viewModel.range = "all"
            viewBinding.tvAll.setTextColor(ContextCompat.getColor(hostActivity, R.color.color_font_222))
            viewBinding.tvFriend.setTextColor(ContextCompat.getColor(hostActivity, R.color.color_grey_AFB3B7))

            viewModel.getDynamicList(false, true)
        }

        viewBinding.tvFriend.setOnClickListener {
            // This analytics call runs even when "chum" is already selected, because it comes
            // before the early return.
            UmengUtils.getInstance().squareFriendcontent()
            if (TextUtils.equals("chum", viewModel.range)) {
                return@setOnClickListener
            }

            viewModel.range = "chum"
            viewBinding.tvAll.setTextColor(ContextCompat.getColor(hostActivity, R.color.color_grey_AFB3B7))
            viewBinding.tvFriend.setTextColor(ContextCompat.getColor(hostActivity, R.color.color_font_222))
            viewModel.getDynamicList(false, true)
        }

        contentAdapter.setOnItemClickListener { adapter, view, position -> //广场热门话题 动态
            val data = contentAdapter.getItem(position)
            // Rows with audit_status -2 do not open the details screen.
            if (data.audit_status == -2) {
                return@setOnItemClickListener
            }
            TopicContentDetailsActivity.start(hostActivity, data.id)

            UmengUtils.getInstance().squareContentCard()
        }

        contentAdapter.setOnItemChildClickListener { adapter, view, position -> //点赞
            when (view.id) {
                R.id.iv_like, R.id.tv_like -> {
                    val item = contentAdapter.getItem(position)
                    if (item.audit_status == -2) {
                        return@setOnItemChildClickListener
                    }
                    // A status of 0 requests 1, and any other status requests 0. The adapter is
                    // not changed here, because the row is updated in place by the DYNAMIC_LIKE
                    // branch of handleEventMessage.
                    viewModel.dynamicLike(position, item.id, if (item.praises_status == 0) 1 else 0)
                }
            }
        }

        viewBinding.refreshLayout.setOnRefreshListener {
            // A refresh reloads the square card and the list together. Load-more below requests
            // only the list.
            viewModel.getSquareCard()
            viewModel.getDynamicList()
        }

        viewBinding.refreshLayout.setOnLoadMoreListener {
            viewModel.getDynamicList(true)
        }

        viewBinding.ivHotTopic.setOnClickListener { v: View? -> TopicActivity.start(hostActivity, 0) }
        viewBinding.ivAttentionTopic.setOnClickListener { v: View? -> TopicActivity.start(hostActivity, 1) }
    }


}
