/*
 * Drives the home feed list, in which each HomeListBean item reports an item type that selects one
 * of three layouts. When a holder is created, createBaseViewHolder attaches a view binding chosen
 * by layout id using the small binder objects. convert later fetches that binding by its concrete
 * type. Shop content items get an image, prices, a sales count and up to three label chips. Shop
 * banner items get a picture carousel whose taps are forwarded through EventBusHelper.jump, while
 * default items receive no binding work here.
 */
package com.draviza.mall.ui.adapter.home

import android.graphics.Paint
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.draviza.mall.R
import com.draviza.mall.bean.HomeListBean
import com.draviza.mall.databinding.FragmentHomeItemContentLabelBinding
import com.draviza.mall.databinding.FragmentHomeItemShopBannerBinding
import com.draviza.mall.databinding.FragmentHomeItemShopContentBinding
import com.draviza.mall.ui.adapter.BannerPictureAdapter
import com.draviza.mall.utils.ImageUtils
import com.draviza.mall.utils.StringUtil
import com.draviza.mall.utils.viewBindingExpand.bind
import com.draviza.mall.utils.viewBindingExpand.getBinding
import com.draviza.banner.indicator.BannerIndicator
import com.draviza.mall.helper.EventBusHelper
import java.util.ArrayList

class HomeListAdapter :
    BaseMultiItemQuickAdapter<HomeListBean, BaseViewHolder>() {
    /**
     * Each type constant is paired with the layout that createBaseViewHolder matches on. A type
     * and its layout must stay paired in both places.
     */
    init {
        addItemType(DEFAULT, R.layout.fragment_home_item_default)
        addItemType(SHOP_CONTENT, R.layout.fragment_home_item_shop_content)
        addItemType(SHOP_BANNER, R.layout.fragment_home_item_shop_banner)
    }

    /**
     * The binder chosen here must match the layout, because convert calls getBinding with a
     * specific binding class. Any layout not listed falls back to DefaultBinder.
     */
    override fun createBaseViewHolder(
        parent: ViewGroup,
        layoutResId: Int
    ): BaseViewHolder {

        val home = super.createBaseViewHolder(parent, layoutResId)
        return when (layoutResId) {
            R.layout.fragment_home_item_shop_banner -> {
                home.bind(ShopBannerBinder)
            }

            R.layout.fragment_home_item_shop_content -> {
                home.bind(ShopContentBinder)
            }

            else -> {
                home.bind(DefaultBinder)
            }
        }

    }


    override fun convert(helper: BaseViewHolder, item: HomeListBean) {
        getItemPosition(item)
        // DEFAULT items match no branch, so their view keeps only what the layout itself provides.
        when (item.itemType) {
            SHOP_CONTENT -> {
                helper.getBinding<FragmentHomeItemShopContentBinding>().apply {
                    val shopContentBean = item.goodsData
                    ImageUtils.setImage(
                        shopContentBean.bannerUrl,
                        ivShop,
                        placeholder = R.drawable.icon_place_big
                    )
                    tvShopName.text = shopContentBean.goods_name
                    tvPrice.text = StringUtil.getGoodsPrice(shopContentBean.shop_price)
                    tvOriginalPrice.paint.apply {
                        flags = Paint.STRIKE_THRU_TEXT_FLAG
                        isAntiAlias = true
                    }
                    tvOriginalPrice.text =
                        StringUtil.getGoodsPrice(shopContentBean.market_price)
                    // Both a null and an empty market_price hide the original price; its text was
                    // still set above.
                    if (!TextUtils.isEmpty(shopContentBean.market_price) && shopContentBean.market_price != null) {
                        tvOriginalPrice.visibility = View.VISIBLE
                    } else {
                        tvOriginalPrice.visibility = View.GONE
                    }
                    tvBuyNumber.text = context.getString(
                        R.string.pay_number_people,
                        shopContentBean.sales_sum
                    )
                    // Chips are cleared before they are re-added, so a recycled holder does not
                    // stack its old labels.
                    if (shopContentBean.label_arr != null && shopContentBean.label_arr.isNotEmpty()) {
                        flexParent.visibility = View.VISIBLE
                        flexParent.removeAllViews()
                        var labelArr = shopContentBean.label_arr
                        // At most three chips are shown. For example, five labels become
                        // subList(0, 3), which keeps the first three.
                        if (labelArr.size > 3) labelArr = labelArr.subList(0, 3)
                        for (s in labelArr) {
                            val xxx = FragmentHomeItemContentLabelBinding.inflate(
                                LayoutInflater.from(flexParent.context),
                                flexParent,
                                false
                            )
                            xxx.root.text = s.asString
                            flexParent.addView(xxx.root)
                        }
                    } else {
                        flexParent.visibility = View.GONE
                    }
                }
            }

            SHOP_BANNER -> {
                helper.getBinding<FragmentHomeItemShopBannerBinding>().apply {
                    val bannerDataBeans = item.bannerData
                    // The pictures keep the order of bannerDataBeans, so a carousel position can
                    // index straight back into the source list.
                    val pictures: MutableList<String> = ArrayList()
                    for (bannerDataBean in bannerDataBeans) {
                        pictures.add(bannerDataBean.bannerUrl)
                    }
                    val mAdapter = BannerPictureAdapter(pictures)
                    banner.apply {
                        setAdapter(mAdapter)
                        setIndicator(BannerIndicator(context))
                        // The position is used to look up the tapped entry, and its type, value,
                        // identification and title are passed to EventBusHelper.jump. The data
                        // argument is ignored.
                        setOnBannerListener { data: Any?, position: Int ->
                            val bannerDataBean = bannerDataBeans[position]
                            EventBusHelper.jump(
                                bannerDataBean.contType,
                                bannerDataBean.value,
                                context,
                                bannerDataBean.identification, title = bannerDataBean.title
                            )
                        }
                    }
                    // Started only after the adapter, indicator and listener are in place.
                    banner.start()
                }
            }
        }
    }

    /**
     * Values passed to addItemType above, and the item types HomeListBean must report for convert
     * to bind them.
     */
    companion object {
        const val SHOP_BANNER = 2
        const val DEFAULT = 0
        const val SHOP_CONTENT = 1
    }
}
