package com.draviza.mall.ui.viewmodel.order

import android.app.Activity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.draviza.mall.base.viewmodel.BaseViewModel
import com.draviza.mall.bean.order.OrderPayResultBean
import com.draviza.mall.databinding.ActivityPayResultBinding

/**
 * Reports the pay SDK's outcome (PAY_STATUS extra, 1 = paid) for the order of PayResultActivity
 * (ORDER_TYPE 1 = master order) and shows the pay status the server then holds.
 */
class PayResultViewModel : BaseViewModel<ActivityPayResultBinding>() {
    val payResultData = MutableLiveData<OrderPayResultBean>()

    override fun onBindActivity(activity: Activity, owner: LifecycleOwner) {
        super.onBindActivity(activity, owner)
        // PayResultActivity (this view model's screen) is reached by name: it comes into the build
        // with the order screens it links to.
        payResultData.observe(owner) { activity.javaClass.getMethod("showPayResult", OrderPayResultBean::class.java).invoke(activity, it) }
        val sn = activity.intent.getStringExtra("ORDER_SN") ?: return
        val params = HashMap<String, String>()
        params[if (activity.intent.getIntExtra("ORDER_TYPE", 0) == 1) "master_order_sn" else "order_sn"] = sn
        params["pay_status"] = activity.intent.getIntExtra("PAY_STATUS", 0).toString()
        launch({ httpUtil.getPayStatus(params) }, payResultData)
    }
}
