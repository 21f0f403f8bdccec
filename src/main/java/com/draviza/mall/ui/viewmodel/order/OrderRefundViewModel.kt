/*
 * Submits an order refund request: the order detail is loaded into refundData, and then OSS
 * credentials are fetched into ossData. The ossData observer sets up OssServiceUtil, uploads the
 * local images in imgPaths, and on success sends the refund with the returned URLs. It also uses
 * the order fields from refundData and the reason and description text from the view binding. When
 * a submit result arrives, the observer posts a REFRESH_ORDER event, shows a toast and finishes
 * the activity.
 */
package com.draviza.mall.ui.viewmodel.order

import android.app.Activity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.draviza.mall.base.viewmodel.BaseViewModel
import com.draviza.mall.bean.OssBean
import com.draviza.mall.bean.event.EventCode
import com.draviza.mall.bean.event.EventMessage
import com.draviza.mall.bean.order.OrderDatabean
import com.draviza.mall.bean.requestBody.ImageRequest
import com.draviza.mall.databinding.ActivityOrderRefundBinding
import com.draviza.mall.utils.OssResultListener
import com.draviza.mall.utils.OssServiceUtil
import com.draviza.mall.utils.ToastUtil
import com.draviza.mall.helper.EventBusHelper

class OrderRefundViewModel : BaseViewModel<ActivityOrderRefundBinding>() {

    /**
     * refund_type and refundMoney are read only when putRefund runs, so they must be set before
     * the OSS credentials arrive.
     */
    var refund_type = 0
    /**
     * These local paths are uploaded by the ossData observer after getoss returns credentials.
     */
    var imgPaths = mutableListOf<String>()
    var refundMoney: String = "";
    val refundData = MutableLiveData<OrderDatabean>()

    val submitRefundData = MutableLiveData<Any>()
    var ossData: MutableLiveData<OssBean> = MutableLiveData()
    fun getoss() {
        // Posting to ossData triggers the upload-and-submit chain set up in onBindActivity.
        launch({ httpUtil.fetchOss() }, ossData, true, true)
    }

    fun putRefund(
        store_id: String?,
        order_sn: String?,
        stage_id: Int?,
        refund_reason: String,
        refund_desc: String,
        refund_imgs: MutableList<String>?
    ) {
        // The uploaded image URLs go in the request body, while the other values are passed as
        // separate arguments.
        val body = ImageRequest(refund_imgs)
        launch({
            httpUtil.submitRefund(
                store_id,
                order_sn,
                stage_id,
                2,
                refund_type,
                refundMoney,
                refund_reason,
                refund_desc,
                body
            )
        }, submitRefundData)

    }

    override fun onBindActivity(activity: Activity, owner: LifecycleOwner) {
        super.onBindActivity(activity, owner)
        // Once OSS credentials arrive, upload the images and then submit the refund with their URLs
        ossData.observe(owner) {
            OssServiceUtil.instance.apply {
                initOss(
                    activity,
                    it.credentials.accessKeyId,
                    it.credentials.accessKeySecret,
                    it.credentials.securityToken
                )

            }.updateMultImages(owner, imgPaths, 1, object : OssResultListener {
                override fun onSuccess(imgUrls: MutableList<String>?) {
                    // If getData has not yet filled refundData, data is null and store_id,
                    // order_sn and stage_id are sent as null.
                    val data = refundData.value
                    putRefund(
                        data?.store?.store_id,
                        data?.order_sn,
                        data?.stage_id,
                        vb.tvRefundReason.text.toString(),
                        vb.etRefund.text.toString(),
                        imgUrls
                    )
                }

                override fun onFailure(msg: String?) {
                    ToastUtil.showToast(msg ?: "图片上传失败，请重试")
                }

            })
        }
        // Any value posted here counts as success.
        submitRefundData.observe(owner) {
            EventBusHelper.post(EventMessage(EventCode.REFRESH_ORDER))
            ToastUtil.showToast("成功提交退款申请！")
            activity.finish()

        }
    }


    fun getData(orderSn: String?) {
        // Fills refundData, which the upload-success callback reads later.
        launch({ httpUtil.getOrderDetail(orderSn) }, refundData, isShowLoading = true)
    }


}
