/*
 * Binds a StoreGoodsBean into a store product card: cover image, name, an optional description
 * line, the current price, a struck-through original price, and a row of label views built from
 * label_arr. The description and label views are hidden when their data is empty, and the label
 * views are rebuilt on each bind.
 */
package com.draviza.mall.ui.adapter

import android.graphics.Paint
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.draviza.mall.base.adapter.BaseBindingAdapter
import com.draviza.mall.bean.StoreGoodsBean
import com.draviza.mall.databinding.ItemSearchLabelBinding
import com.draviza.mall.databinding.ItemStorePortraitBinding
import com.draviza.mall.utils.ImageUtils
import com.draviza.mall.utils.StringUtil

class StoreDetialPortraitAdapter : BaseBindingAdapter<StoreGoodsBean, ItemStorePortraitBinding>() {
    override fun convert(holder: BaseBindingHolder, item: StoreGoodsBean) {
        val mBinding = holder.binding as ItemStorePortraitBinding
        ImageUtils.setImage(item.original_img, mBinding.productCoverImg)
        mBinding.productNameTv.text = item.goods_name
        if (TextUtils.isEmpty(item.describe)) {
            mBinding.productSaleNumberTv.visibility = View.GONE
        } else {
            mBinding.productSaleNumberTv.visibility = View.VISIBLE
            mBinding.productSaleNumberTv.text = item.describe
        }
        mBinding.productPriceTv.text = StringUtil.getGoodsPrice(item.shop_price)
        // Assigning the flags replaces all other paint flags, leaving strike-through only.
        mBinding.productOrignPriceTv.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
        // An empty market_price leaves a blank struck-through line instead of hiding the view.
        if (TextUtils.isEmpty(item.market_price)) {
            mBinding.productOrignPriceTv.text = ""
        } else {
            mBinding.productOrignPriceTv.text = StringUtil.getGoodsPrice(item.market_price)
        }

        //tag
        if (item.label_arr == null || item.label_arr.isEmpty()) {
            mBinding.flexLayout.visibility = View.GONE
        } else {
            mBinding.flexLayout.visibility = View.VISIBLE
            // Holders are reused, so labels from an earlier bind are cleared first; otherwise they
            // would pile up.
            if (mBinding.flexLayout.childCount > 0) {
                mBinding.flexLayout.removeAllViews()
            }
            for (i in 0 until item.label_arr.size) {
                mBinding.flexLayout.addView(createLabelView(mBinding.flexLayout, item.label_arr[i]))
            }
        }
    }

    /**
     * Inflates without attaching so the caller adds the view itself; the flex layout serves only
     * as parent for the layout params.
     */
    fun createLabelView(viewGroup: ViewGroup, name: String): View {
        val binding = ItemSearchLabelBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)
        binding.itemNameTv.text = name
        return binding.root
    }
}
