/*
 * initData's autoRefresh fires the refresh listener, which calls getSchoolTopicData; load-more
 * calls it with true. Each dataList reply goes to BaseListActivity.loadData with the view model's
 * page. A row tap opens the topic's details. A child click follows an unfollowed topic at once but
 * confirms before unfollowing, and any followData reply calls getSchoolTopicData() again, as a
 * refresh does.
 */
package com.draviza.mall.ui.activity.friend

import android.content.Context
import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import com.draviza.mall.base.activity.BaseListActivity
import com.draviza.mall.bean.friend.ThemeInfo
import com.draviza.mall.databinding.ActivityTopicSchoolBinding
import com.draviza.mall.listener.ConfirmClickListener
import com.draviza.mall.ui.adapter.friend.TopicListAdapter
import com.draviza.mall.ui.viewmodel.friend.TopicSchoolViewModel
import com.draviza.mall.widget.dialog.DialogHelper

/** The topics of the user's schools: open one, follow or unfollow it. */
class TopicSchoolActivity : BaseListActivity<TopicSchoolViewModel, ActivityTopicSchoolBinding, ThemeInfo>() {
    val topicAdapter = TopicListAdapter()

    companion object {
        @JvmStatic
        fun start(context: Context) = context.startActivity(Intent(context, TopicSchoolActivity::class.java))
    }

    override fun initView() {
        vb.recyclerView.adapter = topicAdapter
        vb.recyclerView.layoutManager = LinearLayoutManager(mContext)
        bindViews(vb.refreshLayout, vb.multiContainer, topicAdapter)
    }

    override fun initClick() {
        vb.refreshLayout.setOnRefreshListener { vm.getSchoolTopicData() }
        vb.refreshLayout.setOnLoadMoreListener { vm.getSchoolTopicData(true) }
        topicAdapter.setOnItemClickListener { _, _, position -> TopicDetailsActivity.open(mContext, topicAdapter.getItem(position).id) }
        topicAdapter.setOnItemChildClickListener { _, _, position ->
            val item = topicAdapter.getItem(position)
            // Any is_follow other than 1 counts as not followed and leads to follow(id, 1).
            if (item.is_follow != 1) vm.follow(item.id, 1)
            else DialogHelper.showConfirmDialog(mContext, "是否取消关注该话题", "取消关注", "再看看", object : ConfirmClickListener {
                // The left button, 取消关注, unfollows with 0; the right one, 再看看, does nothing here.
                override fun leftClick() = vm.follow(item.id, 0)
                override fun rightClick() {}
            })
        }
    }

    override fun initData() {
        vb.refreshLayout.autoRefresh()
    }

    override fun initViewModel() {
        vm.dataList.observe(this) { loadData(it.data, vm.page, true) }
        vm.followData.observe(this) { vm.getSchoolTopicData() }
    }
}
