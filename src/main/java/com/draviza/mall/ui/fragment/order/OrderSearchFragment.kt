/*
 * Runs the order search entry screen: it lists past search terms kept by SPUtils, lets the user
 * delete one or all of them, and starts a search from the text field. initData shows the history
 * block only when the stored history string is non-empty, and fills the adapter by splitting that
 * string on commas. The search button, the keyboard search action and a tapped history item all go
 * through performSearch. It saves the term and navigates to the result fragment. The delete icon
 * and the finish button switch the adapter's delete mode and swap which controls are visible.
 */
package com.draviza.mall.ui.fragment.order

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import com.draviza.mall.R
import com.draviza.mall.base.fragment.BaseFragment
import com.draviza.mall.base.viewmodel.BaseViewModel
import com.draviza.mall.databinding.ActivitySearchBinding
import com.draviza.mall.ui.adapter.SearchHistoryAdapter
import com.draviza.mall.utils.NavigationUtils
import com.draviza.mall.utils.SPUtils
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager

class OrderSearchFragment :
    BaseFragment<BaseViewModel<ActivitySearchBinding>, ActivitySearchBinding>() {
    private val historyAdapter: SearchHistoryAdapter =
        SearchHistoryAdapter()


    override fun initData() {
        if (TextUtils.isEmpty(SPUtils.getSearchOrderHistoryList())) {
            viewBinding.historyLayout.visibility = View.GONE
        } else {
            viewBinding.historyLayout.visibility = View.VISIBLE
            var localList: MutableList<String> =
                SPUtils.getSearchOrderHistoryList().split(",").toMutableList()
            historyAdapter.setList(localList)
        }

    }

    override fun initView() {
        // ROW with WRAP places history chips left to right and moves them to a new line when a row
        // is full.
        val layoutManager = FlexboxLayoutManager(hostActivity)
        layoutManager.flexWrap = FlexWrap.WRAP //是否换行
        layoutManager.flexDirection = FlexDirection.ROW //设置主轴方向
        layoutManager.alignItems = AlignItems.STRETCH // 设置侧轴上子元素的排列方式

        viewBinding.historyListView.layoutManager = layoutManager  // 设置自定义的 LayoutManager

        viewBinding.historyListView.adapter = historyAdapter
        // The "find" part of the shared search layout is hidden; this screen uses only the history
        // part.
        viewBinding.findtitleTv.visibility = View.GONE
        viewBinding.findListView.visibility = View.GONE
    }

    override fun initListener() {
        viewBinding.closeIv.setOnClickListener {
            hostActivity.finish()
        }
        historyAdapter.setOnItemClickListener { adapter, view, position ->
            val itemData = historyAdapter.getItem(position)
            // The field is filled first because performSearch reads the term from searchEt, not
            // from the tapped item.
            viewBinding.searchEt.setText(itemData)
            performSearch(view)
        }
        historyAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.delect_iv -> {
                    // The stored entry is removed at the same index as the adapter row, so both
                    // lists must keep the same order.
                    SPUtils.delectOrderHistorySearch(position)
                    historyAdapter.removeAt(position)
                }
            }
        }

        viewBinding.historyDelectIv.setOnClickListener {
            // The adapter redraws every row for delete mode, and the trash icon gives way to the
            // clear/finish bar.
            historyAdapter.setDeleteMode(true)
            historyAdapter.notifyDataSetChanged()
            viewBinding.historyDelectIv.visibility = View.GONE
            viewBinding.historyClearLayout.visibility = View.VISIBLE
        }

        // Wipes the stored history and hides the whole block, resetting the controls so delete
        // mode is off when the block is shown again.
        viewBinding.historyDelectAllTv.setOnClickListener {
            viewBinding.historyLayout.visibility = View.GONE
            viewBinding.historyDelectIv.visibility = View.VISIBLE
            viewBinding.historyClearLayout.visibility = View.GONE
            historyAdapter.setDeleteMode(false)
            SPUtils.clearOrderHistorySearch()
        }

        viewBinding.screenBtn.setOnClickListener {
            performSearch(it)
        }
        // Returns true for every action, so each editor action is consumed, but only
        // IME_ACTION_SEARCH starts a search.
        viewBinding.searchEt.setOnEditorActionListener(TextView.OnEditorActionListener { textView, i, keyEvent ->
            if (i == EditorInfo.IME_ACTION_SEARCH) {
                performSearch(viewBinding.searchEt)
            }
            true
        })
        // Leaves delete mode without removing anything and restores the trash icon.
        viewBinding.historyFinishTv.setOnClickListener {
            viewBinding.historyClearLayout.visibility = View.GONE
            viewBinding.historyDelectIv.visibility = View.VISIBLE
            historyAdapter.setDeleteMode(false)
            historyAdapter.notifyDataSetChanged()
        }
    }

    /**
     * The view is only the anchor that NavigationUtils.goFragment navigates from. Blank or
     * whitespace-only input returns before anything is saved or navigated.
     */
    fun performSearch(view: View) {
        var ketString = viewBinding.searchEt.text.toString().trim()
        ketString = viewBinding.searchEt.text.toString().trim()
        if (TextUtils.isEmpty(ketString)) return
        SPUtils.setSearchOrderHistoryList(ketString.trim())
        // 参数
        val bundle = Bundle()
        bundle.putString("searchKey", ketString.trim())   // 搜索关键词
        NavigationUtils.goFragment(view, R.id.orderSearchResulFragment, bundle)
    }

    override fun loadData2() {
    }
}
