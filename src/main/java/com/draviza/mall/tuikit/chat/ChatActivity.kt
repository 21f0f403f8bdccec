/*
 * Opens a chat screen from a normal launch or an offline push notification, then hosts a
 * ChatFragment for the resolved conversation. Both initView and onNewIntent pass the intent to
 * chat(), which clears notifications, returns early unless the IM SDK is logged in, and either
 * starts a call or resolves a ChatInfo. gotoChat asks the view model for the peer's record and, on
 * each emission, rebuilds the fragment with a deleted-friend flag. Event-bus messages start goods
 * or order list loading, with the page counter kept in the view model.
 */
package com.draviza.mall.tuikit.chat

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.draviza.mall.R
import com.draviza.mall.base.activity.BaseActivity
import com.draviza.mall.bean.event.EventCode
import com.draviza.mall.bean.event.EventMessage
import com.draviza.mall.databinding.ChatActivityBinding
import com.draviza.mall.tuikit.OfflineMessageDispatcher
import com.draviza.mall.tuikit.TUIKitLiveListenerManager
import com.draviza.mall.ui.viewmodel.chat.ChatViewModel
import com.gyf.immersionbar.ImmersionBar
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo
import com.tencent.qcloud.tim.uikit.modules.chat.base.OfflineMessageBean
import com.draviza.mall.helper.EventBusHelper
import com.draviza.mall.listener.ConfirmClickListener
import com.draviza.mall.listener.LoadListener
import com.draviza.mall.widget.dialog.DialogHelper

class ChatActivity : BaseActivity<ChatViewModel,ChatActivityBinding>() {

    private var mChatInfo: ChatInfo? = null
    private var mChatFragment: ChatFragment? = null
    companion object {

        /**
         * Shared across all instances: start() overwrites it only when a list is given, so a null
         * list keeps the previous value.
         */
        var imageUrl: List<Any> = mutableListOf<Any>()

        fun start(context: Context, info: ChatInfo?, list: List<Any>?) {

            val intent = Intent(context, ChatActivity::class.java)
            if(list!=null){
                this.imageUrl = list
            }
            intent.putExtra("chatInfo", info)
            // NEW_TASK lets start() run from a context that is not an activity, such as the
            // application context.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }

    private fun chat(intent: Intent) {
        val bundle = intent.extras
        // Without extras there is no chat to open, so control leaves before any notification is
        // cleared.
        if (bundle == null) {
            startSplashActivity(null)
            return
        }
        val offlineMessageBean: OfflineMessageBean? = OfflineMessageDispatcher.parseOfflineMessage(intent)
        val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // cancelAll removes every notification this app posted, not only the one that opened this
        // chat.
        notificationManager.cancelAll()
        // 判断 IMSDK 是否处于登录状态，没有登录状态不做数据处理。
        if (V2TIMManager.getInstance().loginStatus != V2TIMManager.V2TIM_STATUS_LOGINED) {
            return
        }
        // For action 1, the ChatInfo built from the sender fields is written back into the bundle
        // so ChatFragment reads it under the same "chatInfo" key as a normal launch. Other action
        // values assign nothing here.
        if (offlineMessageBean != null) {
            if (offlineMessageBean.action == 2) { // 接听离线音视频通话
                startAVCall(offlineMessageBean)
                finish()
                return
            } else if (offlineMessageBean.action == 1) { // 聊天离线消息
                mChatInfo = ChatInfo()
                mChatInfo!!.type = offlineMessageBean.chatType
                mChatInfo!!.id = offlineMessageBean.sender
                mChatInfo!!.chatName = offlineMessageBean.nickname
                bundle!!.putSerializable("chatInfo", mChatInfo)
            }
        } else {
            mChatInfo = bundle!!.getSerializable("chatInfo") as ChatInfo?
        }
        if (mChatInfo != null) {
            gotoChat(bundle)
        } else {
            finish()
        }
    }

    private fun gotoChat(bundle: Bundle?) {
        vm.setChatUserId(mChatInfo?.id)
        vm.loadChatInfo(vm.chatUserId())
        // Dropping earlier observers keeps a repeated intent from stacking callbacks that would
        // each replace the fragment.
        vm.chatInfoList().removeObservers(this@ChatActivity)
        vm.chatInfoList().observe(this@ChatActivity) {
            if (it != null && it.size > 0) {
                val item = it[0]

                // Status 4 or 8 marks the peer as having removed this user. For example, status 8
                // stores true under "chatUserInfoDelete" before the fragment gets the bundle.
                bundle?.putBoolean(
                    "chatUserInfoDelete",
                    item.status == 4 || item.status == 8
                )
                if (item.status == 4 || item.status == 8) {
                    DialogHelper.showConfirm(
                        mContext,
                        "对方已将您从好友中删除，是否\n重新申请好友？", "取消", "加好友"
                    , object : ConfirmClickListener {
                        override fun leftClick() {

                        }

                        override fun rightClick() {

                            // Confirming posts HOME_PAGE_ADD_FRIEND with the peer id for a
                            // subscriber to handle. The !! throws if the id was never set.
                            EventBusHelper.post(
                                EventMessage(
                                    EventCode.HOME_PAGE_ADD_FRIEND,
                                    vm.chatUserId()!!
                                )
                            )
                        }

                    })
                }
            }
            // This runs on every emission, including null or empty lists; in that case the
            // fragment gets a bundle without the delete flag. commitAllowingStateLoss lets the
            // replacement happen even after state is saved.
            mChatFragment = ChatFragment()
            mChatFragment!!.arguments = bundle
            supportFragmentManager.beginTransaction().replace(R.id.empty_view, mChatFragment!!)
                .commitAllowingStateLoss()
            mChatInfo = null
        }
    }

    private fun startAVCall(offlineMessageBean: OfflineMessageBean) {
        val baseCallListener = TUIKitLiveListenerManager.getInstance().baseCallListener
        // If no call listener is registered, the safe call skips the offline call without any
        // error.
        baseCallListener?.handleOfflinePushCall(offlineMessageBean)
    }

    override fun initViewModel() {

    }

    override fun initClick() {

    }

    override fun handleEvent(msg: EventMessage) {
        super.handleEvent(msg)

        if(msg.code == EventCode.CHAT_LOAD_GOODS_LIST){

            vm.setParam(msg.msg)
            vm.loadGoodsList(mContext,object :LoadListener{
                override fun onLoadMore() {
                    // Both list types share vm.page: load-more increments it before requesting
                    // (page 3 becomes 4), and refresh resets it to 1.
                    vm.page++
                    vm.requestGoodsList()
                }

                override fun onRefresh() {

                    vm.page = 1
                    vm.requestGoodsList()
                }

            })
        }else if(msg.code == EventCode.CHAT_LOAD_ORDER_LIST){

            vm.setParam(msg.msg)
            vm.loadOrderList(mContext,object :LoadListener{
                override fun onLoadMore() {
                    vm.page++
                    vm.requestOrderList()
                }

                override fun onRefresh() {
                    vm.page = 1
                    vm.requestOrderList()
                }

            })
        }
    }

    override fun initView() {

        ImmersionBar.with(this@ChatActivity)
            .keyboardEnable(true)
            .statusBarColor(R.color.status_bar_color)
            .navigationBarColor(R.color.chat_background_color)
            .init()

        val intent = getIntent()
        chat(intent)
    }

    override fun initData() {

    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Reusing chat() lets a running instance switch to the conversation from a newer
        // notification.
        chat(intent)
    }

    private fun startSplashActivity(bundle: Bundle?) {


    }
}
