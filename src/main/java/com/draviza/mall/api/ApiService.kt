/*
 * Declares the mall backend's calls for Retrofit, which builds the implementation at run time.
 * Each path is relative ("api/..."), so it is appended to the base URL's path. Methods without
 * parameters carry no @FormUrlEncoded, because Retrofit rejects a form-encoded method that has no
 * field. A suspend call returns the parsed BaseResult only for a 2xx HTTP reply and otherwise
 * throws (HttpException, or IOException when the network fails). An error status inside a 2xx body
 * therefore arrives as an ordinary return value. @JvmSuppressWildcards keeps Kotlin from writing
 * wildcard generics into the signatures Retrofit reads.
 */
package com.draviza.mall.api

import com.draviza.mall.api.response.BaseResult
import com.draviza.mall.bean.*
import com.draviza.mall.bean.course.*
import com.draviza.mall.bean.friend.*
import com.draviza.mall.bean.order.*
import com.draviza.mall.bean.persional.*
import com.draviza.mall.bean.requestBody.ImageRequest
import com.draviza.mall.bean.requestBody.PhoneRequestBody
import com.draviza.mall.bean.seckill.*
import com.draviza.mall.bean.shop.*
import com.google.gson.JsonObject
import com.tencent.qcloud.tim.uikit.StoreImData
import com.zaaach.citypicker.model.City
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * The mall API. One plain scheme for every call `m`: `POST {base}api/m`, form-encoded, one field
 * per parameter named as the parameter (null parameters are left out; a map parameter gives its
 * own keys; an object parameter is sent as its JSON text). Overloads share the path and differ by
 * their fields. The answer is `{"status":200,"data":...}` or `{"status":<code>,"error":{"message":...}}`
 * (BaseResult); the login token goes in the header `token` (HttpManager).
 */
@JvmSuppressWildcards
interface ApiService {

    /**
     * Both ints are always sent. Even a single answer has to arrive as a JSON array, because data
     * is parsed as a list.
     */
    @FormUrlEncoded @POST("api/getMaterialDetails")
    suspend fun getMaterialDetails(@Field("type") type: Int, @Field("id") id: Int): BaseResult<List<CourseMaterialisDetialBean>>

    /**
     * Only goodsId can be missing: ("12", 2, 0) posts goodsId=12&goodsNum=2&itemId=0, while (null,
     * 2, 0) posts just goodsNum=2&itemId=0.
     */
    @FormUrlEncoded @POST("api/addToCart")
    suspend fun addToCart(@Field("goodsId") goodsId: String?, @Field("goodsNum") goodsNum: Int, @Field("itemId") itemId: Int): BaseResult<Any>

    /**
     * imgPath is a single text field, so several image paths have to be joined into one string by
     * the caller.
     */
    @FormUrlEncoded @POST("api/addComment")
    suspend fun addComment(@Field("content") content: String?, @Field("imgPath") imgPath: String?, @Field("phone") phone: String?): BaseResult<Any>

    /**
     * No parameters means an empty body, and data is parsed as a list of the imported StoreImData
     * type.
     */
    @POST("api/allStoreIm")
    suspend fun allStoreIm(): BaseResult<List<StoreImData>>

    /**
     * Sends the same courseId and sectionId pair as appointmentCourse, cancel and the two-argument
     * cancelAppointment, each on its own path.
     */
    @FormUrlEncoded @POST("api/appoint")
    suspend fun appoint(@Field("courseId") courseId: String?, @Field("sectionId") sectionId: String?): BaseResult<Any>

    /**
     * Uses roomId alone, the same key the one-argument cancelAppointment sends.
     */
    @FormUrlEncoded @POST("api/appointment")
    suspend fun appointment(@Field("roomId") roomId: String?): BaseResult<Any>

    @FormUrlEncoded @POST("api/appointmentCourse")
    suspend fun appointmentCourse(@Field("courseId") courseId: String?, @Field("sectionId") sectionId: String?): BaseResult<Any>

    @POST("api/appStartConfig")
    suspend fun appStartConfig(): BaseResult<StartConfigBean>

    /**
     * type is a plain Int and always goes out as text, e.g. 1 becomes type=1; openid is the only
     * part that can be missing.
     */
    @FormUrlEncoded @POST("api/bindOpenId")
    suspend fun bindOpenId(@Field("type") type: Int, @Field("openid") openid: String?): BaseResult<Any>

    /**
     * A successful answer carries a UserInfoBean, the same data type as login, regist and
     * smsLogin.
     */
    @FormUrlEncoded @POST("api/bindPhone")
    suspend fun bindPhone(@Field("type") type: Int, @Field("openid") openid: String?, @Field("mobile") mobile: String?, @Field("pass") pass: String?): BaseResult<UserInfoBean>

    /**
     * No cart ids are sent, so the server decides which cart lines count. The answer uses
     * OrderInfoBean, like getOrderInfo.
     */
    @POST("api/buyCart")
    suspend fun buyCart(): BaseResult<OrderInfoBean>

    /**
     * The whole PhoneRequestBody travels as one form field named body, and the parameter type does
     * not allow null.
     */
    @FormUrlEncoded @POST("api/findPhoneContacts")
    suspend fun findPhoneContacts(@Field("body") body: PhoneRequestBody): BaseResult<SchoolFriendBeanItem>

    @FormUrlEncoded @POST("api/cancel")
    suspend fun cancel(@Field("courseId") courseId: String?, @Field("sectionId") sectionId: String?): BaseResult<Any>

    @FormUrlEncoded @POST("api/cancelAppointment")
    suspend fun cancelAppointment(@Field("courseId") courseId: String?, @Field("sectionId") sectionId: String?): BaseResult<Any>

    /**
     * An overload of the path above: the only difference on the wire is whether roomId or the
     * courseId and sectionId pair is sent.
     */
    @FormUrlEncoded @POST("api/cancelAppointment")
    suspend fun cancelAppointment(@Field("roomId") roomId: String?): BaseResult<Any>

    @FormUrlEncoded @POST("api/cancelOrder")
    suspend fun cancelOrder(@Field("orderId") orderId: String?): BaseResult<Any>

    /**
     * Keyed by order number (orderSn), while cancelOrder keys by orderId.
     */
    @FormUrlEncoded @POST("api/cancelOrderRefund")
    suspend fun cancelOrderRefund(@Field("orderSn") orderSn: String?): BaseResult<Any>

    /**
     * type and certificatesType are always present; the image address and id are optional.
     */
    @FormUrlEncoded @POST("api/certification")
    suspend fun certification(@Field("type") type: Int, @Field("certificatesType") certificatesType: Int, @Field("imgUrl") imgUrl: String?, @Field("id") id: String?): BaseResult<Any>

    /**
     * CartBody travels as a single field named body, like the other object parameters here.
     */
    @FormUrlEncoded @POST("api/changeCartNum")
    suspend fun changeCartNum(@Field("body") body: CartBody): BaseResult<Any>

    @FormUrlEncoded @POST("api/changePassword")
    suspend fun changePassword(@Field("pass") pass: String?): BaseResult<UserInfoBean>

    /**
     * The three-field variant of checkCode; verifyCode sends the same three keys to a different
     * path.
     */
    @FormUrlEncoded @POST("api/checkCode")
    suspend fun checkCode(@Field("phone") phone: String?, @Field("code") code: String?, @Field("scene") scene: String?): BaseResult<UserInfoBean>

    /**
     * The same path as the three-field overload, plus oauth, which is always sent, and openId,
     * which is sent only when not null.
     */
    @FormUrlEncoded @POST("api/checkCode")
    suspend fun checkCode(@Field("phone") phone: String?, @Field("code") code: String?, @Field("scene") scene: String?, @Field("oauth") oauth: Int, @Field("openId") openId: String?): BaseResult<UserInfoBean>

    @FormUrlEncoded @POST("api/checkPhoneCode")
    suspend fun checkPhoneCode(@Field("phone") phone: String?, @Field("code") code: String?): BaseResult<UserInfoBean>

    @FormUrlEncoded @POST("api/checkVersion")
    suspend fun checkVersion(@Field("appVersion") appVersion: String?): BaseResult<UpdateVersionBean>

    @POST("api/clearMessages")
    suspend fun clearMessages(): BaseResult<Any>

    /**
     * A null action leaves the field out entirely rather than sending an empty value.
     */
    @FormUrlEncoded @POST("api/collectGoods")
    suspend fun collectGoods(@Field("userId") userId: String?, @Field("goodsId") goodsId: String?, @Field("action") action: String?): BaseResult<Any>

    @POST("api/configData")
    suspend fun configData(): BaseResult<Any>

    /**
     * Unlike most write calls here, the answer has typed data: a ThemeInfo for the created theme.
     */
    @FormUrlEncoded @POST("api/createTheme")
    suspend fun createTheme(@Field("theme") theme: String?): BaseResult<ThemeInfo>

    @FormUrlEncoded @POST("api/delectOrder")
    suspend fun delectOrder(@Field("orderId") orderId: String?): BaseResult<Any>

    /**
     * type is always sent; ids is one text field, so several ids must be joined by the caller.
     */
    @FormUrlEncoded @POST("api/deleteBrowseRecords")
    suspend fun deleteBrowseRecords(@Field("type") type: Int, @Field("ids") ids: String?): BaseResult<Any>

    /**
     * Form encoding escapes the comma, so ids "3,5" goes on the wire as ids=3%2C5 and is decoded
     * back to 3,5 by the server's form parser.
     */
    @FormUrlEncoded @POST("api/deleteCart")
    suspend fun deleteCart(@Field("ids") ids: String?): BaseResult<Any>
    /** A shipping address of the user. */
    @FormUrlEncoded @POST("api/deleteAddress")
    suspend fun deleteAddress(@Field("id") id: String?): BaseResult<Any>


    /**
     * dynamicId is a non-null Int here, while filterDynamic and updateDynamicShareNum take it as a
     * String.
     */
    @FormUrlEncoded @POST("api/deleteDynamic")
    suspend fun deleteDynamic(@Field("dynamicId") dynamicId: Int): BaseResult<Any>

    @FormUrlEncoded @POST("api/deleteFriend")
    suspend fun deleteFriend(@Field("imId") imId: String?): BaseResult<Any>

    // Chat area: the other side of a chat, a shop's goods and my orders with it to send as cards
    @FormUrlEncoded @POST("api/chatUserInfo")
    suspend fun chatUserInfo(@Field("imId") imId: String?): BaseResult<MutableList<com.draviza.mall.bean.friend.AddFriendDetailsData>>

    /**
     * page and pageSize are plain ints and always sent; only storeId can be left out.
     */
    @FormUrlEncoded @POST("api/chatGoodsList")
    suspend fun chatGoodsList(@Field("storeId") storeId: String?, @Field("page") page: Int, @Field("pageSize") pageSize: Int): BaseResult<MutableList<com.draviza.mall.bean.StoreGoodsBean>>

    /**
     * The same three keys as chatGoodsList, but data is parsed as a list of OrderDatabean.
     */
    @FormUrlEncoded @POST("api/chatOrderList")
    suspend fun chatOrderList(@Field("storeId") storeId: String?, @Field("page") page: Int, @Field("pageSize") pageSize: Int): BaseResult<MutableList<com.draviza.mall.bean.order.OrderDatabean>>

    @FormUrlEncoded @POST("api/deleteGroup")
    suspend fun deleteGroup(@Field("groupId") groupId: String?): BaseResult<Any>

    @FormUrlEncoded @POST("api/deleteOrder")
    suspend fun deleteOrder(@Field("orderId") orderId: String?): BaseResult<Any>

    /**
     * id is Int?, so dynamicLike(null, 1) posts only status=1. likeDynamic below takes a non-null
     * id.
     */
    @FormUrlEncoded @POST("api/dynamicLike")
    suspend fun dynamicLike(@Field("id") id: Int?, @Field("status") status: Int): BaseResult<Any>

    @FormUrlEncoded @POST("api/inviteReceive")
    suspend fun inviteReceive(@Field("inviteCode") inviteCode: String?): BaseResult<Any>

    /**
     * Both commentId and status are non-null ints, so both keys are always in the body.
     */
    @FormUrlEncoded @POST("api/editCommentLike")
    suspend fun editCommentLike(@Field("commentId") commentId: Int, @Field("status") status: Int): BaseResult<Any>

    /**
     * An empty-body call whose data maps to OssBean, the same type getOss returns.
     */
    @POST("api/fetchOss")
    suspend fun fetchOss(): BaseResult<OssBean>

    @FormUrlEncoded @POST("api/filterDynamic")
    suspend fun filterDynamic(@Field("dynamicId") dynamicId: String?): BaseResult<Any>

    @FormUrlEncoded @POST("api/filterUser")
    suspend fun filterUser(@Field("userId") userId: String?): BaseResult<Any>

    /**
     * pass and repass are sent as two separate fields exactly as given.
     */
    @FormUrlEncoded @POST("api/findPassword")
    suspend fun findPassword(@Field("phone") phone: String?, @Field("code") code: String?, @Field("pass") pass: String?, @Field("repass") repass: String?): BaseResult<UserInfoBean>

    /**
     * Sends the same three int fields as getCategories, but on its own path and with FindClassBean
     * as data.
     */
    @FormUrlEncoded @POST("api/findClass")
    suspend fun findClass(@Field("parentId") parentId: Int, @Field("newAd") newAd: Int, @Field("isRecommend") isRecommend: Int): BaseResult<FindClassBean>

    /**
     * status is Int?, so follow("7", null) posts only id=7.
     */
    @FormUrlEncoded @POST("api/follow")
    suspend fun follow(@Field("id") id: String?, @Field("status") status: Int?): BaseResult<Any>

    /**
     * followTopic sends the same themeId and status keys to a different path.
     */
    @FormUrlEncoded @POST("api/followTheme")
    suspend fun followTheme(@Field("themeId") themeId: String?, @Field("status") status: Int): BaseResult<Any>

    @FormUrlEncoded @POST("api/followTopic")
    suspend fun followTopic(@Field("themeId") themeId: String?, @Field("status") status: Int): BaseResult<Any>

    /**
     * page comes before pageSize in this signature.
     */
    @FormUrlEncoded @POST("api/getSchoolFriends")
    suspend fun getSchoolFriends(@Field("schoolId") schoolId: String?, @Field("page") page: Int, @Field("pageSize") pageSize: Int): BaseResult<SchoolFriendBeanItem>

    /**
     * Each map entry becomes one field. Retrofit throws IllegalArgumentException for a null key or
     * null value in a field map, so leave an entry out rather than mapping it to null.
     */
    @FormUrlEncoded @POST("api/getMyCourses")
    suspend fun getMyCourses(@FieldMap params: HashMap<String, String>): BaseResult<CourseBean>

    /** The user's shipping addresses, a page at a time. */
    @FormUrlEncoded @POST("api/getAddressList")
    suspend fun getAddressList(@Field("page") page: Int, @Field("pageSize") pageSize: Int): BaseResult<MutableList<AddressBean>>

    @POST("api/getAllMajorList")
    suspend fun getAllMajorList(): BaseResult<SearchSchoolDataBean>

    @POST("api/getAllSchoolList")
    suspend fun getAllSchoolList(): BaseResult<SearchSchoolDataBean>

    /**
     * The CartListEntity object is the single body field.
     */
    @FormUrlEncoded @POST("api/getCartList")
    suspend fun getCartList(@Field("body") body: CartListEntity): BaseResult<shopCartBean>

    @FormUrlEncoded @POST("api/getCartSkuData")
    suspend fun getCartSkuData(@Field("goodsId") goodsId: String?): BaseResult<ShopCartSkuData>

    /**
     * data is parsed as an ArrayList of the imported City model.
     */
    @FormUrlEncoded @POST("api/getCityList")
    suspend fun getCityList(@Field("name") name: String?): BaseResult<ArrayList<City>>

    /**
     * With phone and scene, data is parsed as a raw Gson JsonObject, so the caller reads keys by
     * name.
     */
    @FormUrlEncoded @POST("api/getCode")
    suspend fun getCode(@Field("phone") phone: String?, @Field("scene") scene: String?): BaseResult<JsonObject>

    /**
     * This overload posts an empty body to the same path as the one above and takes data as Any.
     */
    @POST("api/getCode")
    suspend fun getCode(): BaseResult<Any>

    /**
     * topicType is text while topicId and parentId are ints; there is a page field but no
     * pageSize.
     */
    @FormUrlEncoded @POST("api/getCommentList")
    suspend fun getCommentList(@Field("topicId") topicId: Int, @Field("topicType") topicType: String?, @Field("parentId") parentId: Int, @Field("page") page: Int): BaseResult<CommentBean>

    @POST("api/getContactNum")
    suspend fun getContactNum(): BaseResult<ContactNumBean>

    @FormUrlEncoded @POST("api/getContactKindList")
    suspend fun getContactKindList(@Field("type") type: Int, @Field("page") page: Int, @Field("pageSize") pageSize: Int): BaseResult<MutableList<AddFriendDetailsData>>

    @FormUrlEncoded @POST("api/getCouponList")
    suspend fun getCouponList(@Field("storeId") storeId: String?): BaseResult<MutableList<CouponCenterDataBean>>

    /**
     * getCoupons below sends the same keys plus status, to its own path.
     */
    @FormUrlEncoded @POST("api/getCouponCenter")
    suspend fun getCouponCenter(@Field("type") type: Int, @Field("sort") sort: Int, @Field("page") page: Int, @Field("pageSize") pageSize: Int): BaseResult<CouponCenterBean>

    @FormUrlEncoded @POST("api/getCoupons")
    suspend fun getCoupons(@Field("type") type: Int, @Field("sort") sort: Int, @Field("status") status: Int, @Field("page") page: Int, @Field("pageSize") pageSize: Int): BaseResult<CouponCenterBean>

    @FormUrlEncoded @POST("api/getDynamicDetails")
    suspend fun getDynamicDetails(@Field("dynamicId") dynamicId: Int): BaseResult<FriendCircleDataBean>

    /**
     * Only page is always present; there is no page-size field, so the server picks the size.
     */
    @FormUrlEncoded @POST("api/getDynamicList")
    suspend fun getDynamicList(@Field("range") range: String?, @Field("sort") sort: String?, @Field("page") page: Int): BaseResult<FriendCircleBean>

    @FormUrlEncoded @POST("api/getUserDynamicList")
    suspend fun getUserDynamicList(@Field("userId") userId: String?, @Field("page") page: Int): BaseResult<FriendCircleBean>

    @FormUrlEncoded @POST("api/getEducationList")
    suspend fun getEducationList(@Field("userId") userId: String?): BaseResult<List<EducationBean>>

    /**
     * pageSize comes before page here, as in getSchoolTopics, getTopicDetails, getOrderListApi,
     * orderList and searchOrder. Both are Int, so a swapped positional call compiles:
     * getFollowList(1, 20) asks for page 20 with one item per page. Named arguments avoid that.
     */
    @FormUrlEncoded @POST("api/getFollowList")
    suspend fun getFollowList(@Field("pageSize") pageSize: Int, @Field("page") page: Int): BaseResult<TopicBean>

    @FormUrlEncoded @POST("api/getFriendCircle")
    suspend fun getFriendCircle(@Field("page") page: Int, @Field("pageSize") pageSize: Int): BaseResult<FriendCircleBean>

    /**
     * friendType, page and pageSize are all non-null ints, so every request carries all three.
     */
    @FormUrlEncoded @POST("api/getFriendList")
    suspend fun getFriendList(@Field("friendType") friendType: Int, @Field("page") page: Int, @Field("pageSize") pageSize: Int): BaseResult<AddFriendBean>

    /** Users with that phone number. */
    @FormUrlEncoded @POST("api/searchUser")
    suspend fun searchUser(@Field("mobile") mobile: String?): BaseResult<AddFriendBean>

    @FormUrlEncoded @POST("api/getGoodsReviews")
    suspend fun getGoodsReviews(@Field("goodsId") goodsId: String?, @Field("page") page: Int, @Field("pageSize") pageSize: Int): BaseResult<ShopReviewBean>

    /**
     * page and size are always sent, and cursor is added only when it is not null.
     */
    @FormUrlEncoded @POST("api/getHomeList")
    suspend fun getHomeList(@Field("page") page: Int, @Field("cursor") cursor: String?, @Field("size") size: Int): BaseResult<HomeResultBean>

    @POST("api/getHomePage")
    suspend fun getHomePage(): BaseResult<HomePageBean>

    @POST("api/getInterestConfigList")
    suspend fun getInterestConfigList(): BaseResult<List<InterestConfigBean>>

    @FormUrlEncoded @POST("api/getLikeCommentList")
    suspend fun getLikeCommentList(@Field("page") page: Int, @Field("pageSize") pageSize: Int): BaseResult<LikeCommentBean>

    /**
     * Elements are typed MessageSettingBean?, so a null entry in the data array reaches the caller
     * as null.
     */
    @POST("api/getMessageSettings")
    suspend fun getMessageSettings(): BaseResult<MutableList<MessageSettingBean?>>

    @POST("api/getNearCourse")
    suspend fun getNearCourse(): BaseResult<CourseNearTipBean>

    @FormUrlEncoded @POST("api/getNewFriendList")
    suspend fun getNewFriendList(@Field("page") page: Int, @Field("pageSize") pageSize: Int): BaseResult<AddFriendBean>

    /**
     * Keyed by orderSn; orderDetail below asks by orderId and returns the same OrderDatabean type.
     */
    @FormUrlEncoded @POST("api/getOrderDetail")
    suspend fun getOrderDetail(@Field("orderSn") orderSn: String?): BaseResult<OrderDatabean>

    /**
     * itemId, goodsNum and ifNormal are plain ints and always sent; promType is Int?; the rest are
     * optional text. submitOrder takes itemId and promId as nullable ints instead.
     */
    @FormUrlEncoded @POST("api/getOrderInfo")
    suspend fun getOrderInfo(@Field("goodsId") goodsId: String?, @Field("goodsNum") goodsNum: Int, @Field("itemId") itemId: Int, @Field("promType") promType: Int?, @Field("actId") actId: String?, @Field("shippingType") shippingType: String?, @Field("ifNormal") ifNormal: Int, @Field("promId") promId: String?, @Field("groupId") groupId: String?, @Field("couponId") couponId: String?): BaseResult<OrderInfoBean>

    /**
     * filterTime is text, and pageSize comes before page.
     */
    @FormUrlEncoded @POST("api/getOrderListApi")
    suspend fun getOrderListApi(@Field("orderType") orderType: String?, @Field("filterTime") filterTime: String?, @Field("pageSize") pageSize: Int, @Field("page") page: Int): BaseResult<OrderBean>

    @FormUrlEncoded @POST("api/getLogistics")
    suspend fun getLogistics(@Field("orderId") orderId: String?): BaseResult<LogisticsBean>

    @POST("api/getOss")
    suspend fun getOss(): BaseResult<OssBean>

    @POST("api/getCertificationList")
    suspend fun getCertificationList(): BaseResult<MutableList<com.draviza.mall.bean.persional.CertifiedSuccessBean>>

    /**
     * The Kotlin parameter idCard is sent under the key id_card, because the annotation, not the
     * parameter name, sets the field name.
     */
    @FormUrlEncoded @POST("api/userIdentification")
    suspend fun userIdentification(@Field("name") name: String?, @Field("id_card") idCard: String?, @Field("url") url: String?): BaseResult<Any>

    @POST("api/getPayMethod")
    suspend fun getPayMethod(): BaseResult<List<PaymentTypeBean>>
    /** Reports the pay SDK's outcome (pay_status 1 = paid) for master_order_sn | order_sn; answers the order's pay status. */
    @FormUrlEncoded @POST("api/getPayStatus")
    suspend fun getPayStatus(@FieldMap params: HashMap<String, String>): BaseResult<OrderPayResultBean>


    /**
     * count is always sent; data is a list of OrderRecommendBean.
     */
    @FormUrlEncoded @POST("api/getRecommendList")
    suspend fun getRecommendList(@Field("count") count: Int): BaseResult<MutableList<OrderRecommendBean>>

    /** Favourite goods of the user: categoryType -1 all, statusType 0 any; a page. */
    @FormUrlEncoded @POST("api/getCollectGoods")
    suspend fun getCollectGoods(@Field("categoryType") categoryType: Int, @Field("statusType") statusType: Int, @Field("page") page: Int, @Field("pageSize") pageSize: Int): BaseResult<MutableList<CollectGoodsDataBean>>

    /** The user's own goods reviews, newest first; isImg 1 only those with pictures. */
    @FormUrlEncoded @POST("api/getMyEvaluates")
    suspend fun getMyEvaluates(@Field("isImg") isImg: Int, @Field("page") page: Int, @Field("pageSize") pageSize: Int): BaseResult<MutableList<EvaluateResultBean>>

    /**
     * data is one BrowseRecordBean wrapper, not a list, unlike getCollectGoods.
     */
    @FormUrlEncoded @POST("api/getRecordList")
    suspend fun getRecordList(@Field("page") page: Int, @Field("pageSize") pageSize: Int): BaseResult<BrowseRecordBean>

    /**
     * Reminders are paged with page and pageSize, and data maps to SeckillRemindBean.
     */
    @FormUrlEncoded @POST("api/getRemindList")
    suspend fun getRemindList(@Field("page") page: Int, @Field("pageSize") pageSize: Int): BaseResult<SeckillRemindBean>

    @POST("api/getScheduleList")
    suspend fun getScheduleList(): BaseResult<List<ScheduleInfoBean>>

    @FormUrlEncoded @POST("api/getSchoolTopics")
    suspend fun getSchoolTopics(@Field("pageSize") pageSize: Int, @Field("page") page: Int): BaseResult<TopicBean>

    @POST("api/getSeckillTabs")
    suspend fun getSeckillTabs(): BaseResult<List<SeckillTabBean>>

    @POST("api/getSquareCard")
    suspend fun getSquareCard(): BaseResult<FriendSquareCardBean>

    /**
     * getStoreInfo below takes the same storeId but answers StoreDetailInfoBean.
     */
    @FormUrlEncoded @POST("api/getStoreHomeInfo")
    suspend fun getStoreHomeInfo(@Field("storeId") storeId: String?): BaseResult<StoreHomeBean>

    // Shop area: goods, categories, seckill, areas, stores
    @FormUrlEncoded @POST("api/getSeckillList")
    suspend fun getSeckillList(@Field("businessId") businessId: String?, @Field("page") page: Int, @Field("pageSize") pageSize: Int): BaseResult<MutableList<SeckillDataBean>>

    /**
     * data maps to GoodsBean, the same bean as each entry of searchGoods.
     */
    @FormUrlEncoded @POST("api/getGoodsDetail")
    suspend fun getGoodsDetail(@Field("goodsId") goodsId: String?): BaseResult<GoodsBean>

    /**
     * Sends the same three keys as addToCart, on its own path.
     */
    @FormUrlEncoded @POST("api/addCart")
    suspend fun addCart(@Field("goodsId") goodsId: String?, @Field("goodsNum") goodsNum: Int, @Field("itemId") itemId: Int): BaseResult<Any>

    /**
     * catId is Int?, so searchGoods("tea", null, null, null, 1, 20) posts only
     * keyword=tea&page=1&pageSize=20.
     */
    @FormUrlEncoded @POST("api/searchGoods")
    suspend fun searchGoods(@Field("keyword") keyword: String?, @Field("catId") catId: Int?, @Field("storeId") storeId: String?, @Field("couponId") couponId: String?, @Field("page") page: Int, @Field("pageSize") pageSize: Int): BaseResult<MutableList<GoodsBean>>

    @POST("api/getSearchFind")
    suspend fun getSearchFind(): BaseResult<ArrayList<SearchFindBean>>

    /**
     * data is a list of Category, the same type getStoreCategories returns.
     */
    @FormUrlEncoded @POST("api/getCategories")
    suspend fun getCategories(@Field("parentId") parentId: Int, @Field("newAd") newAd: Int, @Field("isRecommend") isRecommend: Int): BaseResult<MutableList<Category>>

    /**
     * regionCode is the only key; data is a list of ProvinceAreaBean.
     */
    @FormUrlEncoded @POST("api/getAreaList")
    suspend fun getAreaList(@Field("regionCode") regionCode: String?): BaseResult<MutableList<ProvinceAreaBean>>

    @FormUrlEncoded @POST("api/getStoreInfo")
    suspend fun getStoreInfo(@Field("storeId") storeId: String?): BaseResult<StoreDetailInfoBean>

    @FormUrlEncoded @POST("api/getStoreCategories")
    suspend fun getStoreCategories(@Field("storeId") storeId: String?): BaseResult<MutableList<Category>>

    /**
     * A null keyword drops the search term, so the call sends just storeId and the paging fields.
     */
    @FormUrlEncoded @POST("api/getStoreGoods")
    suspend fun getStoreGoods(@Field("storeId") storeId: String?, @Field("keyword") keyword: String?, @Field("page") page: Int, @Field("pageSize") pageSize: Int): BaseResult<MutableList<StoreGoodsBean>>

    /**
     * themeId comes first, then pageSize before page.
     */
    @FormUrlEncoded @POST("api/getTopicDetails")
    suspend fun getTopicDetails(@Field("themeId") themeId: String?, @Field("pageSize") pageSize: Int, @Field("page") page: Int): BaseResult<FriendTopicDetailBean>

    /**
     * Same map rules as getMyCourses: entries become fields, and null keys or values throw.
     */
    @FormUrlEncoded @POST("api/getTopicList")
    suspend fun getTopicList(@FieldMap params: HashMap<String, String>): BaseResult<TopicBean>

    @FormUrlEncoded @POST("api/getUserCertification")
    suspend fun getUserCertification(@Field("userId") userId: String?): BaseResult<UserNotificationBean>

    /**
     * Two overloads share this path. A date field expects a list of CourseScheduleBean, while the
     * field-map overload expects a CourseBean, so the chosen overload fixes how data is parsed.
     */
    @FormUrlEncoded @POST("api/getUserCourse")
    suspend fun getUserCourse(@Field("date") date: String?): BaseResult<List<CourseScheduleBean>>

    /**
     * Map keys pass through unchanged, so the caller must use the server's field names.
     */
    @FormUrlEncoded @POST("api/getUserCourse")
    suspend fun getUserCourse(@FieldMap params: HashMap<String, String>): BaseResult<CourseBean>

    /**
     * userInfo further down sends the same userId key to another path and expects the same
     * UserInfoBean.
     */
    @FormUrlEncoded @POST("api/getUserInfo")
    suspend fun getUserInfo(@Field("userId") userId: String?): BaseResult<UserInfoBean>

    @FormUrlEncoded @POST("api/getWorkList")
    suspend fun getWorkList(@Field("userId") userId: String?): BaseResult<List<WorkExperienceBean>>

    /** Education levels (id and name) offered when an education record is edited. */
    @POST("api/getEducation")
    suspend fun getEducation(): BaseResult<MutableList<CommSchoolBean>>

    /**
     * Eight optional text fields with no id; editEducation below puts id in front of the same
     * eight.
     */
    @FormUrlEncoded @POST("api/addEducation")
    suspend fun addEducation(@Field("schoolId") schoolId: String?, @Field("schoolName") schoolName: String?, @Field("educationId") educationId: String?, @Field("educationName") educationName: String?, @Field("majorId") majorId: String?, @Field("majorName") majorName: String?, @Field("startTime") startTime: String?, @Field("endTime") endTime: String?): BaseResult<Any>

    @FormUrlEncoded @POST("api/editEducation")
    suspend fun editEducation(@Field("id") id: String?, @Field("schoolId") schoolId: String?, @Field("schoolName") schoolName: String?, @Field("educationId") educationId: String?, @Field("educationName") educationName: String?, @Field("majorId") majorId: String?, @Field("majorName") majorName: String?, @Field("startTime") startTime: String?, @Field("endTime") endTime: String?): BaseResult<Any>

    @FormUrlEncoded @POST("api/deleteEducation")
    suspend fun deleteEducation(@Field("id") id: String?): BaseResult<Any>

    /**
     * A single WorkExperienceBean, the type getWorkList returns in a list.
     */
    @FormUrlEncoded @POST("api/getWorkDetail")
    suspend fun getWorkDetail(@Field("id") id: String?): BaseResult<WorkExperienceBean>

    /**
     * Four optional text fields; editWork adds id in front of them.
     */
    @FormUrlEncoded @POST("api/addWork")
    suspend fun addWork(@Field("company") company: String?, @Field("occupation") occupation: String?, @Field("startTime") startTime: String?, @Field("endTime") endTime: String?): BaseResult<Any>

    @FormUrlEncoded @POST("api/editWork")
    suspend fun editWork(@Field("id") id: String?, @Field("company") company: String?, @Field("occupation") occupation: String?, @Field("startTime") startTime: String?, @Field("endTime") endTime: String?): BaseResult<Any>

    @FormUrlEncoded @POST("api/deleteWork")
    suspend fun deleteWork(@Field("id") id: String?): BaseResult<Any>

    /** Birthday and hometown of the logged-in user; answers the updated user. */
    @FormUrlEncoded @POST("api/editOtherData")
    suspend fun editOtherData(@Field("birthday") birthday: String?, @Field("hometown") hometown: String?): BaseResult<UserInfoBean>

    /** Nick name, gender (1 male, 2 female), e-mail, birthday and hometown of the logged-in user; answers the updated user. */
    @FormUrlEncoded @POST("api/editUserInfo")
    suspend fun editUserInfo(@Field("nick_name") nickName: String?, @Field("sex") sex: Int, @Field("email") email: String?, @Field("birthday") birthday: String?, @Field("hometown") hometown: String?): BaseResult<UserInfoBean>

    /**
     * data maps to FriendCircleBean, as in getFriendCircle and getDynamicList.
     */
    @FormUrlEncoded @POST("api/getMyLikes")
    suspend fun getMyLikes(@Field("page") page: Int, @Field("pageSize") pageSize: Int): BaseResult<FriendCircleBean>

    /**
     * schoolId and keyword are optional text, and page and pageSize are always sent.
     */
    @FormUrlEncoded @POST("api/searchSchoolFriends")
    suspend fun searchSchoolFriends(@Field("schoolId") schoolId: String?, @Field("keyword") keyword: String?, @Field("page") page: Int, @Field("pageSize") pageSize: Int): BaseResult<SchoolFriendBeanItem>

    /**
     * cursor is an Int here, unlike the String cursor of getHomeList.
     */
    @FormUrlEncoded @POST("api/getMyCampaigns")
    suspend fun getMyCampaigns(@Field("cursor") cursor: Int, @Field("pageSize") pageSize: Int): BaseResult<MutableList<MyCampaignBean>>

    @FormUrlEncoded @POST("api/getMaterials")
    suspend fun getMaterials(@Field("goodsId") goodsId: String?): BaseResult<MaterialisData>

    /**
     * With no fields, the body is empty and data is parsed as CourseLearnRecord.
     */
    @POST("api/learnRecord")
    suspend fun learnRecord(): BaseResult<CourseLearnRecord>

    /**
     * The same path with goodsId and sectionId, but data is parsed as an Int.
     */
    @FormUrlEncoded @POST("api/learnRecord")
    suspend fun learnRecord(@Field("goodsId") goodsId: String?, @Field("sectionId") sectionId: String?): BaseResult<Int>

    /**
     * Sends phone and pass as form fields, with pass exactly as given.
     */
    @FormUrlEncoded @POST("api/login")
    suspend fun login(@Field("phone") phone: String?, @Field("pass") pass: String?): BaseResult<UserInfoBean>

    /**
     * id is a plain Int here, so it is always sent, unlike dynamicLike.
     */
    @FormUrlEncoded @POST("api/likeDynamic")
    suspend fun likeDynamic(@Field("id") id: Int, @Field("status") status: Int): BaseResult<Any>

    @POST("api/markMessageRead")
    suspend fun markMessageRead(): BaseResult<Any>

    /**
     * lng and lat are typed Any?: a null drops the field, and any other value is sent as text,
     * e.g. a Double 116.4 as lat=116.4.
     */
    @FormUrlEncoded @POST("api/nearbyFriends")
    suspend fun nearbyFriends(@Field("lng") lng: Any?, @Field("lat") lat: Any?): BaseResult<MutableList<AddFriendDetailsData>>

    @POST("api/notRemind")
    suspend fun notRemind(): BaseResult<Any>

    @POST("api/oauthList")
    suspend fun oauthList(): BaseResult<MutableList<OauthThirdBean>>

    /**
     * Every map entry becomes a field, with the same no-null rule as the other field maps.
     */
    @FormUrlEncoded @POST("api/orderDetail_pay")
    suspend fun orderDetail_pay(@FieldMap params: HashMap<String, String>): BaseResult<SubmitOrderBean>

    @FormUrlEncoded @POST("api/orderDetail")
    suspend fun orderDetail(@Field("orderId") orderId: String?): BaseResult<OrderDatabean>

    /**
     * The paging size is sent under the key limit, and it comes before page.
     */
    @FormUrlEncoded @POST("api/orderList")
    suspend fun orderList(@Field("orderType") orderType: String?, @Field("year") year: String?, @Field("limit") limit: Int, @Field("page") page: Int): BaseResult<OrderBean>

    /**
     * The map rules match orderDetail_pay; the answer maps to OrderPayStatusBean.
     */
    @FormUrlEncoded @POST("api/payOrder")
    suspend fun payOrder(@FieldMap params: HashMap<String, String>): BaseResult<OrderPayStatusBean>

    @POST("api/personCenterMenuList")
    suspend fun personCenterMenuList(): BaseResult<MutableList<PersonCenterMenuBean>>

    /**
     * The token here is a form field in the body, not a header.
     */
    @FormUrlEncoded @POST("api/quickLogin")
    suspend fun quickLogin(@Field("token") token: String?): BaseResult<UserInfoBean>

    @POST("api/receiveBag")
    suspend fun receiveBag(): BaseResult<ReceiveData>

    /**
     * couponId is the only key.
     */
    @FormUrlEncoded @POST("api/receiveCoupon")
    suspend fun receiveCoupon(@Field("couponId") couponId: String?): BaseResult<Any>

    /**
     * Sends phone and pass to regist; the answer carries UserInfoBean like login.
     */
    @FormUrlEncoded @POST("api/regist")
    suspend fun regist(@Field("phone") phone: String?, @Field("pass") pass: String?): BaseResult<UserInfoBean>

    @FormUrlEncoded @POST("api/remindOrder")
    suspend fun remindOrder(@Field("orderId") orderId: String?): BaseResult<Any>

    /**
     * viewDuration is a plain Int and always sent.
     */
    @FormUrlEncoded @POST("api/reportViewDuration")
    suspend fun reportViewDuration(@Field("sectionId") sectionId: String?, @Field("viewDuration") viewDuration: Int): BaseResult<Any>

    /** Adds (no id) or edits a shipping address; is_default 1 makes it the default. */
    @FormUrlEncoded @POST("api/saveAddress")
    suspend fun saveAddress(@Field("id") id: String?, @Field("name") name: String, @Field("mobile") mobile: String, @Field("area_path") areaPath: String, @Field("address") address: String, @Field("is_default") isDefault: Int): BaseResult<Any>

    /**
     * ids is one text field, so several ids must be joined by the caller.
     */
    @FormUrlEncoded @POST("api/saveInterests")
    suspend fun saveInterests(@Field("ids") ids: String?): BaseResult<Any>

    /**
     * data maps to AddMajorBean.
     */
    @FormUrlEncoded @POST("api/saveMajor")
    suspend fun saveMajor(@Field("name") name: String?): BaseResult<AddMajorBean>

    /**
     * data is parsed as an Int.
     */
    @FormUrlEncoded @POST("api/saveSchool")
    suspend fun saveSchool(@Field("name") name: String?): BaseResult<Int>

    @FormUrlEncoded @POST("api/sendCode")
    suspend fun sendCode(@Field("phone") phone: String?): BaseResult<Any>

    /** Posts a dynamic: images and linkIds comma-joined; themeId "0" none; sync 1 also shows it in the square. */
    @FormUrlEncoded @POST("api/sendDynamic")
    suspend fun sendDynamic(@Field("dynamicType") dynamicType: Int, @Field("content") content: String?, @Field("images") images: String?, @Field("linkIds") linkIds: String?, @Field("themeId") themeId: String?, @Field("circleId") circleId: String?, @Field("position") position: String?, @Field("sourceType") sourceType: Int, @Field("sync") sync: Int): BaseResult<Any>

    /** One school's circle: its info and posts, "new" newest first or "hot" most liked first. */
    @FormUrlEncoded @POST("api/getSchoolDynamicList")
    suspend fun getSchoolDynamicList(@Field("schoolId") schoolId: String?, @Field("sort") sort: String?, @Field("page") page: Int): BaseResult<SchoolDynamicBean>

    /** My alumni circles (one per school of my education records); certify: 1 passed, 2 in review, 0/3/4 not. */
    @POST("api/getSchoolCircles")
    suspend fun getSchoolCircles(): BaseResult<MutableList<SchoolFriendCircleBean>>

    /**
     * parentId, targetId and replyUserId are plain ints and always sent; topicId, topicType and
     * comment are optional text.
     */
    @FormUrlEncoded @POST("api/sendComment")
    suspend fun sendComment(@Field("topicId") topicId: String?, @Field("parentId") parentId: Int, @Field("targetId") targetId: Int, @Field("replyUserId") replyUserId: Int, @Field("topicType") topicType: String?, @Field("comment") comment: String?): BaseResult<Any>

    /**
     * The friend is named by imUserId, unlike deleteFriend's imId key.
     */
    @FormUrlEncoded @POST("api/setFriendRemark")
    suspend fun setFriendRemark(@Field("imUserId") imUserId: String?, @Field("remark") remark: String?): BaseResult<Any>

    @POST("api/setNoTipLearnRecord")
    suspend fun setNoTipLearnRecord(): BaseResult<Any>

    /**
     * relId is optional text and type is always sent.
     */
    @FormUrlEncoded @POST("api/setUserCardState")
    suspend fun setUserCardState(@Field("relId") relId: String?, @Field("type") type: Int): BaseResult<Any>

    /**
     * The SMS variant of login: phone and code in, UserInfoBean out.
     */
    @FormUrlEncoded @POST("api/smsLogin")
    suspend fun smsLogin(@Field("phone") phone: String?, @Field("code") code: String?): BaseResult<UserInfoBean>

    /**
     * pageSize comes before page.
     */
    @FormUrlEncoded @POST("api/searchOrder")
    suspend fun searchOrder(@Field("keyword") keyword: String?, @Field("pageSize") pageSize: Int, @Field("page") page: Int): BaseResult<OrderBean>

    /**
     * imgs is one text field, so several image addresses must be joined by the caller.
     */
    @FormUrlEncoded @POST("api/submitEvaluate")
    suspend fun submitEvaluate(@Field("orderId") orderId: String?, @Field("orderSn") orderSn: String?, @Field("storeId") storeId: String?, @Field("content") content: String?, @Field("imgs") imgs: String?): BaseResult<Any>

    /**
     * cartIds travels as one text field, escaped like the ids of deleteCart.
     */
    @FormUrlEncoded @POST("api/submitCartOrder")
    suspend fun submitCartOrder(@Field("cartIds") cartIds: String?, @Field("addressId") addressId: String?, @Field("couponId") couponId: String?): BaseResult<SubmitOrderBean>

    /**
     * itemId and promId are nullable ints here, so they drop out when null; goodsNum and ifNormal
     * are always sent.
     */
    @FormUrlEncoded @POST("api/submitOrder")
    suspend fun submitOrder(@Field("goodsId") goodsId: String?, @Field("goodsNum") goodsNum: Int, @Field("itemId") itemId: Int?, @Field("promType") promType: Int?, @Field("actId") actId: String?, @Field("shippingType") shippingType: String?, @Field("addressId") addressId: String?, @Field("couponId") couponId: String?, @Field("promId") promId: Int?, @Field("ifNormal") ifNormal: Int, @Field("groupId") groupId: String?): BaseResult<SubmitOrderBean>

    /**
     * refundMoney is text, so the amount goes exactly as typed. The ImageRequest object goes as a
     * single field named body.
     */
    @FormUrlEncoded @POST("api/submitRefund")
    suspend fun submitRefund(@Field("storeId") storeId: String?, @Field("orderSn") orderSn: String?, @Field("stageId") stageId: Int?, @Field("type") type: Int, @Field("refundType") refundType: Int, @Field("refundMoney") refundMoney: String?, @Field("refundReason") refundReason: String?, @Field("refundDesc") refundDesc: String?, @Field("body") body: ImageRequest): BaseResult<Any>

    /**
     * reasonId is a plain Int and always sent, while the other three are optional text.
     */
    @FormUrlEncoded @POST("api/submitReport")
    suspend fun submitReport(@Field("dynamicId") dynamicId: String?, @Field("userId") userId: String?, @Field("reasonId") reasonId: Int, @Field("content") content: String?): BaseResult<Any>

    /**
     * status is always sent; businessId and goodsId are optional.
     */
    @FormUrlEncoded @POST("api/subscribeRemind")
    suspend fun subscribeRemind(@Field("businessId") businessId: String?, @Field("goodsId") goodsId: String?, @Field("status") status: Int): BaseResult<Any>

    @FormUrlEncoded @POST("api/sureOrder")
    suspend fun sureOrder(@Field("orderId") orderId: String?): BaseResult<Any>

    @FormUrlEncoded @POST("api/thirdLoginVerification")
    suspend fun thirdLoginVerification(@Field("type") type: Int, @Field("uid") uid: String?): BaseResult<UserInfoBean>

    /**
     * The SKU is changed by sending both itemId and oldItemId, each always present as a plain Int.
     */
    @FormUrlEncoded @POST("api/updateCartSku")
    suspend fun updateCartSku(@Field("goodsId") goodsId: String?, @Field("goodsNum") goodsNum: Int, @Field("itemId") itemId: Int, @Field("oldItemId") oldItemId: Int): BaseResult<Any>

    @FormUrlEncoded @POST("api/updateDynamicShareNum")
    suspend fun updateDynamicShareNum(@Field("dynamicId") dynamicId: String?): BaseResult<Any>

    /**
     * id is a plain Int and status is optional text.
     */
    @FormUrlEncoded @POST("api/updateMessageSetting")
    suspend fun updateMessageSetting(@Field("id") id: Int, @Field("status") status: String?): BaseResult<Any>

    @FormUrlEncoded @POST("api/userInfo")
    suspend fun userInfo(@Field("userId") userId: String?): BaseResult<UserInfoBean>

    /**
     * Sends the same three keys as the three-field checkCode overload, to its own path.
     */
    @FormUrlEncoded @POST("api/verifyCode")
    suspend fun verifyCode(@Field("phone") phone: String?, @Field("code") code: String?, @Field("scene") scene: String?): BaseResult<UserInfoBean>
    @FormUrlEncoded @POST("api/getCourseCatalogue")
    suspend fun getCourseCatalogue(@Field("goodsId") goodsId: String?): BaseResult<CourseCatalogue>

    /**
     * groupId is Int?, so a null sends an empty body.
     */
    @FormUrlEncoded @POST("api/requestWatchLive")
    suspend fun requestWatchLive(@Field("groupId") groupId: Int?): BaseResult<com.draviza.mall.bean.live.WatchLiveBean>

    /**
     * An empty-body call; data is a list of plain strings.
     */
    @POST("api/queryCourseReScreenList")
    suspend fun queryCourseReScreenList(): BaseResult<List<String>>

    /**
     * Sends date and id, both optional text; data is a list of ExamdataBean.
     */
    @FormUrlEncoded @POST("api/queryCourseXyRiqiList")
    suspend fun queryCourseXyRiqiList(@Field("date") date: String?, @Field("id") id: String?): BaseResult<List<ExamdataBean>>

    @FormUrlEncoded @POST("api/queryCourseRiqiDetailList")
    suspend fun queryCourseRiqiDetailList(@Field("id") id: String?): BaseResult<List<ExamdataBean>>

    /**
     * key is the only field; data is a list of CourseSearchResultInfo.
     */
    @FormUrlEncoded @POST("api/querySearchList")
    suspend fun querySearchList(@Field("key") key: String?): BaseResult<List<CourseSearchResultInfo>>
}
