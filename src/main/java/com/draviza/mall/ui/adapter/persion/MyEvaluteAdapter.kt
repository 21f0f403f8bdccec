/*
 * Binds one row of the user's own review list: the signed-in user's avatar and nickname, the
 * review text, the reviewed product's image, name, price and counters, and an optional grid of
 * review photos. All row work happens in convert, which the base adapter calls for each item it
 * shows. Views are recycled, so the date, spec and divider are made visible on every bind, and the
 * photo grid's visibility is set in both branches.
 */
package com.draviza.mall.ui.adapter.persion

import android.view.View

import androidx.recyclerview.widget.GridLayoutManager

import com.draviza.mall.base.adapter.BaseBindingAdapter
import com.draviza.mall.bean.persional.EvaluateResultBean
import com.draviza.mall.databinding.ItemMyEvalueBinding
import com.draviza.mall.ui.activity.PicturePreviewActivity
import com.draviza.mall.ui.activity.shop.ProductDetailsActivity
import com.draviza.mall.ui.adapter.shop.ProductReviewImageViewAdapter
import com.draviza.mall.utils.ImageUtils
import com.draviza.mall.utils.SPUtils
import com.draviza.mall.utils.StringUtil
import com.draviza.mall.widgets.MainSpaceDecoration

import java.util.ArrayList

/**
 * 我的评价listAdapter
 */
class MyEvaluteAdapter : BaseBindingAdapter<EvaluateResultBean, ItemMyEvalueBinding>() {
    override fun convert(holder: BaseBindingHolder, item: EvaluateResultBean) {
        val bind = holder.binding as ItemMyEvalueBinding
        // The header comes from the locally stored user, not from the review item, so every row
        // shows the same name and avatar. When no user is stored, these views are left untouched.
        if (SPUtils.getUser() != null) {
            bind.tvName.text = SPUtils.getUser()!!.nick_name
            val head_pic = SPUtils.getUser()!!.head_pic
            ImageUtils.setImage(head_pic, bind.ivHead)
        }
        bind.tvContent.text = item.content
        ImageUtils.setImage(item.original_img, bind.ivGoodsLogo)
        bind.tvGoodsName.text = item.goods_name
        bind.tvGoodsPrice.text = StringUtil.getGoodsPrice(item.market_price)
        bind.tvLike.text = "点赞${item.zan_num}次"
        bind.tvComment.text = "评论${item.reply_num}次"
        // Tapping the product block opens that product's detail page by goods_id.
        bind.rlGoodsInfo.setOnClickListener { ProductDetailsActivity.start(context, item.goods_id) }

        bind.tvDate.visibility = View.VISIBLE
        bind.tvValue.visibility = View.VISIBLE
        bind.viewLine.visibility = View.VISIBLE

        // Each bind with photos gets a fresh three-column grid adapter. With an empty photo list
        // the grid is hidden.
        if (item.img.size > 0) {
            bind.recyclerView.visibility = View.VISIBLE
            val productReviewImageViewAdapter  = ProductReviewImageViewAdapter()
            // The count check stops a recycled row from stacking another spacing decoration every
            // time it is bound.
            if (bind.recyclerView.itemDecorationCount == 0) {
                bind.recyclerView.addItemDecoration(MainSpaceDecoration(context))
            }
            bind.recyclerView.run {
                adapter = productReviewImageViewAdapter
                layoutManager = GridLayoutManager(context, 3) // 设置每行显示3个
            }
            productReviewImageViewAdapter.setList(item.img)
            // The preview opens at the tapped position within the review's full photo list.
            productReviewImageViewAdapter.setOnItemClickListener { _, _, position ->
                PicturePreviewActivity.start(context,position,item.img as ArrayList<String>)
            }

        } else {
            bind.recyclerView.visibility = View.GONE
        }

        bind.tvDate.text = item.add_time
        bind.tvValue.text = item.spec_key_name
    }
}
