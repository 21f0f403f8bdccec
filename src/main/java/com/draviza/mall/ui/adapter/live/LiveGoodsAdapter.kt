/*
 * Fills a live-stream goods row with the product's price, image and name, using the generic
 * binding holder from BaseBindingAdapter.
 */
package com.draviza.mall.ui.adapter.live

import android.annotation.SuppressLint

import com.draviza.mall.base.adapter.BaseBindingAdapter
import com.draviza.mall.bean.live.WatchLiveBean
import com.draviza.mall.databinding.DialogLiveGoodsItemBinding
import com.draviza.mall.utils.ImageUtils
import com.draviza.mall.utils.StringUtil

class LiveGoodsAdapter :BaseBindingAdapter<WatchLiveBean.GoodsListBean, DialogLiveGoodsItemBinding>(){
    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseBindingHolder, item: WatchLiveBean.GoodsListBean) {
       val binding = holder.binding as DialogLiveGoodsItemBinding
        val tvPrice = binding.tvPrice
        // The raw shop_price goes through StringUtil.getGoodsPrice for display rather than being
        // shown directly.
        tvPrice.text = StringUtil.getGoodsPrice(item.shop_price)
        ImageUtils.setImage(item.original_img,binding.ivGoods)
        binding.tvName.text = item.goods_name

    }
}
