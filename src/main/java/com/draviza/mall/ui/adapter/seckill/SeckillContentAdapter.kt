/*
 * Binds seckill goods rows with image, prices, purchase limit and reminder count, and shows either
 * the buy button or the reminder button according to activityStatus. Taps on both buttons come
 * through the adapter's child-click listener.
 */
package com.draviza.mall.ui.adapter.seckill

import android.graphics.Paint
import com.draviza.mall.R
import com.draviza.mall.base.adapter.BaseBindingAdapter
import com.draviza.mall.bean.seckill.SeckillDataBean
import com.draviza.mall.databinding.ItemSeckillListBinding
import com.draviza.mall.utils.ImageUtils
import com.draviza.mall.utils.StringUtil

/** Seckill goods rows: buy button while the session runs (status 1), else the reminder switch. */
class SeckillContentAdapter : BaseBindingAdapter<SeckillDataBean, ItemSeckillListBinding>() {
    /**
     * Set by the owner; rows read it when bound, since setting it does not redraw.
     */
    var activityStatus = 1

    init {
        addChildClickViewIds(R.id.btn_go_buy, R.id.btn_remind)
    }

    override fun convert(holder: BaseBindingHolder, item: SeckillDataBean) {
        val b = holder.binding as ItemSeckillListBinding
        ImageUtils.setImage(item.original_img, b.logoGoods, placeholder = R.drawable.icon_place_big)
        b.tvGoodsName.text = item.goods_name
        b.tvGoodsPriceActive.text = StringUtil.getGoodsPrice(item.activity_price)
        // Strikes the market price through to set it apart from the activity price.
        b.tvGoodsPriceOrign.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
        b.tvGoodsPriceOrign.text = StringUtil.getGoodsPrice(item.market_price)
        b.tvCount.text = "限购${item.goods_num}件"
        b.tvNumber.text = "${item.subscribe_num}人已设置"
        // Only 1 counts as running; for example, 2 or 0 hides the buy button and shows the
        // reminder button.
        val running = activityStatus == 1
        b.btnGoBuy.visibility = if (running) android.view.View.VISIBLE else android.view.View.GONE
        b.btnRemind.visibility = if (running) android.view.View.GONE else android.view.View.VISIBLE
        b.btnGoBuy.text = "马上抢"
        // subscribe_status 1 offers cancelling the reminder; any other value offers setting one.
        b.btnRemind.text = if (item.subscribe_status == 1) "取消提醒" else "提醒我"
    }
}
