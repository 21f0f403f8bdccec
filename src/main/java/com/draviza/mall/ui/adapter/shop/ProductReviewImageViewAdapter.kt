/*
 * Loads each review image address into the item's image view, showing the large placeholder
 * drawable until the image is loaded.
 */
package com.draviza.mall.ui.adapter.shop

import com.draviza.mall.R
import com.draviza.mall.base.adapter.BaseBindingAdapter
import com.draviza.mall.databinding.ActivityProductReviewItemImageBinding
import com.draviza.mall.utils.ImageUtils

class ProductReviewImageViewAdapter :
    BaseBindingAdapter<String, ActivityProductReviewItemImageBinding>() {

    /**
     * Each bound row shows one image, so the whole item string goes straight to ImageUtils.
     */
    override fun convert(holder: BaseBindingHolder, item: String) {
        (holder.binding as ActivityProductReviewItemImageBinding).apply {
            ImageUtils.setImage(item, image, placeholder = R.drawable.icon_place_big)
        }
    }

}
