/*
 * Searches the user's friends and group chats for the typed text and shares the content passed in
 * at launch with the contact the user taps. initData asks the view model to load friends, groups
 * and the user's notification status. Every edit of the search box rebuilds listData into header
 * and contact sections through loadData. A tap checks real-name and education status before
 * vm.share runs. Success closes the screen, posts an event and shows a toast.
 */
package com.draviza.mall.ui.activity.share

import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.draviza.mall.base.activity.BaseActivity
import com.draviza.mall.bean.ShopCartSection
import com.draviza.mall.bean.event.EventCode
import com.draviza.mall.bean.event.EventMessage
import com.draviza.mall.bean.persional.UserNotificationBean
import com.draviza.mall.databinding.ActivityShareFriendSearchBinding
import com.draviza.mall.ui.activity.persion.EditEducationActivity
import com.draviza.mall.ui.activity.persion.RealNameAuthenticationActivity
import com.draviza.mall.ui.adapter.share.ShareFriendSearchAdapter
import com.draviza.mall.ui.viewmodel.chat.ShareSearchFriendViewModel
import com.draviza.mall.utils.ToastUtil
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack
import com.tencent.qcloud.tim.uikit.modules.contact.ContactItemBean
import com.draviza.mall.helper.EventBusHelper
import com.draviza.mall.listener.ConfirmClickListener
import com.draviza.mall.widget.dialog.DialogHelper
import kotlin.jvm.JvmStatic

/**
 * desc   : 搜索要分享到的朋友或群
 */
class ShareFriendSearchActivity :
    BaseActivity<ShareSearchFriendViewModel, ActivityShareFriendSearchBinding>() {

    /**
     * The adapter is built on this same list, and loadData clears and refills it on every search.
     */
    val listData: MutableList<ShopCartSection> = mutableListOf()
    val listAdapter = ShareFriendSearchAdapter(data = listData)

    companion object {
        @JvmStatic
        fun start(context: Context, content: String?) {
            val intent = Intent(context, ShareFriendSearchActivity::class.java)
            // Stored under "shareContent" and read back in onItemClick when sharing. It may be
            // null.
            intent.putExtra("shareContent", content)
            context.startActivity(intent)
        }
    }

    override fun initData() {
        // These loads are only requested here. loadData reads vm.getFriendList and vm.getGroupList
        // on each keystroke, so matches reflect whatever has loaded by then.
        vm.loadFriendList()
        vm.loadGroupList()
        vm.loadUserNotification()
    }

    override fun initView() {
        vb.recyclerView.layoutManager = LinearLayoutManager(mContext)
        vb.recyclerView.adapter = listAdapter
    }

    private fun loadData() {
        listData.clear()
        val friends = mutableListOf<ContactItemBean>()
        val groups = mutableListOf<ContactItemBean>()
        // The key is trimmed, so a key of only spaces counts as empty and gives no results.
        val key = vb.cpSearchBox.text.toString().trim()
        // The adapter gets the key before the rows are rebuilt.
        listAdapter.setSearchKey(key)
        if (!TextUtils.isEmpty(key)) {
            //搜索好友
            val userBeans = vm.getFriendList()
            for (bean in userBeans) {
                // This is a case-sensitive substring match: key "an" matches nickname "Dan" but
                // not "DAN".
                if (bean.nickname.contains(key)) {
                    friends.add(bean)
                }
            }
            // A header is added only when at least one friend matched, so no empty section
            // appears.
            if (friends.size > 0) {
                //分组标题
                listData.add(ShopCartSection(true, "联系人"))
                friends.forEach {
                    listData.add(ShopCartSection(false, it))
                }
            }
            //搜索群聊
            val groupBeans = vm.getGroupList()
            for (bean in groupBeans) {
                // Groups are matched on remark, not nickname.
                if (bean.remark.contains(key)) {
                    groups.add(bean)
                }
            }
            if (groups.size > 0) {
                //分组标题
                listData.add(ShopCartSection(true, "群聊"))
                groups.forEach {
                    listData.add(ShopCartSection(false, it))
                }
            }
        }
        //更新搜索结果
        if (listData.size > 0) {
            // For example, one matching friend and two matching groups give five rows: header,
            // friend, header, group, group.
            listAdapter.setList(listData)
            vb.recyclerView.scrollToPosition(0)
        } else {
            // An empty key or no match replaces the adapter data with a fresh empty list.
            listAdapter.setNewInstance(mutableListOf())
        }
    }

    override fun initViewModel() {
    }

    override fun initClick() {
        vb.cpCancel.setOnClickListener(this::onCancelClick)
        vb.cpClearAll.setOnClickListener(this::onClearClick)
        vb.cpSearchBox.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // The clear button shows only while there is text, and loadData reruns on every
                // change, including clearing.
                if (TextUtils.isEmpty(s.toString())) {
                    vb.cpClearAll.visibility = View.GONE
                } else {
                    vb.cpClearAll.visibility = View.VISIBLE
                }
                loadData()
            }

        })
        listAdapter.setOnItemClickListener { _: BaseQuickAdapter<*, *>, _: View, position: Int ->
            onItemClick(position)
        }

    }

    private fun onItemClick(position: Int) {
        val item = listAdapter.getItem(position)
        // position indexes listData as rebuilt by loadData. Tapping a header does nothing.
        val section: ShopCartSection = listAdapter.getItem(position)
        if (section.isHeader) {
            return
        }
        // Every non-header section was built from a ContactItemBean in loadData.
        val itemData = section.beanData as ContactItemBean
        //分享给朋友
        //检测实名/教育认证
        val data: UserNotificationBean = vm.getUserNotification().value ?: return
        // Real-name status must be 1 before education is checked. Each failed check shows a dialog
        // and stops. "先看看" only closes the dialog, and "去认证" opens the matching verification
        // screen.
        if (data.real != 1) {
            DialogHelper.showConfirmDialog(mContext,
                "实名认证后才能分享到${title}，是否现在认证？",
                "先看看",
                "去认证",
                object : ConfirmClickListener {
                    override fun leftClick() {

                    }

                    override fun rightClick() {
                        RealNameAuthenticationActivity.start(mContext)
                    }

                })
            return
        }
        if (data.education != 1) {
            DialogHelper.showConfirmDialog(mContext,
                "教育认证后才能分享到${title}，是否现在认证？",
                "先看看",
                "去认证",
                object : ConfirmClickListener {
                    override fun leftClick() {

                    }

                    override fun rightClick() {
                        EditEducationActivity.start(mContext, null)
                    }

                })
            return
        }
        // The share content comes from the launch intent and may be null.
        vm.share(intent?.getStringExtra("shareContent"),
            itemData,
            object : IUIKitCallBack {
                override fun onSuccess(data: Any?) {
                    finish()
                    // FINISH_SHARE_SEARCH_FRIEND goes to EventBus subscribers after this screen is
                    // finished.
                    EventBusHelper.post(EventMessage(EventCode.FINISH_SHARE_SEARCH_FRIEND))
                    ToastUtil.showToast("分享成功")
                }

                override fun onError(module: String?, errCode: Int, errMsg: String?) {
                    ToastUtil.showToast("分享失败")
                }

            })


    }

    private fun onClearClick(v: View) {
        // Setting empty text triggers afterTextChanged, which hides the clear button and empties
        // the list.
        vb.cpSearchBox.setText("")
    }

    private fun onCancelClick(v: View) {
        onBackPressed()
    }
}
