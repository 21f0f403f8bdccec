/*
 * Reports named user-action events to the Umeng analytics SDK through MobclickAgent, with one
 * method per tracked action. A single lazily created instance holds the Context given to init.
 * Every event method passes that stored Context along with a fixed event ID, so init must run
 * before the first event call. Methods without parameters send just the ID. Methods that take
 * values build a fresh attribute map on each call and add each key only when its argument is
 * non-null, so a null argument still sends the event, just without that attribute.
 */
package com.draviza.mall.utils;

import android.content.Context;

import com.draviza.mall.bean.Child;
import com.umeng.analytics.MobclickAgent;

/**
 * Callers reach the shared object through getInstance. The constructor is public, though, and an
 * object built with it directly keeps its own unset context until its own init is called.
 */
class UmengUtils {


    /**
     * Only init sets this field. Every event method reads it, and reading it before init throws
     * UninitializedPropertyAccessException, so the first tracking call must come after init.
     */
    private lateinit var context:Context

    companion object {
        /**
         * The property's JVM getter is renamed to instance_ because otherwise it would have the
         * same JVM signature as the explicit getInstance below. The default synchronized mode of
         * lazy builds at most one UmengUtils even when several threads touch it first at the same
         * time.
         */
        @get:JvmName("instance_")
        val instance: UmengUtils by lazy { UmengUtils() }
        /**
         * JvmStatic puts a static getInstance on the UmengUtils class itself, so Java callers can
         * write UmengUtils.getInstance() without going through Companion. Kotlin callers can use
         * either this or the instance property.
         */
        @JvmStatic fun getInstance() = instance
    }

    /**
     * Calling this again replaces the stored Context, and every event sent afterward uses the new
     * one.
     */
    fun init(context: Context) {
        this.context = context
    }

    /**
     * Like every parameterless method here, this sends only the event ID with no attributes, so
     * each call counts as one occurrence of that event.
     */
    fun appOpen(){
        MobclickAgent.onEvent(context,"App_open")
    }

    fun loginOpen(){
        MobclickAgent.onEvent(context,"Login_open")
    }

    fun loginCode(){
        MobclickAgent.onEvent(context,"Login_code")
    }

    fun loginByCode(){
        MobclickAgent.onEvent(context,"Login_loginbycode")
    }

    fun loginByPassword(){
        MobclickAgent.onEvent(context,"Login_loginbypassword")
    }

    fun loginbyother(){
        MobclickAgent.onEvent(context,"Login_loginbyother")
    }

    fun loginByWechat(){
        MobclickAgent.onEvent(context,"Login_bywechat")
    }

    fun loginByQQ(){
        MobclickAgent.onEvent(context,"Login_byqq")
    }

    fun loginBYweibo(){
        MobclickAgent.onEvent(context,"Login_byweibo")
    }

    fun loginForgetPass(){
        MobclickAgent.onEvent(context,"Login_forgetpsd")
    }

    fun loginBtn(){
        MobclickAgent.onEvent(context,"Login_login")
    }

    fun loginRegist(){
        MobclickAgent.onEvent(context,"Login_register")
    }

    /**
     * A null state still records the event, with an empty attribute map. A non-null value such as
     * "1" is sent as the state attribute.
     */
    fun registSuccess(state:String?){
        val map = HashMap<String, String>()
        state?.let {
            map["state"] = state
        }
        MobclickAgent.onEvent(context,"Login_registersucceed",map)

    }

    /**
     * Follows the same rule as registSuccess: the state attribute is present only when state is
     * non-null, and the event fires either way.
     */
    fun loginSuccess(state:String?){
        val map = HashMap<String, String>()
        state?.let {
            map["state"] = state
        }
        MobclickAgent.onEvent(context,"Login_loginsucceed",map)

    }

    fun adOpen(){
        MobclickAgent.onEvent(context,"Ad_open")
    }

    /**
     * The whole list goes into the map as a single attribute value and is not split into separate
     * entries. A null list gives an empty map.
     */
    fun interestTagOpen(list:List<Child>?){
        // The values are typed as Any because the list is not a String. That is why this event
        // goes through onEventObject, while the string-map methods use onEvent.
        val map = HashMap<String, Any>()
        list?.let {
            map["state"] = list
        }
        MobclickAgent.onEventObject(context,"InterestTag_open",map)

    }

    fun interestTagToHome(){
        MobclickAgent.onEvent(context,"InterestTag_toIndex")
    }

    fun indexOpen(){
        MobclickAgent.onEvent(context,"Index_open")
    }

    fun indexBanner(){
        MobclickAgent.onEvent(context,"Index_banner")
    }

    fun indexFunction(){
        MobclickAgent.onEvent(context,"Index_function")
    }

    /**
     * Shares the Index_card event ID with indexCardType below. Calls from here carry no contType
     * attribute, so the two differ only in whether that attribute is sent.
     */
    fun indexCard(){
        MobclickAgent.onEvent(context,"Index_card")
    }

    /**
     * A non-null state is sent under contType. For example, indexCardType("video") sends
     * Index_card with contType=video, and indexCardType(null) sends Index_card with an empty map.
     */
    fun indexCardType(state:String?){
        val map = HashMap<String, String>()
        state?.let {
            map["contType"] = state
        }
        MobclickAgent.onEvent(context,"Index_card",map)
    }

    fun indexFourcard(state:String?){
        val map = HashMap<String, String>()
        state?.let {
            map["contType"] = state
        }
        MobclickAgent.onEvent(context,"Index_fourcard",map)

    }

    /**
     * The index string is recorded under the contType key, not under the index key that
     * storeBottom uses.
     */
    fun indexBottom(index:String?){
        val map = HashMap<String, String>()
        index?.let {
            map["contType"] = index
        }
        MobclickAgent.onEvent(context,"Index_botton",map)

    }

    fun indexSearch(){
        MobclickAgent.onEvent(context,"Index_search")
    }

    fun indexLocation(){
        MobclickAgent.onEvent(context,"Index_location")
    }

    fun indexClass(){
        MobclickAgent.onEvent(context,"Index_class")
    }

    fun indexSearchBtn(){
        MobclickAgent.onEvent(context,"Search_btn")
    }

    /**
     * The attribute key and the event ID are the same string here. A null name sends the event
     * with no attributes.
     */
    fun searchName(name:String?){
        val map = HashMap<String, String>()
        name?.let {
            map["Search_name"] = name
        }
        MobclickAgent.onEvent(context,"Search_name",map)

    }

    fun searchType(name:String?){
        val map = HashMap<String, String>()
        name?.let {
            map["Search_type"] = name
        }
        MobclickAgent.onEvent(context,"Search_name",map)

    }

    fun classifyOne(){
        MobclickAgent.onEvent(context,"Classify_one")
    }

    fun classifyTwo(){
        MobclickAgent.onEvent(context,"Classify_two")
    }

    /**
     * Each of the three attributes is added independently. For example, goodsInfo("Pen", null,
     * "Shop A") sends goods_name=Pen and store_name=Shop A, with no shop_price key. Prices arrive
     * already as strings, so nothing is formatted here.
     */
    fun goodsInfo(goodsName:String?, shopPrice:String?, storeName:String?){
        val map = HashMap<String, String>()
        goodsName?.let {
            map["goods_name"] = goodsName
        }
        shopPrice?.let {
            map["shop_price"] = shopPrice
        }
        storeName?.let {
            map["store_name"] = storeName
        }
        MobclickAgent.onEvent(context,"Goods_info",map)

    }

    fun goodsIntoCar(){
        MobclickAgent.onEvent(context,"Goods_intocar")
    }

    fun goodsBuy(){
        MobclickAgent.onEvent(context,"Goods_buy")
    }

    /**
     * The state attribute carries whatever string the caller passes; this method neither checks
     * nor maps its value.
     */
    fun goodsCollect(state:String?){
        val map = HashMap<String, String>()
        state?.let {
            map["state"] = state
        }
        MobclickAgent.onEvent(context,"Goods_collect",map)

    }

    fun goodsShare(){
        MobclickAgent.onEvent(context,"Goods_share")
    }

    fun goodsCustomerService(){
        MobclickAgent.onEvent(context,"Goods_cutserver")
    }

    fun goodsToShop(){
        MobclickAgent.onEvent(context,"Goods_toShop")
    }

    fun goodsLive(){
        MobclickAgent.onEvent(context,"Goods_live")
    }

    fun goodsCourseData(){
        MobclickAgent.onEvent(context,"Goods_data")
    }

    fun goodsCoupon(){
        MobclickAgent.onEvent(context,"Goods_coupon")
    }

    fun goodsCar(){
        MobclickAgent.onEvent(context,"Goods_car")
    }

    fun goodsMessage(){
        MobclickAgent.onEvent(context,"Goods_messg")
    }

    fun storeOpen(){
        MobclickAgent.onEvent(context,"Store_open")
    }

    fun storeCutserver(){
        MobclickAgent.onEvent(context,"Store_cutserver")
    }

    fun storeCollect(){
        MobclickAgent.onEvent(context,"Store_collect")
    }

    /**
     * Records the index under the key index. A null index sends Store_bottom with an empty map.
     */
    fun storeBottom(index:String?){
        val map = HashMap<String, String>()
        index?.let {
            map["index"] = index
        }
        MobclickAgent.onEvent(context,"Store_bottom",map)
    }

    fun storeIndexLive(){
        MobclickAgent.onEvent(context,"indexLive")
    }

    fun storeInfo(){
        MobclickAgent.onEvent(context,"Store_info")
    }

    fun cartOpen(){
        MobclickAgent.onEvent(context,"Car_open")
    }

    fun cartBuy(){
        MobclickAgent.onEvent(context,"Car_buy")
    }

    fun orderSubmit(){
        MobclickAgent.onEvent(context,"Order_submit")
    }

    /**
     * Follows the same null rule as the other state methods: Order_success is always sent, and
     * state is included only when it is non-null.
     */
    fun orderPaySuccess(state:String?){
        val map = HashMap<String, String>()
        state?.let {
            map["state"] = state
        }
        MobclickAgent.onEvent(context,"Order_success",map)
    }

    fun personalHead(){
        MobclickAgent.onEvent(context,"Person_head")
    }

    fun calendarSearch(){
        MobclickAgent.onEvent(context,"Calendar_search")
    }

    fun calendarOpen(){
        MobclickAgent.onEvent(context,"Calendar_open")
    }

    fun calendarDate(){
        MobclickAgent.onEvent(context,"Calendar_date")
    }

    fun classOpen(){
        MobclickAgent.onEvent(context,"Class_open")
    }

    fun classLive(){
        MobclickAgent.onEvent(context,"Class_live")
    }

    fun classVideo(){
        MobclickAgent.onEvent(context,"Class_video")
    }

    fun classPlayback(){
        MobclickAgent.onEvent(context,"Class_playback")
    }

    fun classOrder(){
        MobclickAgent.onEvent(context,"Class_order")
    }

    fun classData(){
        MobclickAgent.onEvent(context,"CLass_data")
    }

    fun classBuy(){
        MobclickAgent.onEvent(context,"Class_buy")
    }

    /**
     * The square_, schoolcircle_, phonelist_ and message_ groups below all send bare event IDs
     * with no attributes. Adding another event of this kind needs only one more one-line method
     * with its own ID.
     */
    fun suqareLoad(){
        MobclickAgent.onEvent(context,"square_load")
    }

    fun squareFriendcontent(){
        MobclickAgent.onEvent(context,"square_friendcontent")
    }

    fun squareNew(){
        MobclickAgent.onEvent(context,"square_new")
    }

    fun squareHot(){
        MobclickAgent.onEvent(context,"square_hot")
    }

    fun squareHotTopic(){
        MobclickAgent.onEvent(context,"square_hottopic")
    }

    fun squareFollowTopic(){
        MobclickAgent.onEvent(context,"square_followtopic")
    }

    fun squareContentCard(){
        MobclickAgent.onEvent(context,"square_contentcard")
    }

    fun schoolcircleLoad(){
        MobclickAgent.onEvent(context,"schoolcircle_load")
    }

    fun schoolcircleCircleCard(){
        MobclickAgent.onEvent(context,"schoolcircle_circlecard")
    }

    fun schoolcircleTopic(){
        MobclickAgent.onEvent(context,"schoolcircle_topic")
    }

    fun schoolcircleNew(){
        MobclickAgent.onEvent(context,"schoolcircle_new")
    }

    fun schoolcircleHot(){
        MobclickAgent.onEvent(context,"schoolcircle_hot")
    }

    fun schoolcircleContentCard(){
        MobclickAgent.onEvent(context,"schoolcircle_contentcard")
    }

    fun schoolcircleCameraIcon(){
        MobclickAgent.onEvent(context,"schoolcircle_cameraicon")
    }

    fun schoolcircleCreateGroup(){
        MobclickAgent.onEvent(context,"schoolcircle_creategroup")
    }

    fun schoolcircleAddFriend(){
        MobclickAgent.onEvent(context,"schoolcircle_addfriend")
    }

    fun schoolcircleCertification(){
        MobclickAgent.onEvent(context,"schoolcircle_certification")
    }

    fun schoolcircleScan(){
        MobclickAgent.onEvent(context,"schoolcircle_scan")
    }

    fun phonelistLoad(){
        MobclickAgent.onEvent(context,"phonelist_load")
    }

    fun phonelistSearch(){
        MobclickAgent.onEvent(context,"phonelist_search")
    }

    fun phonelistNewFriend(){
        MobclickAgent.onEvent(context,"phonelist_newfriend")
    }

    fun phonelistGroup(){
        MobclickAgent.onEvent(context,"phonelist_group")
    }

    fun messageLoad(){
        MobclickAgent.onEvent(context,"message_load")
    }

    fun messageLikeComment(){
        MobclickAgent.onEvent(context,"message_likecomment")
    }

    fun messageSingleChatLoad(){
        MobclickAgent.onEvent(context,"message_singlechatload")
    }

    fun messageGroupChatLoad(){
        MobclickAgent.onEvent(context,"message_groupchatload")
    }

    /**
     * The topic-list events below carry no attributes, so the all, follow and school topic lists
     * differ only by their event ID prefixes.
     */
    fun allTopicLoad(){
        MobclickAgent.onEvent(context,"alltopic_load")
    }

    fun allTopicSearch(){
        MobclickAgent.onEvent(context,"alltopic_search")
    }

    fun allTopicCard(){
        MobclickAgent.onEvent(context,"alltopic_card")
    }

    fun followTopicLoad(){
        MobclickAgent.onEvent(context,"followtopic_load")
    }

    fun followTopicCard(){
        MobclickAgent.onEvent(context,"followtopic_card")
    }

    fun schoolTopicLoad(){
        MobclickAgent.onEvent(context,"schooltopic_load")
    }

    fun schoolTopicCard(){
        MobclickAgent.onEvent(context,"schooltopic_card")
    }

    fun topicDetialLoad(){
        MobclickAgent.onEvent(context,"topicdetail_load")
    }

    fun topicDetialCamera(){
        MobclickAgent.onEvent(context,"topicdetail_cameraicon")
    }

    /**
     * This is the only method in the topic and school groups that sends an attribute. The follow
     * state goes under state, and a null state leaves the map empty.
     */
    fun topicDetialFollow(state:String?){
        val map = HashMap<String, String>()
        state?.let {
            map["state"] = state
        }
        MobclickAgent.onEvent(context,"topicdetail_follow",map)

    }

    fun topicDetialContentCard(){
        MobclickAgent.onEvent(context,"topicdetail_contentcard")
    }

    fun schoolDetialLoad(){
        MobclickAgent.onEvent(context,"schooldetail_load")
    }

    fun schoolDetialGroup(){
        MobclickAgent.onEvent(context,"schooldetail_group")
    }

    fun schoolDetialPhoneList(){
        MobclickAgent.onEvent(context,"schooldetail_phonelist")
    }

    fun schoolDetialCamera(){
        MobclickAgent.onEvent(context,"schooldetail_cameraicon")
    }

    fun schoolDetialNew(){
        MobclickAgent.onEvent(context,"schooldetail_new")
    }

    fun schoolDetialHot(){
        MobclickAgent.onEvent(context,"schooldetail_hot")
    }

    fun schoolDetialContentCard(){
        MobclickAgent.onEvent(context,"schooldetail_contentcard")
    }

    fun schoolPhoneListLoad(){
        MobclickAgent.onEvent(context,"schoolphonelist_load")
    }

    fun schoolPhoneListSearch(){
        MobclickAgent.onEvent(context,"schoolphonelist_search")
    }

    fun schoolPhoneListAddFriend(){
        MobclickAgent.onEvent(context,"schoolphonelist_addfriend")
    }

    /**
     * The remaining content, certification and add-friend methods each send one fixed ID with no
     * attributes, using the same stored Context, so they also throw if init has not run.
     */
    fun contentDetailLoad(){
        MobclickAgent.onEvent(context,"contentdetail_load")
    }

    fun contentDetailPost(){
        MobclickAgent.onEvent(context,"contentdetail_post")
    }

    fun contentDetailComment(){
        MobclickAgent.onEvent(context,"contentdetail_comment")
    }

    fun contentDetailLike(){
        MobclickAgent.onEvent(context,"contentdetail_like")
    }

    fun certificationLoadMe(){
        MobclickAgent.onEvent(context,"certification_loadme")
    }

    fun certificationBegin(){
        MobclickAgent.onEvent(context,"certification_begin")
    }

    fun addFriendLoad(){
        MobclickAgent.onEvent(context,"addfriend_load")
    }

    fun addFriendSearch(){
        MobclickAgent.onEvent(context,"addfriend_search")
    }

    fun addFriendCode(){
        MobclickAgent.onEvent(context,"addfriend_code")
    }

    fun addFriendPhoneList(){
        MobclickAgent.onEvent(context,"addfriend_phonelist")
    }

    fun addFriendScan(){
        MobclickAgent.onEvent(context,"addfriend_scan")
    }

    fun addFriendMyPhoneList(){
        MobclickAgent.onEvent(context,"addfriend_myphonelist")
    }

    fun addFriendType(){
        MobclickAgent.onEvent(context,"addfriend_type")
    }

}
