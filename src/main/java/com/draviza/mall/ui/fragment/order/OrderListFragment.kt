/*
 * Shows one tab of the user's orders in a pull-to-refresh list and passes list actions to the view
 * model. newInstance stores the tab type in the arguments. initData copies it into
 * viewModel.orderType, adds a stage-payment header on the WAITPAY tab, attaches a footer and
 * starts an automatic refresh. Refresh and load-more gestures, and the ORDER_SELECT_INFO and
 * REFRESH_ORDER events, all end in viewModel.getListInfo. Row, store-name and order-button taps
 * either open another screen or call the view model with the item's order_id or order_sn.
 */
package com.draviza.mall.ui.fragment.order

import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.draviza.mall.listener.OrderBtnClickListener
import com.chad.library.adapter.base.BaseQuickAdapter
import com.draviza.mall.R
import com.draviza.mall.base.fragment.BaseFragment
import com.draviza.mall.bean.event.EventCode
import com.draviza.mall.bean.event.EventMessage
import com.draviza.mall.bean.order.OrderDatabean
import com.draviza.mall.databinding.FragmentOrderListBinding
import com.draviza.mall.databinding.ItemFooterBinding
import com.draviza.mall.databinding.ItemOrderPendingPaymentBinding
import com.draviza.mall.ui.activity.order.OrderDetailActivity
import com.draviza.mall.ui.activity.order.OrderRefundActivity
import com.draviza.mall.ui.activity.order.OrderStagePaymentActivity
import com.draviza.mall.ui.activity.store.StoreDetialActivity
import com.draviza.mall.ui.adapter.order.OrderListAdapter
import com.draviza.mall.ui.viewmodel.order.OrderListViewModel
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener

class OrderListFragment : BaseFragment<OrderListViewModel, FragmentOrderListBinding>() {
    companion object Factory {
        /**
         * Use this instead of the constructor so the tab type reaches initData through the
         * arguments; the "tabType" key must match the one read there.
         */
        fun newInstance(tabType: String): OrderListFragment {
            val args = Bundle()
            args.putString("tabType", tabType)
            val fragment = OrderListFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * One adapter for the fragment's lifetime: initView binds it to the RecyclerView, initData
     * adds the header and footer, and getOrderListAdapter hands the same instance to callers.
     */
    private val orderListAdapter: OrderListAdapter
    = OrderListAdapter()

    /**
     * Builds the header that only the WAITPAY tab gets; tapping anywhere on it opens the
     * stage-payment order screen. attachToRoot is false so the adapter, not the RecyclerView, adds
     * the view.
     */
    private fun createPaymentHintView(): View {
        val recyclerView: ViewGroup = viewBinding.recyclerView
        // Inflate the binding through its generated static inflate method
        val itemViewBinding = ItemOrderPendingPaymentBinding::class.java
            .getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
            .invoke(null, LayoutInflater.from(recyclerView.context), recyclerView, false) as ItemOrderPendingPaymentBinding
        itemViewBinding.tvTitle.text = "阶段付款订单转到这里了"
        // The string resource is formatted with the argument 1 and then parsed as HTML, so markup
        // inside the resource is rendered as styled text.
        itemViewBinding.tvDes.text = Html.fromHtml(getString(R.string.order_payment_hint, 1))
        itemViewBinding.root.setOnClickListener {
            OrderStagePaymentActivity.launch(hostActivity)
        }
        return itemViewBinding.root
    }

    override fun handleEventMessage(msg: EventMessage) {
        super.handleEventMessage(msg)
        // Codes are compared with ===, which in Kotlin is reference equality rather than equals().
        if (msg.code === EventCode.ORDER_SELECT_INFO) {
            // A null or empty payload is ignored, so selectYear and the current list stay
            // unchanged.
            if (!msg.msg.isNullOrEmpty()) {
                viewModel.selectYear = msg.msg
                viewModel.getListInfo()
            }
        } else if (msg.code === EventCode.REFRESH_ORDER) {
            viewModel.getListInfo()
        }
    }

    override fun initData() {
        val args = arguments
        if (args != null) {
            // If the argument is absent, getString returns null and toString turns it into the
            // text "null", which then becomes orderType.
            val tabtype = args.getString("tabType").toString()
            viewModel.orderType = tabtype
            if (tabtype.equals("WAITPAY")) {
                orderListAdapter.setHeaderView(createPaymentHintView())
            }
        }
        // autoRefresh plays the pull-down animation and fires the onRefresh callback, which loads
        // the list through getListInfo.
        viewBinding.refreshLayout.autoRefresh()
        val recyclerView: ViewGroup = viewBinding.recyclerView
        // Inflate the footer binding through its generated static inflate method
        val footerBinding = ItemFooterBinding::class.java
            .getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
            .invoke(null, LayoutInflater.from(recyclerView.context), recyclerView, false) as ItemFooterBinding
        // Unlike the header, the footer is added on every tab.
        orderListAdapter.setFooterView(
            footerBinding
                .root
        )
    }

    override fun initView() {
        viewBinding.recyclerView.layoutManager = LinearLayoutManager(activity)
        viewBinding.recyclerView.adapter = orderListAdapter
        var testDataList = mutableListOf<String>()
        for (i in 0..9) {
            testDataList.add(i.toString())
        }
        viewBinding.refreshLayout.setEnableLoadMore(true)
        viewBinding.refreshLayout.setEnableRefresh(true)
        // The adapter shows this layout whenever its data list is empty, for example a tab with no
        // orders.
        orderListAdapter.setEmptyView(R.layout.item_order_search_empt)
    }

    override fun initListener() {
        viewBinding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) { // 刷新
                viewModel.getListInfo()
            }

            // Only this path passes true to getListInfo, which is what sets load-more apart from a
            // plain reload.
            override fun onLoadMore(refreshLayout: RefreshLayout) { // 加载更多
                viewModel.getListInfo(true)
            }
        })

        orderListAdapter.setOnItemClickListener { adapter: BaseQuickAdapter<*, *>, view: View, position: Int ->
            //订单详情
            OrderDetailActivity.start(hostActivity, orderListAdapter.getItem(position).order_id)
        }
        orderListAdapter.setOrderBtnClickListener(object : OrderBtnClickListener {
            override fun cancelOrder(item: OrderDatabean) {
                viewModel.cancelOrder(item.order_id)
            }
            override fun deleteOrder(item: OrderDatabean) {
                viewModel.deleteOrder(item.order_id)
            }

            override fun remindShipping(item: OrderDatabean) {
                viewModel.remindOrder(item.order_id)
            }

            override fun confirmReceipt(item: OrderDatabean) {
                viewModel.sureOrder(item.order_id)
            }
        })

        orderListAdapter.setOnItemChildClickListener { adapter, view, position -> // 子条目 点击事件
            val itemData = orderListAdapter.getItem(position)
            when (view.id) {
                R.id.tv_store_name -> {  // 点击商店名称，跳转到商店详情
                    StoreDetialActivity.start(hostActivity, itemData.store_id, 0)
                }

                // The button's action depends on its current label: the "撤销退款" text withdraws the
                // refund through cancelOrderRefund, and any other label opens the refund screen.
                // Both use order_sn, not order_id, and a view that is not a TextView does nothing.
                R.id.btn_refund -> {
                    if (view is TextView) {
                        var textString = view.text.toString()
                        if (textString == "撤销退款") {
                            viewModel.cancelOrderRefund(itemData.order_sn)
                        } else {
                            OrderRefundActivity.start(hostActivity, itemData.order_sn)
                        }
                    }
                }
                else -> {}
            }
        }
    }

    fun getOrderListAdapter(): OrderListAdapter{
        return orderListAdapter
    }

    /**
     * Left empty; loading is driven by autoRefresh and the refresh listener instead.
     */
    override fun loadData2() {
    }
}
