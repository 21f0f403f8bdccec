/*
 * Runs a search screen where the user types a query or taps a saved or suggested term. search()
 * saves the trimmed term to history through SPUtils and opens SearchResultListActivity with it as
 * the "searchKey" extra. History is read in onResume as a comma-separated string, so the list is
 * rebuilt each time the screen comes back from the results page. showFindList fills the suggested
 * terms and puts the first one in the input hint, and a blank input then searches that hint. A
 * history edit mode, switched by the adapter's setEditMode, decides whether rows show their delete
 * control.
 */
package com.draviza.mall.ui.activity

import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView

import com.draviza.mall.R
import com.draviza.mall.base.activity.BaseActivity
import com.draviza.mall.bean.SearchFindBean
import com.draviza.mall.databinding.ActivitySearchBinding
import com.draviza.mall.ui.adapter.SearchFindAdapter
import com.draviza.mall.ui.adapter.SearchHistoryAdapter
import com.draviza.mall.ui.viewmodel.SearchViewModel
import com.draviza.mall.utils.SPUtils
import com.draviza.mall.utils.UmengUtils
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager

import com.draviza.mall.widget.dialog.DialogHelper

/**
 * 首页搜索
 */
class SearchActivity : BaseActivity<SearchViewModel, ActivitySearchBinding>() {

    /**
     * Row positions here are passed directly to SPUtils.delectHistorySearch, so the adapter's
     * order must match the stored history order.
     */
    private val historyAdapter = SearchHistoryAdapter()
    private val findAdapter = SearchFindAdapter()


    override fun initViewModel() {
    }

    override fun initClick() {
        vb.closeIv.setOnClickListener {
            onBackPressed()
        }

        findAdapter.setOnItemClickListener { adapter, view, position ->
            val item = findAdapter.getItem(position)
            vb.searchEt.setText(item.search_name.trim())
            search()
        }

        historyAdapter.setOnItemClickListener { adapter, view, position ->
            val item = historyAdapter.getItem(position)
            vb.searchEt.setText(item)
            search()
        }

        // Removes the entry from storage and from the adapter at the same index, which keeps both
        // lists aligned for later deletions.
        historyAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.delect_iv) {
                SPUtils.delectHistorySearch(position)
                historyAdapter.removeAt(position)
            }
        }

        vb.searchEt.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(arg0: Editable?) {
                if (vb.searchEt.getText().length > 0) {
                    vb.searchClearIv.visibility = View.VISIBLE
                } else {
                    vb.searchClearIv.visibility = View.GONE
                }
            }

            override fun beforeTextChanged(arg0: CharSequence?, arg1: Int, arg2: Int, arg3: Int) {}

            override fun onTextChanged(arg0: CharSequence?, arg1: Int, arg2: Int, arg3: Int) {}
        })

        // Returns true for every editor action, so the IME action is consumed even when it is not
        // IME_ACTION_SEARCH.
        vb.searchEt.setOnEditorActionListener(TextView.OnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                search()
            }
            true
        })

        vb.searchClearIv.setOnClickListener {
            vb.searchEt.setText("")
        }

        // Enters edit mode; notifyDataSetChanged is needed because rows that are already bound
        // would otherwise keep drawing their old state.
        vb.historyDelectIv.setOnClickListener {
            vb.historyDelectIv.visibility = View.GONE
            vb.historyClearLayout.visibility = View.VISIBLE
            historyAdapter.setEditMode(true)
            historyAdapter.notifyDataSetChanged()
        }

        // Clears all stored history, hides the whole history section and resets the controls and
        // edit mode to their default state.
        vb.historyDelectAllTv.setOnClickListener {
            vb.historyLayout.visibility = View.GONE
            vb.historyDelectIv.visibility = View.VISIBLE
            vb.historyClearLayout.visibility = View.GONE
            historyAdapter.setEditMode(false)
            SPUtils.clearHistorySearch()
        }

        // Records the button tap for analytics, then runs the same search path as the keyboard
        // action.
        vb.screenBtn.setOnClickListener {
            UmengUtils.getInstance().indexSearchBtn()
            search()
        }

        vb.historyFinishTv.setOnClickListener {
            vb.historyClearLayout.visibility = View.GONE
            vb.historyDelectIv.visibility = View.VISIBLE
            historyAdapter.setEditMode(false)
            historyAdapter.notifyDataSetChanged()

        }
    }

    /**
     * Builds the query from the input, falling back to the hint. For example, input "  " with hint
     * "shoes" searches "shoes", while blank input with no hint returns without saving or
     * navigating.
     */
    fun search() {
        var search = vb.searchEt.text.toString()
        var hint = ""
        if (vb.searchEt != null && !TextUtils.isEmpty(vb.searchEt.hint)) {
            hint = vb.searchEt.hint.toString()
        }
        // 输入为空时使用提示词搜索
        if (TextUtils.isEmpty(search.trim())) {
            if (!TextUtils.isEmpty(vb.searchEt.hint)) {
                search = hint
            }
        }
        if (TextUtils.isEmpty(search.trim())) {
            return
        }
        // History is saved before navigating, so the onResume that runs on return already shows
        // the new term.
        SPUtils.setSearchHistoryList(search.trim())
        val it = Intent(this, SearchResultListActivity::class.java)
        it.putExtra("searchKey", search.trim())
        startActivity(it)
        // 友盟上传
        UmengUtils.getInstance().searchName(search)
    }


    override fun initView() {
        // Wrapping rows lay the history tags out left to right and move them to a new line when a
        // row is full.
        val flexboxLayoutManager = FlexboxLayoutManager(this)
        flexboxLayoutManager.flexWrap = FlexWrap.WRAP
        flexboxLayoutManager.flexDirection = FlexDirection.ROW
        flexboxLayoutManager.alignItems = AlignItems.STRETCH
        vb.historyListView.layoutManager = flexboxLayoutManager
        vb.historyListView.adapter = historyAdapter

        val flexboxLayoutManager1 = FlexboxLayoutManager(this)
        flexboxLayoutManager1.flexWrap = FlexWrap.WRAP
        flexboxLayoutManager1.flexDirection = FlexDirection.ROW
        flexboxLayoutManager1.alignItems = AlignItems.STRETCH
        vb.findListView.layoutManager = flexboxLayoutManager1
        vb.findListView.adapter = findAdapter

        // Opens the soft keyboard on the search field as soon as the screen is set up.
        DialogHelper.showSoftInput(vb.searchEt, mContext)
    }

    override fun initData() {
        vm.loadData()
    }

    override fun onResume() {
        super.onResume()
        if (!TextUtils.isEmpty(SPUtils.getSearchHistoryList())) {
            vb.historyLayout.visibility = View.VISIBLE

            // Splits the stored string into one tag per entry, for example "a,b" becomes ["a",
            // "b"].
            val split = SPUtils.getSearchHistoryList().split(",").toMutableList()
            historyAdapter.setList(split)
        } else {
            vb.historyLayout.visibility = View.GONE
        }
    }

    /**
     * An empty list hides the suggestion title and list and leaves the current hint as it is.
     */
    fun showFindList(it: ArrayList<SearchFindBean>) {
        if (it.size > 0) {
            vb.findtitleTv.visibility = View.VISIBLE
            vb.findListView.visibility = View.VISIBLE
            findAdapter.setList(it)
            // Makes the first suggestion the fallback query that search() uses when the input is
            // blank.
            vb.searchEt.hint = it[0].search_name
        } else {
            vb.findtitleTv.visibility = View.GONE
            vb.findListView.visibility = View.GONE
        }
    }


    companion object {
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, SearchActivity::class.java))
        }
    }
}
