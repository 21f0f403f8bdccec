/*
 * Sends named analytics events to the Zhuge SDK, each optionally carrying a JSONObject of
 * properties, through one shared instance reached via the companion's lazy instance. Callers must
 * call init with a Context first, because every other method reads the lateinit context and would
 * throw UninitializedPropertyAccessException before that. Each tracking method builds a fresh
 * JSONObject, puts its arguments under fixed keys and calls track with a fixed event name, so the
 * methods share no state other than the stored context.
 */
package com.draviza.mall.utils

import android.content.Context
import com.draviza.mall.global.SPMobileApplication
import com.draviza.mall.model.order.SPOrder
import com.zhuge.analysis.stat.ZhugeSDK
import org.json.JSONObject

class ZhugeUtils {
    /**
     * Set only by init; a later init call replaces it for every following event.
     */
    private lateinit var context:Context
    fun init(context: Context){
        this.context = context
    }
    /**
     * Binds the logged-in user to the SDK using the mobile number as the user identifier and an
     * empty property object; when no user is logged in nothing is sent.
     */
    fun identify(){
        if (SPMobileApplication.getInstance().getLoginUser() != null) {
            val json_id = JSONObject()
            /** 调用Identify接口绑定用户信息  */
            ZhugeSDK.getInstance().identify(context,SPMobileApplication.getInstance().getLoginUser().getMobile(), json_id)
        }
    }

    fun login(){

        ZhugeSDK.getInstance().track(context,"进入登录页")
    }

    fun getCode(){
        ZhugeSDK.getInstance().track(context,"点击获取验证码")
    }

    fun forgetPassword(){
        ZhugeSDK.getInstance().track(context,"点击忘记密码")
    }

    fun registerSuccess(){
        ZhugeSDK.getInstance().track(context,"注册成功")
    }

    fun loginSuccess(){
        ZhugeSDK.getInstance().track(context,"登录成功")
    }

    /**
     * Uses the same event name as loginSuccess, so third-party logins are told apart from plain
     * ones only by the source property.
     */
    fun thirdLoginSuccess(from:String){
        val json = JSONObject()
        json.put("第三方来源",from)
        ZhugeSDK.getInstance().track(context,"登录成功",json)
    }

    fun clickSearchBox(){
        ZhugeSDK.getInstance().track(context,"点击搜索框")
    }

    fun clickSearch(){
        ZhugeSDK.getInstance().track(context,"点击搜索")
    }

    fun clickRecommendedWord(keyWord:String){
        val json = JSONObject()
        json.put("关键词",keyWord)
        ZhugeSDK.getInstance().track(context,"点击推荐词",json)
    }

    /**
     * keyWordNum is put as a number, while the other search properties are strings.
     */
    fun joinSearchResult(keyWord:String,searchType:String,keyWordNum:Int){
        val json = JSONObject()
        json.put("关键词",keyWord)
        json.put("搜索类型",searchType)
        json.put("关键词结果数量",keyWordNum)
        ZhugeSDK.getInstance().track(context,"进入搜索结果页",json)
    }

    fun joinHome(){
        ZhugeSDK.getInstance().track(context,"进入首页")
    }

    fun clickBanner(name:String){
        val json = JSONObject()
        json.put("活动名称",name)
        ZhugeSDK.getInstance().track(context,"点击banner",json)
    }

    fun clickHomeBox(name:String){
        val json = JSONObject()
        json.put("功能名称",name)
        ZhugeSDK.getInstance().track(context,"点击宫格位",json)
    }

    fun enterProductDetial(namestr:String,price:String,goodsId:String){
        val json = JSONObject()
        json.put("商品名称",namestr)
        json.put("商品金额",price)
        json.put("商家ID",goodsId)
        ZhugeSDK.getInstance().track(context,"进入商品详情页",json)
    }

    fun payProductDetial(){
        ZhugeSDK.getInstance().track(context,"点击立即购买")
    }

    fun enterStoreProductDetial(storeId: String){
        val json = JSONObject()
        json.put("商家id",storeId)
        ZhugeSDK.getInstance().track(context,"点击进店逛逛",json)
    }

    fun focusStoreProductDetial(storeId: String){
        val json = JSONObject()
        json.put("商家id",storeId)
        ZhugeSDK.getInstance().track(context,"点击关注店铺",json)
    }
    fun collectProductDetial(storeName:String){
        val json = JSONObject()
        json.put("商品名称",storeName)
        ZhugeSDK.getInstance().track(context,"点击收藏商品",json)
    }
    fun customerProductDetial(storeName:String){
        val json = JSONObject()
        json.put("商品名称",storeName)
        ZhugeSDK.getInstance().track(context,"点击在线客服",json)
    }
    fun shareProductDetial(storeName:String){
        val json = JSONObject()
        json.put("商品名称",storeName)
        ZhugeSDK.getInstance().track(context,"点击分享",json)
    }
    fun recommendProductDetial(storeName:String){
        val json = JSONObject()
        json.put("商品名称",storeName)
        ZhugeSDK.getInstance().track(context,"点击为您推荐",json)
    }

    fun commitOrder(){
        ZhugeSDK.getInstance().track(context,"点击提交订单")
    }
    /**
     * Empty amounts fall back to the string "0.00", so an order with an empty orderAmount and
     * goodsPrice "99.00" sends "0.00" as the paid amount and "99.00" as the pre-discount amount.
     */
    fun paySuccessOrder(sporder:SPOrder){
        val json = JSONObject()
        json.put("实际支付金额",if(SPStringUtils.isEmpty(sporder.orderAmount)){
            "0.00"
        }else{
            sporder.orderAmount
        })
        json.put("支付方式",sporder.payName)
        json.put("优惠前金额",if(!SPStringUtils.isEmpty(sporder.goodsPrice)){
            sporder.goodsPrice
        }else{
            "0.00"
        })
        // With a null product list the quantity key is left out; an empty list sends the string
        // "0"; otherwise only the first product's goodsNum is sent, so products with 2 and 3 items
        // report 2.
        if (sporder.products != null){
            json.put("商品数量",if (sporder.products.size == 0){
                "0"
            }else{
                sporder.products[0].goodsNum
            })
        }
        ZhugeSDK.getInstance().track(context,"支付成功",json)
    }

    fun freeExpressOrder(orderId:String){
        val json = JSONObject()
        json.put("订单号",orderId)
        ZhugeSDK.getInstance().track(context,"点击免费体验",json)
    }

    fun commitRefundOrder(){
        ZhugeSDK.getInstance().track(context,"点击提交退款")
    }

    fun refundSuccessOrder(orderId:String){
        val json = JSONObject()
        json.put("订单号",orderId)
        ZhugeSDK.getInstance().track(context,"退款成功",json)
    }

    fun leftCategory(category:String){
        val json = JSONObject()
        json.put("分类",category)
        ZhugeSDK.getInstance().track(context,"点击分类-大类",json)
    }

    fun rightCategory(category:String){
        val json = JSONObject()
        json.put("分类",category)
        ZhugeSDK.getInstance().track(context,"点击分类-子类",json)
    }

    fun navigationBarHomepage(namestr:String){
        val json = JSONObject()
        json.put("功能名称",namestr)
        ZhugeSDK.getInstance().track(context,"点击底部导航栏",json)
    }

    fun hot(productName:String,price:String,storeId:String){
        val json = JSONObject()
        json.put("商品名称",productName)
        json.put("商品金额",price)
        json.put("商家ID",storeId)
        ZhugeSDK.getInstance().track(context,"点击热销商品",json)
    }

    companion object {
        /**
         * Kotlin's default lazy is synchronized, so the single ZhugeUtils is created once on first
         * access and shared by all callers.
         */
        val instance: ZhugeUtils by lazy { ZhugeUtils() }
    }
}
