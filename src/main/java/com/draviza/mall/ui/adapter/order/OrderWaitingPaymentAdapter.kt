/*
 * Renders each stage of a staged payment as one row of a vertical timeline, and picks the row's
 * look from the stage's complete_status text. For each bound item, convert clears the row's
 * content frame and inflates one of three detail layouts into it. It also sets the status label
 * and the StepLineView segment type (finish, going or default) from the item's position and
 * status. The detail layout is measured before it is added, and that height plus a fixed margin
 * becomes the step line's height, so the line spans the whole row. Colors and backgrounds are
 * loaded once when the adapter is built and reused by every row.
 */
package com.draviza.mall.ui.adapter.order

import android.annotation.SuppressLint
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import com.draviza.mall.helper.EventBusHelper
import com.draviza.mall.R
import com.draviza.mall.base.adapter.BaseBindingAdapter
import com.draviza.mall.bean.order.StagePaymentBeanItem
import com.draviza.mall.databinding.ItemOrderWaitingPaymentBinding
import com.draviza.mall.databinding.ItemOrderWaitingPaymentStyle1Binding
import com.draviza.mall.databinding.ItemOrderWaitingPaymentStyle2Binding
import com.draviza.mall.databinding.ItemOrderWaitingPaymentStyle3Binding
import com.draviza.mall.utils.StringUtil
import com.draviza.mall.utils.SysUtils
import com.draviza.mall.utils.TimeUtils
import com.draviza.mall.widgets.StepLineView

/**
 * 待支付
 */
class OrderWaitingPaymentAdapter : BaseBindingAdapter<StagePaymentBeanItem, ItemOrderWaitingPaymentBinding>() {
    /**
     * Status label colors are resolved once and pair with the three branches of convert:
     * finishColor for "已完成", startColor for "已开始" and greyColor for any other status.
     */
    private val finishColor: Int
    private val greyColor: Int
    private val startColor: Int
    /**
     * Each drawable instance is set as the background of every row whose status falls in the
     * matching branch.
     */
    private val finishBackground: Drawable?
    private val startBackground: Drawable?
    private val unBackground: Drawable?

    init {
        // Resources come from EventBusHelper.context rather than from a view, so they are loaded
        // when the adapter is created, before any row is bound.
        finishColor = ContextCompat.getColor(EventBusHelper.context, R.color.btn_blue_color)
        greyColor = ContextCompat.getColor(EventBusHelper.context, R.color.txt_grey_99_color)
        startColor = ContextCompat.getColor(EventBusHelper.context, R.color.btn_red_color)
        finishBackground = ContextCompat.getDrawable(EventBusHelper.context, R.drawable.shape_order_start_finish)
        startBackground = ContextCompat.getDrawable(EventBusHelper.context, R.drawable.shape_order_start)
        unBackground = ContextCompat.getDrawable(EventBusHelper.context, R.drawable.shape_order_start_un)
    }

    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseBindingAdapter.BaseBindingHolder, item: StagePaymentBeanItem) {
        getItemPosition(item)
        (holder.binding as ItemOrderWaitingPaymentBinding).apply {
            // Position picks the timeline piece the step line draws: 0 gives the top piece,
            // itemCount - 1 the bottom piece and anything else a middle piece. With a single item,
            // the top check wins.
            val pos = getItemPosition(item)
            // Rows are recycled, so the frame is emptied before inflating. Without this, each
            // rebind would stack another detail layout next to the old one.
            flContentParent.removeAllViews()
            // The if-chain is an expression: each branch ends with the measured height of the
            // layout it added, and that height becomes measureHeight.
            val measureHeight = if (item.complete_status == "已完成") {
                if (pos == 0) {
                    stepView.showTop(StepLineView.FINISH_TYPE)
                } else if (itemCount - 1 == pos) {
                    stepView.showEnd(StepLineView.FINISH_TYPE)
                } else {
                    stepView.showContent(StepLineView.FINISH_TYPE)
                }
                tvStart.text = item.complete_status
                tvStart.setTextColor(finishColor)
                .also { tvStart.setBackground(finishBackground) }
                // is_coupon 1 uses the two-line layout with no coupon row. Any other value here
                // uses the three-line layout, which shows coupon_price as a deduction.
                if (item.is_coupon == 1) {
                    ItemOrderWaitingPaymentStyle1Binding.inflate(LayoutInflater.from(flContentParent.context), flContentParent, false).apply {
                        tvTitle1.text = item.pay_name
                        tvTitle2.text = item.pay_name + "实付款"
                        tvPrice1.text = StringUtil.getGoodsPrice(item.pay_price)
                        tvPrice2.text = StringUtil.getGoodsPrice(item.paymoney)
                    }.let {
                        // The height is measured on the detached view before addView, because it
                        // is needed for the step line rather than taken from the parent's layout
                        // pass.
                        val h = SysUtils.getMeasureHeight(it.root )
                        flContentParent.addView(it.root)
                        h
                    }
                } else {
                    ItemOrderWaitingPaymentStyle2Binding.inflate(LayoutInflater.from(flContentParent.context), flContentParent, false)
                        .apply {
                            tvTitle1.text = item.pay_name
                            tvTitle2.text = "优惠券"
                            tvTitle3.text = item.pay_name + "实付款"
                            tvPrice1.text = StringUtil.getGoodsPrice(item.pay_price)
                            tvPrice2.text = "-" + StringUtil.getGoodsPrice(item.coupon_price)
                            tvPrice3.text = StringUtil.getGoodsPrice(item.paymoney)
                        }.let {
                            val h = SysUtils.getMeasureHeight(it.root)
                            flContentParent.addView(it.root)
                            h
                        }
                }
            } else if (item.complete_status == "已开始") {
                tvStart.apply {
                    text = item.complete_status
                    setTextColor(startColor)
                    background = startBackground
                }
                if (pos == 0) {
                    stepView.showTop(StepLineView.GOING_TYPE)
                } else if (itemCount - 1 == pos) {
                    stepView.showEnd(StepLineView.GOING_TYPE)
                } else {
                    stepView.showContent(StepLineView.GOING_TYPE)
                }
                ItemOrderWaitingPaymentStyle3Binding.inflate(LayoutInflater.from(flContentParent.context), flContentParent,false)
                    .apply {
                        tvTitle1.text = item.pay_name
                        tvTitle2.text = item.pay_name + "待付款"
                        // Times are epoch seconds. Before the window opens, the whole window
                        // length is shown; after it opens, the time left until pay_endtime is
                        // shown. Example: with pay_starttime 1000 and pay_endtime 4600, the text
                        // uses 3600 at now 500 and 2600 at now 2000.
                        val currentTime = System.currentTimeMillis() / 1000
                        var useTime = item.pay_endtime - item.pay_starttime
                        if (currentTime > item.pay_starttime) {
                            useTime = item.pay_endtime - currentTime
                        }
                        tvContent.text = "距离付款截止还剩：" + TimeUtils.getStrTime(useTime)
                        tvPrice1.text = StringUtil.getGoodsPrice(item.pay_price)
                        tvPrice2.text = StringUtil.getGoodsPrice(item.paymoney)

                        // Unlike the completed branch, here only is_coupon 2 shows the coupon row,
                        // and every other value hides it.
                        if (item.is_coupon == 2) {
                            rlCouponParent.visibility = View.VISIBLE
                            tvCoupon.text = "优惠券"
                            tvCouponPrice.text = "-" + StringUtil.getGoodsPrice(item.coupon_price)
                        } else {
                            rlCouponParent.visibility = View.GONE
                        }
                    }.let {
                        val h = SysUtils.getMeasureHeight(it.root)
                        flContentParent.addView(it.root)
                        h
                    }

            } else {
                // Any status other than the two above is drawn grey, with the default step type.
                tvStart.apply {
                    text = item.complete_status
                    setTextColor(greyColor)
                    background = unBackground
                }
                if (pos == 0) {
                    stepView.showTop(StepLineView.DEFAULT_TYPE)
                } else if (itemCount - 1 == pos) {
                    stepView.showEnd(StepLineView.DEFAULT_TYPE)
                } else {
                    stepView.showContent(StepLineView.DEFAULT_TYPE)
                }

                ItemOrderWaitingPaymentStyle3Binding.inflate(LayoutInflater.from(flContentParent.context), flContentParent,false)
                    .apply {
                        tvTitle1.text = item.pay_name
                        tvTitle2.text = item.pay_name + "待付款"
                        // pay_starttime is multiplied by 1000 to turn seconds into milliseconds
                        // before formatting.
                        tvContent.text = TimeUtils.normalTimeName(item.pay_starttime * 1000) + "开始支付" + item.pay_name
                        tvPrice1.text = StringUtil.getGoodsPrice(item.pay_price)
                        tvPrice2.text = StringUtil.getGoodsPrice(item.paymoney)

                        if (item.is_coupon == 2) {
                            rlCouponParent.visibility = View.VISIBLE
                            tvCouponPrice.text = "-" + StringUtil.getGoodsPrice(item.coupon_price)
                            tvCoupon.text = "优惠券"
                        } else {
                            rlCouponParent.visibility = View.GONE
                        }
                    }.let {
                        val h = SysUtils.getMeasureHeight(it.root)
                        flContentParent.addView(it.root)
                        h
                    }
            }
            tvName.text = item.pay_name
            stepView.layoutParams.apply {
                // The step line is as tall as the detail layout plus a fixed 42dp. Example: a
                // 300px detail layout at density 2 gives 300 + 84 = 384px. Assigning layoutParams
                // back makes the view lay out again with the new height.
                height = measureHeight + SysUtils.dp2Px(context, 42f)
                stepView.layoutParams = this
            }
        }
    }
}
