/*
 * Runs the real-name authentication screen: it shows an optional error passed in through the
 * intent, lets the user pick one image from the camera or the album, and hands submission to the
 * view model. Tapping the image opens a choice dialog. The camera path checks the permission and
 * then opens PictureSelector with request code 909, while the album uses code 188.
 * onActivityResult treats both codes the same way: it stores the chosen file path in the view
 * model and loads it into ivAddPic, so vm holds the image that vm.submit later sends.
 */
package com.draviza.mall.ui.activity.persion

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.text.TextUtils
import android.view.View

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import com.draviza.mall.R
import com.draviza.mall.base.activity.BaseMultiActivity
import com.draviza.mall.databinding.ActivityRealNameAuthenticationBinding
import com.draviza.mall.ui.viewmodel.persional.RealNameAuthentionViewModel
import com.draviza.mall.utils.AlbumSelectStyleUtil
import com.draviza.mall.utils.FileUtil
import com.draviza.mall.utils.GlideEngine
import com.draviza.mall.utils.ImageUtils
import com.draviza.mall.utils.ToastUtil
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType

import com.draviza.mall.listener.OnPhotoSelectListener
import com.draviza.mall.widget.dialog.DialogHelper

/**
 *  描述：实名认证
 */
class RealNameAuthenticationActivity : BaseMultiActivity<RealNameAuthentionViewModel, ActivityRealNameAuthenticationBinding>() {

    override fun initViewModel() {

    }

    override fun initView() {
        baseBinding.titleBar.setTitleContent("实名认证")
    }


    /**
     * Set from the ERROR_INFO extra in initData and may become null if the extra is absent.
     */
    var errorInfo: String? = ""

    override fun initData() {
        intent?.let {
            errorInfo = it.getStringExtra("ERROR_INFO")
            // isEmpty covers both null and "", so the default "" from start leaves tvError in its
            // layout visibility.
            if (!TextUtils.isEmpty(errorInfo)) {
                vb.tvError.visibility = View.VISIBLE
                vb.tvError.text = errorInfo
            }
        }
    }

    override fun initClick() {
        vb.tvCommit.setOnClickListener { onCommitClick(it) }
        vb.ivAddPic.setOnClickListener { onAddPicClick(it) }
    }

    private fun onCommitClick(view: View) {
        // The view model does the submission and receives this activity as its argument.
        vm.submit(this)
    }

    private fun onAddPicClick(view: View) {
        DialogHelper.showPhotoSelectDialog(this, object : OnPhotoSelectListener {
            override fun onTakePhoto() {
                checkCameraPermission()
            }

            override fun onSelectAlbum() {
                openGallery5()
            }
        })
    }

    /**
     * 909 must match the branch in onActivityResult, or the photo is never applied.
     */
    private fun openCamera4() {
        PictureSelector.create(this)
                .openCamera(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.createGlideEngine())
                .forResult(909)
    }

    /**
     * Only compared in onRequestPermissionsResult, so it must stay the same as the code used in
     * requestPermissions.
     */
    private val PERMISSION_CAMERA_REQUEST_CODE = 18

    fun checkCameraPermission() {
        val cameraPermission = ContextCompat.checkSelfPermission(application, Manifest.permission.CAMERA)
        // This result is discarded, so only cameraPermission decides whether the camera opens
        // directly.
        ContextCompat.checkSelfPermission(application, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        if (cameraPermission == PackageManager.PERMISSION_GRANTED) {
            openCamera4()
        } else {
            // Camera and storage are asked for in one request under PERMISSION_CAMERA_REQUEST_CODE,
            // so onRequestPermissionsResult gets a single answer whose first result is the camera.
            ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE), PERMISSION_CAMERA_REQUEST_CODE)
        }
    }

    /**
     * Decodes the image at uri, saves a copy through FileUtil and stores that saved path, not uri,
     * in the view model. On API 23 and above, a missing storage grant triggers a request under
     * code 101 and returns without loading anything. onRequestPermissionsResult does not handle
     * 101, so the caller has to call again after the grant. A failed decode leaves the current
     * image and path unchanged.
     */
    fun loadBitmapFromUri(uri: Uri?) {
        var bitmap: Bitmap? = null
        try {
            // android6.0以上加这段代码防止出现xx未授权导致的崩溃
            if (Build.VERSION.SDK_INT >= 23) {
                val mPermissionList = arrayOf<String>(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                for (perm in mPermissionList) {
                    if (checkSelfPermission(perm) != PackageManager.PERMISSION_GRANTED) {
                        val mRequestCode = 101
                        requestPermissions(mPermissionList, mRequestCode)
                        return
                    }
                }
            }
            bitmap = MediaStore.Images.Media.getBitmap(contentResolver, uri)
        } catch (e: Exception) {
            e.printStackTrace()
            bitmap = null
        }
        if (null != bitmap) {
            val imagePath = FileUtil.saveImageToGallery(this, bitmap, null)

            vm.setImagePath(imagePath)
            vb.ivAddPic.setImageBitmap(bitmap)
        }
    }


    fun openGallery5() {
        //相册
        val selectionMode = 1
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.createGlideEngine())
                .setPictureUIStyle(AlbumSelectStyleUtil.ofSelectTotalStyle())
                .isWeChatStyle(true)
                .isCamera(false)
                .isCompress(true)
                .isUseCustomCamera(false)
                .setCameraImageFormat(".jpg")
                .selectionMode(selectionMode)
                .forResult(188)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                // Camera and album results share one handler because both return PictureSelector
                // media lists.
                188, 909 -> {
                    // 图片选择结果回调
                    val selectList = PictureSelector.obtainMultipleResult(data)
                    // A cancelled or empty result keeps whatever image was set before.
                    if (selectList.size > 0) {
                        // Prefers androidQToPath and falls back to realPath only when
                        // androidQToPath is null or empty. The image is then reloaded from the
                        // stored path, with the add icon as placeholder.
                        if (TextUtils.isEmpty(selectList.get(0).androidQToPath)) {
                            vm.setImagePath(selectList.get(0).realPath)
                            ImageUtils.setImage(vm.getImagePath(), vb.ivAddPic, placeholder = R.drawable.ic_realname_add)

                        } else {
                            vm.setImagePath(selectList.get(0).androidQToPath)
                            ImageUtils.setImage(vm.getImagePath(), vb.ivAddPic, placeholder = R.drawable.ic_realname_add)

                        }

                    }
                }
            }
        }

    }

    @permissions.dispatcher.OnPermissionDenied(Manifest.permission.CAMERA)
    fun onCameraPermissionDenied() {
        ToastUtil.showToast("相机权限许可被拒绝，请考虑给予权限以便进行拍照操作 ~ ")
    }

    //  ## 系统方法 ##
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        if (requestCode == PERMISSION_CAMERA_REQUEST_CODE) {
            // An empty grantResults, as when the request is interrupted, is ignored.
            if (grantResults.isEmpty()) return
            // Index 0 is the camera because CAMERA comes first in the requested array. A grant
            // opens the camera straight away, so the user does not tap again.
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // Permission Granted
                openCamera4()
            } else {
                // Permission Denied
                ToastUtil.showShort("拍照权限被拒绝")
            }
        }
    }

    companion object {
        /**
         * error defaults to "", which initData treats as no error to show.
         */
        fun start(context: Context, error: String? = "") {
            val intent = Intent(context, RealNameAuthenticationActivity::class.java).putExtra("ERROR_INFO", error)
            context.startActivity(intent)
        }
    }
}
