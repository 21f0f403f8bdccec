/*
 * Searches a list of friend candidates by nickname and shows the matches in a RecyclerView. The
 * list comes in through start, which stores it in the companion's dataList, and loadData reads it
 * from there. Both the search button and the keyboard search action run loadData. A match swaps
 * the list into view and no match swaps in the empty text, while the clear icon and the text
 * watcher keep those views in step. Tapping an item opens a profile, and the item's button opens a
 * profile or a chat depending on friend status.
 */
package com.draviza.mall.ui.activity.friend

import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo

import androidx.recyclerview.widget.LinearLayoutManager

import com.draviza.mall.R
import com.draviza.mall.base.activity.BaseActivity
import com.draviza.mall.base.viewmodel.BaseViewModel
import com.draviza.mall.bean.friend.AddFriendDetailsData
import com.draviza.mall.databinding.ActivityAddFriendSearchBinding
import com.draviza.mall.tuikit.chat.ChatActivity
import com.draviza.mall.ui.activity.persion.PersonalDataActivity
import com.draviza.mall.ui.adapter.friend.MobilePhoneAdapter
import com.draviza.mall.utils.ToastUtil
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo

import com.draviza.mall.widget.dialog.DialogHelper

class MobilePhoneSearchActivity : BaseActivity<BaseViewModel<ActivityAddFriendSearchBinding>, ActivityAddFriendSearchBinding>() {

    /**
     * One adapter for the whole screen: loadData replaces its contents on each search, and both
     * click listeners read items back from it by position.
     */
    val listAdapter = MobilePhoneAdapter()

    override fun initViewModel() {
    }

    override fun initClick() {
        vb.closeIv.setOnClickListener { onBackPressed() }
        // Clearing also empties the results and brings back the list view, so an earlier no-match
        // state does not linger.
        vb.searchClearIv.setOnClickListener {
            vb.searchEt.setText("")
            listAdapter.setList(ArrayList())
            //显示recyclerView隐藏EmptyView
            vb.recyclerView.visibility = View.VISIBLE
            vb.tvEmpty.visibility = View.GONE
        }
        vb.screenBtn.setOnClickListener { loadData() }
        vb.searchEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // Emptying the text only hides the clear icon and swaps back from the empty view,
                // so the previous results stay in the adapter until the next search or a tap on
                // the clear icon.
                if (TextUtils.isEmpty(s.toString())) {
                    vb.searchClearIv.visibility = View.GONE
                    if (vb.tvEmpty.visibility == View.VISIBLE) {
                        vb.recyclerView.visibility = View.VISIBLE
                        vb.tvEmpty.visibility = View.GONE
                    }
                } else {
                    vb.searchClearIv.visibility = View.VISIBLE
                }
            }
        })
        vb.searchEt.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                loadData()
            }
            // Returning true consumes every editor action, not just search.
            true
        }
        listAdapter.setOnItemClickListener { adapter, view, position ->
            val item = listAdapter.getItem(position)
            PersonalDataActivity.start(mContext, 1, item.user_id)
        }
        listAdapter.setOnItemChildClickListener { adapter, view, position ->
            val item = listAdapter.getItem(position)
            when (view.id) {
                // Status 1 opens the person's profile and status 2 opens a chat, while any other
                // status does nothing.
                R.id.button -> when (item.friend_status) {
                    1 -> PersonalDataActivity.start(mContext, 1, item.user_id)
                    2 -> {
                        val contactBean = ChatInfo()
                        contactBean.type = 1
                        contactBean.id = item.to_Account
                        contactBean.chatName = item.tag_Profile_IM_Nick
                        ChatActivity.start(mContext, contactBean, null)
                    }
                }
            }
        }
    }

    override fun initView() {
        vb.searchEt.hint = "输入校友姓名搜索"
        vb.recyclerView.adapter = listAdapter
        vb.recyclerView.itemAnimator = null
        vb.recyclerView.layoutManager = LinearLayoutManager(mContext)
        DialogHelper.initEditText(vb.searchEt, this)
    }

    override fun initData() {

    }

    private fun loadData() {
        val etSearch = vb.searchEt.text.toString()
        // The trimmed check only rejects blank input, and the filter below matches the untrimmed
        // text as a case-sensitive substring, so "Wei" matches nickname "Li Wei" but "Wei " with a
        // trailing space does not.
        if (etSearch.trim().isNotEmpty()) {
            // If start never supplied a list, the search silently does nothing and shows no toast.
            dataList?.let {
                val list: ArrayList<AddFriendDetailsData> = ArrayList()
                it.forEach { data ->
                    if (data.tag_Profile_IM_Nick.contains(vb.searchEt.text.toString())) {
                        list.add(data)
                    }
                }
                if (list.size > 0) {
                    listAdapter.setList(list)
                    //显示recyclerView隐藏EmptyView
                    vb.recyclerView.visibility = View.VISIBLE
                    vb.tvEmpty.visibility = View.GONE
                } else {
                    listAdapter.setList(ArrayList())
                    //隐藏recyclerView显示EmptyView
                    vb.recyclerView.visibility = View.GONE
                    vb.tvEmpty.visibility = View.VISIBLE
                }
            }
        } else {
            ToastUtil.showToast("请输入校友姓名")
        }
    }

    companion object {

        /**
         * Held in the companion, so it outlives the activity and is shared by every instance; only
         * start sets it, so a launch that bypasses start finds it null or still holding an earlier
         * list.
         */
        var dataList: List<AddFriendDetailsData>? = null

        @JvmStatic
        fun start(context: Context, listData: List<AddFriendDetailsData>) {
            // The list has to be stored before startActivity, because the new screen has no other
            // way to get it and reads it only when a search runs.
            dataList = listData
            context.startActivity(Intent(context, MobilePhoneSearchActivity::class.java))
        }
    }
}
