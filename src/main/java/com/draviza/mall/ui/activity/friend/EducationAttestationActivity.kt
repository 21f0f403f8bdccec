/*
 * The intent carries the record id and an optional refusal reason. initData stores the id on the
 * view model, "-1" when absent, and shows the reason only when it is non-empty, so start's empty
 * string hides it. Each of the four buttons sets certificatesType from its position and opens a
 * single-pick image gallery with request code 188. onActivityResult takes the first picked image,
 * stores its path on the view model and hands off to requestOss.
 */
package com.draviza.mall.ui.activity.friend

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View
import com.draviza.mall.base.activity.BaseMultiActivity
import com.draviza.mall.databinding.ActivityEducationAttestationBinding
import com.draviza.mall.ui.viewmodel.friend.EducationAttestationViewModel
import com.draviza.mall.utils.GlideEngine
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType

/**
 * 学历认证: pick the kind of certificate, then its photo; the photo is uploaded and submitted for review.
 */
class EducationAttestationActivity : BaseMultiActivity<EducationAttestationViewModel, ActivityEducationAttestationBinding>() {

    companion object {
        /** [id] is the education record to certify; [reason] the refusal of an earlier attempt. */
        @JvmStatic
        fun startWithReason(context: Context, id: String?, reason: String?) {
            // A null id is stored as a null extra, which initData turns into "-1".
            context.startActivity(Intent(context, EducationAttestationActivity::class.java).putExtra("ID", id).putExtra("ERROR_INFO", reason))
        }

        @JvmStatic
        fun start(context: Context, id: String?) = startWithReason(context, id, "")
    }

    override fun initView() {
        baseBinding.titleBar.setTitleContent("学历认证")
    }

    override fun initData() {
        vm.certificationId = intent.getStringExtra("ID") ?: "-1"
        val reason = intent.getStringExtra("ERROR_INFO")
        if (!TextUtils.isEmpty(reason)) {
            vb.tvError.visibility = View.VISIBLE
            vb.tvError.text = reason
        }
    }

    override fun initClick() {
        // certificatesType: 1 diploma, 2 degree, 3 student card, 4 overseas service certificate
        listOf(vb.btnDiploma, vb.btnDegress, vb.btnStudentCard, vb.btnStayService).forEachIndexed { i, button ->
            button.setOnClickListener {
                // The button at index 0 gives type 1 and the one at index 3 gives type 4, so the
                // list order must match the comment above.
                vm.certificatesType = i + 1
                PictureSelector.create(this)
                    .openGallery(PictureMimeType.ofImage())
                    .imageEngine(GlideEngine.createGlideEngine())
                    .selectionMode(1)
                    .forResult(188)
            }
        }
    }

    override fun initViewModel() {
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // super runs first, and cancelled picks or other request codes stop here.
        if (resultCode != RESULT_OK || requestCode != 188) return
        // An empty selection returns without touching the view model.
        val media = PictureSelector.obtainMultipleResult(data).firstOrNull() ?: return
        // Uses androidQToPath, falling back to realPath when it is null or empty.
        vm.imgPath = if (TextUtils.isEmpty(media.androidQToPath)) media.realPath else media.androidQToPath
        vm.requestOss(this)
    }
}
