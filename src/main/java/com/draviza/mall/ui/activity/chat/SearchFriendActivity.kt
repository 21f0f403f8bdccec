/*
 * Lets the user search a contact list handed in by the caller and return one chosen contact as the
 * activity result. `launch` puts the list in the intent. `initData` stores it in the view model's
 * `contactList` LiveData. Pressing the screen button or the keyboard's search action calls
 * `loadData`, which asks the view model to search. The `searchResults` observer then shows either
 * the filled list or the empty hint. Tapping a result sends it back under "searchFriendResult"
 * with RESULT_OK and closes the screen.
 */
package com.draviza.mall.ui.activity.chat

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import com.draviza.mall.base.activity.BaseActivity
import com.draviza.mall.databinding.ActivitySearchFriendBinding
import com.draviza.mall.ui.adapter.chat.SearchFriendAdapter
import com.draviza.mall.ui.viewmodel.chat.SearchFriendViewModel
import com.draviza.mall.utils.ToastUtil
import com.tencent.qcloud.tim.uikit.modules.contact.ContactItemBean

import com.draviza.mall.widget.dialog.DialogHelper

class SearchFriendActivity : BaseActivity<SearchFriendViewModel, ActivitySearchFriendBinding>() {

    val listAdapter = SearchFriendAdapter()

    companion object {
        @JvmStatic
        fun launch(context: Activity, listData: ArrayList<ContactItemBean>?, resultCode: Int = 2002) {
            Intent(context, SearchFriendActivity::class.java).apply {
                putParcelableArrayListExtra("listData", listData)
            }.run {
                context.startActivityForResult(this, resultCode)
            }
        }
    }

    override fun initViewModel() {
        // On an empty result the adapter is not cleared; the old items stay in it while the list
        // is hidden behind tvEmpty.
        vm.searchResults().observe(this) {
            if (it.isNotEmpty()) {
                vb.recyclerView.visibility = View.VISIBLE
                vb.tvEmpty.visibility = View.GONE
                listAdapter.setList(it)
            } else {
                vb.recyclerView.visibility = View.GONE
                vb.tvEmpty.visibility = View.VISIBLE
            }
        }
    }

    override fun initView() {
        vb.recyclerView.adapter = listAdapter
        vb.recyclerView.layoutManager = LinearLayoutManager(mContext)
        // The keyboard opens on the search field as soon as the screen is built.
        DialogHelper.showKeyboard(vb.searchEt, mContext)
    }

    override fun initClick() {
        vb.closeIv.setOnClickListener { onBackPressed() }
        // Clearing resets the query and the results, and brings the list back so the empty hint
        // does not stay after a failed search.
        vb.searchClearIv.setOnClickListener {
            vb.searchEt.setText("")
            listAdapter.setList(ArrayList())
            vb.recyclerView.visibility = View.VISIBLE
            vb.tvEmpty.visibility = View.GONE
        }

        vb.screenBtn.setOnClickListener { loadData() }

        vb.searchEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // The clear icon is shown only while the field has text. Emptying the field by hand
            // also empties the results, just as the clear button does.
            override fun afterTextChanged(s: Editable?) {
                if (TextUtils.isEmpty(s.toString())) {
                    vb.searchClearIv.visibility = View.GONE
                    if (vb.tvEmpty.visibility == View.VISIBLE) {
                        vb.recyclerView.visibility = View.VISIBLE
                        vb.tvEmpty.visibility = View.GONE
                    }
                    listAdapter.setList(ArrayList())
                } else {
                    vb.searchClearIv.visibility = View.VISIBLE
                }
            }
        })
        vb.searchEt.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                // Only the search action starts a query, but true is returned for every action, so
                // all editor actions are consumed.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    loadData()
                }
                return true
            }
        })

        // The tapped contact is put in the result bundle as a Serializable, and the activity
        // finishes at once.
        listAdapter.setOnItemClickListener { adapter, view, position ->
            val item: ContactItemBean = listAdapter.getItem(position)
            val intent = Intent()
            val bundle = Bundle()
            bundle.putSerializable("searchFriendResult", item)
            intent.putExtras(bundle)
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
    }

    override fun initData() {
        // 获取传递的数据
        val intent = intent
        intent?.apply {
            val parcelableArrayListExtra: MutableList<ContactItemBean>? =
                getParcelableArrayListExtra("listData")
            if (parcelableArrayListExtra != null) {
                // The view model's list is set only when the extra is present; otherwise
                // contactList keeps whatever value it had.
                vm.contactList().value = parcelableArrayListExtra
            }
        }

    }


    /**
     * 搜索查询数据
     */
    private fun loadData() {
        // The emptiness check trims the text, but the untrimmed text is searched, so " ab " is
        // sent as " ab ". Whitespace-only input gets the toast instead.
        if (vb.searchEt.text.toString().trim().isNotEmpty()) {
            vm.search(vb.searchEt.text.toString())
        } else {
            ToastUtil.showToast("请输入内容")
        }
    }
}
