/*
 * Every read and write goes through the sp getter, which opens the file through
 * EventBusHelper.context each time, so that context must be set before any call. Missing strings
 * read as "" and missing flags as false. Writes use apply, so they return before the data reaches
 * disk. Session state spans several keys: isLogin needs both the login flag and a token, setUser
 * also stores the user id, and logout removes all of these before posting its event.
 */
package com.draviza.mall.utils

import android.content.Context
import android.content.SharedPreferences
import android.net.Uri
import com.draviza.mall.bean.Child
import com.draviza.mall.bean.StartConfigBean
import com.draviza.mall.bean.UserInfoBean
import com.draviza.mall.bean.persional.PersonCenterMenuBean
import com.draviza.mall.helper.EventBusHelper
import com.google.gson.reflect.TypeToken
import com.tencent.qcloud.tim.uikit.StoreImData
import com.zaaach.citypicker.model.City
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The app's session and settings, in one private SharedPreferences file: login state and token,
 * first-run flags, search histories, cached server data (stored as JSON), push tokens, and the
 * server's base URL, from which relative image and page paths are completed.
 */
object SPUtils {
    private const val HISTORY_MAX = 10

    /**
     * Looked up on every access rather than stored. Android keeps one SharedPreferences instance
     * per file name in a process, so each lookup returns the same object and sees earlier apply()
     * writes.
     */
    private val sp: SharedPreferences
        get() = EventBusHelper.context.getSharedPreferences("draviza_sp", Context.MODE_PRIVATE)

    /**
     * A missing key and a stored null both come back as "", so callers can't tell them apart.
     */
    private fun str(key: String) = sp.getString(key, "") ?: ""
    /**
     * apply() saves in the background and returns at once; by the SharedPreferences contract,
     * putting a null string removes the key.
     */
    private fun put(key: String, value: String?) = sp.edit().putString(key, value).apply()
    private fun flag(key: String) = sp.getBoolean(key, false)
    private fun put(key: String, value: Boolean) = sp.edit().putBoolean(key, value).apply()

    /** Base URL of the mall server: system property `mall.baseUrl`, else the local server. */
    @JvmStatic fun getBaseUrl(): String = (System.getProperty("mall.baseUrl") ?: "http://127.0.0.1:8808/").let {
        // Adds a trailing slash when missing, so getImageUrl can append a path whose leading
        // slashes it trims.
        if (it.endsWith("/")) it else "$it/"
    }

    @JvmStatic fun getImageUrl(path: String?): String = when {
        path.isNullOrEmpty() -> ""
        // Absolute http or https addresses are returned unchanged. Anything else counts as
        // relative, so "/upload/a.jpg" becomes the base URL followed by "upload/a.jpg".
        path.startsWith("http://") || path.startsWith("https://") -> path
        else -> getBaseUrl() + path.trimStart('/')
    }

    @JvmStatic fun getTotalUrl(path: String?) = getImageUrl(path)

    @JvmStatic fun getImageUri(context: Context?, path: String?): Uri = Uri.parse(getImageUrl(path))

    // ---- session ----
    @JvmStatic fun isLogin() = flag("login") && str("token").isNotEmpty()
    /** Marks the stored user logged in and tells the screens (tabs, IM login) that wait for it. */
    @JvmStatic fun login() {
        // Sets only the flag: isLogin stays false until a non-empty token is also stored through
        // setToken.
        put("login", true)
        EventBusHelper.post(com.draviza.mall.bean.event.EventMessage(com.draviza.mall.bean.event.EventCode.LOGIN_SUCCESS))
    }

    @JvmStatic fun logout() {
        // One edit removes the flag, token, cached user and user id. Histories, first-run flags,
        // push tokens and other cached data survive a logout.
        sp.edit().remove("login").remove("token").remove("user").remove("user_id").apply()
        EventBusHelper.post(com.draviza.mall.bean.event.EventMessage(com.draviza.mall.bean.event.EventCode.LOGIN_OUT))
    }

    @JvmStatic fun setToken(token: String?) = put("token", token)
    @JvmStatic fun getToken() = str("token")
    @JvmStatic fun getUserId() = str("user_id")

    /** The server's answer for an expired or invalid token (see BaseViewModel). */
    @JvmStatic fun isTokenExpire(code: Int) = code == 70001 || code == 4004

    // ---- first-run flags ----
    @JvmStatic fun getAgreementAgree() = flag("agreement")
    @JvmStatic fun setAgreementAgree(agree: Boolean) = put("agreement", agree)
    @JvmStatic fun getFirstSelectLabel() = flag("select_label")
    @JvmStatic fun setFirstSelectLabel(selected: Boolean) = put("select_label", selected)
    @JvmStatic fun getFirstSchoolGuide() = flag("school_guide")
    @JvmStatic fun setFirstSchoolGuide(shown: Boolean) = put("school_guide", shown)
    @JvmStatic fun setHaveCourse(have: Boolean) = put("have_course", have)

    // ---- course schedule (exam calendar) ----
    @JvmStatic fun getCourseScheduleDate() = str("schedule_date")
    @JvmStatic fun setCourseScheduleDate(id: String?) = put("schedule_date", id)
    @JvmStatic fun getCourseScheduleDateKey() = str("schedule_date_key")
    @JvmStatic fun setCourseScheduleDateKey(name: String?) = put("schedule_date_key", name)

    // ---- search histories: comma-separated, newest first ----
    @JvmStatic fun getSearchHistoryList() = str("search_history")
    @JvmStatic fun setSearchHistoryList(term: String) = addHistory("search_history", term)
    @JvmStatic fun delectHistorySearch(position: Int) = removeHistory("search_history", position)
    @JvmStatic fun clearHistorySearch() = put("search_history", "")
    @JvmStatic fun getSearchOrderHistoryList() = str("order_history")
    @JvmStatic fun setSearchOrderHistoryList(term: String) = addHistory("order_history", term)
    @JvmStatic fun delectOrderHistorySearch(position: Int) = removeHistory("order_history", position)
    @JvmStatic fun clearOrderHistorySearch() = put("order_history", "")

    /**
     * Splitting "" gives one empty element, which the filter drops, so an unset history reads as
     * an empty list.
     */
    private fun history(key: String) = str(key).split(",").filter { it.isNotEmpty() }.toMutableList()

    private fun addHistory(key: String, term: String) {
        if (term.isEmpty()) return
        val list = history(key)
        // Commas inside a term become spaces, so the stored text can't split it into two entries.
        // Removing the term first and then inserting it at 0 moves a repeat to the front: "b,a"
        // plus "a" gives "a,b".
        list.remove(term.replace(",", " "))
        list.add(0, term.replace(",", " "))
        // Only the HISTORY_MAX newest entries are kept; adding an eleventh drops the oldest.
        put(key, list.take(HISTORY_MAX).joinToString(","))
    }

    private fun removeHistory(key: String, position: Int) {
        val list = history(key)
        // An out-of-range position leaves the entries as they were, but the list is still written
        // back.
        if (position in list.indices) list.removeAt(position)
        put(key, list.joinToString(","))
    }

    /** The last home page from the server (kept as JSON). */
    @JvmStatic fun setHomePageData(data: Any?) = put("home_page", GsonUtil.toJson(data))

    // ---- vendor push tokens (handed to the IM service for offline push) ----
    @JvmStatic fun getHuaWeiPushToken() = str("push_huawei")
    @JvmStatic fun setHuaWeiPushToken(token: String?) = put("push_huawei", token)
    @JvmStatic fun getXiaoMiPushToken() = str("push_xiaomi")
    @JvmStatic fun setXiaoMiPushToken(token: String?) = put("push_xiaomi", token)
    @JvmStatic fun getVivoPushToken() = str("push_vivo")
    @JvmStatic fun setVivoPushToken(token: String?) = put("push_vivo", token)
    @JvmStatic fun getOppoPushToken() = str("push_oppo")
    @JvmStatic fun setOppoPushToken(token: String?) = put("push_oppo", token)

    // ---- small helpers of the legacy screens ----
    @JvmStatic fun dipToPx(context: Context, dip: Int) = (dip * context.resources.displayMetrics.density + 0.5f).toInt()
    @JvmStatic fun getWindowWidth(context: Context) = context.resources.displayMetrics.widthPixels
    /**
     * Eleven digits: 1, then 3 to 9, then nine more. "13812345678" passes and "12812345678" fails.
     */
    @JvmStatic fun isPhoneLegal(phone: String?) = phone != null && Regex("^1[3-9]\\d{9}$").matches(phone)
    @JvmStatic fun isMail(mail: String?) = mail != null && Regex("^[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+$").matches(mail)
    @JvmStatic fun isAliPayAvilible(context: Context) = isInstalled(context, "com.eg.android.AlipayGphone")
    @JvmStatic fun isWeixinAvilible(context: Context) = isInstalled(context, "com.tencent.mm")

    private fun isInstalled(context: Context, pkg: String) =
        context.packageManager.getInstalledPackages(0).any { it.packageName == pkg }

    /** A PHP (seconds) timestamp as a date text. */
    @JvmStatic @JvmOverloads
    fun convertFullTimeFromPhpTime(seconds: Long, pattern: String = "yyyy-MM-dd HH:mm:ss"): String =
        SimpleDateFormat(pattern, Locale.CHINA).format(Date(seconds * 1000))

    // ---- server data kept as JSON (these wait on the beans) ----
    private fun <T> obj(key: String, clazz: Class<T>): T? = GsonUtil.fromJson(str(key).ifEmpty { null }, clazz)
    /**
     * Reads through a TypeToken so that Gson knows the element type and builds real beans. An
     * empty stored value gives null without parsing.
     */
    private fun <T> list(key: String, type: TypeToken<MutableList<T>>): MutableList<T>? =
        str(key).ifEmpty { null }?.let { com.google.gson.Gson().fromJson(it, type.type) }

    /**
     * Null when nothing is stored, because the empty string is turned into null before parsing and
     * Gson returns null for null text.
     */
    @JvmStatic fun getUser(): UserInfoBean? = obj("user", UserInfoBean::class.java)

    @JvmStatic fun setUser(user: UserInfoBean?) {
        put("user", GsonUtil.toJson(user))
        // The id is kept under its own text key for getUserId. A null user or id stores null,
        // which removes the key.
        put("user_id", user?.user_id?.toString())
    }

    /**
     * Property forms of getUser and getUserId; the JvmName makes Java see the getters as user()
     * and userId().
     */
    @get:JvmName("user") val user: UserInfoBean? get() = getUser()
    @get:JvmName("userId") val userId: String get() = getUserId()

    @JvmStatic fun getStartConfig(): StartConfigBean? = obj("start_config", StartConfigBean::class.java)
    @JvmStatic fun setStartConfig(config: StartConfigBean?) = put("start_config", GsonUtil.toJson(config))
    @JvmStatic fun getMineMenuData() = list("mine_menu", object : TypeToken<MutableList<PersonCenterMenuBean>>() {})
    @JvmStatic fun setMineMenuData(menus: List<PersonCenterMenuBean>?) = put("mine_menu", GsonUtil.toJson(menus))
    /**
     * Falls back to an empty list, whereas getMineMenuData and getInterestsList can return null.
     */
    @JvmStatic fun getStoreImDataList() = list("store_im", object : TypeToken<MutableList<StoreImData>>() {}) ?: ArrayList()
    @JvmStatic fun setStoreImDataList(list: List<StoreImData>?) = put("store_im", GsonUtil.toJson(list))

    /** Opens the chat with the customer service of the order's store (known from the store IM list). */
    @JvmStatic fun ContactCustomerService(order: com.draviza.mall.model.order.SPOrder, context: Context) {
        // The store id is compared as text. When the store IM list has no entry for the order's
        // store, nothing opens.
        val im = getStoreImDataList().firstOrNull { it.store_id == order.storeId.toString() } ?: return
        com.draviza.mall.tuikit.chat.ChatActivity.start(context, com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo().apply {
            // The chat targets the seller's IM id and is titled with the order's store name.
            type = 1; id = im.seller_im_id; chatName = order.store?.storeName; storeId = im.store_id }, null)
    }
    @JvmStatic fun getInterestsList() = list("interests", object : TypeToken<MutableList<Child>>() {})
    @JvmStatic fun setInterestsList(list: List<Child>?) = put("interests", GsonUtil.toJson(list))
    /** The city the device was last located in (home page location). */
    data class LocationCity(var name: String = "", var lng: Double = 0.0, var lat: Double = 0.0)
    @JvmStatic fun getLocationCity(): LocationCity? = obj("location_city", LocationCity::class.java)
    @JvmStatic fun setLocationCity(city: LocationCity?) = put("location_city", GsonUtil.toJson(city))
    @JvmStatic fun getSelectHistoryCityList() = list("city_history", object : TypeToken<MutableList<City>>() {}) ?: ArrayList()
    /** Every school / major the server lists, kept for the search screen's local search. */
    @JvmStatic fun getSelectAllSchoolList() = list("all_schools", object : TypeToken<MutableList<com.draviza.mall.bean.persional.CommSchoolBean>>() {}) ?: ArrayList()
    @JvmStatic fun setSelectAllSchoolList(list: List<com.draviza.mall.bean.persional.CommSchoolBean>?) = put("all_schools", GsonUtil.toJson(list))
    @JvmStatic fun getSelectAllMajorList() = list("all_majors", object : TypeToken<MutableList<com.draviza.mall.bean.persional.CommSchoolBean>>() {}) ?: ArrayList()
    @JvmStatic fun setSelectAllMajorList(list: List<com.draviza.mall.bean.persional.CommSchoolBean>?) = put("all_majors", GsonUtil.toJson(list))
    /** A QR code of [text] as a black-on-white bitmap of the given size. */
    @JvmStatic fun createQRImage(text: String, width: Int, height: Int): android.graphics.Bitmap {
        val m = com.google.zxing.qrcode.QRCodeWriter().encode(text, com.google.zxing.BarcodeFormat.QR_CODE, width, height)
        // Fills the pixels row by row: index it is column it % width and row it / width, so width
        // 200 and it 450 give column 50, row 2. Set modules become opaque black and the rest
        // opaque white.
        val px = IntArray(width * height) { if (m.get(it % width, it / width)) -0x1000000 else -1 }
        return android.graphics.Bitmap.createBitmap(px, width, height, android.graphics.Bitmap.Config.ARGB_8888)
    }
}
