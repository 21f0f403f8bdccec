/*
 * Builds a QR code bitmap when the screen opens and shows it with a name and hint. The save button
 * writes that same bitmap to the gallery. The code is built from the group id passed in the
 * intent, or from the signed-in user's id when there is none. The GROUP_ID extra alone picks the
 * mode. ScanActivityLauncher and the companion are entry points that start the screen with or
 * without the group extras.
 */
package com.draviza.mall.ui.activity.my

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import com.draviza.mall.R
import com.draviza.mall.base.activity.BaseActivity
import com.draviza.mall.base.viewmodel.BaseViewModel
import com.draviza.mall.bean.ScanBean
import com.draviza.mall.databinding.ActivityMyScanBinding
import com.draviza.mall.utils.GsonUtil
import com.draviza.mall.utils.ImageUtils
import com.draviza.mall.utils.PictureStorageUtils
import com.draviza.mall.utils.SPUtils
import com.draviza.mall.utils.ToastUtil
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter

/**
 * 二维码名片: the QR code of a group ("group:<id>", opened with the group's name and id) or of
 * the logged-in user (the scan screen's {"type":"addFriend","user_id":<id>}); it can be saved to the gallery.
 */
class MyScanActivity : BaseActivity<BaseViewModel<ActivityMyScanBinding>, ActivityMyScanBinding>() {
    /**
     * Set once in initView, before any click can run, and reused by the save button so the saved
     * image is the one on screen.
     */
    private var qr: Bitmap? = null

    override fun initView() {
        // A null GROUP_ID means the user's own code; any non-null value means a group.
        val groupId = intent.getStringExtra("GROUP_ID")
        vb.tvTitle.text = if (groupId == null) "我的二维码" else "群二维码"
        // Falls back to an empty name when the user or the group name is missing.
        vb.tvName.text = (if (groupId == null) SPUtils.getUser()?.nick_name else intent.getStringExtra("GROUP_NAME")) ?: ""
        if (groupId == null) ImageUtils.setImage(SPUtils.getUser()?.head_pic, vb.ivHead, placeholder = R.drawable.ic_header_defaut)
        vb.tvHint.text = if (groupId == null) "扫一扫上面的二维码，加我为好友" else "扫一扫上面的二维码，加入群聊"
        // Encodes the chosen text into a 400×400 BitMatrix. For the user's own code, the payload
        // is the JSON form of ScanBean.
        val matrix = QRCodeWriter().encode(if (groupId == null) GsonUtil.toJson(ScanBean("addFriend", SPUtils.getUserId())) else "group:$groupId", BarcodeFormat.QR_CODE, 400, 400)
        qr = Bitmap.createBitmap(400, 400, Bitmap.Config.RGB_565).apply {
            // Each of the 400×400 = 160,000 modules is copied pixel by pixel: a set bit becomes
            // black and a clear bit white. RGB_565 has no alpha channel, which two opaque colours
            // don't need.
            for (x in 0 until 400) for (y in 0 until 400) setPixel(x, y, if (matrix[x, y]) Color.BLACK else Color.WHITE)
        }
        vb.ivScan.setImageBitmap(qr)
    }

    override fun initClick() {
        vb.ivBack.setOnClickListener { finish() }
        vb.btnSave.setOnClickListener {
            // The boolean returned by saveImage picks the toast text.
            ToastUtil.showToast(if (PictureStorageUtils.saveImage(mContext, qr)) "保存成功" else "保存失败")
        }
    }

    override fun initData() {
    }

    override fun initViewModel() {
    }

    /**
     * launch puts no extras, so the screen shows the user's own code. If start is given a null
     * groupId, it stores a null extra, which getStringExtra reads back as null, so that also shows
     * the user's code.
     */
    class ScanActivityLauncher {
        /** My own QR code. */
        fun launch(context: Context) = context.startActivity(Intent(context, MyScanActivity::class.java))

        /** A group's QR code. */
        fun start(context: Context, groupName: String?, groupId: String?) =
            context.startActivity(Intent(context, MyScanActivity::class.java).putExtra("GROUP_NAME", groupName).putExtra("GROUP_ID", groupId))
    }

    companion object {
        @JvmField
        val launcher = ScanActivityLauncher()

        /**
         * Delegates to the launcher so both entry points build the same intent.
         */
        @JvmStatic
        fun start(context: Context) = launcher.launch(context)
    }
}
