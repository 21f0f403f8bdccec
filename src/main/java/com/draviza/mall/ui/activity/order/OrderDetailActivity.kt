/*
 * Shows the details of one order and gives the user the actions that fit its current state.
 * initData reads the order id from the launching Intent and asks PayWaitingViewModel to load it.
 * bindOrder then turns an OrderDatabean into the status header, goods rows, prices, group-buy
 * members, instalments and refund panel. The action buttons work from their visible text, so the
 * labels bindOrder writes decide what each click does. Countdown timers are kept per TextView and
 * are all cancelled in onDestroy.
 */
package com.draviza.mall.ui.activity.order

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.CountDownTimer
import android.text.Html
import android.text.SpannableString
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.draviza.mall.R
import com.draviza.mall.base.activity.BaseActivity
import com.draviza.mall.bean.event.EventCode
import com.draviza.mall.bean.event.EventMessage
import com.draviza.mall.bean.order.OrderDatabean
import com.draviza.mall.bean.order.OrderGood
import com.draviza.mall.bean.order.RefundData
import com.draviza.mall.databinding.ActivityPayWaitingBinding
import com.draviza.mall.databinding.ItemOrderGroupBuyBinding
import com.draviza.mall.databinding.ItemOrderPayWaitingBinding
import com.draviza.mall.databinding.ItemRefundImageBinding
import com.draviza.mall.tuikit.chat.ChatActivity
import com.draviza.mall.ui.activity.PicturePreviewActivity
import com.draviza.mall.ui.activity.shop.ProductDetailsActivity
import com.draviza.mall.ui.adapter.order.OrderWaitingPaymentAdapter
import com.draviza.mall.ui.viewmodel.order.PayWaitingViewModel
import com.draviza.mall.utils.ImageUtils
import com.draviza.mall.utils.StringUtil
import com.draviza.mall.utils.SysUtils
import com.draviza.mall.utils.TimeUtils
import com.draviza.mall.widgets.CenterAlignImageSpan
import com.gyf.immersionbar.ImmersionBar
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo
import com.draviza.mall.base.error.ErrorResult
import com.draviza.mall.listener.ConfirmClickListener
import com.draviza.mall.widget.dialog.DialogHelper

/**
 * Uses PayWaitingViewModel for loading and order actions and ActivityPayWaitingBinding for views.
 * vm.getOrderData() is read again on every click, so each button acts on the latest loaded order
 * rather than on a copy taken at bind time.
 */
class OrderDetailActivity : BaseActivity<PayWaitingViewModel, ActivityPayWaitingBinding>() {
    /**
     * Holds the most recently started timer. countDownTimers below also tracks it, and cancelTimer
     * clears both.
     */
    private var countDownTimer: CountDownTimer? = null
    /**
     * Keeps one running timer per TextView. The payment deadline and the group-buy deadline can
     * count down at the same time in tvTimeTitle and tvGroupbuyTimeTitle without stopping each
     * other.
     */
    private val countDownTimers = mutableMapOf<TextView, CountDownTimer>()
    /**
     * The status icons are created lazily on first use, so mContext is only read once bindOrder
     * runs. Each branch that swaps the tvResult icon then reuses one Drawable instance.
     */
    val finishImg by lazy {
        ContextCompat.getDrawable(mContext, R.drawable.icon_pay_result_finish)
    }
    val groupBuyImg by lazy {
        ContextCompat.getDrawable(mContext, R.drawable.icon_pay_result_group_buy)
    }
    val paymentImg by lazy {
        ContextCompat.getDrawable(mContext, R.drawable.icon_pay_result_payment)
    }
    val loadingImg by lazy {
        ContextCompat.getDrawable(mContext, R.drawable.icon_pay_result_loading)
    }

    /**
     * Set from the "ORDER_ID" extra in initData. getStringExtra returns null when the extra is
     * missing, so this can become null. In that case the null-guarded actions (cancel, logistics)
     * do nothing.
     */
    var orderId: String? = ""
    /**
     * Lists the instalment rows and is only filled when pay_type is 2.
     */
    val orderPaymentAdapter = OrderWaitingPaymentAdapter()

    init {
        needDesignBar = true
    }

    /**
     * Starts the load from the Intent extra. Without an id nothing is requested, and the screen
     * keeps its layout defaults.
     */
    override fun initData() {
        if (intent != null) {
            // The key must stay identical to the one written by Launcher.start below.
            orderId = intent.getStringExtra("ORDER_ID")
            orderId?.let {
                vm.loadOrderDetail(it)
            }
        }
    }

    override fun initViewModel() {
    }

    override fun initView() {
        ImmersionBar.with(this)
            .titleBar(R.id.cl_top_parent)
            .navigationBarColorInt(Color.WHITE)
            .autoDarkModeEnable(true)
            .init()
        // Gives tvResult a default icon before any order data arrives. bindOrder replaces it
        // according to the order state.
        vb.tvResult.setCompoundDrawablesRelativeWithIntrinsicBounds(
            ContextCompat.getDrawable(mContext, R.drawable.icon_pay_result_finish),
            null,
            null,
            null
        )
        vb.recyclerView.adapter = orderPaymentAdapter
        vb.recyclerView.layoutManager = LinearLayoutManager(mContext)
    }

    override fun initClick() {
        vb.btnCopy.setOnClickListener {
            copyOrderNumber()
        }
        vb.ivBack.setOnClickListener {
            onBackClicked()
        }
        vb.btnPayAgain.setOnClickListener {
            // Dispatches on the button's current label, which bindOrder sets. Each string here
            // must match the one written there exactly, and a label not listed here makes the
            // click do nothing.
            when (vb.btnPayAgain.text.toString()) {
                "去评价" -> {
                    // Passes order_sn and store_id from the loaded order. Both arrive as null if
                    // the order has not loaded yet.
                    OrderEvaluateActivity.launch(
                        mContext,
                        orderId,
                        vm.getOrderData()?.order_sn,
                        vm.getOrderData()?.store_id
                    )
                }

                "提醒发货" -> {
                    vm.remindShipping(orderId)
                }

                "取消订单" -> {
                    // 表示是未支付的 - 取消订单
                    orderId?.let { it1 ->
                        vm.cancelOrder(it1)
                    }
                }

                "删除订单" -> {
                    vm.deleteOrder(orderId)
                }

                "确认收货" -> {
                    // The first null check short-circuits, so the !! on order_goods is only
                    // reached once data exists. The dialog shows the first goods item's quantity
                    // and image even when the order holds several goods.
                    if (vm.getOrderData() != null && vm.getOrderData()?.order_goods!!.size > 0) {
                        DialogHelper.showConfirmReceiptDialog(
                            mContext, vm.getOrderData()?.order_goods!![0].goods_num,
                            vm.getOrderData()?.order_goods!![0].original_img,
                            object : ConfirmClickListener {
                                override fun rightClick() {
                                    // Receipt is confirmed only from the dialog's right button.
                                    // The left button just closes the dialog without calling the
                                    // view model.
                                    vm.confirmReceipt(orderId)
                                }

                                override fun leftClick() {
                                }
                            })
                    }
                }
            }
        }
        vb.btnRemind.setOnClickListener {
            // Opens logistics only when an order id was supplied.
            orderId?.let { OrderLogisticsActivity.starter.start(this, it) }
        }
        vb.tvBuy.setOnClickListener {
            // Like btnPayAgain, this button reads its own label: "去支付" opens payment and "确认收货"
            // opens the receipt dialog.
            val text = vb.tvBuy.text.toString()
            if (text == "去支付") {
                if (vm.getOrderData() != null) {
                    // order_sn goes through toString(), so a null order_sn would reach
                    // OrderPayActivity as the text "null". The literal 2 is forwarded unchanged.
                    OrderPayActivity.start(this, vm.getOrderData()?.order_sn.toString(), 2)
                }
            } else if (text == "确认收货") {
                if (vm.getOrderData() != null && vm.getOrderData()?.order_goods!!.size > 0) {
                    DialogHelper.showConfirmReceiptDialog(
                        mContext, vm.getOrderData()?.order_goods!![0].goods_num,
                        vm.getOrderData()?.order_goods!![0].original_img,
                        object : ConfirmClickListener {
                            override fun rightClick() {
                                vm.confirmReceipt(orderId)
                            }

                            override fun leftClick() {
                            }
                        })
                }
            }
        }
        vb.btnLeave.setOnClickListener {
            // Opens the same payment screen as the "去支付" label. This button stays visible for
            // group-buy orders unless pay_status is 1.
            if (vm.getOrderData() != null) {
                OrderPayActivity.start(this, vm.getOrderData()?.order_sn.toString(), 2)
            }
        }

        vb.btnService.setOnClickListener {
            if (vm.getOrderData() != null && vm.getOrderData()?.customer_service != null) {
                // The elvis return leaves the listener if customer_service is null by the time it
                // is read again here.
                val customerService = vm.getOrderData()?.customer_service ?: return@setOnClickListener
                if (customerService.size > 0) {
                    // 跳转到指定的客服界面
                    val info = ChatInfo()
                    // 单聊
                    info.type = 1
                    if (customerService.size > 0) {
                        // Only the first customer-service entry is used; its seller_im_id becomes
                        // the chat partner id.
                        info.id = vm.getOrderData()?.customer_service!![0].seller_im_id
                    }
                    info.chatName = vm.getOrderData()?.store?.store_name
                    // store_id is turned into text with toString(), so a missing store gives the
                    // text "null" here.
                    info.storeId = vm.getOrderData()?.store?.store_id.toString()
                    ChatActivity.start(
                        mContext,
                        info, null
                    )
                }
            }
        }
        vb.btnJoinShop.setOnClickListener {
            // Needs a loaded order with at least one goods item. Only that first item is added to
            // the cart, with its quantity and item_id.
            if (vm.getOrderData() == null || vm.getOrderData()!!.order_goods.size < 1) {
                return@setOnClickListener
            }
            val item = vm.getOrderData()?.order_goods!![0]
            vm.addToCart(item.goods_id, item.goods_num, item.item_id)
        }
    }

    private fun copyOrderNumber() {
        // Copies whatever tvOrderNumber shows, which is order_sn once bindOrder has run.
        val name = vb.tvOrderNumber.text.toString()
        SysUtils.copy(name)
    }

    private fun onBackClicked() {
        onBackPressed()
    }

    override fun errorResult(errorResult: ErrorResult) {
        super.errorResult(errorResult)
        // Closes the screen only for this one status/code pair. All other errors are handled by
        // the base class alone.
        if (errorResult.status() == 1) {
            if (errorResult.code() == 1007) {
                finish()
            }
        }
    }

    @SuppressLint("SetTextI18n")
    fun bindOrder(bean: OrderDatabean) {
        // The bottom action bar is shown for every order. The refund block further down hides it
        // again when a refund application exists.
        vb.clBottomParent.visibility = View.VISIBLE
        if (bean.order_status_detail == "待评价") {
            vb.tvResult.setCompoundDrawablesRelativeWithIntrinsicBounds(
                finishImg,
                null,
                null,
                null
            )
            vb.tvResult.text = "待评价"
            vb.btnPayAgain.text = "去评价"
            vb.btnPayAgain.visibility = View.VISIBLE
        } else if (bean.order_status == 4) {
            if (bean.is_comment() == 1) {
                vb.tvResult.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    finishImg,
                    null,
                    null,
                    null
                )
                vb.tvResult.text = "已完成"
            } else {
                vb.tvResult.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    finishImg,
                    null,
                    null,
                    null
                )
                vb.tvResult.text = "待评价"
                vb.btnPayAgain.text = "去评价"
                vb.btnPayAgain.visibility = View.VISIBLE
            }
        } else if (bean.order_status == 3) {
            vb.tvResult.setCompoundDrawablesRelativeWithIntrinsicBounds(
                finishImg,
                null,
                null,
                null
            )
            vb.tvResult.text = "已取消"
            vb.btnPayAgain.text = "删除订单"
            vb.btnPayAgain.visibility = View.VISIBLE
        } else if (bean.shipping_status == 2) {
            // With shipping_status 2, three actions are offered together: remind shipping, view
            // logistics and confirm receipt.
            vb.btnPayAgain.visibility = View.VISIBLE

            vb.btnPayAgain.text = "提醒发货"
            vb.btnRemind.text = "查看物流"
            vb.btnRemind.visibility = View.VISIBLE
            vb.tvBuy.text = "确认收货"
            vb.tvBuy.visibility = View.VISIBLE
        } else if (bean.pay_status == 2) {
            // pay_status 2 only opens the order panel. It sets no status icon or action label.
            vb.clOrderParent.visibility = View.VISIBLE
        } else if (bean.pay_status == 0) {
            // 等待支付的订单状态
            vb.tvResult.setCompoundDrawablesRelativeWithIntrinsicBounds(
                loadingImg,
                null,
                null,
                null
            )
            vb.clOrderParent.visibility = View.VISIBLE
            vb.btnPayAgain.visibility = View.VISIBLE
            vb.btnPayAgain.text = "取消订单"
            vb.tvBuy.text = "去支付"
            vb.tvBuy.visibility = View.VISIBLE
        } else if (bean.pay_status == 1 && bean.shipping_status == 0) {
            // 表示已经支付了 但是还没有发货 等待发货页面
            // 已经支付了 - 但是未发货 待发货订单
            vb.tvResult.setCompoundDrawablesRelativeWithIntrinsicBounds(
                finishImg,
                null,
                null,
                null
            )
            vb.tvResult.text = "待发货"
            vb.btnPayAgain.visibility = View.VISIBLE
            vb.btnPayAgain.text = "提醒发货"
        } else if (bean.shipping_status == 1 && bean.order_status == 1) {
            // 表示已经发货
            vb.btnRemind.text = "查看物流"
            vb.btnRemind.visibility = View.VISIBLE
            vb.tvBuy.text = "确认收货"
            vb.tvBuy.visibility = View.VISIBLE
        } else if (bean.order_status == 2) {
            // 表示订单是已经完成 - 完成
            if (bean.is_comment() == 1) {
                vb.tvResult.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    finishImg,
                    null,
                    null,
                    null
                )
                vb.tvResult.text = "已完成"
            } else {
                vb.tvResult.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    finishImg,
                    null,
                    null,
                    null
                )
                vb.tvResult.text = "待评价"
                vb.btnPayAgain.text = "去评价"
                vb.btnPayAgain.visibility = View.VISIBLE
            }
        }

        // pay_type 1 shows one amount due, with an optional deadline. pay_type 2 shows the
        // instalment list with paid and due amounts. Any other pay_type leaves these views as they
        // were.
        if (bean.pay_type == 1) {
            vb.recyclerView.visibility = View.GONE
            vb.tvNeedPayTitle.text = "需付款"
            vb.tvNeedPayPrice.text = StringUtil.getGoodsPrice(bean.order_amount)
            if (bean.deadline > 0) {
                // The deadline is in seconds and the timer needs milliseconds. For example,
                // deadline 90 becomes 90000, and the label counts down once per second from 90
                // seconds.
                startCountdown(vb.tvTimeTitle, "剩余", bean.deadline * 1000)
            }
        } else if (bean.pay_type == 2) {
            // 分期付款
            vb.tvResult.setCompoundDrawablesRelativeWithIntrinsicBounds(
                paymentImg,
                null,
                null,
                null
            )
            vb.recyclerView.visibility = View.VISIBLE
            // The list is replaced only when instalments exist. An empty or null stagepayment
            // leaves the adapter's earlier rows in place.
            if (bean.stagepayment != null && bean.stagepayment.size > 0) {
                orderPaymentAdapter.setList(bean.stagepayment)
            }
            vb.tvNeedPayTitle.text = "已付款"
            vb.tvTimeTitle.text = "需付款"
            vb.tvNeedPayPrice.text = StringUtil.getGoodsPrice(bean.paytomoney)
            vb.tvNeedPayTime.text = StringUtil.getGoodsPrice(bean.paymoney)

        }

        // Replaces any status text set by the chain above with the server's detail text. Only the
        // icons chosen above remain, unless the group-buy or refund blocks below write tvResult
        // again.
        vb.tvResult.text = bean.order_status_detail
        // Adding a Char to a String appends it, giving the consignee and mobile separated by one
        // space.
        vb.tvContactName.text = bean.consignee + ' ' + bean.mobile
        vb.tvAddress.text = bean.area_path + bean.address
        vb.tvShopStoreName.text = bean.store.store_name
        // 进行数据的装载
        if (bean.order_goods.isNotEmpty()) {
            // Clears earlier rows so that binding again does not duplicate the goods list.
            vb.llOrderParent.removeAllViews()
            bean.order_goods.forEachIndexed { _, orderIndex ->
                vb.llOrderParent.addView(createOrderItemView(orderIndex))
            }

            // prom_type 2 switches on the group-buy panel. All group data is read from the first
            // goods item only.
            if (bean.prom_type == 2) {
                // 拼团商品
                vb.tvResult.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    groupBuyImg,
                    null,
                    null,
                    null
                )
                vb.llGroupBuyParent.visibility = View.VISIBLE

                if (bean.order_goods[0].memberImg != null && bean.order_goods[0].memberImg!!.size > 0) {
                    vb.flexParent.removeAllViews()
                    // The early return skips only the current element, so the loop still runs to
                    // the end. It renders indices 0 to 2 only; for example, five members give
                    // three avatars.
                    bean.order_goods[0].memberImg!!.forEachIndexed { index, s ->
                        // 最多显示三个成员头像
                        if (index >= 3) {
                            return@forEachIndexed
                        }
                        val binding = ItemOrderGroupBuyBinding.inflate(
                            LayoutInflater.from(vb.flexParent.context),
                            vb.flexParent,
                            false
                        )
                        // Sets a colour resource on the avatar first. ImageUtils then loads the
                        // member image with the default header as placeholder.
                        binding.root.setImageResource(R.color.btn_red_color)
                        ImageUtils.setImage(
                            bean.order_goods[0].memberImg?.get(index),
                            binding.root, placeholder = R.drawable.ic_header_defaut
                        )
                        vb.flexParent.addView(binding.root)
                    }
                    // 是否还需要加人
                    if (bean.order_goods[0].surplusMember == 0) {
                        // 拼团成功
                        vb.tvGroupBuyNumber.text = "拼团成功"
                        // 待成团变为拼团成功
                        // 拼团成功的图片
                        vb.tvResult.setCompoundDrawablesRelativeWithIntrinsicBounds(
                            finishImg,
                            null,
                            null,
                            null
                        )
                        vb.tvResult.text = "拼团成功"
                    } else {
                        // 待成团中
                        vb.tvResult.text = "待成团"
                        // An extra "add member" image is appended after the avatars to mark the
                        // open places.
                        val binding = ItemOrderGroupBuyBinding.inflate(
                            LayoutInflater.from(vb.flexParent.context),
                            vb.flexParent,
                            false
                        )
                        binding.root.setImageResource(R.drawable.ic_member_add)
                        vb.flexParent.addView(binding.root)
                        // The hint string resource is formatted with the remaining member count
                        // and parsed as HTML, so any markup in that resource is rendered.
                        vb.tvGroupBuyNumber.text =
                            Html.fromHtml(
                                getString(
                                    R.string.pay_group_buy_hint,
                                    bean.order_goods[0].surplusMember
                                )
                            )
                        vb.clOrderParent.visibility = View.VISIBLE
                        // For an open group the payment-type row is hidden and the group deadline
                        // row is shown instead.
                        vb.llTypeParent.visibility = View.GONE
                        vb.llGroupbuyTimeParent.visibility = View.VISIBLE
                        // endRemainingTime is in seconds and is multiplied by 1000, just like the
                        // payment deadline.
                        if (bean.order_goods[0].endRemainingTime > 0) {
                            startCountdown(
                                vb.tvGroupbuyTimeTitle,
                                "剩余",
                                bean.order_goods[0].endRemainingTime * 1000
                            )
                        }
                        if (bean.pay_status == 1) {
                            // Once payment is done, the pay button inside the group panel is
                            // hidden.
                            vb.btnLeave.visibility = View.GONE
                        }
                    }
                } else {
                    // A group-buy order with no member images shows the loading icon and hides the
                    // group panel.
                    vb.tvResult.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        loadingImg,
                        null,
                        null,
                        null
                    )
                    vb.llGroupBuyParent.visibility = View.GONE

                }
            } else {
                vb.llGroupBuyParent.visibility = View.GONE
            }
        }

        // Adding to cart is offered for every order except group buys.
        if (bean.prom_type != 2) {

            vb.btnJoinShop.visibility = View.VISIBLE
        } else {
            vb.btnJoinShop.visibility = View.GONE
        }
        vb.tvTotalPrice.text = StringUtil.getGoodsPrice(bean.goods_price)
        vb.tvFreight.text = StringUtil.getGoodsPrice(bean.shipping_price)
        vb.tvCouponPrice.text = "-" + StringUtil.getGoodsPrice(bean.coupon_price)
        vb.tvPayPrice.text = StringUtil.getGoodsPrice(bean.order_amount)
        vb.tvOrderNumber.text = bean.order_sn
        vb.tvPayWay.text = "在线支付"
        vb.tvFreightWay.text = "普通快递"
        // add_time is in seconds and is converted to milliseconds before formatting.
        vb.tvOrderTime.text = TimeUtils.normalTimeName(bean.add_time * 1000).toString()
        vb.tvAdjustmentOrderAmount.text = bean.adjustment_order_amount

        // 添加客服中心
        if (bean.customer_service != null) {
            vb.btnService.visibility = View.VISIBLE
        } else {
            vb.btnService.visibility = View.GONE
        }

        // 获取退款
        val refundData = bean.return_apply_for
        // A refund application is recognised by a non-null id. When present, the whole bottom
        // action bar is hidden, so only the refund panel's own button can act.
        if (refundData != null && refundData.id != null) {
            // 表示退款进行数据进行相关展示
            vb.clBottomParent.visibility = View.GONE

            val status: Int = refundData.refund_status
            val defaultColor = ContextCompat.getColor(mContext, R.color.btn_red_color)
            val notColor = ContextCompat.getColor(mContext, R.color.color_font_d8d8)
            // refund_status 1 is an open application and shows the cancel-refund button. Statuses
            // 2 and 3 show the refuse-reason row and colour all progress steps red. Any other
            // status hides the refund panel.
            when (status) {
                1 -> {
                    // 申请退款
                    vb.tvResult.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        loadingImg,
                        null,
                        null,
                        null
                    )
                    vb.tvResult.text = "等待平台处理"
                    vb.tvRefundContent.text = "该订单已申请退款···"
                    vb.llRefundParent.visibility = View.VISIBLE
                    vb.btnRefund.visibility = View.VISIBLE
                    vb.llRefuseParent.visibility = View.GONE
                    // The progress bar marks the first steps with the red colour and the later
                    // ones grey, while the application is still open.
                    vb.iv2.setBackgroundColor(defaultColor)
                    vb.view3.setBackgroundColor(defaultColor)
                    vb.iv3.setBackgroundColor(notColor)
                    vb.view4.setBackgroundColor(notColor)

                    showRefundInfo(refundData)

                    // The listener is set on each bind, so it always cancels the refund of the
                    // order that was bound last.
                    vb.btnRefund.setOnClickListener {
                        // 撤销退款
                        vm.cancelRefund(refundData.order_sn)
                    }
                }

                2 -> {
                    // 表示已经完成
                    vb.tvResult.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        finishImg,
                        null,
                        null,
                        null
                    )
                    vb.tvResult.text = "售后已完成"
                    vb.tvRefundContent.text = "该订单退款已完成"
                    vb.llRefundParent.visibility = View.VISIBLE
                    vb.btnRefund.visibility = View.GONE
                    vb.llRefuseParent.visibility = View.VISIBLE
                    vb.tvRefuse.text = refundData.refund_refuse_reason
                    vb.iv2.setBackgroundColor(defaultColor)
                    vb.view3.setBackgroundColor(defaultColor)
                    vb.iv3.setBackgroundColor(defaultColor)
                    vb.view4.setBackgroundColor(defaultColor)

                    showRefundInfo(refundData)
                }

                3 -> {
                    // 表示已经拒绝
                    vb.tvResult.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        finishImg,
                        null,
                        null,
                        null
                    )
                    vb.tvResult.text = "售后已完成"
                    vb.tvRefundContent.text = "该订单退款已拒绝"
                    vb.tvRefuse.text = refundData.refund_refuse_reason
                    vb.llRefundParent.visibility = View.VISIBLE
                    vb.btnRefund.visibility = View.GONE
                    vb.llRefuseParent.visibility = View.VISIBLE
                    vb.iv2.setBackgroundColor(defaultColor)
                    vb.view3.setBackgroundColor(defaultColor)
                    vb.iv3.setBackgroundColor(defaultColor)
                    vb.view4.setBackgroundColor(defaultColor)

                    showRefundInfo(refundData)
                }

                else -> {
                    // 表示没有进行退款信息
                    vb.llRefundParent.visibility = View.GONE
                }
            }

        }
    }

    @SuppressLint("SetTextI18n")
    private fun startCountdown(view: TextView, label: String, time: Long) {
        // Writes the full remaining time at once, so the view is not blank before the timer's
        // first tick.
        view.text = label + ' ' + SysUtils.getCountDownTime(time)
        // Cancels any timer already writing to this view, so binding twice does not leave two
        // timers updating the same text.
        countDownTimers.remove(view)?.cancel()
        // The timer's total is the given milliseconds, and it ticks once a second.
        countDownTimer = TextCountdownTimer(view, label, time)
        countDownTimer?.let { countDownTimers[view] = it }
        countDownTimer?.start()
    }

    // 创建订单列表
    private fun createOrderItemView(it: OrderGood): View {
        val binding = ItemOrderPayWaitingBinding.inflate(
            LayoutInflater.from(vb.llOrderParent.context),
            vb.llOrderParent,
            false
        )
        // The spec line is only written when spec_key_name is non-empty. Otherwise tvSku keeps its
        // layout text.
        if (!TextUtils.isEmpty(it.spec_key_name)) {
            binding.tvSku.text = "专业：${it.spec_key_name}"
        }
        binding.tvNumber.text = "x${it.goods_num}"
        binding.tvPrice.text = StringUtil.getGoodsPrice(it.goods_price)
        val image = it.original_img
        ImageUtils.setImage(image, binding.ivGoods, placeholder = R.drawable.icon_place_big)
        // Two leading spaces are added: the icon span replaces the first one and the second keeps
        // the icon apart from the name.
        setLabelWithIcon(binding.tvName, "  " + it.goods_name, it.is_tuitionclass())

        binding.root.setOnClickListener { _ ->
            ProductDetailsActivity.start(mContext, it.goods_id)
        }
        return binding.root

    }

    /**
     * Chooses the type icon from is_tuitionclass(): 1 and 2 each have their own icon, and every
     * other value gets the general goods icon.
     */
    private fun setLabelWithIcon(view: TextView, text: String, label: Int) {
        val spannable = SpannableString(text)
        val drawable: Drawable?
        when (label) {
            1 -> {
                drawable = ContextCompat.getDrawable(mContext, R.drawable.icon_shop_cart_edu)
            }

            2 -> {
                drawable = ContextCompat.getDrawable(mContext, R.drawable.icon_shop_cart_net)
            }

            else -> {
                drawable = ContextCompat.getDrawable(mContext, R.drawable.icon_shop_cart_goods)
            }
        }
        // An ImageSpan draws its drawable within its bounds, so the icon is sized to its minimum
        // width and height here.
        drawable?.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
        val span = CenterAlignImageSpan(drawable)
        // The span covers only index 0, which is the first of the two leading spaces added by the
        // caller.
        spannable.setSpan(span, 0, 1, 1)
        view.text = spannable
    }

    // 显示退款内容
    private fun showRefundInfo(data: RefundData) {
        // Fills the refund panel from RefundData. The image strip is rebuilt from scratch on each
        // call.
        vb.tvRefund.text = data.refund_type_name
        vb.tvRefundReason.text = data.refund_reason
        vb.tvRefundPrice.text = StringUtil.getGoodsPrice(data.refund_money)

        vb.etRefund.setText(data.refund_desc)
        vb.imageFlexParent.removeAllViews()
        // A null or empty image list hides the image area. Otherwise one thumbnail is added per
        // URL.
        if (data.refund_imgs == null) {
            vb.imageParent.visibility = View.GONE
        } else {
            if (data.refund_imgs != null && data.refund_imgs.size > 0) {
                vb.imageParent.visibility = View.VISIBLE
                data.refund_imgs.forEachIndexed { index, s ->
                    val binding = ItemRefundImageBinding.inflate(
                        LayoutInflater.from(vb.imageFlexParent.context),
                        vb.imageFlexParent,
                        false
                    )
                    ImageUtils.setImage(s, binding.root)
                    binding.root.setOnClickListener {
                        // Opens the preview at the tapped image's index and passes the full list
                        // along, so the user can swipe between images.
                        PicturePreviewActivity.start(mContext, index, data.refund_imgs)
                    }
                    vb.imageFlexParent.addView(binding.root)
                }
            } else {
                vb.imageParent.visibility = View.GONE
            }
        }
    }

    /**
     * Cancels every tracked timer, then clears the map and the latest-timer field, so a finished
     * screen stops writing to its TextViews.
     */
    private fun cancelTimer() {
        countDownTimers.values.forEach { it.cancel() }
        countDownTimers.clear()
        countDownTimer?.also {
            it.cancel()
            countDownTimer = null
        }
    }

    override fun handleEvent(msg: EventMessage) {
        super.handleEvent(msg)
        // Another screen can close this one by posting CLOSE_ORDER_DETAIL.
        if (msg.code == EventCode.CLOSE_ORDER_DETAIL) {
            finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Runs after the base cleanup and stops any countdown that is still running.
        cancelTimer()
    }

    /**
     * The one entry point shown for opening this screen. It writes the "ORDER_ID" extra that
     * initData reads.
     */
    companion object Launcher {
        @JvmStatic
        fun start(context: Context, orderId: String) {
            val intent = Intent(context, OrderDetailActivity::class.java)
                .putExtra("ORDER_ID", orderId)
            context.startActivity(intent)
        }
    }

    /**
     * 文本倒计时
     */
    class TextCountdownTimer(
        private val textView: TextView,
        private val label: String,
        time: Long
    ) : CountDownTimer(time, 1000) {

        override fun onTick(l: Long) {
            // Each update is posted to the TextView's queue, so the text is changed on the thread
            // that owns the view.
            textView.post {
                updateTickText(textView, label, l)
            }
        }

        override fun onFinish() {
            textView.post {
                // At the end the label shows the formatted text for zero milliseconds, rather than
                // being cleared.
                updateFinishedText(textView, label)
            }
        }

        @SuppressLint("SetTextI18n")
        private fun updateFinishedText(textView: TextView, label: String) {
            textView.text = label + ' ' + SysUtils.getCountDownTime(0L)
        }

        @SuppressLint("SetTextI18n")
        private fun updateTickText(textView: TextView, label: String, millisLeft: Long) {
            // millisLeft is the remaining time that CountDownTimer passes to onTick. It shrinks by
            // about 1000 on each call.
            textView.text = label + ' ' + SysUtils.getCountDownTime(millisLeft)
        }
    }

}
