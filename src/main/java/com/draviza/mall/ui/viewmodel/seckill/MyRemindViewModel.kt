/*
 * Loads a paged list of the user's seckill reminders and lets items be subscribed or unsubscribed.
 * getReminds requests page number page of size pageSize, with date as the target. The observer
 * registered in onBindActivity picks the reminder adapter or the recommended-items adapter, ends
 * the refresh or load-more state, and fills datalist. subscribe records status first, then sends
 * its request with subscribeData as the target. That observer reloads from page 1 and shows a
 * toast chosen by the recorded status.
 */
package com.draviza.mall.ui.viewmodel.seckill

import android.app.Activity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.draviza.mall.base.viewmodel.BaseViewModel
import com.draviza.mall.bean.seckill.SeckillDataBean
import com.draviza.mall.bean.seckill.SeckillRemindBean
import com.draviza.mall.databinding.ActivityMyRemindBinding
import com.draviza.mall.ui.activity.seckill.MyRemindActivity
import com.draviza.mall.utils.ToastUtil

class MyRemindViewModel : BaseViewModel<ActivityMyRemindBinding>() {

    /**
     * Read by the subscribeData observer to choose the toast: 0 selects the cancel message, any
     * other value the confirmation.
     */
    var subscribeStatus=0

    /**
     * One list shared by whichever adapter is active; cleared on page 1 and appended to on later
     * pages.
     */
    var datalist: MutableList<SeckillDataBean> = arrayListOf()
    var date: MutableLiveData<SeckillRemindBean> = MutableLiveData()
    var subscribeData: MutableLiveData<Any> = MutableLiveData()

    fun getReminds() {
        launch(
            { httpUtil.getRemindList(page, pageSize) }, date,
            isShowLoading = true
        )
    }

    override fun onBindActivity(activity: Activity, owner: LifecycleOwner) {
        super.onBindActivity(activity, owner)
        val viewModel = this
        // Handles each page response. For example, with pageSize 10, responses of 10 and then 4
        // reminders leave 14 entries, and the second response ends load-more with no more data.
        date.observe(owner) {
            if (activity is MyRemindActivity) {
                if (it.subscribe.isNotEmpty()) {
                    vb.recyclerView.adapter = activity.remindAdapter
                    vb.refreshLayout.setEnableLoadMore(true)
                    if (page == 1) {
                        datalist.clear()
                        // A first page shorter than pageSize means there is nothing further to
                        // load.
                        if (it.subscribe.size < pageSize) {
                            vb.refreshLayout.finishRefreshWithNoMoreData()
                        } else {
                            vb.refreshLayout.finishRefresh()
                        }
                    } else {
                        if (it.subscribe.size < pageSize) {
                            vb.refreshLayout.finishLoadMoreWithNoMoreData()
                        } else {
                            vb.refreshLayout.finishLoadMore()
                        }
                    }
                    datalist.addAll(it.subscribe)
                    activity.remindAdapter.setNewInstance(datalist)
                } else {
                    // No reminders yet: fall back to the recommended items
                    vb.recyclerView.adapter = activity.sekillContentAdapter
                    vb.refreshLayout.setEnableLoadMore(false)
                    // Recommendations arrive as one list, so load-more is turned off and an
                    // empty-view header is shown above them.
                    activity.sekillContentAdapter.setHeaderView(activity.createEmptyView(vb.recyclerView))
                    if (page == 1) {
                        datalist.clear()
                        // subscribe is empty in this branch, so its size is 0, and with a positive
                        // pageSize the no-more-data call runs.
                        if (it.subscribe.size < pageSize) {
                            vb.refreshLayout.finishRefreshWithNoMoreData()
                        } else {
                            vb.refreshLayout.finishRefresh()
                        }
                    } else {
                        if (it.subscribe.size < pageSize) {
                            vb.refreshLayout.finishLoadMoreWithNoMoreData()
                        } else {
                            vb.refreshLayout.finishLoadMore()
                        }
                    }
                    datalist.addAll(it.recommend)
                    activity.sekillContentAdapter.setNewInstance(datalist)
                }
            }
        }
        subscribeData.observe(owner){
            // Going back to page 1 makes the reload replace the list instead of extending it.
            viewModel.page = 1
            viewModel.getReminds()
            if(subscribeStatus==0){
                ToastUtil.showToast("秒杀提醒已取消，您可能会抢不到呦～")
            }else{
                ToastUtil.showToast("已设置，将提前3分钟提醒您！ 可在“我的提醒”查看")
            }
        }
    }

    fun subscribe(businessId:String,goodsId:String,status:Int){
        // Set before the request so the observer, which runs after the response, sees this call's
        // status.
        subscribeStatus=status
        launch({httpUtil.subscribeRemind(businessId,goodsId,status)},subscribeData,true,true)
    }

}
