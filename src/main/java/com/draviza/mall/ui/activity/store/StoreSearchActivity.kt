/*
 * Works in two states. Before a search it shows suggested words from the server; once a search
 * runs it hides them and shows paged goods of the store in STORE_ID. Every way of searching goes
 * through search: the button, the keyboard action, a tapped suggestion, refresh, load-more and a
 * KEYWORD extra. search stores the page in vm.page and delivers the result into goods. The goods
 * observer uses that page to replace or append rows, and to tell the refresh layout whether more
 * pages remain.
 */
package com.draviza.mall.ui.activity.store

import android.content.Context
import android.content.Intent
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import com.draviza.mall.base.activity.BaseActivity
import com.draviza.mall.base.viewmodel.BaseViewModel
import com.draviza.mall.bean.SearchFindBean
import com.draviza.mall.bean.StoreGoodsBean
import com.draviza.mall.databinding.ActivityStoreSearchBinding
import com.draviza.mall.ui.activity.shop.ProductDetailsActivity
import com.draviza.mall.ui.adapter.SearchFindAdapter
import com.draviza.mall.ui.adapter.StoreDetialPortraitAdapter
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager

/**
 * Search inside one store: suggested words until a search runs, then that store's goods whose
 * name or category matches, a page at a time.
 */
class StoreSearchActivity : BaseActivity<BaseViewModel<ActivityStoreSearchBinding>, ActivityStoreSearchBinding>() {
    private val findAdapter = SearchFindAdapter()
    private val adapter = StoreDetialPortraitAdapter()
    private val finds = MutableLiveData<ArrayList<SearchFindBean>>()
    private val goods = MutableLiveData<MutableList<StoreGoodsBean>>()
    /**
     * Null when the extra is missing; it is passed to the request as it is.
     */
    private var storeId: String? = null

    override fun initView() {
        storeId = intent.getStringExtra("STORE_ID")
        vb.findListView.layoutManager = FlexboxLayoutManager(this).apply { flexWrap = FlexWrap.WRAP }
        vb.findListView.adapter = findAdapter
        vb.allGoodsList.layoutManager = LinearLayoutManager(this)
        vb.allGoodsList.adapter = adapter
        vb.llResult.visibility = View.GONE
    }

    override fun initViewModel() {
        finds.observe(this) { findAdapter.setList(it) }
        goods.observe(this) {
            // Page 1 replaces the list; later pages append to it.
            if (vm.page == 1) adapter.setList(it) else adapter.addData(it)
            vb.refreshLayout.finishRefresh()
            // A short page ends paging. With a pageSize of 10, a reply of 7 items marks no more
            // data, while a full 10 lets load-more continue.
            if (it.size < vm.pageSize) vb.refreshLayout.finishLoadMoreWithNoMoreData() else vb.refreshLayout.finishLoadMore()
        }
    }

    override fun initClick() {
        vb.closeIv.setOnClickListener { finish() }
        // Clearing the box does not bring the suggestions back.
        vb.searchClearIv.setOnClickListener { vb.searchEt.setText("") }
        vb.searchBtn.setOnClickListener { search(1) }
        vb.searchEt.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) search(1)
            // Returns true for every editor action, so the event is consumed even when it is not a
            // search.
            true
        }
        findAdapter.setOnItemClickListener { _, _, position ->
            vb.searchEt.setText(findAdapter.getItem(position).search_name)
            search(1)
        }
        adapter.setOnItemClickListener { _, _, position -> ProductDetailsActivity.start(this, adapter.getItem(position).goods_id) }
        vb.refreshLayout.setOnRefreshListener { search(1) }
        // vm.page is set when search starts, not when the reply arrives.
        vb.refreshLayout.setOnLoadMoreListener { search(vm.page + 1) }
    }

    override fun initData() {
        val keyword = intent.getStringExtra("KEYWORD")
        // With a keyword the suggestions are never fetched and the search runs at once.
        if (keyword.isNullOrEmpty()) vm.launch({ vm.httpUtil.getSearchFind() }, finds)
        else {
            vb.searchEt.setText(keyword)
            search(1)
        }
    }

    private fun search(page: Int) {
        // Any search hides the suggestions for the rest of this screen's life.
        vb.llHot.visibility = View.GONE
        vb.llResult.visibility = View.VISIBLE
        vm.page = page
        // The keyword is trimmed; an empty box still sends a request with an empty keyword.
        val keyword = vb.searchEt.text.toString().trim()
        vm.launch({ vm.httpUtil.getStoreGoods(storeId, keyword, page, vm.pageSize) }, goods)
    }

    companion object {
        @JvmStatic
        fun launch(context: Context, storeId: String?, keyword: String?) {
            context.startActivity(Intent(context, StoreSearchActivity::class.java).putExtra("STORE_ID", storeId).putExtra("KEYWORD", keyword))
        }

        @JvmStatic
        fun start(context: Context, storeId: String?, keyword: String?) = launch(context, storeId, keyword)
    }
}
