/*
 * Drives the alumni feed fragment: paged posts, the certification that picks the empty view, the
 * school circles strip and likes. loadCircle uses the base page counter, reset to 1 or advanced by
 * one, and the page value decides whether a result replaces or extends the adapter. refreshList
 * fires the certification and the first page in parallel. Both observers check for an empty first
 * page, so the right empty view appears whichever reply comes second. A like only records the
 * item's position; when the server succeeds, the item's count and state are flipped locally.
 */
package com.draviza.mall.ui.viewmodel.friend

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.draviza.mall.base.viewmodel.BaseViewModel
import com.draviza.mall.bean.friend.FriendCircleBean
import com.draviza.mall.bean.friend.SchoolFriendCircleBean
import com.draviza.mall.bean.persional.UserNotificationBean
import com.draviza.mall.databinding.FragmentFriendCircleBinding
import com.draviza.mall.ui.fragment.friend.FriendCircleFragment

class FriendCircleViewModel : BaseViewModel<FragmentFriendCircleBinding>() {
    /** The alumni posts of the user's schools, "new" or "hot" first. */
    val friendCircleData = MutableLiveData<FriendCircleBean>()
    val userNotification = MutableLiveData<UserNotificationBean>()
    private val schoolCircleData = MutableLiveData<MutableList<SchoolFriendCircleBean>>()
    private val likeData = MutableLiveData<Any>()
    private var sort = "new"
    private var likePosition = 0
    private var scrollTop = false

    /**
     * Only stores the order; it applies at the next loadCircle.
     */
    fun switchOrder(order: String) {
        sort = order
    }

    fun loadCircle(loadMore: Boolean = false, scroll2Top: Boolean = false) {
        // For example, page 3 with loadMore becomes 4, and any other call goes back to 1. The page
        // changes before the request is made.
        if (loadMore) page++ else page = 1
        scrollTop = scroll2Top
        launch({ httpUtil.getDynamicList("school", sort, page) }, friendCircleData)
    }

    /** The posts from page 1 and whether the user may see them (certification). */
    fun refreshList() {
        // Neither request waits for the other, so their results can arrive in either order.
        launch({ httpUtil.getUserCertification(null) }, userNotification)
        loadCircle()
    }

    fun loadSchoolCircle() = launch({ httpUtil.getSchoolCircles() }, schoolCircleData)

    fun likeDynamic(position: Int, id: Int, status: Int) {
        likePosition = position
        launch({ httpUtil.dynamicLike(id, status) }, likeData, true)
    }

    override fun onBindFragment(fragment: Fragment, owner: LifecycleOwner) {
        super.onBindFragment(fragment, owner)
        val circle = fragment as FriendCircleFragment
        val adapter = circle.contentAdapter
        friendCircleData.observe(owner) {
            vb.refreshLayout.finishRefresh()
            // A short page ends paging. For example, with a pageSize of 10, a reply of 7 posts
            // marks no more data.
            if (it.data.size < pageSize) vb.refreshLayout.finishLoadMoreWithNoMoreData() else vb.refreshLayout.finishLoadMore()
            if (page == 1) {
                adapter.setList(it.data)
                // Before the certification has arrived, education is read as null, which also
                // counts as != 1.
                if (it.data.isEmpty()) adapter.setEmptyView(circle.createEmptyView(userNotification.value?.education != 1))
                if (scrollTop) vb.contentListView.scrollToPosition(0)
            } else adapter.addData(it.data)
        }
        userNotification.observe(owner) {
            // Rebuilds the empty view when the certification comes after an empty first page.
            if (page == 1 && friendCircleData.value?.data?.isEmpty() == true) adapter.setEmptyView(circle.createEmptyView(it.education != 1))
        }
        schoolCircleData.observe(owner) {
            vb.rlSchool.visibility = if (it.isEmpty()) View.GONE else View.VISIBLE
            if (it.isNotEmpty()) circle.showSchoolCircle(it)
        }
        likeData.observe(owner) {
            // Only one position is kept, so a second like sent before the first returns moves this
            // update to the second item.
            val item = adapter.getItem(likePosition)
            // Flips the like without reading the reply. For example, 5 praises with status 0
            // become 6 with status 1; status 1 goes back to 0 and the count drops by one.
            item.praises += if (item.praises_status == 0) 1 else -1
            item.praises_status = if (item.praises_status == 0) 1 else 0
            adapter.setData(likePosition, item)
        }
        // Errors only stop the load-more spinner; a running pull-to-refresh is left as it is.
        errorData.observe(owner) { vb.refreshLayout.finishLoadMore() }
    }
}
