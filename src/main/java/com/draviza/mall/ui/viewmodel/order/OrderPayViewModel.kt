/*
 * Runs the order payment screen. getPayAmount fetches the amount due into payOrderAmountData, and
 * its observer writes that amount into the price text and the pay button. pay posts the order with
 * the current payCode, and the server's reply lands in payata. The payata observer then passes the
 * reply's appPayRequest to a payment SDK chosen by payCode. Both pay and the observer read
 * payCode, so if it changes before the reply arrives, the SDK is picked from the new value.
 */
package com.draviza.mall.ui.viewmodel.order

import android.app.Activity
import android.text.Html
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.draviza.mall.R
import com.draviza.mall.base.viewmodel.BaseViewModel
import com.draviza.mall.bean.SubmitOrderBean
import com.draviza.mall.bean.order.OrderPayStatusBean
import com.draviza.mall.bean.order.PaymentTypeBean
import com.draviza.mall.databinding.ActivityOrderPayBinding
import com.draviza.mall.ui.activity.order.OrderPayActivity
import com.draviza.mall.utils.LogUtils
import com.draviza.mall.utils.StringUtil
import com.unionpay.UPPayAssistEx
import com.chinaums.pppay.unify.UnifyPayPlugin
import com.chinaums.pppay.unify.UnifyPayRequest
import org.json.JSONException
import org.json.JSONObject

class OrderPayViewModel : BaseViewModel<ActivityOrderPayBinding>() {

    val payOrderAmountData = MutableLiveData<SubmitOrderBean>()

    /**
     * Holds the reply from payOrder. Each new value starts an SDK payment from the observer in
     * onBindActivity.
     */
    val payata = MutableLiveData<OrderPayStatusBean>()

    /**
     * The observer handles only "app", "trade" and "wx". Any other value is still sent to the
     * server, but no SDK call follows.
     */
    var payCode = "app"
    var paymentTypeData = MutableLiveData<List<PaymentTypeBean>>()
    override fun onBindActivity(activity: Activity, owner: LifecycleOwner) {
        super.onBindActivity(activity, owner)
        payOrderAmountData.observe(owner) {
            // The labels are only updated when the bound activity is an OrderPayActivity.
            if (activity is OrderPayActivity) {
                vb.tvPayMoney.text =
                    Html.fromHtml(activity.getString(R.string.coupon_price, it.order_amount))
                vb.btnPay.text = "支付 " + StringUtil.getGoodsPrice(it.order_amount)
            }
        }
        payata.observe(owner) {
            // 开始使用银联支付
            if (payCode == "app") {
                var tn = ""
                // If appPayRequest does not parse as JSON or has no "tn" key, tn falls back to the
                // empty string, and startPay is still called.
                tn = try {
                    val data = JSONObject(it.appPayRequest.toString())
                    data.getString("tn")
                } catch (e: JSONException) {
                    e.printStackTrace()
                    ""
                }
                UPPayAssistEx.startPay(activity, null, null, tn, "00")

            } else if (payCode == "trade") {
                val p: UnifyPayRequest?
                p = UnifyPayRequest()
                p.payChannel = "04"
                p.payData = it.appPayRequest.toString()
                val instance = UnifyPayPlugin.getInstance(activity)
                instance.sendPayRequest(p)

            } else if (payCode == "wx") {
                val p: UnifyPayRequest?
                p = UnifyPayRequest()
                p.payChannel = "01"
                p.payData = it.appPayRequest.toString()
                LogUtils.e("1111", "---:" + it.appPayRequest)
                val instance = UnifyPayPlugin.getInstance(activity)
                instance.sendPayRequest(p)

            }
        }
    }


    fun getpayType() {
        launch({ httpUtil.getPayMethod() }, paymentTypeData)
    }

    fun getPayAmount(orderid: String, type: Int) {
        val params = HashMap<String, String>()

        // Only 1 sends master_order_sn. Any other value, such as 0 or 2, sends order_sn.
        if (type == 1) {
            // type 1 refers to a master order
            params["master_order_sn"] = orderid
        } else {
            params["order_sn"] = orderid
        }
        launch({ httpUtil.orderDetail_pay(params) }, payOrderAmountData, isShowError = true, isShowLoading = true)
    }

    fun pay(orderid: String, type: Int) {
        val params = HashMap<String, String>()
        if (type == 1) {
            // type 1 refers to a master order
            params["master_order_sn"] = orderid
        } else {
            params["order_sn"] = orderid
        }
        params["pay_code"] = payCode
        launch({ httpUtil.payOrder(params) }, payata, isShowError = true, isShowLoading = true)
    }
}
