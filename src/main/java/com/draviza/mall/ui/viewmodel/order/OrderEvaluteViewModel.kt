/*
 * Loads a paged order list, filtered by orderType and selectYear, and cancels, confirms, deletes
 * or reminds on single orders. getListInfo sets the shared page counter before each request, and
 * the data observer reads that same counter to decide whether a reply replaces or extends datas.
 * Each single-order action passes its own LiveData to launch, and that LiveData's observer shows a
 * toast and reloads the list. All observers are registered in onBindFragment against the
 * fragment's view lifecycle owner.
 */
package com.draviza.mall.ui.viewmodel.order

import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.draviza.mall.base.viewmodel.BaseViewModel
import com.draviza.mall.bean.order.OrderBean
import com.draviza.mall.bean.order.OrderDatabean
import com.draviza.mall.databinding.FragmentOrderListBinding
import com.draviza.mall.ui.fragment.order.OrderListFragment
import com.draviza.mall.utils.ToastUtil

class OrderEvaluteViewModel: BaseViewModel<FragmentOrderListBinding>() {

    var data = MutableLiveData<OrderBean>()
    var canceldata = MutableLiveData<Any>()
    var confirmdata = MutableLiveData<Any>()
    var reminddata = MutableLiveData<Any>()
    var delectdata = MutableLiveData<Any>()

    /**
     * Holds every page loaded so far; it is cleared only when a first-page reply is observed.
     */
    var datas = mutableListOf<OrderDatabean>()
    var orderType = "0"
    var selectYear = ""

    /**
     * A load-more call advances page (for example 2 becomes 3), and any other call resets it to 1,
     * so a plain reload always starts over.
     */
    fun getListInfo(isLoadMore: Boolean = false){
        page = if (isLoadMore) {
            page + 1
        } else {
            1
        }
        launch(
            block = { httpUtil.orderList(
                orderType,
                year = selectYear,
                limit = pageSize,
                page = page
            )
            },
            data
        )
    }

    fun cancelOrder(orderid:String){
        launch(
            block = { httpUtil.cancelOrder(orderid) },
            canceldata,
            isShowLoading = true
        )
    }

    fun sureOrder(orderid:String){
        launch(
            block = { httpUtil.sureOrder(orderid) },
            confirmdata,
            isShowLoading = true
        )
    }

    fun delectOrder(orderid:String){
        launch(
            block = { httpUtil.delectOrder(orderid) },
            delectdata,
        )
    }

    fun remindOrder(orderid: String){
        launch(
            block = { httpUtil.remindOrder(orderid) },
            reminddata,
            isShowLoading = true
        )
    }

    override fun onBindFragment(fragment: Fragment, viewLifecycleOwner: LifecycleOwner) {
        super.onBindFragment(fragment, viewLifecycleOwner)
        data.observe(viewLifecycleOwner,Observer{
            when(fragment){
                is OrderListFragment -> {
                    // The branch depends on page at the time the reply is observed, not on the
                    // reply itself.
                    if (page==1){
                        datas.clear()
                        datas.addAll(it.data)
                        // A reply shorter than pageSize counts as the last page: with pageSize 10,
                        // a reply of 7 items stops further loading.
                        if (it.data.size<pageSize){
                            vb.refreshLayout.finishRefreshWithNoMoreData()
                        }else{
                            vb.refreshLayout.finishRefresh()
                        }
                        // The adapter is always given the whole accumulated datas list, not just
                        // the new page.
                        fragment.getOrderListAdapter().setList(datas)
                    }else{
                        datas.addAll(it.data)
                        fragment.getOrderListAdapter().setList(datas)
                        if (it.data.size<pageSize){
                            vb.refreshLayout.finishLoadMoreWithNoMoreData()
                        }else{
                            vb.refreshLayout.finishLoadMore()
                        }
                    }
                }
            }

        })

        // After any successful action the list reloads from page 1, discarding pages loaded with
        // load-more.
        canceldata.observe(viewLifecycleOwner,Observer{
            ToastUtil.showToast("取消成功")
            getListInfo()
        })

        confirmdata.observe(viewLifecycleOwner,Observer{
            ToastUtil.showToast("确认收货")
            getListInfo()
        })

        delectdata.observe(viewLifecycleOwner,Observer{
            ToastUtil.showToast("删除成功")
            getListInfo()
        })
        reminddata.observe(viewLifecycleOwner,Observer{
            ToastUtil.showToast("已提醒商家发货")
            getListInfo()
        })
    }

}
