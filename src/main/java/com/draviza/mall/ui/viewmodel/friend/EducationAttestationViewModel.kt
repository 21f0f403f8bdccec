/*
 * Runs the education certification flow for an image the user picked. requestOss checks imgPath,
 * shows a loading dialog and fetches OSS credentials into ossData. The ossData observer uses those
 * credentials to upload the image. After a successful upload, submitCertification sends the remote
 * path with type 2, certificatesType and certificationId. The response arrives in data, and its
 * observer opens the result screen and closes the activity. onBindActivity must run before
 * requestOss so both observers exist, and imgPath and certificationId must be set first.
 */
package com.draviza.mall.ui.viewmodel.friend

import android.app.Activity
import android.text.TextUtils
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.draviza.mall.widget.dialog.LoadingDialogUtil
import com.draviza.mall.base.viewmodel.BaseViewModel
import com.draviza.mall.bean.OssBean
import com.draviza.mall.databinding.ActivityEducationAttestationBinding
import com.draviza.mall.ui.activity.friend.CertificationSubmitResultActivity
import com.draviza.mall.ui.activity.friend.EducationAttestationActivity
import com.draviza.mall.utils.LogUtils
import com.draviza.mall.utils.OssResultListener
import com.draviza.mall.utils.OssServiceUtil
import com.draviza.mall.utils.ToastUtil

class EducationAttestationViewModel : BaseViewModel<ActivityEducationAttestationBinding>() {
    var certificatesType = 0
    var data = MutableLiveData<Any>()
    var ossData = MutableLiveData<OssBean>()

    /**
     * Local path of the chosen image. If it is empty, requestOss stops with a toast before any
     * network call.
     */
    var imgPath = ""

    /**
     * "-1" marks an ID that was never set; submitCertification refuses to send while it is still
     * "-1".
     */
    var certificationId = "-1"

    fun requestOss(activity: Activity) {
        if (TextUtils.isEmpty(imgPath)) {
            ToastUtil.showToast("图片不能为空")
            return
        }
        LoadingDialogUtil.show(activity)
        launch({ httpUtil.getOss() }, ossData, isShowError = true)

    }

    override fun onBindActivity(activity: Activity, owner: LifecycleOwner) {
        super.onBindActivity(activity, owner)
        data.observe(owner, Observer {
            finishToResult(activity, it)
        })
        ossData.observe(owner, Observer {
            uploadImage(activity, this, it)
        })
    }

    private fun finishToResult(activity: Activity, it: Any?) {
        // Navigation happens only for an EducationAttestationActivity; for any other activity the
        // response is ignored.
        if (activity is EducationAttestationActivity) {
            CertificationSubmitResultActivity.start(activity)
            activity.finish()
        }
    }

    /**
     * This parameter shadows the imgPath property. It holds the uploaded remote path, not the
     * local one.
     */
    fun submitCertification(imgPath: String) {
        if (certificationId == "-1") {
            LoadingDialogUtil.dismiss()
            ToastUtil.showToast("ID不能为空")
            return
        }
        launch({
            httpUtil.certification(
                2,
                certificatesType,
                imgPath,
                certificationId
            )
        }, data, isShowError = true)
        LoadingDialogUtil.dismiss()
    }

    private fun uploadImage(
        activity: Activity,
        viewModel: EducationAttestationViewModel,
        it: OssBean
    ) {
        val instance = OssServiceUtil.instance
        // The OSS client is set up again with fresh credentials on every ossData emission, before
        // the upload.
        instance.initOss(
            activity, it.credentials.accessKeyId,
            it.credentials.accessKeySecret,
            it.credentials.securityToken
        )
        instance
            .asyncPutImage(viewModel.imgPath, 0, object : OssResultListener {
                override fun onFailure(message: String?) {
                    // On failure the dialog is dismissed and the error is logged; nothing is
                    // submitted.
                    LoadingDialogUtil.dismiss()
                    LogUtils.e("1111", "oss fail --$message")
                }

                override fun onSuccess(list: MutableList<String>?) {
                    // Only the first returned path is used, e.g. a one-element list gives that
                    // element as the path to submit.
                    val imgPath = list?.get(0).toString()
                    if (!TextUtils.isEmpty(imgPath))
                        // Submission is moved onto the activity's UI thread.
                        activity.runOnUiThread { viewModel.submitCertification(imgPath) }
                    LogUtils.e("1111", "oss success --${list?.get(0)}")
                }

            })
    }
}
