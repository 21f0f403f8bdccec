/*
 * Filters the user's friends and groups by a typed keyword and lists the matches in sections, then
 * opens a chat with the chosen entry. initData asks the view model to load both lists, and every
 * edit to the search box rebuilds the shared listData through loadData. Tapping a non-header row
 * closes this screen and builds a ChatInfo for ChatActivity. Filtering only sees whatever the view
 * model returns from getFriendList and getGroupList when loadData runs.
 */
package com.draviza.mall.ui.activity.chat

import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.draviza.mall.base.activity.BaseActivity
import com.draviza.mall.bean.ShopCartSection
import com.draviza.mall.databinding.ActivityShareFriendSearchBinding
import com.draviza.mall.tuikit.chat.ChatActivity
import com.draviza.mall.ui.adapter.share.ShareFriendSearchAdapter
import com.draviza.mall.ui.viewmodel.chat.ShareSearchFriendViewModel
import com.tencent.imsdk.v2.V2TIMConversation
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo
import com.tencent.qcloud.tim.uikit.modules.contact.ContactItemBean

class ChatFriendSearchActivity : BaseActivity<ShareSearchFriendViewModel, ActivityShareFriendSearchBinding>() {
    /**
     * Backing list owned by this activity and handed to the adapter below; loadData clears and
     * refills this same instance, so the adapter sees the rebuilt rows.
     */
    val listData = mutableListOf<ShopCartSection>()
    val listAdapter = ShareFriendSearchAdapter(listData)


    override fun initClick() {
        vb.cpCancel.setOnClickListener {
            onBackPressed()
        }
        vb.cpClearAll.setOnClickListener {
            vb.cpSearchBox.setText("")
        }
        vb.cpSearchBox.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Runs after every edit, including the clear button's setText(""), so clearing the box
            // hides the clear button and empties the list in one pass.
            override fun afterTextChanged(s: Editable?) {
                if (TextUtils.isEmpty(s.toString())) {
                    vb.cpClearAll.visibility = View.GONE
                } else {
                    vb.cpClearAll.visibility = View.VISIBLE
                }
                loadData()
            }
        })

        vb.cpSearchBox.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    loadData()
                }
                // Returns true for every action, not only search, so the editor action is always
                // reported as handled.
                return true
            }
        })
        listAdapter.setOnItemClickListener { adapter, view, position ->
            val model = listAdapter.getItem(position)
            // Header rows carry a title string rather than a ContactItemBean, so they are skipped
            // before the cast on the next line.
            if (listAdapter.getItem(position).isHeader) return@setOnItemClickListener
            val contactItemBean = model.beanData as ContactItemBean
            // The search screen is finished before the chat opens, so backing out of the chat does
            // not return here.
            finish()
            openChat(contactItemBean)
        }
    }

    override fun initData() {
        vm.loadFriendList()
        vm.loadGroupList()
    }

    override fun initView() {
        vb.recyclerView.layoutManager = LinearLayoutManager(mContext)
        vb.recyclerView.adapter = listAdapter
    }

    override fun initViewModel() {

    }

    /**
     * Rebuilds listData from the current box text, with friends first and groups second, each
     * group led by a header row only when it has at least one match.
     */
    private fun loadData() {
        listData.clear()
        val friendList = mutableListOf<ContactItemBean>()
        val groupList = mutableListOf<ContactItemBean>()
        val keyword = vb.cpSearchBox.text.toString().trim().toString()
        listAdapter.setSearchKey(keyword)
        // A blank keyword (empty or only spaces after trim) adds nothing, so the else branch below
        // shows an empty list.
        if (!TextUtils.isEmpty(keyword)) {
            vm.getFriendList().forEach {
                // The match is a case-sensitive substring test on the nickname; keyword "an"
                // matches "Dan" but not "Anna".
                if (it.getNickname().contains(keyword)) friendList.add(it)
            }
            if (friendList.size > 0) {
                this.listData.add(ShopCartSection(true, "联系人"))
                friendList.forEach {
                    this.listData.add(ShopCartSection(false, it))
                }
            }

            vm.getGroupList().forEach {
                // Groups are matched on their remark rather than their nickname.
                if (it.getRemark().contains(keyword)) groupList.add(it)
            }
            if (groupList.size > 0) {
                this.listData.add(ShopCartSection(true, "群聊"))
                groupList.forEach {
                    this.listData.add(ShopCartSection(false, it))
                }
            }
        }
        if (listData.size > 0) {
            listAdapter.setNewData(listData)
            // Jumps back to the top so a shorter result set is not shown from an old scroll
            // offset.
            vb.recyclerView.scrollToPosition(0)
        } else {
            // A fresh empty list is given here rather than listData.
            listAdapter.setNewInstance(mutableListOf())
        }
    }

    companion object {
        @JvmStatic
        fun start(context: Context) {
            val intent = Intent(context, ChatFriendSearchActivity::class.java)
            context.startActivity(intent)
        }
    }

    /**
     * Fills a ChatInfo as a group conversation when isGroup is true and as a one-to-one
     * conversation otherwise; the group type stays empty for one-to-one chats.
     */
    private fun openChat(contactItemBean: ContactItemBean) {
        val chatInfo = ChatInfo()
        chatInfo.type = if (contactItemBean.isGroup) V2TIMConversation.V2TIM_GROUP else V2TIMConversation.V2TIM_C2C
        chatInfo.groupType = if (contactItemBean.isGroup) contactItemBean.groupType else ""
        chatInfo.id = contactItemBean.getId()
        chatInfo.chatName = if (contactItemBean.isGroup) contactItemBean.getRemark() else contactItemBean.getNickname()
        // Group chats pass the group's image list, while a one-to-one chat passes a one-element
        // list holding the contact's avatar URL.
        ChatActivity.start(mContext, chatInfo, if (contactItemBean.isGroup) contactItemBean.getImageList() else mutableListOf<String>().apply {
            add(contactItemBean.getAvatarurl())
        })
    }

}
