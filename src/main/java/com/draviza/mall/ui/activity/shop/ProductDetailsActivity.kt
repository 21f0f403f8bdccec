/*
 * Loads one goods item through the view model, keyed by the GOODS_ID extra. It renders the item in
 * three header blocks inflated into rlParent, plus a tab pager built from the first result only.
 * Page content reaches the tab fragments as EventBus messages posted once the pager has laid out.
 * The activity reloads on SHOP_REFRESH and opens the buy dialog on COURSE_TO_BUY. Cart and buy
 * open a spec dialog only for a logged-in user, and pass the chosen quantity and spec item to the
 * view model. showGoods is not called inside this class.
 */
package com.draviza.mall.ui.activity.shop

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.core.view.doOnLayout
import androidx.fragment.app.Fragment
import com.draviza.mall.base.activity.BaseActivity
import com.draviza.mall.bean.GoodsBean
import com.draviza.mall.bean.event.EventCode
import com.draviza.mall.bean.event.EventMessage
import com.draviza.mall.databinding.ActivityProductDetailsBinding
import com.draviza.mall.databinding.ItemProductShopEvaluationBinding
import com.draviza.mall.databinding.ItemProductShopMessageBinding
import com.draviza.mall.databinding.ItemProductShopStoreBinding
import com.draviza.mall.helper.EventBusHelper
import com.draviza.mall.listener.GoodsSpecListener
import com.draviza.mall.ui.activity.shop.CustomServiceMessageActivity
import com.draviza.mall.ui.activity.store.StoreDetialActivity
import com.draviza.mall.ui.fragment.shop.ProductClassFragment
import com.draviza.mall.ui.fragment.shop.ProductReviewFragment
import com.draviza.mall.ui.fragment.shop.ProductStudyDetailsFragment
import com.draviza.mall.ui.activity.MainActivity
import com.draviza.mall.ui.dialog.ShareDialog
import com.draviza.mall.ui.viewmodel.shop.ProductDetailsViewModel
import com.draviza.mall.utils.SPUtils
import com.draviza.mall.utils.StringUtil
import com.draviza.mall.widget.dialog.DialogHelper

/** A goods page: name, price, stock, its store; tabs of its description, course catalogue (a course) and reviews; choose a spec to add to the cart or to buy now. */
class ProductDetailsActivity : BaseActivity<ProductDetailsViewModel, ActivityProductDetailsBinding>() {
    companion object {
        /** The banner page shown, shared with ProductPreviewActivity. */
        @JvmStatic var position = 0
        /**
         * Points to the most recently created screen once initView has run; reading it before then
         * throws UninitializedPropertyAccessException.
         */
        @JvmStatic lateinit var instance: ProductDetailsActivity
        /**
         * Both fields refer to the companion object itself, so Java code can call start or open
         * through either one.
         */
        @JvmField val starter = this
        @JvmField val companion = this

        @JvmStatic
        fun start(context: Context, goodsId: String?) {
            context.startActivity(Intent(context, ProductDetailsActivity::class.java).putExtra("GOODS_ID", goodsId))
        }

        @JvmStatic
        fun open(context: Context, goodsId: String?) = start(context, goodsId)
    }

    /**
     * The three bindings are inflated with attachToParent true, so they are added to rlParent in
     * the order message, store, evaluation.
     */
    private lateinit var message: ItemProductShopMessageBinding
    private lateinit var store: ItemProductShopStoreBinding
    private lateinit var evaluation: ItemProductShopEvaluationBinding

    /**
     * postValue lets this be called from a background thread.
     */
    fun showLoading() = vm.isShowLoading.postValue(true)

    override fun initView() {
        instance = this
        message = ItemProductShopMessageBinding.inflate(layoutInflater, vb.rlParent, true)
        store = ItemProductShopStoreBinding.inflate(layoutInflater, vb.rlParent, true)
        evaluation = ItemProductShopEvaluationBinding.inflate(layoutInflater, vb.rlParent, true)
        vb.tvJoinShop.text = "加入购物车"
        vb.tvBuy.text = "立即购买"
    }

    override fun initData() {
        // A missing extra becomes an empty id, and the load still runs.
        vm.goodsId = intent.getStringExtra("GOODS_ID") ?: ""
        vm.loadDetails()
    }

    override fun initViewModel() {}

    override fun initClick() {
        vb.ivBack.setOnClickListener { finish() }
        // The cart tab, the share sheet and the shops' messages, as the store page does.
        vb.ivCart.setOnClickListener { MainActivity.launcher.launch(this, 3) }
        vb.ivShare.setOnClickListener {
            // Sharing does nothing until the goods have loaded.
            vm.goods.value?.let { ShareDialog.ShareBuilder(this).setGoodsShare(it.goods_id, it.original_img, it.goods_name, it.wxSharingUrl, it.shop_price).createDialog().show() }
        }
        vb.ivMessage.setOnClickListener { CustomServiceMessageActivity.start(this) }
        vb.tvJoinShop.setOnClickListener { chooseSpec(false) }
        vb.tvBuy.setOnClickListener { chooseSpec(true) }
        // Opening the store also waits for loaded goods, since store_id comes from them.
        store.btnStore.setOnClickListener { vm.goods.value?.let { StoreDetialActivity.launch(this, it.store_id) } }
        // The reviews page needs only the id from the intent, so it works before the load
        // finishes.
        evaluation.btnAllComment.setOnClickListener { ProductReviewActivity.start(this, vm.goodsId) }
    }

    fun showGoods(goods: GoodsBean) {
        message.tvShopName.text = goods.goods_name
        message.tvPrice.text = StringUtil.getGoodsPrice(goods.shop_price)
        message.tvOriginalPrice.text = StringUtil.getGoodsPrice(goods.market_price)
        message.tvSaleNumber.text = "库存${goods.store_count}件"
        store.tvShopName.text = goods.store_name
        // Sale state comes from stock alone. A store_count of 0 shows 商品已售罄 and disables both
        // buttons; a count of 3 hides the label and enables them.
        val onSale = goods.store_count > 0
        vb.tvGoodsRemoved.visibility = if (onSale) View.GONE else View.VISIBLE
        vb.tvGoodsRemoved.text = "商品已售罄"
        vb.tvJoinShop.isEnabled = onSale
        vb.tvBuy.isEnabled = onSale
        // The pager is built only on the first call. A later reload updates the header but keeps
        // the tabs, so a course_data that appears later adds no 目录 tab.
        if (vb.viewPager.adapter == null) {
            val pages = arrayListOf<Fragment>(ProductStudyDetailsFragment.newInstance())
            val titles = arrayListOf("详情")
            // Tab order is 详情, then 目录 only for a course, then 评价: three tabs for a course, two
            // otherwise.
            if (goods.course_data != null) {
                pages.add(ProductClassFragment.factory.create())
                titles.add("目录")
            }
            pages.add(ProductReviewFragment.factory.create(goods.goods_id))
            titles.add("评价")
            // Setting the limit to the page count keeps every page alive once made, for example 3
            // for a course.
            vb.viewPager.offscreenPageLimit = pages.size
            vb.tabLayout2.setViewPager(vb.viewPager, titles.toTypedArray(), this, pages)
        }
        // The tabs listen once their pages are made (the pager makes them when it lays out).
        vb.viewPager.doOnLayout {
            // The details tab gets goods_content; the catalogue gets the whole goods object.
            EventBusHelper.post(EventMessage(EventCode.SHOP_DETAILS, obj = goods.goods_content))
            if (goods.course_data != null) EventBusHelper.post(EventMessage(EventCode.SHOP_COURSE_INFO, obj = goods))
        }
    }

    /** A booking made or cancelled in the catalogue: the catalogue shows it after a reload; a section's 去购买 buys this course. */
    override fun handleEvent(messageEvent: EventMessage) {
        super.handleEvent(messageEvent)
        // SHOP_REFRESH reloads the whole item. COURSE_TO_BUY goes through the same checks as the
        // buy button, including login.
        if (messageEvent.code == EventCode.SHOP_REFRESH) vm.loadDetails()
        if (messageEvent.code == EventCode.COURSE_TO_BUY) chooseSpec(true)
    }

    private fun chooseSpec(buy: Boolean) {
        // Nothing happens until the goods are loaded.
        val goods = vm.goods.value ?: return
        if (!SPUtils.isLogin()) {
            // A logged-out user is sent to login and no dialog opens.
            EventBusHelper.toLogin(this)
            return
        }
        DialogHelper.showGoodsSpecDialog(this, goods, object : GoodsSpecListener {
            override fun onSpecConfirm(goodsId: String, goodsNum: Int, itemId: Int, oldItemId: Int) {
                // The dialog's goodsId and oldItemId are ignored; the view model uses its own
                // goods id.
                if (buy) vm.buyNow(goodsNum, itemId) else vm.addCart(goodsNum, itemId)
            }

            // Spec and quantity changes inside the dialog need no action here.
            override fun onSpecChange(goodsId: String, goodsNum: Int, maxNum: Int) {}
        })
    }
}
