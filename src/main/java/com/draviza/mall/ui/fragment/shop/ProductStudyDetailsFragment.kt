/*
 * Builds the product's content section from a list of GoodsContentBean delivered by an event, not
 * from its own lifecycle hooks, which are all empty. When a SHOP_DETAILS message arrives,
 * handleEventMessage clears llContentParent and then inflates one item view per bean, in list
 * order. The bean's type picks a text, image or video layout. Images are sized to the screen width
 * while keeping their aspect ratio, and tapping one opens it in PicturePreviewActivity.
 */
package com.draviza.mall.ui.fragment.shop

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import cn.jzvd.Jzvd
import com.draviza.mall.base.fragment.BaseFragment
import com.draviza.mall.bean.GoodsContentBean
import com.draviza.mall.bean.event.EventCode
import com.draviza.mall.bean.event.EventMessage
import com.draviza.mall.databinding.FragmentProductStudyDetailsBinding
import com.draviza.mall.databinding.ItemProductContentImageBinding
import com.draviza.mall.databinding.ItemProductContentTextBinding
import com.draviza.mall.databinding.ItemProductContentVideoBinding
import com.draviza.mall.ui.activity.PicturePreviewActivity
import com.draviza.mall.ui.viewmodel.shop.ProductStudyDetailsViewModel
import com.draviza.mall.utils.ImageUtils
import com.draviza.mall.utils.SysUtils

class ProductStudyDetailsFragment :
    BaseFragment<ProductStudyDetailsViewModel, FragmentProductStudyDetailsBinding>() {

    companion object {
        /**
         * The bundle is empty because the fragment reads no arguments; all content comes in
         * through events.
         */
        fun newInstance(): ProductStudyDetailsFragment {
            val args = Bundle()
            val fragment = ProductStudyDetailsFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun handleEventMessage(msg: EventMessage) {
        super.handleEventMessage(msg)
        if (msg.code == EventCode.SHOP_DETAILS) {
            // Clearing first means a repeated event replaces the content instead of adding to it.
            // This runs even when obj is null, so such an event just leaves the section empty.
            viewBinding.llContentParent.removeAllViews()
            val obj = msg.obj
            if (obj != null) {
                val temp = obj as MutableList<GoodsContentBean>?
                if (temp?.isNotEmpty() == true) {
                    // There is no else branch, so a bean whose type is not "language", "img" or
                    // "vedio" adds no view.
                    temp.forEach { bean ->
                        when (bean.type) {
                            "language" -> {
                                val textBinding = ItemProductContentTextBinding.inflate(
                                    LayoutInflater.from(viewBinding.llContentParent.context), viewBinding.llContentParent, false
                                )
                                textBinding.tvContent.text = bean.content
                                viewBinding.llContentParent.addView(textBinding.root)
                            }
                            "img" -> {
                                val imageBinding = ItemProductContentImageBinding.inflate(
                                    LayoutInflater.from(viewBinding.llContentParent.context),
                                    viewBinding.llContentParent,
                                    false
                                )
                                ImageUtils.setImage(bean.content, imageBinding.image)
                                val layoutParam = imageBinding.image.layoutParams
                                if (bean.width > 0) {
                                    // The ratio maps image width to screen width. For example, a
                                    // 1080-wide screen and a bean width of 540 give a ratio of
                                    // 2.0, so a bean height of 300 gives a 600-pixel view. If
                                    // either dimension is 0 or less, the layout's own height stays
                                    // as it is.
                                    val ratio = SysUtils.getScreenWidth(viewBinding.llContentParent.context as Activity) / bean.width.toDouble()
                                    if (bean.height > 0) {
                                        val height = bean.height * ratio
                                        if (height > 0) {
                                            layoutParam.height = height.toInt()
                                            imageBinding.image.layoutParams = layoutParam
                                        }
                                    }
                                }
                                imageBinding.image.setOnClickListener {
                                    openImagePreview(bean, it)
                                }
                                viewBinding.llContentParent.addView(imageBinding.root)
                            }

                            "vedio" -> {
                                // This stops any Jzvd player already running before a new one is
                                // set up, including one from a video bean earlier in the same
                                // list.
                                Jzvd.releaseAllVideos()
                                val videoBinding = ItemProductContentVideoBinding.inflate(
                                    LayoutInflater.from(viewBinding.llContentParent.context),
                                    viewBinding.llContentParent,
                                    false
                                )
                                // The player is given bean.content as its video source.
                                videoBinding.videoPlayer.setUp(bean.content,"")
                                viewBinding.llContentParent.addView(videoBinding.root)
                            }
                        }
                    }
                }
            }

        }
    }


    override fun initData() {
    }

    /**
     * The preview gets a list holding only this image's URL, so start index 0 always points at it.
     */
    private fun openImagePreview(bean: GoodsContentBean, view: View) {
        val urls = ArrayList<String>()
        urls.add(bean.content)
        PicturePreviewActivity.start(viewBinding.llContentParent.context, 0, urls, true)
    }


    override fun initView() {
    }


    override fun initListener() {
    }


    override fun loadData2() {
    }

}
