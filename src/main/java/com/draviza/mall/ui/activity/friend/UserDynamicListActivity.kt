/*
 * The user id and enterType arrive as extras. enterType defaults to 1, and only 0 turns on the
 * adapter's delete control. The view model's page is the paging state: refresh sets it to 1 and
 * load-more increments it, and both then call load, which fetches that page into listData. The
 * observer passes posts and page to BaseListActivity.loadData. If enableRefresh or enableLoadMore
 * returns null, that gesture gets no listener.
 */
package com.draviza.mall.ui.activity.friend

import android.content.Context
import android.content.Intent
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import com.draviza.baselibrary.multi.MultiStateContainer
import com.draviza.mall.R
import com.draviza.mall.base.activity.BaseListActivity
import com.draviza.mall.base.viewmodel.BaseViewModel
import com.draviza.mall.bean.event.EventCode
import com.draviza.mall.bean.event.EventMessage
import com.draviza.mall.bean.friend.FriendCircleBean
import com.draviza.mall.bean.friend.FriendCircleDataBean
import com.draviza.mall.databinding.ActivityUserDynamicListBinding
import com.draviza.mall.ui.adapter.friend.FriendSquareContentAdapter

/** One user's posts, newest first (enterType 0: my own, which I may delete); a tap opens the post. */
class UserDynamicListActivity : BaseListActivity<BaseViewModel<ActivityUserDynamicListBinding>, ActivityUserDynamicListBinding, FriendCircleDataBean>() {
    private var userId = ""
    private val listData = MutableLiveData<FriendCircleBean>()
    /**
     * Any use before initView assigns it throws.
     */
    private lateinit var listAdapter: FriendSquareContentAdapter

    override fun initView() {
        listAdapter = FriendSquareContentAdapter(showDelete = intent.getIntExtra("enterType", 1) == 0)
        vb.recyclerView.layoutManager = LinearLayoutManager(mContext)
        vb.recyclerView.adapter = listAdapter
        // The state container is looked up by id with !!, so a layout without multi_container
        // throws here.
        bindViews(vb.refreshLayout, vb.root.findViewById<MultiStateContainer>(R.id.multi_container)!!, listAdapter)
    }

    override fun initData() {
        // A missing userId becomes an empty string, which is still sent with the request.
        userId = intent.getStringExtra("userId") ?: ""
        // The first load uses the view model's current page without resetting it.
        load()
    }

    private fun load() = vm.launch({ vm.httpUtil.getUserDynamicList(userId, vm.page) }, listData)

    override fun initViewModel() {
        listData.observe(this) { loadData(it.data, vm.page, true) }
    }

    override fun initClick() {
        enableRefresh()?.setOnRefreshListener { vm.page = 1; load() }
        enableLoadMore()?.setOnLoadMoreListener { vm.page++; load() }
        listAdapter.setOnItemClickListener { _, _, position -> TopicContentDetailsActivity.start(mContext, listAdapter.getItem(position).id) }
    }

    /** A post deleted on its page (DELETE_DYNAMIC) leaves the list, as it leaves the feeds. */
    override fun handleEvent(messageEvent: EventMessage) {
        super.handleEvent(messageEvent)
        // Matches arg1 against the post ids and removes only the first match; a post that is not
        // in the loaded pages is left alone.
        if (messageEvent.code == EventCode.DELETE_DYNAMIC) listAdapter.data.firstOrNull { it.id == messageEvent.arg1 }?.let { listAdapter.remove(it) }
    }

    companion object {
        @JvmStatic
        fun start(context: Context, enterType: Int, userId: String?) {
            context.startActivity(Intent(context, UserDynamicListActivity::class.java).putExtra("enterType", enterType).putExtra("userId", userId))
        }
    }
}
