/*
 * Creates a full-size ImageView for each banner page and loads each stored URL through Glide,
 * after SPUtils.getImageUrl turns it into the address to load. With a positive radius, the dp
 * value is converted to pixels and applied with a CenterCrop then RoundedCorners transform.
 * Otherwise the view's own CENTER_CROP scale does the cropping.
 */
package com.draviza.mall.ui.adapter

import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.draviza.banner.adapter.BannerAdapter
import com.draviza.mall.utils.SPUtils
import com.draviza.mall.utils.SysUtils

/**
 * Banner pages showing one picture each, cropped to fill; radius (dp) rounds the corners when above 0.
 */
class BannerPictureAdapter @JvmOverloads constructor(urls: List<String>, private val radius: Int = 0) :
    BannerAdapter<String, BannerPictureAdapter.ImageHolder>(urls) {

    class ImageHolder(val imageView: ImageView) : RecyclerView.ViewHolder(imageView)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageHolder {
        val imageView = ImageView(parent.context)
        /**
         * Each page is given match-parent size so the picture fills the whole banner.
         */
        imageView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        imageView.scaleType = ImageView.ScaleType.CENTER_CROP
        return ImageHolder(imageView)
    }

    override fun onBindViewHolder(holder: ImageHolder, position: Int) {
        val request = Glide.with(holder.imageView).load(SPUtils.getImageUrl(getData(position)))
        if (radius > 0) {
            // CenterCrop runs before RoundedCorners, so the corners are cut from the
            // already-cropped image. For example, radius 8 is 8 dp, which is 24 px at density 3.
            request.transform(CenterCrop(), RoundedCorners(SysUtils.dp2Px(holder.imageView.context, radius)))
                .into(holder.imageView)
        } else {
            request.into(holder.imageView)
        }
    }
}
