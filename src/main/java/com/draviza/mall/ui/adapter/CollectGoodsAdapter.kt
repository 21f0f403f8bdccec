/*
 * Binds each collected goods item to a row, and shows a checkbox column while edit mode is on. The
 * check icon follows each item's own check flag. setEditMode redraws every row, while a change to
 * one item's flag needs the caller to notify that row.
 */
package com.draviza.mall.ui.adapter

import android.view.View
import com.draviza.mall.R
import com.draviza.mall.base.adapter.BaseBindingAdapter
import com.draviza.mall.bean.CollectGoodsDataBean
import com.draviza.mall.databinding.ItemGoodsCollectBinding
import com.draviza.mall.utils.ImageUtils
import com.draviza.mall.utils.StringUtil

/** 收藏的商品；编辑模式显示勾选框 */
class CollectGoodsAdapter : BaseBindingAdapter<CollectGoodsDataBean, ItemGoodsCollectBinding>() {
    private var editMode = false

    /**
     * Lets callers read the mode, since the field itself is private.
     */
    fun isEditMode() = editMode

    fun setEditMode(editMode: Boolean) {
        this.editMode = editMode
        notifyDataSetChanged()
    }

    override fun convert(holder: BaseBindingHolder, item: CollectGoodsDataBean) {
        (holder.binding as ItemGoodsCollectBinding).apply {
            checkBox.visibility = if (editMode) View.VISIBLE else View.GONE
            checkBox.setImageResource(if (item.check) R.drawable.ic_collect_check else R.drawable.ic_collect_uncheck)
            ImageUtils.setImage(item.original_img, imgCover)
            tvGoodsName.text = item.goods_name
            tvGoodsPrice.text = StringUtil.getGoodsPrice(item.shop_price)
            // For example, a collect_num of 12 shows 12人收藏.
            tvCollectionNumber.text = "${item.collect_num}人收藏"
        }
    }
}
