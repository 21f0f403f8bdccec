/*
 * Loads and displays a friend square screen: a card of hot and followed topics, a paged list of
 * posts, likes, and filters on posts or users. Each request method hands an httpUtil call and a
 * target LiveData to the inherited launch. onBindFragment attaches observers to those LiveData
 * that update the fragment: it toggles like counts, passes post pages on, builds the topic rows,
 * and reloads after a user filter. likePosition carries the row index from dynamicLike to the like
 * observer.
 */
package com.draviza.mall.ui.viewmodel.friend

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import com.draviza.mall.base.viewmodel.BaseViewModel
import com.draviza.mall.bean.event.EventCode
import com.draviza.mall.bean.event.EventMessage
import com.draviza.mall.bean.friend.FriendCircleBean
import com.draviza.mall.bean.friend.FriendSquareCardBean
import com.draviza.mall.databinding.FragmentFriendSquareBinding
import com.draviza.mall.ui.activity.friend.TopicDetailsActivity
import com.draviza.mall.ui.adapter.friend.FriendTopicAdapter
import com.draviza.mall.ui.fragment.friend.FriendSquareFragment
import com.draviza.mall.utils.UmengUtils
import com.draviza.mall.helper.EventBusHelper

class FriendSquareViewModel : BaseViewModel<FragmentFriendSquareBinding>() {
    val cardData = MutableLiveData<FriendSquareCardBean>()
    val dynamicData = MutableLiveData<FriendCircleBean>()
    /**
     * range and sort are sent with every getDynamicList request, so a change takes effect on the
     * next call.
     */
    var range = "all"
    var sort = "new"
    val likeData = MutableLiveData<Any?>()
    /**
     * Row index in contentAdapter that the likeData observer updates when the like response
     * arrives.
     */
    var likePosition = 0
    var fliterDynamicData = MutableLiveData<Any?>()
    var fliterUserData = MutableLiveData<Any?>()
    fun getDynamicList(isLoadMore: Boolean = false, showLoading: Boolean = false) {
        // A load-more advances from the previous page, and any other call restarts at page 1: a
        // refresh followed by two load-mores requests pages 1, 2 and 3.
        if (isLoadMore) page++ else page = 1
        launch(
            { httpUtil.getDynamicList(range, sort, page) },
            dynamicData,
            showLoading
        )
    }

    fun getSquareCard() {
        launch(
            { httpUtil.getSquareCard() },
            cardData
        )
    }

    fun setFilter(dynamicId: String) {
        launch(
            { httpUtil.filterDynamic(dynamicId) },
            fliterDynamicData
        )
    }

    fun setFilterUser(userid: String) {
        launch(
            { httpUtil.filterUser(userid) },
            fliterUserData
        )
    }

    /**
     * status is sent to the server unchanged, but the local toggle reads the bean's own
     * praises_status instead of this argument.
     */
    fun dynamicLike(position: Int, id: Int, status: Int) {
        likePosition = position
        launch(
            { httpUtil.dynamicLike(id, status) },
            likeData,
            true
        )
    }

    override fun onBindFragment(fragment: Fragment, owner: LifecycleOwner) {
        super.onBindFragment(fragment, owner)
        // Toggle the liked state of the item locally once the request succeeds
        likeData.observe(owner) {
            (fragment as? FriendSquareFragment)?.apply {
                val bean = contentAdapter.getItem(likePosition)
                // Status 0 becomes 1 and 4 praises become 5, while status 1 becomes 0 and 5
                // praises become 4. Any other status leaves the bean as it is, though it is still
                // written back.
                if (bean.praises_status == 0) {
                    bean.praises_status = 1
                    bean.praises = bean.praises + 1
                } else if (bean.praises_status == 1) {
                    bean.praises_status = 0
                    bean.praises = bean.praises - 1
                }
                // The bean is written back at the same index so the adapter redraws that row.
                contentAdapter.setData(likePosition, bean)
            }
        }
        dynamicData.observe(owner) { data ->
            (fragment as? FriendSquareFragment)?.apply {
                // Only the inner list goes to the fragment, and showData decides whether it
                // appends or replaces.
                showData(data.data)
            }
        }
        cardData.observe(owner) { data ->
            val hot = data.hot
            val follow = data.follow
            // Each emission builds a new horizontal adapter for a section, and the section is
            // shown only when its list is non-empty.
            if (hot.isNotEmpty()) {
                vb.clHotParent.visibility = View.VISIBLE
                val hotT = FriendTopicAdapter(false)
                vb.hotRecycler.adapter = hotT
                vb.hotRecycler.layoutManager = LinearLayoutManager(
                    fragment.context,
                    LinearLayoutManager.HORIZONTAL,
                    false
                )
                hotT.setList(hot)
                // The click reads the hot list captured from this emission, so positions match
                // what setList received.
                hotT.setOnItemClickListener { adapter, view, position ->
                    UmengUtils.getInstance().squareHotTopic()
                    TopicDetailsActivity.open(vb.hotRecycler.context, hot[position].id)
                }
            } else vb.clHotParent.visibility = View.GONE
            if (follow.isNotEmpty()) {
                vb.clAttentionParent.visibility = View.VISIBLE
                val attention = FriendTopicAdapter(false)
                vb.attentionRecycler.adapter = attention
                vb.attentionRecycler.layoutManager = LinearLayoutManager(
                    fragment.context,
                    LinearLayoutManager.HORIZONTAL,
                    false
                )
                attention.setList(follow)
                attention.setOnItemClickListener { adapter, view, position ->
                    UmengUtils.getInstance().squareFollowTopic()
                    TopicDetailsActivity.open(vb.hotRecycler.context, follow[position].id)
                }
            } else vb.clAttentionParent.visibility = View.GONE
            // The header is hidden only when both topic sections are hidden.
            if (vb.clAttentionParent.visibility == View.VISIBLE || vb.clHotParent.visibility == View.VISIBLE)
                vb.llHeader.visibility = View.VISIBLE
            else vb.llHeader.visibility = View.GONE
        }
        fliterUserData.observe(owner) {
            // After a user is filtered, the event is posted and both the card and the first page
            // of posts are reloaded without a loading indicator.
            EventBusHelper.post(EventMessage(EventCode.FLITER_USER_DYNAMIC))
            getSquareCard()
            getDynamicList()
        }
    }
}
