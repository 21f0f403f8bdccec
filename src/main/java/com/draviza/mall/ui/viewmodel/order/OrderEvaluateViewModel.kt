/*
 * Submits an order evaluation, with photo upload first when photos are chosen. The setters store
 * the order fields and a copy of the paths. uploadImages only fetches OSS credentials; the ossData
 * observer added in onBindActivity then uploads the paths and calls submitEvaluate with the
 * returned URLs. So onBindActivity must run before uploading. The evaluateData observer confirms,
 * posts REFRESH_ORDER and closes the screen. Without photos the screen can call submitEvaluate
 * directly.
 */
package com.draviza.mall.ui.viewmodel.order

import android.app.Activity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.draviza.mall.base.viewmodel.BaseViewModel
import com.draviza.mall.bean.OssBean
import com.draviza.mall.bean.event.EventCode
import com.draviza.mall.bean.event.EventMessage
import com.draviza.mall.databinding.ActivityOrderEvaluateBinding
import com.draviza.mall.helper.EventBusHelper
import com.draviza.mall.utils.OssResultListener
import com.draviza.mall.utils.OssServiceUtil
import com.draviza.mall.utils.ToastUtil

/** Evaluating an order: the chosen photos go to OSS first, then the text and their URLs to the server. */
class OrderEvaluateViewModel : BaseViewModel<ActivityOrderEvaluateBinding>() {
    private var orderId = ""
    private var orderSn = ""
    private var storeId = ""
    private var imagePaths = mutableListOf<String>()
    private val ossData = MutableLiveData<OssBean>()
    private val evaluateData = MutableLiveData<Any>()

    fun setOrderId(id: String) { orderId = id }
    fun setOrderSn(sn: String) { orderSn = sn }
    fun setStoreId(id: String) { storeId = id }
    /**
     * Copies the list, so later changes to the caller's list do not affect what is uploaded.
     */
    fun setImagePaths(paths: MutableList<String>) { imagePaths = ArrayList(paths) }

    fun uploadImages() = launch({ httpUtil.fetchOss() }, ossData, true)

    fun submitEvaluate(content: String, imgs: List<String> = emptyList()) {
        // Joins URLs with commas; an empty list sends "".
        launch({ httpUtil.submitEvaluate(orderId, orderSn, storeId, content, imgs.joinToString(",")) }, evaluateData, true)
    }

    override fun onBindActivity(activity: Activity, owner: LifecycleOwner) {
        super.onBindActivity(activity, owner)
        // Every new credentials value starts an upload of the paths held at that moment.
        ossData.observe(owner) {
            OssServiceUtil.instance.apply {
                // apply returns the utility itself, so the upload call chains onto the initialised
                // instance.
                initOss(activity, it.credentials.accessKeyId, it.credentials.accessKeySecret, it.credentials.securityToken)
            }.updateMultImages(owner, imagePaths, 1, object : OssResultListener {
                override fun onSuccess(imgUrls: MutableList<String>?) {
                    // The comment text is read when the upload finishes, not when it started. A
                    // null URL list submits no images.
                    activity.runOnUiThread { submitEvaluate(vb.etOrderComment.text.toString(), imgUrls ?: emptyList()) }
                }

                override fun onFailure(msg: String?) {
                    // The upload's own message is shown, which may be null; no evaluation is
                    // submitted.
                    activity.runOnUiThread { ToastUtil.showToast(msg) }
                }
            })
        }
        evaluateData.observe(owner) {
            ToastUtil.showToast("评价成功")
            // Tells the order screens to reload, so they reflect the evaluation.
            EventBusHelper.post(EventMessage(EventCode.REFRESH_ORDER))
            activity.finish()
        }
    }
}
