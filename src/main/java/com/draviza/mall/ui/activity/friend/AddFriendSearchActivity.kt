/*
 * Searches for users by the text typed into the search box, shows the matches in a list or an
 * empty-state label, and lets the user open a match's profile or send a friend request. A search
 * starts in loadData, runs through the view model's searchUser, and comes back through the
 * searchResult LiveData to showSearchResult. Failed searches reach errorResult instead.
 * showSearchResult, errorResult and the click handlers all switch between the same two views,
 * recyclerView and tvEmpty, so at most one of them is visible at a time.
 */
package com.draviza.mall.ui.activity.friend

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
import com.draviza.mall.R
import com.draviza.mall.base.activity.BaseActivity
import com.draviza.mall.bean.friend.AddFriendBean
import com.draviza.mall.databinding.ActivityAddFriendSearchBinding
import com.draviza.mall.ui.activity.persion.PersonalDataActivity
import com.draviza.mall.ui.activity.persion.RealNameAuthenticationActivity
import com.draviza.mall.ui.adapter.friend.AddFriendAdapter
import com.draviza.mall.ui.viewmodel.friend.AddFriendSearchViewModel
import com.draviza.mall.utils.SPUtils
import com.draviza.mall.utils.ToastUtil
import com.draviza.mall.base.error.ErrorResult
import com.draviza.mall.listener.ConfirmClickListener
import com.draviza.mall.listener.ResultCallback
import com.draviza.mall.widget.dialog.DialogHelper

class AddFriendSearchActivity : BaseActivity<AddFriendSearchViewModel, ActivityAddFriendSearchBinding>() {
    /**
     * Created with false. Set on the list in initView and refilled by showSearchResult, the clear
     * button and the add-friend callback.
     */
    val listAdapter = AddFriendAdapter(false)

    override fun initView() {
        vb.apply {
            recyclerView.adapter = listAdapter
            // With no item animator, the row swap done by setData after a friend request redraws
            // without a change animation.
            recyclerView.itemAnimator = null
            recyclerView.layoutManager = LinearLayoutManager(mContext)
            DialogHelper.initEditText(searchEt, this@AddFriendSearchActivity)
        }
    }

    override fun initData() {

    }

    override fun initViewModel() {
        vm.apply {
            // The observer is tied to the activity's lifecycle, so results are only delivered
            // while the screen can show them.
            searchResult.observe(this@AddFriendSearchActivity) {
                showSearchResult(it)
            }
        }
    }

    override fun initClick() {
        vb.apply {
            closeIv.setOnClickListener {
                onBackPressed()
            }

            // Clearing empties both the text and the list and brings the list view back, so the
            // next search starts from a blank list rather than from a leftover empty label.
            searchClearIv.setOnClickListener {
                searchEt.setText("")
                listAdapter.setList(ArrayList())

                recyclerView.visibility = View.VISIBLE
                tvEmpty.visibility = View.GONE
            }

            screenBtn.setOnClickListener {
                loadData()
            }

            searchEt.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                // The clear icon appears only while there is text. Emptying the box also undoes an
                // empty-result label, but the list's contents stay as they were.
                override fun afterTextChanged(s: Editable?) {
                    if (TextUtils.isEmpty(s.toString())) {
                        searchClearIv.visibility = View.GONE
                        if (tvEmpty.visibility == View.VISIBLE) {
                            recyclerView.visibility = View.VISIBLE
                            tvEmpty.visibility = View.GONE
                        }
                    } else {
                        searchClearIv.visibility = View.VISIBLE
                    }
                }
            })
            searchEt.setOnEditorActionListener(object : TextView.OnEditorActionListener {
                override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                    // The listener returns true for every editor action, so each one is consumed
                    // even though only the search action starts a search.
                    if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                        loadData()
                    }
                    return true
                }
            })
        }

        listAdapter.apply {

            setOnItemClickListener { adapter, view, position ->
                val item = getItem(position)
                // Opens the profile screen for the tapped row's user_id.
                PersonalDataActivity.start(mContext, 1, item.user_id)
            }
            setOnItemChildClickListener { adapter, view, position ->
                if (view.id == R.id.button) {
                    val item = getItem(position)
                    // Only status 1 reacts to a button tap. Any other value ignores it.
                    when (item.friend_status) {
                        1 -> {
                            // Adding friends requires real-name verification
                            val user = SPUtils.getUser();
                            // If no user is cached, the user is treated the same as one whose real
                            // flag is not 1, and is offered the verification screen instead of a
                            // request.
                            if (user == null || user.real != 1) {
                                DialogHelper.showConfirmDialog(mContext, "认证后才能添加好友，是否现在认证？", "先看看", "去认证", object : ConfirmClickListener {
                                    override fun leftClick() {
                                    }

                                    override fun rightClick() {
                                        RealNameAuthenticationActivity.start(mContext)
                                    }
                                })
                            } else {
                                vm.addFriend(item.to_Account, object : ResultCallback {
                                    override fun success() {
                                        // After a successful request, the row's status becomes 0
                                        // and the row is re-bound at the same position. Further
                                        // taps then fall outside the status 1 branch and do
                                        // nothing.
                                        item.friend_status = 0
                                        listAdapter.setData(position, item)
                                    }

                                    override fun error() {
                                    }
                                })
                            }
                        }
                    }
                }
            }
        }
    }

    override fun errorResult(errorResult: ErrorResult) {
        super.errorResult(errorResult)
        // Base handling runs first. Only status 422 with error code 102 switches to the empty
        // label; every other error leaves the views as they are.
        if (errorResult.statusCode == 422) {
            when (errorResult.errorCode) {
                102 -> {
                    vb.recyclerView.visibility = View.GONE
                    vb.tvEmpty.visibility = View.VISIBLE
                }
            }
        }
    }

    private fun showSearchResult(data: AddFriendBean) {
        // For example, an empty data list shows tvEmpty and leaves the previous adapter contents
        // in place but hidden.
        if (data.data.size > 0) {
            vb.recyclerView.visibility = View.VISIBLE
            vb.tvEmpty.visibility = View.GONE

            listAdapter.setList(data.data)
            // Jumps back to the top because the new list replaces the old one entirely.
            vb.recyclerView.scrollToPosition(0)
        } else {
            vb.recyclerView.visibility = View.GONE
            vb.tvEmpty.visibility = View.VISIBLE
        }
    }

    private fun loadData() {
        val s = vb.searchEt.text.toString()
        // Input made only of whitespace is rejected with a toast. Otherwise the untrimmed text is
        // sent, so "  123 " is searched exactly as typed.
        if (s.trim().length > 0) {
            vm.searchUser(vb.searchEt.text.toString())
        } else {
            ToastUtil.showToast("请输入手机号")
        }
    }

    companion object {
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, AddFriendSearchActivity::class.java))
        }
    }
}
