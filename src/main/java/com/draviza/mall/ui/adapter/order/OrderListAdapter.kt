/*
 * Binds each order row to its first goods item and picks which action buttons to show from the
 * order's status fields. convert resets the buttons, then a first-match `when` chooses the branch,
 * writes button labels and the matching type fields, and attaches click handlers. The handlers
 * pick the action from the button's current label, not from the type fields. Actions go to
 * orderBtnClick or open order, logistics or pay screens. btnOneType, btnTwoType and btnRedType are
 * single adapter-wide fields that every bind and click overwrites.
 */
package com.draviza.mall.ui.adapter.order

import android.graphics.drawable.Drawable
import android.text.SpannableString
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.draviza.mall.R
import com.draviza.mall.base.adapter.BaseBindingAdapter
import com.draviza.mall.bean.order.OrderDatabean
import com.draviza.mall.databinding.ItemOrderBinding
import com.draviza.mall.ui.activity.order.OrderEvaluateActivity
import com.draviza.mall.ui.activity.order.OrderLogisticsActivity
import com.draviza.mall.ui.activity.order.OrderPayActivity
import com.draviza.mall.utils.ImageUtils
import com.draviza.mall.utils.StringUtil
import com.draviza.mall.widgets.CenterAlignImageSpan
import com.draviza.mall.helper.EventBusHelper
import com.draviza.mall.listener.ConfirmClickListener
import com.draviza.mall.listener.OrderBtnClickListener
import com.draviza.mall.widget.dialog.DialogHelper

class OrderListAdapter : BaseBindingAdapter<OrderDatabean, ItemOrderBinding>() {

    init {
        // Of these ids, only the three action buttons also get direct listeners in convert;
        // tv_store_name and btn_refund rely only on this registration.
        addChildClickViewIds(R.id.btn_grey_one,R.id.btn_grey_two,R.id.tv_store_name,R.id.btn_red,R.id.btn_refund)
    }

    //记录底部按钮当前对应的操作类型
    var btnOneType=-1
    /**
     * These are shared by every row, so each holds whatever the most recently bound or clicked row
     * wrote, not a per-row value.
     */
    var btnTwoType=-1
    var btnRedType=-1



    /**
     * When null, delete, remind and confirm clicks do nothing; the cancel dialog is not shown at
     * all.
     */
    var orderBtnClick: OrderBtnClickListener? = null
    fun setOrderBtnClickListener(click: OrderBtnClickListener) { orderBtnClick = click }

    /**
     * Resolved once when the adapter is constructed, using EventBusHelper.get() as the context.
     */
    val redColor= ContextCompat.getColor(EventBusHelper.get(),R.color.btn_red_color)

    val defaultColor= ContextCompat.getColor(EventBusHelper.get(),R.color.txt_grey_99_color)

    fun getBtnOneType1(): Int { return btnOneType }
    fun getBtnTwoType1(): Int { return btnTwoType }
    fun getBtnRedType1(): Int { return btnRedType }

    /**
     * 根据第一个灰色按钮的文字执行对应操作
     */
    private fun onGreyOneClick(binding:ItemOrderBinding, showOrderlistAdapter: OrderListAdapter, bean: OrderDatabean, v:View){
        // 按按钮文字区分操作
        if (binding.btnGreyOne.text == "删除订单") {
            // The label checks must match the strings convert writes exactly, since a label with
            // no matching check does nothing.
            showOrderlistAdapter.btnOneType = 1
            if (showOrderlistAdapter.orderBtnClick != null) {
                showOrderlistAdapter.orderBtnClick!!.deleteOrder(bean)
            }
        }
        else if (binding.btnGreyOne.text == "提醒发货") {
            showOrderlistAdapter.btnOneType = 2
            if (showOrderlistAdapter.orderBtnClick !=null) {
                showOrderlistAdapter.orderBtnClick!!.remindShipping(bean)
            }
        }
        else if (binding.btnGreyOne.text == "评价") {
            showOrderlistAdapter.btnOneType = 0
            // The review screen opens directly, whether or not orderBtnClick is set.
            OrderEvaluateActivity.launch(showOrderlistAdapter.context, bean.order_id, bean.order_sn, bean.store_id)
        }
        else if (binding.btnGreyOne.text == "已经退款") {
            showOrderlistAdapter.btnOneType = 3
        }
        else if (binding.btnGreyOne.text == "拒绝退款") {
            showOrderlistAdapter.btnOneType = 4
        }
    }

    private fun onGreyTwoClick(binding:ItemOrderBinding, showOrderlistAdapter: OrderListAdapter, bean: OrderDatabean,v:View){
        // 按按钮文字区分操作
        if (binding.btnGreyTwo.text == "查看物流") {
            showOrderlistAdapter.btnTwoType = 0
            OrderLogisticsActivity.starter.start(showOrderlistAdapter.context, bean.order_id)
        }
        else if (binding.btnGreyTwo.text == "取消订单") {
            showOrderlistAdapter.btnTwoType = 1
            if (showOrderlistAdapter.orderBtnClick != null) {
                // Cancelling takes two steps: the listener is checked before the dialog opens, and
                // cancelOrder runs only later, from leftClick.
                DialogHelper.showConfirmDialog(showOrderlistAdapter.context,
                    "您要取消该订单，确认继续操作吗",
                    "取消订单",
                    "我在想想",
                    object : ConfirmClickListener {
                        // Left empty, so this choice does not cancel the order.
                        override fun rightClick() {

                        }

                        override fun leftClick() {
                            showOrderlistAdapter.orderBtnClick!!.cancelOrder(bean)
                        }

                    })

            }
        }
    }

    private fun onRedClick(binding:ItemOrderBinding, showOrderlistAdapter: OrderListAdapter, bean: OrderDatabean,v:View){
        // 按按钮文字区分操作
        if (binding.btnRed.text == "确认收货") {
            showOrderlistAdapter.btnRedType = 0
            if (showOrderlistAdapter.orderBtnClick != null) {
                showOrderlistAdapter.orderBtnClick!!.confirmReceipt(bean)
            }
        } else if (binding.btnRed.text == "去支付") {
            showOrderlistAdapter.btnRedType = 1
            // The order sn is passed with the fixed value 2, unlike the other actions, which pass
            // the whole bean or order_id.
            OrderPayActivity.start(showOrderlistAdapter.context, bean.order_sn, 2)
        }
    }

    /**
     * If order_goods is null or empty, nothing in the row is changed or rebound, including the
     * click listeners.
     */
    override fun convert(holder: BaseBindingHolder ,item: OrderDatabean) {
        val binding = holder.binding as ItemOrderBinding
        // 取第一个商品展示
        if(item.order_goods != null && item.order_goods.size > 0) {
            // Only the first goods item is shown. Its goods_num becomes the count text, so other
            // items in the order are not counted.
            val good = item.order_goods[0]
            binding.tvGoodsNumber.text =
                "共" + good.goods_num + "件"
            binding.tvStoreName.text = item.store.store_name
            binding.tvMajor.text = good.spec_key_name
            binding.tvGoodsPrice.text = StringUtil.getGoodsPrice(good.goods_price)
            ImageUtils.setImage(good.original_img,binding.imgCover, placeholder = R.drawable.icon_place_big)
            binding.tvGoodsName.setTitleWithIcon("  ${good.goods_name}",good.is_tuitionclass)
            // Everything is hidden first, so each status branch below only turns on the views it
            // needs.
            binding.llBtn.visibility = View.VISIBLE
            binding.llReserve.visibility = View.GONE
            binding.btnRed.visibility = View.GONE
            binding.btnGreyTwo.visibility = View.GONE
            binding.btnGreyOne.visibility = View.GONE
            binding.tvTotalPrice.visibility = View.GONE

            // The branches are tried in order and the first match wins. For example, order_status
            // 1, pay_status 2, shipping_status 2 hits the shipping_status == 2 branch, and the
            // deposit branch never runs. With order_status 1, pay_status 1 and shipping_status 0,
            // only the remind-shipping button shows.
            when {
                item.order_status == 4 -> {
                    if (item.is_comment == 1) {
                        binding.btnGreyOne.visibility = View.VISIBLE
                        binding.btnGreyOne.text = "删除订单"
                        btnOneType = 1
                    }
                    else {
                        btnOneType = 0
                        binding.btnGreyOne.visibility = View.VISIBLE
                        binding.btnGreyOne.text = "评价"
                    }
                }
                item.order_status == 3 -> {
                    btnOneType = 1
                    binding.btnGreyOne.visibility = View.VISIBLE
                    binding.btnGreyOne.text = "删除订单"
                }
                item.order_status == 2 -> {
                    if (item.is_comment == 1) {
                        // The whole button bar is hidden, so no action is offered for this row.
                        binding.llBtn.visibility=View.GONE
                    }
                    else {
                        btnOneType = 0
                        binding.btnGreyOne.visibility = View.VISIBLE
                        binding.btnGreyOne.text = "评价"
                    }
                }
                item.shipping_status == 2 -> {
                    binding.btnRed.visibility = View.VISIBLE
                    binding.btnGreyTwo.visibility = View.VISIBLE
                    binding.btnGreyOne.visibility = View.VISIBLE
                    btnOneType = 2
                    btnTwoType = 0
                    btnRedType = 0
                    binding.btnGreyOne.text = "提醒发货"
                    binding.btnGreyTwo.text = "查看物流"
                    binding.btnRed.text = "确认收货"
                }

                item.pay_status == 2 -> {
                    // In this branch llBtn stays visible but all three buttons stay hidden. Only
                    // the deposit and balance lines appear.
                    binding.llReserve.visibility = View.VISIBLE
                    binding.tvDepdepositDes.text =
                        "定金已支付：" + StringUtil.getGoodsPrice(item.paid_money)
                    binding.tvOddTitle.text =
                        "尾款待支付：" + StringUtil.getGoodsPrice(item.paymoney)
                }
                item.pay_status == 0 -> {
                    binding.btnRed.visibility = View.VISIBLE
                    binding.btnGreyTwo.visibility = View.VISIBLE
                    btnTwoType = 1
                    btnRedType = 1
                    binding.btnRed.text = "去支付"
                    binding.btnGreyTwo.text = "取消订单"
                }
                item.pay_status == 1 && item.shipping_status == 0 -> {
                    binding.btnGreyOne.visibility = View.VISIBLE
                    binding.btnGreyOne.text = "提醒发货"
                    btnOneType = 2
                }
                item.shipping_status == 1 && item.order_status == 1 -> {
                    binding.btnRed.visibility = View.VISIBLE
                    binding.btnGreyTwo.visibility = View.VISIBLE
                    btnTwoType = 0
                    btnRedType = 0
                    binding.btnGreyTwo.text = "查看物流"
                    binding.btnRed.text = "确认收货"
                }
                else -> {
                    // This is the fallback when no status combination matches: the buttons are
                    // replaced by the order total.
                    binding.llBtn.visibility = View.GONE
                    binding.tvTotalPrice.visibility = View.VISIBLE
                    binding.tvTotalPrice.text =
                        "总价" + StringUtil.getGoodsPrice(item.order_amount)
                }
            }


            binding.tvOrderType.text = item.order_status_detail

            // The lambdas capture this row's binding and item, so each click acts on the order
            // bound here.
            binding.btnGreyOne.setOnClickListener {
                 onGreyOneClick(binding,this@OrderListAdapter,item,it)
            }

            binding.btnGreyTwo.setOnClickListener {
                onGreyTwoClick(binding,this@OrderListAdapter,item,it)
            }
            binding.btnRed.setOnClickListener {
                onRedClick(binding,this@OrderListAdapter,item,it)
            }
            // 添加退款售后入口
            if (item.is_show_refund_button == 1) {
                binding.btnRefund.visibility = View.VISIBLE
                binding.btnRefund.text = "申请退款"
            }
            else {
                binding.btnRefund.visibility = View.GONE
            }
            //退款状态
            if(item.is_return == 1 && (item.pay_status ==1 || item.pay_status == 2) ) {
                binding.tvRefundHint.visibility = View.VISIBLE
                binding.tvRefundHint.text = "退款中"
                binding.btnRefund.visibility = View.VISIBLE
                binding.btnRefund.text = "撤销退款"
            }
            else  if(item.is_return == 1 && (item.pay_status ==3)) {
                binding.tvRefundHint.visibility = View.VISIBLE
                binding.tvRefundHint.text = "退款结束"
            } else {
                binding.tvRefundHint.visibility = View.GONE
            }
        }

    }


    /**
     * 在标题开头插入商品类型图标
     */
    private fun TextView.setTitleWithIcon(text: String, drawableType: Int) {
        val spanText = SpannableString(text)
        // A drawableType of 1 or 2 picks a specific icon, and any other value falls back to the
        // generic goods icon.
        val drawable: Drawable? = when (drawableType) {
            1 -> {
                ContextCompat.getDrawable(this@OrderListAdapter.context, R.drawable.icon_shop_cart_edu)
            }
            2 -> {
                ContextCompat.getDrawable(this@OrderListAdapter.context, R.drawable.icon_shop_cart_net)
            }
            else -> {
                ContextCompat.getDrawable(this@OrderListAdapter.context, R.drawable.icon_shop_cart_goods)
            }
        }
        // Bounds are set from the drawable's minimum size so the span has a size to draw. When
        // getDrawable returns null, this step is skipped.
        drawable?.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
        spanText.setSpan(CenterAlignImageSpan(drawable), 0, 1, 1)
        setText(spanText)
    }
}
