package com.draviza.mall.helper

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.content.Context
import android.content.ContextWrapper
import android.os.SystemClock
import com.draviza.mall.bean.event.EventMessage
import com.draviza.mall.ui.activity.QuickLoginActivity
import com.draviza.mall.ui.activity.WebCommentActivity
import com.draviza.mall.utils.SPUtils
import org.greenrobot.eventbus.EventBus

/**
 * App-wide helper: the application context (set by SPMobileApplication), posting on the
 * greenrobot EventBus, the router for server "contType/value" links, the login gate and the
 * double-tap guards. Java reaches it as EventBusHelper.X(), .Companion, .INSTANCE or .helper.
 */
class EventBusHelper {
    companion object {
        @JvmField val INSTANCE = this
        @JvmField val helper = this
        private const val GUARD_MS = 500L
        private var lastClick = 0L
        private var lastStart = 0L

        @get:JvmName("context_")
        lateinit var context: Context
        lateinit var application: Application

        @JvmStatic fun getContext(): Context = context
        @JvmStatic fun getAppContext(): Context = context
        @JvmStatic fun getApplicationContext(): Context = context
        @JvmStatic fun get(): Context = context
        @JvmStatic fun getInstance() = this

        @JvmStatic fun post(msg: EventMessage) = EventBus.getDefault().post(msg)
        @JvmStatic fun sendEvent(msg: EventMessage) = post(msg)

        /** True for a second tap within half a second of the last one (the tap is then ignored). */
        @JvmStatic fun isFastClick(any: Any?): Boolean {
            val now = SystemClock.elapsedRealtime()
            if (now >= lastClick && now - lastClick < GUARD_MS) return true
            lastClick = now
            return false
        }

        /** True when a screen was started less than half a second ago (a double start). */
        @JvmStatic fun isFastActivity(context: Context?): Boolean {
            val now = SystemClock.elapsedRealtime()
            if (now >= lastStart && now - lastStart < GUARD_MS) return true
            lastStart = now
            return false
        }

        @JvmStatic fun isBlocked(context: Context?) = isFastActivity(context)

        /** Forgets the last tap and start, so the next one passes the guards. */
        fun cancel() {
            lastClick = -GUARD_MS
            lastStart = -GUARD_MS
        }

        /** True (and the login page opened) when nobody is logged in. */
        @JvmStatic fun checkLogin(context: Context): Boolean {
            if (SPUtils.isLogin()) return false
            toLogin(context)
            return true
        }

        /** One-key login first; where the carrier can't give the SIM's number it goes on to the login page. */
        @JvmStatic fun toLogin(context: Context) = open(context, QuickLoginActivity::class.java)

        /** A tapped start ad or banner: ignored when it is a double tap. */
        @JvmStatic fun click(contType: String?, value: String?, context: Context, identification: Int = 0, title: String? = null) {
            if (!isFastClick(context)) jump(contType, value, context, identification, title)
        }

        @JvmStatic fun jumpByType(contType: String?, value: String?, context: Context) = jump(contType, value, context)

        @JvmStatic @JvmOverloads
        fun handleJump(contType: String?, value: String?, context: Context, identification: Int = 0, title: String? = null) =
            jump(contType, value, context, identification, title)

        /**
         * Opens the page a server link names: contType says which kind of page, value is its id
         * (goods, store, topic, dynamic, course) or address (web); identification and title come
         * with the link and are passed on where the page takes them.
         */
        @JvmStatic @JvmOverloads
        fun jump(contType: String?, value: String?, context: Context, identification: Int = 0, title: String? = null) {
            val v = value ?: ""
            when (contType) {
                "goods" -> openGoods(context, v)
                "store" -> openStore(context, v)
                "topic" -> openTopic(context, v)
                "dynamic" -> openDynamic(context, v)
                "course" -> openCourse(context, v)
                "category" -> openCategory(context)
                "seckill" -> openSeckill(context)
                "coupon" -> openCouponCenter(context)
                "search" -> openSearch(context)
                "web" -> openWeb(context, v, title)
                "login" -> if (!SPUtils.isLogin()) toLogin(context)
            }
        }

        private fun openGoods(context: Context, goodsId: String) {
            context.startActivity(Intent(context, com.draviza.mall.ui.activity.shop.ProductDetailsActivity::class.java).putExtra("GOODS_ID", goodsId)
                .apply { if (context !is Activity) addFlags(Intent.FLAG_ACTIVITY_NEW_TASK) })
        }

        private fun openStore(context: Context, storeId: String) = com.draviza.mall.ui.activity.store.StoreDetialActivity.launch(newTask(context), storeId)

        private fun openTopic(context: Context, themeId: String) = com.draviza.mall.ui.activity.friend.TopicDetailsActivity.open(newTask(context), themeId)

        private fun openDynamic(context: Context, dynamicId: String) = com.draviza.mall.ui.activity.friend.TopicContentDetailsActivity.start(newTask(context), dynamicId.toIntOrNull())

        private fun openCourse(context: Context, goodsId: String) = com.draviza.mall.ui.activity.course.CourseCatalogueActivity.start(newTask(context), goodsId)

        private fun openCategory(context: Context) = open(context, com.draviza.mall.ui.activity.CategoryActivity::class.java)

        private fun openSeckill(context: Context) {
            open(context, com.draviza.mall.ui.activity.seckill.SeckillListActivity::class.java)
        }

        private fun openCouponCenter(context: Context) {
            open(context, com.draviza.mall.ui.activity.CouponCenterActivity::class.java)
        }

        private fun openSearch(context: Context) = open(context, com.draviza.mall.ui.activity.SearchActivity::class.java)

        private fun openWeb(context: Context, url: String, title: String?) = WebCommentActivity.start(newTask(context), url, title)

        /** For the pages that start themselves: a context that is not an activity starts them in a new task, as [open] does. */
        private fun newTask(context: Context): Context = if (context is Activity) context else object : ContextWrapper(context) {
            override fun startActivity(intent: Intent) = super.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }

        /** A context that is not an activity (e.g. a push receiver) starts the page in a new task. */
        private fun open(context: Context, page: Class<*>) {
            val intent = Intent(context, page)
            if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }
}
