/*
 * Renders the cart as sections: header rows take a store bean and content rows a goods bean, each
 * read from the section's beanData, with the layout chosen by the section base adapter. Six child
 * views report taps through the adapter's child-click listener, so checking, coupons, spec and
 * quantity changes are handled by the owner. setEditMode flips one flag and redraws all rows,
 * which changes only how invalid goods show their check box.
 */
package com.draviza.mall.ui.adapter

import android.view.View
import com.chad.library.adapter.base.BaseSectionQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.draviza.mall.R
import com.draviza.mall.bean.GoodsBean
import com.draviza.mall.bean.ShopCardHeaderBean
import com.draviza.mall.bean.ShopCartSection
import com.draviza.mall.databinding.ItemShopCartContentBinding
import com.draviza.mall.databinding.ItemShopCartHeaderBinding
import com.draviza.mall.utils.ImageUtils
import com.draviza.mall.utils.StringUtil

/**
 * The cart: a store header (check, name, coupons) before the goods of that store (check, spec,
 * price, -/+ quantity). In edit mode invalid goods can be checked too, so they can be deleted.
 */
class ShopCartAdapter(data: MutableList<ShopCartSection>) :
    BaseSectionQuickAdapter<ShopCartSection, ShopCartAdapter.ProductViewHolder>(
        R.layout.item_shop_cart_header, R.layout.item_shop_cart_content, data
    ) {

    /**
     * Empty subclass that gives the generic section adapter a concrete holder type.
     */
    class ProductViewHolder(view: View) : BaseViewHolder(view)

    private var editMode = false

    init {
        addChildClickViewIds(R.id.iv_store_check, R.id.tv_coupon, R.id.iv_goods_check, R.id.btn_sku, R.id.iv_subtract, R.id.iv_add)
    }

    fun setEditMode(edit: Boolean) {
        editMode = edit
        notifyDataSetChanged()
    }

    /** Drops the empty and footer views, which hold the screen's views. */
    fun release() {
        // Removes the header and footer views added to the adapter.
        removeAllHeaderView()
        removeAllFooterView()
    }

    /**
     * Maps a checked state to the checked or unchecked drawable, shared by store and goods rows.
     */
    private fun checkIcon(check: Boolean) = if (check) R.drawable.icon_shop_check else R.drawable.icon_shop_uncheck

    override fun convertHeader(helper: ProductViewHolder, item: ShopCartSection) {
        val b = ItemShopCartHeaderBinding.bind(helper.itemView)
        // A header section whose beanData is not a store bean fails this cast.
        val store = item.beanData as ShopCardHeaderBean
        b.tvShopStoreName.text = store.store_name
        b.ivStoreCheck.setImageResource(checkIcon(store.check))
        // The coupon entry appears only when the store has at least one coupon.
        b.tvCoupon.visibility = if (store.coupon_list.isEmpty()) View.GONE else View.VISIBLE
    }

    override fun convert(holder: ProductViewHolder, item: ShopCartSection) {
        val b = ItemShopCartContentBinding.bind(holder.itemView)
        val goods = item.beanData as GoodsBean
        b.tvName.text = goods.goods_name
        b.tvPrice.text = StringUtil.getGoodsPrice(goods.shop_price)
        b.tvNumber.text = goods.goods_num.toString()
        b.btnSku.text = goods.spec_key_name
        // The spec button hides when the goods has no spec text or is invalid.
        b.btnSku.visibility = if (goods.spec_key_name.isEmpty() || goods.isErrorGoods) View.GONE else View.VISIBLE
        ImageUtils.setImage(goods.original_img, b.ivGoods)
        b.ivGoodsCheck.setImageResource(checkIcon(goods.check))
        // Invalid goods keep their space but hide the check outside edit mode; in edit mode it
        // shows so they can be chosen for deletion. For example, invalid goods with editMode false
        // give INVISIBLE and with editMode true give VISIBLE, while valid goods are always
        // VISIBLE.
        b.ivGoodsCheck.visibility = if (goods.isErrorGoods && !editMode) View.INVISIBLE else View.VISIBLE
        b.viewError.visibility = if (goods.isErrorGoods) View.VISIBLE else View.GONE
    }
}
