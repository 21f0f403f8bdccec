/*
 * Shows the user's staged-payment orders in one list with a footer, filled from a single request
 * when the screen starts.
 */
package com.draviza.mall.ui.activity.order

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.draviza.mall.base.activity.BaseActivity
import com.draviza.mall.base.viewmodel.BaseViewModel
import com.draviza.mall.databinding.ActivityOrderStagePaymentBinding
import com.draviza.mall.databinding.ItemFooterBinding
import com.draviza.mall.ui.adapter.order.OrderListAdapter

/**
 * A plain list screen with no click handlers of its own; it loads the user's staged-payment orders (STAGE).
 */
class OrderStagePaymentActivity : BaseActivity<BaseViewModel<ActivityOrderStagePaymentBinding>, ActivityOrderStagePaymentBinding>() {

    companion object {

        @JvmStatic
        fun launch(context: Context) {
            // Takes no extras, so the screen reads nothing from the intent.
            context.startActivity(Intent(context, OrderStagePaymentActivity::class.java))
        }
    }

    val orderListAdapter = OrderListAdapter()

    override fun initViewModel() {
    }

    override fun initView() {
        vb.recyclerView.layoutManager = LinearLayoutManager(this)
        vb.recyclerView.adapter = orderListAdapter
        // The footer is inflated against the RecyclerView so its layout params suit that parent,
        // with attachToRoot false because the adapter adds the view itself.
        orderListAdapter.addFooterView(ItemFooterBinding.inflate(LayoutInflater.from(vb.recyclerView.context), vb.recyclerView, false).root)
    }

    override fun initClick() {
    }

    override fun initData() {
        // A local LiveData is observed by this activity and passed to vm.launch with the request,
        // and each value it gets replaces the whole list with its data. Only page 1 is requested,
        // sized by vm.pageSize.
        val data = androidx.lifecycle.MutableLiveData<com.draviza.mall.bean.order.OrderBean>()
        data.observe(this) { orderListAdapter.setList(it.data) }
        vm.launch({ vm.httpUtil.getOrderListApi("STAGE", "", vm.pageSize, 1) }, data)
    }
}
