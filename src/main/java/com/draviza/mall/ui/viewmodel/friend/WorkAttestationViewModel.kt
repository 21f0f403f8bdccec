/*
 * Drives a work certification submission in two network steps: getoss requests temporary storage
 * credentials into ossData, whose observer uploads the image at imgPath, and a successful upload
 * calls certification with the returned path, whose response is posted to data. The data observer
 * then opens the submit result screen and finishes the activity if it is a
 * WorkAttestationActivity. onBindActivity must run before getoss so both observers exist, and
 * imgPath, id and the certificates type should be set before the chain starts.
 */
package com.draviza.mall.ui.viewmodel.friend

import android.app.Activity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.draviza.mall.base.viewmodel.BaseViewModel
import com.draviza.mall.bean.OssBean
import com.draviza.mall.databinding.ActivityWorkAttestationBinding
import com.draviza.mall.ui.activity.friend.CertificationSubmitResultActivity
import com.draviza.mall.ui.activity.friend.WorkAttestationActivity
import com.draviza.mall.utils.LogUtils
import com.draviza.mall.utils.OssResultListener
import com.draviza.mall.utils.OssServiceUtil
import com.draviza.mall.utils.ToastUtil
import com.draviza.mall.widget.dialog.LoadingDialog

class WorkAttestationViewModel : BaseViewModel<ActivityWorkAttestationBinding>() {

    var data = MutableLiveData<Any>()
    var ossData = MutableLiveData<OssBean>()
    var imgPath = ""
    /**
     * Sent as the last argument of certification; it stays "-1" unless a caller assigns it.
     */
    var id = "-1"
    private var certificatesType = 0

    override fun onBindActivity(activity: Activity, owner: LifecycleOwner) {
        super.onBindActivity(activity, owner)
        data.observe(owner)
        {
            showResultAndFinish(activity, it)
        }
        ossData.observe(owner)
        {
            uploadImage(activity, this, it)
        }
    }

    private fun showResultAndFinish(activity: Activity, it: Any?) {
        if (activity is WorkAttestationActivity) {
            CertificationSubmitResultActivity.start(activity)
            activity.finish()
        }
    }

    // Uploads the selected image with the temporary OSS credentials, then submits the certification
    private fun uploadImage(activity: Activity, viewModel: WorkAttestationViewModel, it: OssBean) {
        val ossService = OssServiceUtil.instance
        ossService.initOss(activity, it.credentials.accessKeyId, it.credentials.accessKeySecret, it.credentials.securityToken)
        ossService.asyncPutImage(viewModel.imgPath, 0,
                object : OssResultListener {
                    override fun onSuccess(photos: List<String>?) {
                        // Only the first returned path is submitted.
                        val path = photos?.get(0).toString()
                        LogUtils.e("1111", "oss success --" + photos?.get(0))
                        // The certification request is started from the UI thread rather than from
                        // the upload callback's thread.
                        activity.runOnUiThread { viewModel.certification(path) }
                    }

                    // On failure the chain stops here: certification is never called and the
                    // dialog opened in getoss is closed.
                    override fun onFailure(msg: String?) {
                        LogUtils.e("1111", "oss fail --$msg")
                        ToastUtil.showToast(msg)
                        LoadingDialog.dismiss()
                    }
                })
    }

    fun getoss(activity: Activity) {
        LoadingDialog.show(activity)
        launch({
            httpUtil.getOss()
        }, ossData, isShowLoading = true)
    }

    fun setCertificatesType(certificatesType: Int) {
        this.certificatesType = certificatesType
    }

    fun certification(path: String) {
        launch({
            httpUtil.certification(1, certificatesType, path, id)
        }, data, isShowLoading = true)

        // Closes the dialog shown by getoss, separately from the loading state requested through
        // isShowLoading.
        LoadingDialog.dismiss()
    }

    fun getCertificatesType(): Int {
        return certificatesType
    }
}
