/*
 * Shows a swipeable, full-screen gallery of image URLs passed in an intent, starting at a chosen
 * index, and lets the user ask to download the image on screen. start packs the position, a
 * long-image flag and the URL list into extras. initView reads them, builds one page per URL and
 * loads each with Glide, either as a bitmap into a subsampling view or straight into a zoomable
 * photo view. initClick keeps the page counter in step with the pager and wires the back and save
 * buttons, and saving goes through the permission check before an event carrying the current URL
 * is posted.
 */
package com.draviza.mall.ui.activity

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import androidx.viewpager.widget.ViewPager
import com.draviza.mall.helper.EventBusHelper
import com.draviza.mall.widget.dialog.DialogHelper
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.draviza.mall.R
import com.draviza.mall.base.activity.BaseActivity
import com.draviza.mall.base.viewmodel.BaseViewModel
import com.draviza.mall.bean.event.EventCode
import com.draviza.mall.bean.event.EventMessage
import com.draviza.mall.databinding.ActivityProductPerviewBinding
import com.draviza.mall.ui.adapter.shop.ViewPagerBannerAdapter
import com.github.chrisbanes.photoview.PhotoView
import com.gyf.immersionbar.ImmersionBar
import com.luck.picture.lib.widget.longimage.ImageSource
import com.luck.picture.lib.widget.longimage.ImageViewState
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView
import permissions.dispatcher.OnNeverAskAgain
import permissions.dispatcher.NeedsPermission
import permissions.dispatcher.RuntimePermissions

/**
 * This annotation has the permissions library generate downloadPhotoWithPermissionCheck and the
 * two-argument onRequestPermissionsResult dispatcher that the code below calls.
 */
@RuntimePermissions
class PicturePreviewActivity : BaseActivity<BaseViewModel<ActivityProductPerviewBinding>, ActivityProductPerviewBinding>()  {

    /**
     * Set in initView from the "dataList" extra, so reading it earlier throws because it is
     * lateinit; onPageSelected and downloadPhoto both index into it.
     */
    lateinit var lunbos: ArrayList<String>
    /**
     * Holds one inflated page per URL, in list order, and is handed to the pager adapter, so a
     * pager index is also an index into lunbos.
     */
    val mViewlist: ArrayList<View> = ArrayList()

    companion object {
        @JvmStatic
        fun start(context: Context, position: Int, list: ArrayList<String>, eqLongImg: Boolean=false) {
            val intent = Intent(context, PicturePreviewActivity::class.java)
                .putExtra("position", position)
                .putExtra("eqLongImg", eqLongImg)
                .putStringArrayListExtra("dataList", list)
            context.startActivity(intent)
            (context as Activity).overridePendingTransition(0, 0)
        }
    }

    /**
     * Calling overridePendingTransition right after finish suppresses the closing animation,
     * matching the way start opens the screen.
     */
    private fun closeWithoutTransition() {
        finish()
        overridePendingTransition(0, 0)
    }

    /**
     * Enables quick scale and zoom, sets the double-tap zoom settings, then shows the bitmap from
     * the given initial view state.
     */
    private fun configureLongImage(bitmap: Bitmap, longView: SubsamplingScaleImageView) {
        longView.setQuickScaleEnabled(true)
        longView.setZoomEnabled(true)
        longView.setDoubleTapZoomDuration(100)
        longView.setMinimumScaleType(2)
        longView.setDoubleTapZoomDpi(2)
        longView.setImage(
            ImageSource.bitmap(bitmap),
            ImageViewState(0f, PointF(0f, 0f), 0)
        )
    }


    override fun initViewModel() {

    }

    override fun initData() {

    }

    override fun initClick() {
        vb.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(i: Int, v: Float, i1: Int) {}
            override fun onPageSelected(position: Int) {
                // The counter is 1-based, so page 0 of 5 reads "1/5".
                vb.tvNumber.text = "${position + 1}/${lunbos.size}"
            }
            override fun onPageScrollStateChanged(i: Int) {}
        })
        vb.ivFinish.setOnClickListener { onBackPressed() }
        // Calls the generated wrapper rather than downloadPhoto, so the storage permissions are
        // checked or requested first.
        vb.btnSave.setOnClickListener { downloadPhotoWithPermissionCheck() }
    }

    override fun initView() {
        ImmersionBar.with(this).statusBarColorInt(Color.BLACK).fitsSystemWindows(false).init();
        // If the extra is missing the cast fails on null and the screen crashes here.
        lunbos = intent.getStringArrayListExtra("dataList") as ArrayList<String>
        val position = intent.getIntExtra("position", 0)
        val eqLongImg = intent.getBooleanExtra("eqLongImg", false)
        vb.btnSave.visibility = View.VISIBLE
        for (i in 0 until  lunbos.size ) {
            val inflater = LayoutInflater.from(mContext)
            // Every page holds both views, and the branch below hides the one that eqLongImg does
            // not use.
            val view = inflater.inflate(R.layout.view_guide_two3, null)
            val longView = view.findViewById<SubsamplingScaleImageView>(R.id.longImg)!!
            val ivCenter = view.findViewById<PhotoView>(R.id.iv_center)!!
            if (eqLongImg){
                // Long images are loaded as a bitmap and shown in the subsampling view
                val options = RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL)
                longView.visibility = View.VISIBLE
                ivCenter.visibility = View.GONE

                Glide.with(mContext)
                    .asBitmap()
                    .load(lunbos[i])
                    .apply(options)
                    .into(object : SimpleTarget<Bitmap>(1080, 1920) {
                        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                            configureLongImage(resource, longView)
                        }

                        override fun onLoadFailed(drawable: Drawable?) {
                            super.onLoadFailed(drawable)
                        }
                    })
            }else{
                longView.visibility = View.GONE
                ivCenter.visibility = View.VISIBLE
                Glide.with(mContext).load(lunbos[i]).override(
                    1440,
                    2560
                ).into(ivCenter)
            }
            mViewlist.add(view)
        }
        // The counter is hidden when there are zero or one pages.
        if (mViewlist.size <= 1) vb.tvNumber.visibility = View.GONE else vb.tvNumber.visibility = View.VISIBLE
        vb.viewPager.adapter = ViewPagerBannerAdapter(mViewlist)
        vb.tvNumber.text = "${position + 1}/${mViewlist.size}"
        vb.viewPager.currentItem = position
    }

    override fun onBackPressed() {
        closeWithoutTransition()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Passes the result to the generated dispatcher, which then calls downloadPhoto or
        // showStorageHint.
        onRequestPermissionsResult(requestCode, grantResults)
    }
    @NeedsPermission(
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE
    )
    fun downloadPhoto() {
        // The pager index lines up with lunbos because the pages were built in the same order.
        val position = vb.viewPager.currentItem
        val url = lunbos[position]
        // Nothing is saved here; whatever subscribes to DOWNLOAD_PHOTO on the event bus does the
        // download.
        EventBusHelper.post(EventMessage(EventCode.DOWNLOAD_PHOTO, url, context = mContext))
    }

    @OnNeverAskAgain(
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE
    )
    /**
     * Runs when the user has permanently denied storage access, and shows a rationale dialog
     * instead of asking again.
     */
    fun showStorageHint(){
        DialogHelper.showRationaleDialog(mContext, R.string.permissions_storage_hint)
    }
}
