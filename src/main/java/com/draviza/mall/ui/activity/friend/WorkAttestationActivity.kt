/*
 * The bottom bar with the album and camera choices stays hidden until one of three proof buttons
 * sets certificatesType and shows it. The album opens a single-pick gallery with code 188 and the
 * camera opens with 909. onActivityResult accepts only those two codes with RESULT_OK, takes the
 * first image, stores its path on the view model and calls getoss. The id comes from the ID extra,
 * "-1" when absent, and a non-empty ERROR_INFO is shown.
 */
package com.draviza.mall.ui.activity.friend

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View
import com.draviza.mall.base.activity.BaseMultiActivity
import com.draviza.mall.databinding.ActivityWorkAttestationBinding
import com.draviza.mall.ui.viewmodel.friend.WorkAttestationViewModel
import com.draviza.mall.utils.GlideEngine
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType

/**
 * 工作认证: pick the kind of proof, then take or choose its photo; the photo is uploaded and submitted for review.
 */
class WorkAttestationActivity : BaseMultiActivity<WorkAttestationViewModel, ActivityWorkAttestationBinding>() {

    companion object {
        /** [id] is the work record to certify; [reason] the refusal of an earlier attempt. */
        @JvmStatic
        fun startWithReason(context: Context, id: String?, reason: String?) {
            // A null id is stored as a null extra, which initData turns into "-1".
            context.startActivity(Intent(context, WorkAttestationActivity::class.java).putExtra("ID", id).putExtra("ERROR_INFO", reason))
        }

        @JvmStatic
        fun start(context: Context, id: String?) = startWithReason(context, id, "")
    }

    override fun initView() {
        baseBinding.titleBar.setTitleContent("工作认证")
        // While hidden, no photo can be picked before a proof type is chosen.
        vb.llBtm.visibility = View.GONE
    }

    override fun initData() {
        vm.id = intent.getStringExtra("ID") ?: "-1"
        val reason = intent.getStringExtra("ERROR_INFO")
        if (!TextUtils.isEmpty(reason)) {
            vb.tvError.visibility = View.VISIBLE
            vb.tvError.text = reason
        }
    }

    override fun initClick() {
        // certificatesType: 1 employment certificate, 2 labour contract, 3 leaving certificate
        listOf(vb.btnOnjob, vb.btnLabor, vb.btnLeaveJob).forEachIndexed { i, button ->
            button.setOnClickListener {
                // Index 0 gives type 1 and index 2 gives type 3, following the comment above.
                vm.setCertificatesType(i + 1)
                vb.llBtm.visibility = View.VISIBLE
            }
        }
        vb.albumTv.setOnClickListener {
            PictureSelector.create(this).openGallery(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.createGlideEngine()).selectionMode(1).forResult(188)
        }
        vb.takeTv.setOnClickListener {
            // No selectionMode is set here, and the result is read the same way as a gallery pick.
            PictureSelector.create(this).openCamera(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.createGlideEngine()).forResult(909)
        }
    }

    override fun initViewModel() {
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Both the gallery code 188 and the camera code 909 lead to the same handling.
        if (resultCode != RESULT_OK || (requestCode != 188 && requestCode != 909)) return
        val media = PictureSelector.obtainMultipleResult(data).firstOrNull() ?: return
        // Uses androidQToPath, falling back to realPath when it is null or empty.
        vm.imgPath = if (TextUtils.isEmpty(media.androidQToPath)) media.realPath else media.androidQToPath
        vm.getoss(this)
    }
}
