/*
 * Loads the shopping cart and flattens it into a list of store header rows and goods rows for the
 * cart fragment's adapter. It also runs the screen's follow-up requests: changing counts and
 * specs, deleting items, moving goods to favorites, coupons, recommendations and checkout. Each
 * request method passes a suspend block and a LiveData to launch, and onBindFragment observes
 * those LiveData to update the views or chain the next request. For example, a delete or SKU
 * update clears sectionData and reloads the cart, and a successful favorite deletes the same goods
 * from the cart. Some methods store a field such as skuSelectPosition or collctionStr before
 * launching, and the matching observer reads that field when the result arrives.
 */
package com.draviza.mall.ui.viewmodel

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.draviza.mall.R
import com.draviza.mall.base.viewmodel.BaseViewModel
import com.draviza.mall.bean.CouponCenterDataBean
import com.draviza.mall.bean.GoodsBean
import com.draviza.mall.bean.ShopCardHeaderBean
import com.draviza.mall.bean.ShopCartSection
import com.draviza.mall.bean.event.EventCode
import com.draviza.mall.bean.event.EventMessage
import com.draviza.mall.bean.order.OrderInfoBean
import com.draviza.mall.bean.order.OrderRecommendBean
import com.draviza.mall.bean.shop.CartBody
import com.draviza.mall.bean.shop.CartContent
import com.draviza.mall.bean.shop.CartInputData
import com.draviza.mall.bean.shop.CartListEntity
import com.draviza.mall.bean.shop.ShopCartSkuData
import com.draviza.mall.bean.shopCartBean
import com.draviza.mall.databinding.FragmentCartBinding
import com.draviza.mall.databinding.ItemFooterBinding
import com.draviza.mall.ui.activity.order.OrderConfirmActivity
import com.draviza.mall.ui.fragment.CartFragment
import com.draviza.mall.utils.LogUtils
import com.draviza.mall.utils.SPUtils
import com.draviza.mall.utils.StringUtil
import com.draviza.mall.helper.EventBusHelper
import com.draviza.mall.listener.GoodsSpecListener
import com.draviza.mall.widget.dialog.DialogHelper

class CartViewModel : BaseViewModel<FragmentCartBinding>() {

    /**
     * changeCartNum records the adapter position and previous count of the item being changed here
     * before its request starts.
     */
    var selectPosition: Int = 0
    var oldNum: Int = 0

    var isAllCheck: Boolean = false

    /**
     * The adapter position of the goods row whose spec dialog is opened; the cartSkuData observer
     * reads it to find that row.
     */
    var skuSelectPosition: Int = 0


    val cartListData =  MutableLiveData<shopCartBean>()

    /**
     * The flat adapter list: each valid store's header row followed by its goods rows, while goods
     * of the invalid store have no header. The cartListData observer rebuilds it, and
     * loadCartData(true) reads it.
     */
    val sectionData = ArrayList<ShopCartSection>()

    val cartChangeData =  MutableLiveData<Any>()
    val deleteCartData =  MutableLiveData<Any>()

    val cartSkuData =  MutableLiveData<ShopCartSkuData>()
    val updateSkuData =  MutableLiveData<Any>()

    val recommendData = MutableLiveData<MutableList<OrderRecommendBean>>()

    val addCollectionData =  MutableLiveData<Any>()

    /**
     * After the favorite request succeeds, this id is handed to deleteCart.
     */
    var collctionStr:String="" //收藏的id

    var buyCartData = MutableLiveData<OrderInfoBean>()

    val getCoupondata = MutableLiveData<Any>()

    val couponData = MutableLiveData<MutableList<CouponCenterDataBean>>()

    /**
     * 加载购物车列表
     * inputCheck:传入的原始数据
     */
    fun loadCartData( inputCheck:Boolean = false) {

        // With inputCheck false, an empty entity is sent. With true, each goods row sends its id,
        // count and check flag; a checked item with id 5 and 2 pieces becomes CartInputData(5, 2,
        // "1").
        val entity = CartListEntity(ArrayList())
        if (inputCheck) {
            sectionData.forEach {

                // Header rows hold a ShopCardHeaderBean, so casting one to GoodsBean would throw;
                // only goods rows are read.
                if (!it.isHeader) {

                    val beanData =it.getBeanData() as GoodsBean
                    val data = CartInputData(beanData.id, beanData.goods_num, if (beanData.check) "1" else "0")
                    entity.cart_form_data.add(data)

                }

            }
        }
        // The loading indicator shows only when inputCheck is true, so the reloads after a delete
        // or SKU update run without it.
        launch({
            httpUtil.getCartList(entity)
        }, cartListData, isShowLoading = inputCheck, apiIndex = 99)

    }

    /**
     * 修改购物车某项的数量
     */
    fun changeCartNum( selectPosition:Int, oldNum:Int,  id:Int, num:Int){

        // The position and old count are stored before launching so they are already set when the
        // response is handled.
        val cartBody = CartBody(CartContent(id, num))
        this.selectPosition = selectPosition
        this.oldNum=oldNum
        launch({
            httpUtil.changeCartNum(cartBody)
        }, cartChangeData, isShowLoading = true, isShowError = true, apiIndex = 12)

    }

    fun deleteCart(ids:String){

        // The ids string is sent as given; on success the deleteCartData observer clears the list
        // and reloads the cart.
        launch({
            httpUtil.deleteCart(ids)
        }, deleteCartData, isShowLoading = true)

    }

    fun getCartSkuDataById( skuSelectPosition:Int,goodsId:String?){
        // This must be set before the request, because the cartSkuData observer uses it to pick
        // the adapter item.
        this.skuSelectPosition = skuSelectPosition
        launch({
            httpUtil.getCartSkuData(goodsId)
        }, cartSkuData, isShowLoading = true, isShowError = true)
    }

    /**
     * Called from the coupon dialog when the user picks a coupon; getCoupondata is also handed to
     * that dialog.
     */
    fun getCoupon(couponId:String){
        launch({
            httpUtil.receiveCoupon(couponId)
        }, getCoupondata, isShowLoading = true, isShowError = true)
    }

    /**
     * The result opens the coupon dialog for the store.
     */
    fun getCouponList(storeId: String?){
        launch({
            httpUtil.getCouponList(storeId)
        }, couponData, isShowLoading = true)
    }

    fun getRecommendDataRequest(){
        launch({
            // The result becomes the header view shown when the cart is empty.
            httpUtil.getRecommendList(3)
        } , recommendData)
    }

    /**
     * Called when the spec dialog is confirmed; on success the cart is cleared and reloaded.
     */
    fun updateCartSkuData(goodsId:String,goodsNum:Int,itemId:Int, oldItemId:Int){
        launch({
            httpUtil.updateCartSku(goodsId,goodsNum,itemId, oldItemId)
        }, updateSkuData, isShowLoading = true, isShowError = true)
    }


    fun addCollection(goodsId:String,id:String) {
        // goodsId is the goods that gets favorited, while id is kept so the same entry can be
        // removed from the cart afterwards.
        collctionStr=id
        launch({
            val userId = SPUtils.getUserId()
            httpUtil.collectGoods(userId,goodsId,"add")
        }, addCollectionData, isShowLoading = true)
    }

    /**
     * On success the order confirmation screen opens with entry position 1 and a JOIN_SHOP_CART
     * event is posted.
     */
    fun buyCart(){
        launch({
            httpUtil.buyCart()
        }, buyCartData, isShowLoading = true, isShowError = true)
    }


    @SuppressLint("SetTextI18n")
    override fun onBindFragment(fragment: Fragment, owner: LifecycleOwner) {
        super.onBindFragment(fragment, owner)

        // All observers except buyCartData are registered only for CartFragment.
        if(fragment is CartFragment){

            cartChangeData.observe(owner) {
            }

            couponData.observe(owner) {
                DialogHelper.showCouponDialog(fragment.hostActivity, it, getCoupondata) { id, _ ->
                    getCoupon(id)
                }
            }

            // A successful favorite deletes collctionStr from the cart, so the goods move from the
            // cart into favorites.
            addCollectionData.observe(owner) {
                deleteCart(collctionStr)
            }

            // The list is cleared first, so a plain reload sends an empty entity instead of stale
            // check states.
            deleteCartData.observe(owner) {
                sectionData.clear()
                loadCartData()
            }

            updateSkuData.observe(owner) {
                sectionData.clear()
                loadCartData()
            }

            cartSkuData.observe(owner) { it->
                val itemData = (fragment.sectionAdapter?.getItem(skuSelectPosition)  as ShopCartSection?)?.getBeanData() as GoodsBean
                itemData.apply {
                    goods_spec_list = it.goods_spec_list
                    spec_goods_price = it.spec_goods_price
                }
                DialogHelper.showGoodsSpecDialog(
                    fragment.hostActivity,
                    itemData,
                    object : GoodsSpecListener {
                        override fun onSpecConfirm(goodsId: String, goodsNum: Int, itemId: Int, oldItemId: Int) {
                            updateCartSkuData(goodsId, goodsNum, itemId, oldItemId)
                        }
                        override fun onSpecChange(goodsId: String, goodsNum: Int, maxNum: Int) {

                        }
                    }
                )
            }

            // With recommendations loaded, load-more is closed and the empty view carrying them
            // becomes the list header.
            recommendData.observe(owner) {
                vb.refreshLayout.finishLoadMoreWithNoMoreData()
                fragment.sectionAdapter?.setHeaderView(fragment.createEmptyView(it))
            }

            // Two stores, A with two goods (one checked) and the invalid store with one goods,
            // give [header A (checked), goods A1, goods A2, invalid goods marked isErrorGoods],
            // four rows in total.
            cartListData.observe(owner) {it->
                sectionData.clear()
                val data = it.storeList
                if (data != null && data.size > 0) {
                    data.forEach {
                        val goodsArray = ArrayList<ShopCartSection>()
                        // This becomes true when any goods in the store is checked, and it is used
                        // as the header's check state.
                        var isCheck = false
                        // 失效店铺的商品只标记为失效，不加店铺头
                        if ("无效店铺" == it.store_name&&it.store_id =="-22") {
                            LogUtils.e("1111","无效店铺---"+it.store_name)
                            if (it.cartList != null && it.cartList.size > 0) {
                                it.cartList.forEach {bean->
                                    bean.isErrorGoods = true
                                    goodsArray.add(ShopCartSection(false,bean))
                                }
                            }
                        } else {
                            if (it.cartList != null && it.cartList.size > 0) {
                                it.cartList.forEach { bean->
                                    goodsArray.add(ShopCartSection(false,bean))
                                    if (bean.check) {
                                        isCheck = true
                                    }
                                }
                            }
                            sectionData.add(
                                ShopCartSection(true,
                                    ShopCardHeaderBean(
                                        it.store_id,
                                        it.store_name,
                                        it.store_logo,
                                        it.coupon_list,
                                        isCheck
                                    )
                                )
                            )
                        }
                        // For a normal store the goods rows are added after the header row was
                        // added above.
                        sectionData.addAll(goodsArray)
                    }
                }
                fragment.sectionAdapter?.setList(sectionData)
                // A non-empty cart removes the empty-state recommendation header, adds a footer,
                // and shows the manage button and the bottom bar.
                if (sectionData.size >0) {

                    fragment.sectionAdapter?.removeAllHeaderView()

                    // 通过反射调用 ItemFooterBinding.inflate 生成底部视图
                    fragment.sectionAdapter?.setFooterView(
                        (ItemFooterBinding::class.java
                            .getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
                            .invoke(
                                null,
                                LayoutInflater.from(vb.recyclerView.context),
                                vb.recyclerView,
                                false
                            ) as ItemFooterBinding).root
                    )

                    vb.apply {
                        tvRight.visibility = View.VISIBLE
                        refreshLayout.finishRefresh()

                        clBottomParent.visibility=View.VISIBLE
                    }
                } else {
                    // An empty cart leaves edit mode, hides the delete and favorite buttons, drops
                    // the footer and requests recommendations for the empty view.
                    vb.apply {
                        tvRight.text = fragment.hostActivity.getString(R.string.manager)
                        btnDelete.visibility = View.GONE
                        btnJoinCollection.visibility = View.GONE
                        clBottomContentParent.visibility = View.VISIBLE
                    }
                    fragment.sectionAdapter?.setEditMode(false)
                    fragment.sectionAdapter?.removeAllFooterView()
                    getRecommendDataRequest()
                    vb.apply {
                        tvRight.visibility = View.GONE
                        refreshLayout.finishRefresh()
                        clBottomParent.visibility=View.GONE

                    }
                }
                // The check-all icon is refreshed only after the new list is set.
                fragment.updateCheckAllIcon()


                //显示价格
                it.total_price?.let {totalBean->

                    if (totalBean.num>0){
                        // When num is 0 the price shows "0.00" whatever total_fee holds.
                        vb.tvShopPrice.text = StringUtil.getGoodsPrice(it.total_price.total_fee)
                    } else {
                        vb.tvShopPrice.text = StringUtil.getGoodsPrice("0.00")
                    }
                    // goods_num fills the pay button's format string.
                    vb.tvBuy.text = fragment.getString(R.string.shop_card_pay, totalBean.goods_num)
                    // The discount line shows only when cut_fee is above zero; with 5.0 it reads
                    // the coupon label followed by the price formatted from "5.0".
                    if (it.total_price.cut_fee > 0.0) {
                        vb.tvShopCoupon.visibility = View.VISIBLE
                        vb.tvShopCoupon.text =  fragment.getString(R.string.shop_coupon) + StringUtil.getGoodsPrice(it.total_price.cut_fee.toString())
                    } else {
                        vb.tvShopCoupon.visibility =  View.GONE
                    }
                }



            }
        }


        // This observer is registered for any fragment but acts only when the fragment is a
        // CartFragment.
        buyCartData.observe(owner) {
            if(fragment is CartFragment) {
                OrderConfirmActivity.startWithEnterPos(fragment.hostActivity, it, 1)
                EventBusHelper.post(EventMessage(EventCode.JOIN_SHOP_CART))
            }
        }
    }
}
