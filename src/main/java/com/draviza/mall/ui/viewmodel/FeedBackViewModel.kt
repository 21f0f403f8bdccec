/*
 * Runs a feedback form: it fetches OSS credentials, uploads the selected images with them, then
 * posts the text, the joined image paths and the phone number. onBindActivity wires two observers,
 * so credentials arriving in ossData start the upload and a result in updateData shows a toast and
 * closes the activity. imgPaths must be filled before the credentials arrive, because the upload
 * reads it at that moment.
 */
package com.draviza.mall.ui.viewmodel

import android.app.Activity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.draviza.mall.base.viewmodel.BaseViewModel
import com.draviza.mall.bean.OssBean
import com.draviza.mall.databinding.ActivityFeedBackBinding
import com.draviza.mall.utils.LogUtils
import com.draviza.mall.utils.OssResultListener
import com.draviza.mall.utils.OssServiceUtil
import com.draviza.mall.utils.ToastUtil

class FeedBackViewModel : BaseViewModel<ActivityFeedBackBinding>() {
    public val updateData = MutableLiveData<Any>()
    var ossData = MutableLiveData<OssBean>()
    /**
     * Stays as it was unless an upload returns at least one path, and is sent as-is with the
     * comment.
     */
    var imgPath: String = ""
    var imgPaths: MutableList<String> = ArrayList()

    fun loadOss() {
        launch<OssBean>(
            { httpUtil.getOss() },
            ossData,
            isShowLoading = true,
            isShowError = true
        )
    }

    override fun onBindActivity(activity: Activity, owner: LifecycleOwner) {
        super.onBindActivity(activity, owner)
        updateData.observe(owner, Observer { result: Any? ->
            onSubmitted(activity, result)
        })
        // Each new credentials value starts a fresh upload of every path in imgPaths.
        ossData.observe(owner, Observer {
            uploadImages(activity, owner, this, it)
        })
    }

    companion object {
        /**
         * Uploads the selected images with the received OSS credentials, then submits
         * the feedback together with the comma-joined uploaded paths.
         */
        @JvmStatic
        private fun uploadImages(owner: Activity, viewLifecycleOwner: LifecycleOwner, vm: FeedBackViewModel, it: OssBean){
            val oss = OssServiceUtil.instance
            oss.initOss(
                owner, it.credentials.accessKeyId,
                it.credentials.accessKeySecret, it.credentials.securityToken
            )
            oss.updateMultImages(viewLifecycleOwner, vm.imgPaths, 1, object : OssResultListener {
                override fun onSuccess(result: MutableList<String>?) {
                    val builder = StringBuilder()
                    val count = result?.size ?: 0
                    // For a result of ["a","b"] this builds "a,b". A null or empty result leaves
                    // imgPath unchanged but still submits.
                    if (count > 0) {
                        for (j in 0 until count) {
                            builder.append(result!![j])
                            if (j < count - 1) {
                                builder.append(",")
                            }
                        }
                        vm.imgPath = builder.toString()
                        LogUtils.e("1111","img:" + vm.imgPath)
                    }
                    // The text is read from the field only now, after the upload has finished.
                    vm.submitComment(vm.vb.etContent.text.toString())
                }

                // On failure, nothing is submitted and the activity stays open.
                override fun onFailure(message: String?) {
                    ToastUtil.showToast(message ?: "图片上传失败")
                }

            })
        }
        @JvmStatic
        private fun onSubmitted(
            owner: Activity,
            result: Any?
        ){
            ToastUtil.showToast("提交成功")
            owner.finish()
        }
    }
     fun submitComment(content: String) {
         // When reached from the upload callback, this check runs only after the images have
         // already been uploaded.
         if (content.isEmpty()){
             ToastUtil.showToast("内容不能为空")
             return
         }
        // The response lands in updateData, whose observer shows the success toast and finishes
        // the activity.
        launch<Any>(
            { httpUtil.addComment(content,imgPath,vb.etPhone.text.toString()) },
            updateData,
            isShowError = true
        )
    }
}
