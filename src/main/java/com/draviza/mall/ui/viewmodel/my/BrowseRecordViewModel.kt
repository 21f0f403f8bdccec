/*
 * Loads paged browsing-history records, marks where each new date starts, deletes records, and
 * shows recommendations when the history is empty. The observers set up in onBindActivity feed
 * each result into BrowseRecordActivity's adapter and end the refresh layout's refresh or
 * load-more state. The datas and firstDate fields persist across pages so the date grouping
 * carries on between pages, and both reset when page is 1.
 */
package com.draviza.mall.ui.viewmodel.my

import android.app.Activity
import android.text.TextUtils
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.draviza.mall.base.viewmodel.BaseViewModel
import com.draviza.mall.bean.BrowseRecordBean
import com.draviza.mall.bean.BrowseRecordDataBean
import com.draviza.mall.bean.order.OrderRecommendBean
import com.draviza.mall.databinding.ActivityBrowseRecordBinding
import com.draviza.mall.ui.activity.my.BrowseRecordActivity

class BrowseRecordViewModel : BaseViewModel<ActivityBrowseRecordBinding>() {

    /**
     * Set by deleteRecords to the type of the most recent delete request.
     */
    var type = 0    //删除类型

    var recordData = MutableLiveData<BrowseRecordBean>()
    var deleteData = MutableLiveData<Any>()
    /**
     * Accumulates every record loaded so far, so the adapter always receives the full list.
     */
    var datas = mutableListOf<BrowseRecordDataBean>()
    /**
     * Date of the last record added, so the next record with the same date gets no date marker.
     */
    var firstDate = ""

    fun loadRecords() {
        launch({
            httpUtil.getRecordList(page, pageSize)
        }, recordData)
    }

    /**
     * Once the delete returns, the deleteData observer calls loadRecords with the current page.
     */
    fun deleteRecords(type: Int, ids: String) {
        this.type = type
        launch({
            httpUtil.deleteBrowseRecords(type, ids)
        }, deleteData)
    }

    /**
     * 推荐商品列表
     */
    val recommendData = MutableLiveData<List<OrderRecommendBean>>()
    fun loadRecommendData() {
        launch({
            httpUtil.getRecommendList(3)
        }, recommendData)
    }

    override fun onBindActivity(activity: Activity, owner: LifecycleOwner) {
        super.onBindActivity(activity, owner)

        recordData.observe(owner) {
            if (activity is BrowseRecordActivity) {
                // Page 1 is a refresh, so earlier records and the date grouping are discarded.
                if (page == 1) {
                    datas.clear()
                    firstDate = ""
                    vb.refreshLayout.finishRefresh()
                } else {
                    vb.refreshLayout.finishLoadMore()
                }
                if (it.data != null && it.data.size > 0) {
                    for (bean in it.data) {
                        // For dates A, A, B, selector becomes true, false, true, and a page that
                        // starts with the previous page's last date gets no new marker.
                        if (TextUtils.equals(firstDate,bean.date)){
                            bean.selector = false
                        }else{
                            firstDate = bean.date
                            bean.selector = true
                        }
                        datas.add(bean)
                    }
                    activity.adapter.setList(datas)
                } else {
                    // An empty first page shows the empty view and loads recommendations, while an
                    // empty later page only ends load-more.
                    if (it.current_page == 1) {
                        activity.adapter.setList(mutableListOf())
                        activity.showEmptyView()
                        loadRecommendData()
                    } else {
                        vb.refreshLayout.finishLoadMore()
                    }
                }
            }
        }

        deleteData.observe(owner) {
            if (activity is BrowseRecordActivity) {
                loadRecords()
            }
        }

        recommendData.observe(owner) {
            if (activity is BrowseRecordActivity) {
                // Once recommendations arrive, further loading stops and they are shown as the
                // adapter's header.
                vb.refreshLayout.finishRefreshWithNoMoreData()
                activity.adapter.setHeaderView(activity.convertRecommendData(it))
            }
        }
    }
}
