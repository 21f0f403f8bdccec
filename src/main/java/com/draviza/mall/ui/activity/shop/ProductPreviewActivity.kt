/*
 * Shows a full-screen, swipeable preview of the product media list passed in the intent under
 * "dataList". Each entry gets one page: entries tagged "1" get a panel that takes over the shared
 * Jzvd player, and the rest get a zoomable PhotoView image. initView builds the pages, installs
 * the adapter and opens on the index held in ProductDetailsActivity.position. The page listener
 * keeps the counter, that shared index and playback in step, and it reads lunbos, which initView
 * assigns. Back goes to Jzvd first, then shows loading on the details screen and closes without
 * animation.
 */
package com.draviza.mall.ui.activity.shop

import android.graphics.Color
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout

import androidx.viewpager.widget.ViewPager

import cn.jzvd.Jzvd

import com.draviza.mall.R
import com.draviza.mall.base.activity.BaseActivity
import com.draviza.mall.base.viewmodel.BaseViewModel
import com.draviza.mall.bean.shop.Lunbo
import com.draviza.mall.databinding.ActivityProductPerviewBinding
import com.draviza.mall.ui.adapter.shop.ViewPagerBannerAdapter
import com.draviza.mall.utils.ImageUtils
import com.draviza.mall.utils.SysUtils
import com.draviza.mall.widgets.ViewAttr
import com.github.chrisbanes.photoview.PhotoView
import com.gyf.immersionbar.ImmersionBar

class ProductPreviewActivity : BaseActivity<BaseViewModel<ActivityProductPerviewBinding>, ActivityProductPerviewBinding>() {
    /**
     * Holds one view per entry, in the same order as lunbos, so a page index is also an entry
     * index.
     */
    val mViewlist = ArrayList<View>()
    lateinit var lunbos: ArrayList<Lunbo>

    /**
     * Stores the window position and measured size of the video panel, captured right after the
     * player is moved into it.
     */
    private var currentAttr: ViewAttr? = null


    override fun initClick() {
        vb.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            // Writing the index back to ProductDetailsActivity.position shares it with the details
            // screen. Playback resumes when page 0 is selected and pauses on any other page.
            override fun onPageSelected(position: Int) {
                // For example, the third page of five entries shows "3/5".
                vb.tvNumber.text = "${position + 1}/${lunbos.size}"
                ProductDetailsActivity.position = position
                if (position == 0) {
                    Jzvd.goOnPlayOnResume()
                } else {
                    Jzvd.goOnPlayOnPause()
                }
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })
        vb.ivFinish.setOnClickListener {
            onBackPressed()
        }
    }

    override fun initData() {
    }

    override fun initView() {
        ImmersionBar.with(this).statusBarColorInt(Color.BLACK).fitsSystemWindows(false).init()

        lunbos = intent.getSerializableExtra("dataList") as ArrayList<Lunbo>
        lunbos?.let {
            for (i in 0 until it.size) {
                // An entry tagged "1" becomes a video page; any other tag becomes an image page.
                if (it[i].tag == "1") {
                    val view = LayoutInflater.from(mContext).inflate(R.layout.view_guide_video, null)
                    val mVideoPanel = view.findViewById<FrameLayout>(R.id.video_parent)!!
                    val layoutObserver = mVideoPanel.viewTreeObserver
                    // Move the shared video player into this page once it is laid out
                    layoutObserver.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
                        override fun onPreDraw(): Boolean {
                            // The listener removes itself first, so the player moves only on the
                            // first pre-draw pass, and returning true lets that draw go ahead.
                            mVideoPanel.viewTreeObserver.removeOnPreDrawListener(this)
                            (Jzvd.CURRENT_JZVD.parent as ViewGroup).removeView(Jzvd.CURRENT_JZVD)
                            // The player fills the panel's width at a fixed 450dp height, centred.
                            val layoutParams = FrameLayout.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                SysUtils.dp2Px(mContext, 450f)
                            )
                            layoutParams.gravity = Gravity.CENTER
                            mVideoPanel.addView(Jzvd.CURRENT_JZVD, layoutParams)
                            currentAttr = ViewAttr()
                            val coor = IntArray(2)
                            // Fills coor with the panel's x and y in window coordinates.
                            mVideoPanel.getLocationInWindow(coor)
                            currentAttr!!.x = coor[0]
                            currentAttr!!.y = coor[1]
                            currentAttr!!.width = mVideoPanel.measuredWidth
                            currentAttr!!.height = mVideoPanel.measuredHeight

                            return true
                        }
                    })

                    mViewlist.add(view)
                } else {
                    val view = LayoutInflater.from(mContext).inflate(
                        R.layout.view_guide_two2,
                        null
                    )
                    val imageView =
                        view.findViewById<PhotoView>(R.id.iv_center)!! //获取中部的ImageView
                    ImageUtils.setImage(
                        it[i].url, imageView
                    )
                    mViewlist.add(view) //把view添加到mViewlist中
                }
            }
        }
        vb.viewPager.adapter = ViewPagerBannerAdapter(mViewlist);
        // This uses mViewlist.size while the listener uses lunbos.size; they match because each
        // entry adds one view. Position 0 with four entries shows "1/4".
        vb.tvNumber.text = "${ProductDetailsActivity.position + 1}/${mViewlist.size}"
        vb.viewPager.currentItem = ProductDetailsActivity.position;
    }

    override fun initViewModel() {
    }

    override fun onBackPressed() {
        // When Jzvd consumes the press, the preview stays open.
        if (Jzvd.backPress()) return
        exitPreview()
    }

    private fun exitPreview() {
        // Shows loading on the details screen before this one closes.
        ProductDetailsActivity.instance.showLoading()
        finish()
        // Passing 0 for both animations after finish closes the preview with no transition.
        overridePendingTransition(0, 0)
    }

    override fun onDestroy() {
        super.onDestroy()
    }


}
