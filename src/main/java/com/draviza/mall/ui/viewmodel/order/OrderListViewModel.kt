/*
 * Loads paged order lists and runs order actions (cancel, confirm receipt, remind, delete, cancel
 * refund), each through launch into its own LiveData. onBindFragment must run first, because it
 * attaches the observers that react to every LiveData here. A list result goes to updateList,
 * which rebuilds or extends datas and ends the refresh layout's refresh or load-more state. After
 * a successful action, its observer shows a toast and reloads from page 1, so the list matches
 * server state after the change.
 */
package com.draviza.mall.ui.viewmodel.order

import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.draviza.mall.base.viewmodel.BaseViewModel
import com.draviza.mall.bean.order.OrderBean
import com.draviza.mall.bean.order.OrderDatabean
import com.draviza.mall.databinding.FragmentOrderListBinding
import com.draviza.mall.ui.fragment.order.OrderListFragment
import com.draviza.mall.utils.ToastUtil

class OrderListViewModel : BaseViewModel<FragmentOrderListBinding>() {

    override fun onBindFragment(fragment: Fragment, owner: LifecycleOwner) {
        super.onBindFragment(fragment, owner)

        // Observed with the given owner, so emissions arrive only while that lifecycle is active;
        // each emission is one fetched page for updateList.
        data.observe(owner) { bean ->
            updateList(fragment, this@OrderListViewModel, bean)
        }

        // These observers reload page 1 rather than editing datas locally.
        canceldata.observe(owner) { onCancelSuccess(this@OrderListViewModel, it) }
        confirmdata.observe(owner) { onConfirmSuccess(this@OrderListViewModel, it) }
        delectdata.observe(owner) { onDeleteSuccess(this@OrderListViewModel, it) }
        reminddata.observe(owner) { onRemindSuccess(this@OrderListViewModel, it) }
        cancelOrderRefundData.observe(owner) { onCancelRefundSuccess(this@OrderListViewModel, it) }
    }

    var data = MutableLiveData<OrderBean>()
    /**
     * Holds the rows of every page loaded so far, in order; it is cleared only when a page-1
     * result arrives.
     */
    var datas: MutableList<OrderDatabean> = ArrayList()
    /**
     * Sent to getOrderListApi as the order filter; a change takes effect on the next getListInfo
     * call.
     */
    var orderType: String = "0"

    /**
     * Passed as filterTime; empty until set.
     */
    var selectYear: String = ""

    fun getListInfo(isLoadMore: Boolean = false) {
        // Load-more advances page before the request, e.g. 2 becomes 3; a refresh resets it to 1,
        // which updateList reads to decide whether to clear datas.
        if (isLoadMore) page++ else page = 1
        launch(
            block = {
                httpUtil.getOrderListApi(
                    orderType,
                    filterTime = selectYear,
                    pageSize = pageSize,
                    page = page
                )
            },
            liveData = data,
            isShowLoading = true
        )
    }

    var canceldata = MutableLiveData<Any>()
    var confirmdata = MutableLiveData<Any>()
    var reminddata = MutableLiveData<Any>()
    var delectdata = MutableLiveData<Any>()

    //取消订单退款
    val cancelOrderRefundData = MutableLiveData<Any>()

    fun cancelOrder(orderid: String) {
        launch(
            block = {
                httpUtil.cancelOrder(orderid)
            },
            liveData = canceldata,
            isShowLoading = true
        )
    }

    fun sureOrder(orderid: String) {
        launch(
            block = {
                httpUtil.sureOrder(orderid)
            },
            liveData = confirmdata,
            isShowLoading = true
        )
    }

    /**
     * 提醒订单
     */
    fun remindOrder(orderid: String) {
        launch({
            httpUtil.remindOrder(orderid)
        }, reminddata, isShowLoading = true)
    }

    fun deleteOrder(orderid: String) {
        // Unlike the other actions, no isShowLoading flag is passed.
        launch(block = {
            httpUtil.deleteOrder(orderid)
        }, delectdata)
    }

    /*
     * 取消订单退款
     * @param orderSn
     * */
    fun cancelOrderRefund(orderSn: String) {
        // Passes isShowError, not isShowLoading.
        launch({
            httpUtil.cancelOrderRefund(orderSn)
        }, cancelOrderRefundData, isShowError = true)
    }

    companion object {

        private fun onCancelRefundSuccess(viewModel: OrderListViewModel, it: Any) {
            ToastUtil.showToast("取消退款成功")
            viewModel.getListInfo(false)
        }

        private fun updateList(
            fragment: Fragment,
            viewModel: OrderListViewModel,
            bean: OrderBean,
        ) {
            // Does nothing unless the fragment is an OrderListFragment. With pageSize 10, a page-1
            // result of 7 rows clears datas, finishes refresh with no more data, and leaves 7
            // rows; a page-2 result of 10 rows finishes load-more normally and brings datas to 17.
            if (fragment is OrderListFragment) {
                if (viewModel.page == 1) {
                    viewModel.datas.clear()
                    // A page with fewer rows than pageSize is treated as the last one, so further
                    // load-more is shut off.
                    if (bean.data.size < viewModel.pageSize) {
                        viewModel.vb.refreshLayout.finishRefreshWithNoMoreData()
                    } else {
                        viewModel.vb.refreshLayout.finishRefresh()
                    }
                } else {
                    if (bean.data.size < viewModel.pageSize) {
                        viewModel.vb.refreshLayout.finishLoadMoreWithNoMoreData()
                    } else {
                        viewModel.vb.refreshLayout.finishLoadMore()
                    }
                }
                viewModel.datas.addAll(bean.data)
                // Passes the whole accumulated list to the adapter each time, not just the new
                // page.
                fragment.getOrderListAdapter().setList(viewModel.datas)
            }
        }

        private fun onRemindSuccess(viewModel: OrderListViewModel, it: Any) {
            ToastUtil.showToast("已提醒商家发货")
            viewModel.getListInfo()
        }

        private fun onDeleteSuccess(viewModel: OrderListViewModel, it: Any) {
            ToastUtil.showToast("删除成功")
            viewModel.getListInfo()
        }

        private fun onConfirmSuccess(viewModel: OrderListViewModel, it: Any) {
            ToastUtil.showToast("确认收货")
            viewModel.getListInfo()
        }

        private fun onCancelSuccess(viewModel: OrderListViewModel, it: Any) {
            ToastUtil.showToast("取消成功")
            viewModel.getListInfo()
        }
    }
}
