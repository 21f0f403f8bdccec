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

/**
 * Order search entry page on the shared search layout, so the suggestion title and list are hidden
 * in initView.
 */
class OrderSearchFragment :
    BaseFragment<BaseViewModel<ActivitySearchBinding>, ActivitySearchBinding>() {
    private val historyAdapter: SearchHistoryAdapter =
        SearchHistoryAdapter()


    override fun initData() {
        // History is stored as one comma-separated string; when it is empty the whole history
        // block is hidden.
        if (TextUtils.isEmpty(SPUtils.getSearchOrderHistoryList())) {
            getViewBinding().historyLayout.visibility = View.GONE
        } else {
            getViewBinding().historyLayout.visibility = View.VISIBLE
            var localList: MutableList<String> =
                SPUtils.getSearchOrderHistoryList().split(",").toMutableList()
            historyAdapter.setList(localList)
        }

    }

    override fun initView() {
        val layoutManager = FlexboxLayoutManager(hostActivity)
        layoutManager.flexWrap = FlexWrap.WRAP //是否换行
        layoutManager.flexDirection = FlexDirection.ROW //设置主轴方向
        layoutManager.alignItems = AlignItems.STRETCH // 设置侧轴上子元素的排列方式

        getViewBinding().historyListView.layoutManager = layoutManager  // 设置自定义的 LayoutManager

        getViewBinding().historyListView.adapter = historyAdapter
        getViewBinding().findtitleTv.visibility = View.GONE
        getViewBinding().findListView.visibility = View.GONE
    }

    override fun initListener() {
        getViewBinding().closeIv.setOnClickListener {
            hostActivity.finish()
        }
        // Tapping a history entry fills the input with it and searches right away.
        historyAdapter.setOnItemClickListener { adapter, view, position ->
            val itemData = historyAdapter.getItem(position)
            getViewBinding().searchEt.setText(itemData)
            performSearch(view)
        }
        historyAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.delect_iv -> {
                    // Storage and adapter are both cut at the same position, so the stored order
                    // must match the displayed order.
                    SPUtils.delectOrderHistorySearch(position)
                    historyAdapter.removeAt(position)
                }
            }
        }

        getViewBinding().historyDelectIv.setOnClickListener {
            // Delete mode changes how every row is drawn, so the whole list is rebound.
            historyAdapter.setDeleteMode(true)
            historyAdapter.notifyDataSetChanged()
            getViewBinding().historyDelectIv.visibility = View.GONE
            getViewBinding().historyClearLayout.visibility = View.VISIBLE
        }

        getViewBinding().historyDelectAllTv.setOnClickListener {
            // Clearing hides the block and wipes stored history; the delete icon is shown again
            // for the normal state.
            getViewBinding().historyLayout.visibility = View.GONE
            getViewBinding().historyDelectIv.visibility = View.VISIBLE
            SPUtils.clearOrderHistorySearch()
        }

        getViewBinding().screenBtn.setOnClickListener {
            performSearch(it)
        }
        getViewBinding().searchEt.setOnEditorActionListener(TextView.OnEditorActionListener { textView, i, keyEvent ->
            if (i == EditorInfo.IME_ACTION_SEARCH) {
                performSearch(getViewBinding().searchEt)
            }
            // Returning true marks every editor action as handled, not only search.
            true
        })
        getViewBinding().historyFinishTv.setOnClickListener {
            getViewBinding().historyClearLayout.visibility = View.GONE
            getViewBinding().historyDelectIv.visibility = View.VISIBLE
            historyAdapter.setDeleteMode(false)
            historyAdapter.notifyDataSetChanged()
        }
    }

    fun performSearch(view: View) {
        var ketString = getViewBinding().searchEt.text.toString().trim()
        ketString = getViewBinding().searchEt.text.toString().trim()
        // Blank or whitespace-only input does nothing; otherwise the trimmed key is saved to
        // history before navigating with it as "searchKey".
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
