/*
 * Requests the like and comment list, marks messages read and clears messages through httpUtil,
 * with each request paired with its own LiveData. Once the ViewModel is bound to a
 * LikeCommentListActivity, list results go to the activity's loadData, and a clear result empties
 * the list and returns paging to page 1.
 */
package com.draviza.mall.ui.viewmodel

import android.app.Activity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.draviza.mall.base.viewmodel.BaseViewModel
import com.draviza.mall.bean.LikeCommentBean
import com.draviza.mall.databinding.ActivityLikeCommentListBinding
import com.draviza.mall.ui.activity.LikeCommentListActivity

/**
 * 点赞和评论列表
 */
class LikeCommentListViewModel : BaseViewModel<ActivityLikeCommentListBinding>() {

    // 点赞和评论列表的数据
    var data = MutableLiveData<LikeCommentBean>()

    // 消息清理结果，收到后清空列表
    var clear = MutableLiveData<Any>()

    // 消息已读结果
    val redMessageData = MutableLiveData<Any>()

    /**
     * Passes bean.data with the base class's current page. Nothing happens if the activity is not
     * a LikeCommentListActivity.
     */
    private fun showComments(activity: Activity, bean: LikeCommentBean) {
        if (activity is LikeCommentListActivity) {
            activity.loadData(bean.data, page, true)
        }
    }

    private fun resetComments(
        activity: Activity,
        viewModel: LikeCommentListViewModel,
        data: Any
    ) {
        if (activity is LikeCommentListActivity) {
            // Resetting page to 1 makes the next getdata call request the first page again.
            viewModel.page = 1
            activity.loadData(arrayListOf(), 1, true)
        }
    }

    /**
     * 我的点赞/评论
     */
    fun getdata() {
        launch(
            {
                // Both page and pageSize come from the base class, so set page before calling to
                // fetch a different page.
                httpUtil.getLikeCommentList(page, pageSize)
            }, data,
        )
    }

    /**
     * 消息已读
     */
    fun readMessage() {
        launch({ httpUtil.markMessageRead() }, redMessageData)
    }

    /**
     * 我的消息清理
     */
    fun clearMessge() {
        launch({ httpUtil.clearMessages() }, clear)
    }

    /**
     * 页面和ViewModel绑定
     */
    override fun onBindActivity(activity: Activity, lifecycleOwner: LifecycleOwner) {
        super.onBindActivity(activity, lifecycleOwner)

        data.observe(lifecycleOwner, {
            showComments(activity, it)
        })

        // Captures this ViewModel so the clear observer can reset its page.
        var viewModel = this

        clear.observe(lifecycleOwner, {
            resetComments(activity, viewModel, it)
        })
    }


}
