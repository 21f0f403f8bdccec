/*
 * An order confirmation screen: it receives an OrderInfoBean through intent extras, renders the
 * address, one row per store, and the price totals, then submits the order through the view model.
 * initData reads the extras and calls bindOrderInfo. Binding fills addressId, promType and
 * goodsNum, and the submit click reads them later, so binding has to finish before a submit can
 * succeed. The address can be swapped through AddressListActivity, whose result arrives in
 * onActivityResult. Picking a coupon updates the label and asks the view model to reload the order
 * with the first store's first cart item. The ENTER_POSITION extra chooses between the
 * single-goods submit and the cart submit.
 */
package com.draviza.mall.ui.activity.order

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.text.SpannableString
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.draviza.mall.R
import com.draviza.mall.base.activity.BaseActivity
import com.draviza.mall.bean.AddressBean
import com.draviza.mall.bean.order.CartBean
import com.draviza.mall.bean.order.OrderInfoBean
import com.draviza.mall.bean.order.StoreShippingCart
import com.draviza.mall.databinding.ActivityOrderConfirmBinding
import com.draviza.mall.databinding.LayoutOrderDefaultBinding
import com.draviza.mall.databinding.LayoutOrderMoreBinding
import com.draviza.mall.databinding.LayoutOrderMoreItemBinding
import com.draviza.mall.databinding.LayoutOrderPaymentBinding
import com.draviza.mall.ui.activity.AddressListActivity
import com.draviza.mall.ui.adapter.order.OrderConfirmPaymentAdapter
import com.draviza.mall.ui.viewmodel.order.OrderConfirmViewModel
import com.draviza.mall.utils.ImageUtils
import com.draviza.mall.utils.LogUtils
import com.draviza.mall.utils.StringUtil
import com.draviza.mall.utils.TimeUtils
import com.draviza.mall.utils.ToastUtil
import com.draviza.mall.utils.UmengUtils
import com.draviza.mall.widgets.CenterAlignImageSpan
import com.draviza.mall.listener.OnCouponSelectListener
import com.draviza.mall.widget.dialog.DialogHelper
import kotlin.jvm.JvmStatic

class OrderConfirmActivity : BaseActivity<OrderConfirmViewModel, ActivityOrderConfirmBinding>() {

    companion object {

        /**
         * Puts the bean under DATA and the entry position under ENTER_POSITION. Any non-zero
         * enterPos sends the buy button down the cart-submit branch in initClick.
         */
        fun startWithEnterPos(
            context: Context,
            bean: OrderInfoBean,
            enterPos: Int? = 0
        ) {
            context.startActivity(Intent(context, OrderConfirmActivity::class.java)
                .apply {
                    putExtra("DATA", bean)
                    putExtra("ENTER_POSITION", enterPos)
                }
            )
        }

        /**
         * 立即购买
         */
        @JvmStatic
        fun startWithGoods(
            context: Context,
            bean: OrderInfoBean,
            goodsid: String,
            itemId: Int,
            ifNormal: Int = 0,
            groupId: String
        ) {
            // No ENTER_POSITION extra is put here, so initData reads the default 0 and the buy
            // button takes the single-goods submitOrder branch. That branch consumes GOODS_ID,
            // ITEM_ID, if_normal and groupId.
            context.startActivity(
                Intent(context, OrderConfirmActivity::class.java)
                    .putExtra("ITEM_ID", itemId)
                    .apply {
                        putExtra("DATA", bean)
                        putExtra("GOODS_ID", goodsid)
                        putExtra("if_normal", ifNormal)
                        putExtra("groupId", groupId)
                    }
            )
        }
    }

    /**
     * Read from ITEM_ID, default 0, and passed unchanged to submitOrder.
     */
    var itemId: Int = 0

    var orderInfoBean: OrderInfoBean? = null

    var addressbean: AddressBean? = null

    /**
     * Filled from GOODS_ID. On the cart entry it is never put, so getStringExtra leaves it null.
     */
    var goodsId: String? = ""

    /**
     * Starts at 1, and bindOrderInfo overwrites it with goods_num for each store holding exactly
     * one cart item. When several such stores exist, the last one wins.
     */
    var goodsNum = 1

    var enterPos: Int = 0 // 0：立即购买，1：购物车进去。

    /**
     * Overwritten the same way as goodsNum, from prom_type of the last single-item store, and sent
     * to submitOrder.
     */
    var promType: Int = 0
    var if_normal: Int = 0
    var groupId: String? = ""

    /**
     * "0" means no address is chosen; both submit branches refuse to submit while it holds that
     * value.
     */
    var addressId = "0" // 选中的地址id

    /**
     * Must match the request code checked in onActivityResult, or the picked address is ignored.
     */
    val REQUEST_ADDRESS_CODE = 1

    @SuppressLint("SetTextI18n")
    override fun initView() {

    }

    override fun initViewModel() {
    }

    /**
     * Puts the icon span over the character at index 0 of str. Callers prepend two spaces, so the
     * icon covers the first one and the second remains as a gap before the goods name. Any
     * is_tuitionclass other than 1 or 2 gets the plain goods icon.
     */
    private fun applyGoodsTypeIcon(textView: TextView, str: String, isTuitionclass: Int) {
        val imgSpan = SpannableString(str)
        val drawable: android.graphics.drawable.Drawable? = when (isTuitionclass) {
            // 1:备课商品 2：数字化课程
            1 -> ContextCompat.getDrawable(mContext, R.drawable.icon_shop_cart_edu)
            2 -> ContextCompat.getDrawable(mContext, R.drawable.icon_shop_cart_net)
            else -> ContextCompat.getDrawable(mContext, R.drawable.icon_shop_cart_goods)
        }
        // The span takes its size from the drawable bounds, so they are set to the drawable's
        // minimum size before the span is applied.
        if (drawable != null) {
            drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
        }
        imgSpan.setSpan(CenterAlignImageSpan(drawable), 0, 1, 1)
        textView.text = imgSpan
    }

    @SuppressLint("SetTextI18n")
    private fun buildDefaultStoreView(storeShippingCart: StoreShippingCart): View {
        val viewHolder = LayoutOrderDefaultBinding.inflate(
            LayoutInflater.from(vb.llStoreParent.context), vb.llStoreParent, false
        )

        viewHolder.tvShopStoreName.text = storeShippingCart.store_name

        // The SKU text is set only when spec_key_name is non-empty; otherwise tvSku keeps whatever
        // the layout gives it.
        if (!TextUtils.isEmpty((storeShippingCart.cartList[0] as CartBean).spec_key_name)) {
            viewHolder.tvSku.text = (storeShippingCart.cartList[0] as CartBean).spec_key_name
        }
        viewHolder.tvPrice.text = StringUtil.getGoodsPrice((storeShippingCart.cartList[0] as CartBean).goods_price)
        val picUrl1: String = (storeShippingCart.cartList[0] as CartBean).original_img
        ImageUtils.setImage(picUrl1, viewHolder.ivGoods)
        viewHolder.tvNumber.text = "x${storeShippingCart.store_goods_num}"
        applyGoodsTypeIcon(
            viewHolder.tvName, "  " + (storeShippingCart.cartList[0] as CartBean).goods_name,
            (storeShippingCart.cartList[0] as CartBean).is_tuitionclass
        )


        return viewHolder.root
    }

    /**
     * Row for a store with more than one cart item: a count label plus up to goodsImageLimit
     * thumbnails in the flex layout.
     */
    private fun buildMultiGoodsStoreView(storeShippingCart: StoreShippingCart): View {
        val viewHolder = LayoutOrderMoreBinding.inflate(
            LayoutInflater.from(vb.llStoreParent.context), vb.llStoreParent, false
        )

        viewHolder.tvShopStoreName.text = storeShippingCart.store_name

        viewHolder.flexLayout.removeAllViews()

        viewHolder.tvTotalNum.text = "共${storeShippingCart.store_goods_num}件"
        val goodsImageLimit = 4
        var itemCount = storeShippingCart.cartList.size
        // Caps the thumbnails, for example 6 cart items give 4 images and 3 items give 3. The
        // label still shows the full store_goods_num.
        if (itemCount > goodsImageLimit) {
            itemCount = goodsImageLimit
        }
        if (itemCount > 0) {
            for (index in 0..(itemCount - 1)) {
                val viewHolder1 = LayoutOrderMoreItemBinding.inflate(
                    LayoutInflater.from(vb.llStoreParent.context), vb.llStoreParent, false
                )
                val picUrl: String = (storeShippingCart.cartList[index] as CartBean).original_img
                ImageUtils.setImage(picUrl, viewHolder1.ivContent)
                viewHolder.flexLayout.addView(viewHolder1.root)
            }
        }
		// The dialog receives the whole cartList, not just the items that got thumbnails.
		viewHolder.tvTotalNum.setOnClickListener {
			DialogHelper.showGoodsListDialog(mContext, storeShippingCart.cartList)
		}
        return viewHolder.root
    }

    /**
     * Row for a single cart item whose pay_type is 2, meaning staged payment. Unlike the default
     * row, its price is the store-level store_goods_price. The stages come from
     * cartList[0].stage_payment, which feeds a new adapter for this row.
     */
    private fun buildPaymentStoreView(storeShippingCart: StoreShippingCart): View {
        val viewHolder = LayoutOrderPaymentBinding.inflate(
            LayoutInflater.from(vb.llStoreParent.context), vb.llStoreParent, false
        )
        LogUtils.e("1111", "pay:---")
        viewHolder.tvShopStoreName.text = storeShippingCart.store_name

        if (!TextUtils.isEmpty((storeShippingCart.cartList[0] as CartBean).spec_key_name)) {
            viewHolder.tvSku.text = (storeShippingCart.cartList[0] as CartBean).spec_key_name
        }

        val picUrl1: String = (storeShippingCart.cartList[0] as CartBean).original_img
        ImageUtils.setImage(picUrl1, viewHolder.ivGoods, null, R.drawable.icon_place_big)
        applyGoodsTypeIcon(
            viewHolder.tvName, "  " + (storeShippingCart.cartList[0] as CartBean).goods_name,
            (storeShippingCart.cartList[0] as CartBean).is_tuitionclass
        )
        viewHolder.tvPrice.text = StringUtil.getGoodsPrice(
            storeShippingCart.store_goods_price
        )

        viewHolder.recyclerView.layoutManager = LinearLayoutManager(mContext)
        val mAdapter = OrderConfirmPaymentAdapter()
        viewHolder.recyclerView.adapter = mAdapter
        mAdapter.setList(storeShippingCart.cartList[0].stage_payment)
        var seconds = 0L
        // The start-time label is written only when at least one stage exists and uses stage 0. A
        // 10-digit pay_starttime is treated as seconds and multiplied by 1000; any other length is
        // passed to the formatter as milliseconds unchanged.
        if (storeShippingCart.cartList[0].stage_payment != null && storeShippingCart.cartList[0].stage_payment.size > 0) {
            seconds = storeShippingCart.cartList[0].stage_payment[0].pay_starttime.toLong()
            // 10 位时间戳为秒，转为毫秒
            val timeStr = TimeUtils.stampToStr_yMdHms2(
                if (storeShippingCart.cartList[0].stage_payment[0].pay_starttime.toString().length == 10) {
                    (1000 * seconds)
                } else {
                    seconds
                }, "MM月dd日 HH:mm:ss"
            )
            viewHolder.tvPayTime.text =
                "$timeStr 开始支付${storeShippingCart.cartList[0].stage_payment[0].pay_name}"
        }

        return viewHolder.root
    }


    /**
     * Binds the whole bean: the address block, one view per store, and the calculation totals. Row
     * choice per store: more than one cart item gives the multi-goods row, exactly one gives the
     * staged row when pay_type is 2 and the default row otherwise, and an empty cartList adds
     * nothing.
     */
    @SuppressLint("SetTextI18n")
    fun bindOrderInfo(bean: OrderInfoBean) {
        // The first address in the list is treated as the selected one. With no address, addressId
        // stays "0", which blocks the submit.
        if (bean.addressList.isNotEmpty()) {
            bean.addressList[0].also { addrItem ->
                addressId = addrItem.id
                vb.tvContactName.text = "${addrItem.name}  ${addrItem.mobile}"
                vb.tvAddress.text = "${addrItem.area_path}${addrItem.address}"
                vb.btnDefault.isVisible = addrItem.is_default == 1
            }
        } else {
            vb.tvContactName.text = "请填写联系人地址"
            // The address line is hidden here; onActivityResult makes it visible again once an
            // address is picked.
            vb.tvAddress.isVisible = false
            vb.btnDefault.isVisible = false
        }
        if (bean.storeShippingCartList != null && bean.storeShippingCartList.isNotEmpty()) {
            // Clearing first means a repeated call replaces the store rows instead of appending to
            // them.
            vb.llStoreParent.removeAllViews()
            for (index in 0..bean.storeShippingCartList.lastIndex) {
                if (bean.storeShippingCartList[index].cartList.size > 1) {
                    vb.llStoreParent.addView(buildMultiGoodsStoreView(bean.storeShippingCartList[index]))
                } else if (bean.storeShippingCartList[index].cartList.size == 1) {
                    // Side effect read by the single-goods submit: promType and goodsNum end up
                    // holding the values of the last single-item store.
                    promType = bean.storeShippingCartList[index].cartList[0].prom_type
                    goodsNum = bean.storeShippingCartList[index].cartList[0].goods_num.toInt()
                    LogUtils.e("1111", "cart:${bean.storeShippingCartList[index].cartList[0].pay_type}")
                    // 是否为阶段付款
                    if (bean.storeShippingCartList[index].cartList[0].pay_type == 2) {
                        vb.llStoreParent.addView(buildPaymentStoreView(bean.storeShippingCartList[index]))
                    } else {
                        vb.llStoreParent.addView(buildDefaultStoreView(bean.storeShippingCartList[index]))
                    }
                }
            }
        }
        // Both the pay price and the order price show order_amount, and cut_free fills both the
        // minus line and the savings text. The calculation's coupon_id is copied to vm.couponId.
        if (bean.calculation != null) {
            vb.tvTotalPrice.text = StringUtil.getGoodsPrice(bean.calculation.goods_price)
            vb.tvFreight.text = StringUtil.getGoodsPrice(bean.calculation.shipping_price)
            vb.tvPayPrice.text = StringUtil.getGoodsPrice(bean.calculation.order_amount)
            vb.tvOrderPrice.text = StringUtil.getGoodsPrice(bean.calculation.order_amount)
            vb.tvCouponPrice.text =
                "-${StringUtil.getGoodsPrice(bean.calculation.cut_free)}"

            vb.tvOrderCouponContent.text =
                "共省" + StringUtil.getGoodsPrice(bean.calculation.cut_free)
            vm.couponId = bean.calculation.coupon_id
        }
    }

    /**
     * Reads every extra, then binds only when DATA produced a bean. addressbean takes the first
     * address, matching the addressId that bindOrderInfo picks.
     */
    override fun initData() {
        (intent)?.run {
            goodsId = getStringExtra("GOODS_ID")
            itemId = getIntExtra("ITEM_ID", 0)
            enterPos = getIntExtra("ENTER_POSITION", 0)
            if_normal = getIntExtra("if_normal", 0)
            groupId = getStringExtra("groupId")
            orderInfoBean = getSerializableExtra("DATA") as OrderInfoBean
            if (orderInfoBean != null) {
                if (orderInfoBean!!.addressList.isNotEmpty()) {
                    addressbean = orderInfoBean!!.addressList[0]
                }
                bindOrderInfo(orderInfoBean!!)
            }
        }

    }

    override fun initClick() {
        // The checks run in order: missing order data first, then the "0" address. Only when both
        // pass is a request sent.
        vb.tvBuy.setOnClickListener {
            // 订单提交
            UmengUtils.instance.orderSubmit()
            // Both paths submit the selected addressId: the order's first address, or the one picked.
            if (enterPos == 0) {
                // 立即购买：提交单个商品
                if (orderInfoBean == null) {
                    ToastUtil.showToast("订单数据不能为空～")
                } else if (addressId == "0") {
                    ToastUtil.showToast("地址不能为空～")
                } else {
                    // goodsNum and promType come from binding, while prom_id is read from the
                    // first store's first cart item.
                    vm.submitOrder(
                        goodsId, goodsNum, itemId, promType,
                        addressId, orderInfoBean!!.storeShippingCartList[0].cartList[0].prom_id,
                        if_normal, groupId
                    )
                }
            } else {
                if (orderInfoBean == null) {
                    ToastUtil.showToast("订单数据不能为空～")
                } else if (addressId != "0") {
                    // The cart submit sends only the address id; no goods fields are passed.
                    vm.cartSubmit(addressId)
                } else {
                    ToastUtil.showToast("地址不能为空～")
                }
            }

        }

        // The result comes back through onActivityResult with this request code.
        vb.rlAddressParent.setOnClickListener {
            AddressListActivity.startForResult(this, REQUEST_ADDRESS_CODE)
        }

        //点击优惠券选择状态框
        vb.tvCouponPrice.setOnClickListener {
                // The dialog opens only when the order has coupons. checkedPos stays -1 unless a
                // coupon's id, as a string, equals calculation.coupon_id; for example ids 5 and 7
                // with coupon_id "7" give 1.
                if (orderInfoBean!=null && orderInfoBean!!.coupons.size > 0) {
                var checkedPos = -1
                for ((index, couponCenterDataBean) in orderInfoBean!!.coupons.withIndex()) {
                    if (orderInfoBean!!.calculation.coupon_id == couponCenterDataBean.id.toString()) {
                        checkedPos = index
                        break
                    }
                }
                DialogHelper.showCouponDialog(
                    this@OrderConfirmActivity,
                    orderInfoBean!!.coupons,
                    checkedPos,
                    object : OnCouponSelectListener {
                        @SuppressLint("SetTextI18n")
                        override fun onCouponSelected(couponId: String, position: Int) {
                            // The selected id goes to vm.mcouponId before the reload. The minus
                            // label is then set at once from the chosen coupon's money, before any
                            // new data arrives.
                            vm.mcouponId = couponId
                            if (orderInfoBean != null) {
                                vb.tvCouponPrice.text = "-" +
                                        StringUtil.getGoodsPrice(
                                            orderInfoBean!!.coupons[position].money
                                        )
                                // The reload uses the first store's first cart item together with
                                // the activity's if_normal and groupId, the same inputs as the
                                // single-goods path.
                                val data = orderInfoBean!!.storeShippingCartList[0].cartList[0]
                                vm.loadOrderData(
                                    data.goods_id,
                                    data.goods_num.toInt(),
                                    data.item_id,
                                    data.prom_type,
                                    if_normal,
                                    groupId,
                                    data.prom_id.toString()
                                )
                            }
                        }
                    })
            }
        }

    }

    /**
     * Acts only on RESULT_OK for REQUEST_ADDRESS_CODE with a non-null DATA extra. It replaces
     * addressId, so the next submit uses the picked address, and it re-shows the address line that
     * an empty list had hidden.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK && requestCode == REQUEST_ADDRESS_CODE &&
            data != null && data.getSerializableExtra("DATA") != null
        ) {
            addressbean = data.getSerializableExtra("DATA") as AddressBean
            if (addressbean != null) {
                addressId = addressbean!!.id
                vb.tvContactName.text = "${addressbean!!.name}  ${addressbean!!.mobile}"
                vb.tvAddress.text = "${addressbean!!.area_path}${addressbean!!.address}"
                vb.tvAddress.isVisible = true
                vb.btnDefault.isVisible = addressbean!!.is_default == 1
            }
        }
    }


}
