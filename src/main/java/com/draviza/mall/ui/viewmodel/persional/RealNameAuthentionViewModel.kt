/*
 * Submits real-name verification in a fixed order. submit validates the name, the ID number and
 * the chosen photo, shows the loading dialog, then requests OSS credentials. The ossData observer
 * initialises OSS with those credentials and uploads the photo. After the upload succeeds, the
 * name, the ID number and the photo URL are sent, and the submitData observer closes the dialog
 * and the screen. The observers are attached in onBindActivity, so it must run before submit.
 */
package com.draviza.mall.ui.viewmodel.persional

import android.app.Activity
import android.text.TextUtils
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.draviza.mall.base.viewmodel.BaseViewModel
import com.draviza.mall.bean.OssBean
import com.draviza.mall.databinding.ActivityRealNameAuthenticationBinding
import com.draviza.mall.utils.OssResultListener
import com.draviza.mall.utils.OssServiceUtil
import com.draviza.mall.utils.ToastUtil
import com.draviza.mall.widget.dialog.LoadingDialog

/**
 * 实名认证: name, ID number and ID photo; the photo goes to OSS first, then the three are submitted.
 */
class RealNameAuthentionViewModel : BaseViewModel<ActivityRealNameAuthenticationBinding>() {
    private var imagePath = ""
    val ossData = MutableLiveData<OssBean>()
    val submitData = MutableLiveData<Any>()

    fun setImagePath(path: String?) {
        imagePath = path ?: ""
    }

    fun getImagePath() = imagePath

    fun submit(activity: Activity) {
        when {
            // Trimming makes a name of only spaces count as empty.
            TextUtils.isEmpty(vb.etName.text.trim()) -> ToastUtil.showToast("请输入姓名")
            TextUtils.isEmpty(vb.etIdcard.text.trim()) -> ToastUtil.showToast("请输入身份证号")
            TextUtils.isEmpty(imagePath) -> ToastUtil.showToast("请上传身份证照片")
            else -> {
                LoadingDialog.show(activity)
                launch({ httpUtil.getOss() }, ossData)
            }
        }
    }

    override fun onBindActivity(activity: Activity, owner: LifecycleOwner) {
        super.onBindActivity(activity, owner)
        ossData.observe(owner) {
            val oss = OssServiceUtil.instance
            // Each submit fetches fresh credentials and re-initialises the shared OSS instance
            // before uploading.
            oss.initOss(activity, it.credentials.accessKeyId, it.credentials.accessKeySecret, it.credentials.securityToken)
            oss.asyncPutImage(imagePath, 0, object : OssResultListener {
                override fun onSuccess(list: MutableList<String>?) {
                    val url = list?.firstOrNull() ?: return
                    activity.runOnUiThread {
                        // The name and ID are read from the fields again at this point, so edits
                        // made during the upload are what gets submitted.
                        launch({ httpUtil.userIdentification(vb.etName.text.toString().trim(), vb.etIdcard.text.toString().trim(), url) }, submitData)
                    }
                }

                override fun onFailure(message: String?) {
                    // Dismissing the dialog here lets the user try again after an upload failure.
                    LoadingDialog.dismiss()
                    ToastUtil.showToast(message)
                }
            })
        }
        submitData.observe(owner) {
            LoadingDialog.dismiss()
            ToastUtil.showToast("提交成功，请等待审核")
            activity.finish()
        }
    }
}
