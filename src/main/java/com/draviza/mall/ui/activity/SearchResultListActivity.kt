/*
 * Lists goods matching a search word or category id, with pull-to-refresh and load-more paging.
 * load stores the page on the view model and launches the search, passing the result LiveData. The
 * observer in initViewModel then either replaces or appends rows and closes the refresh or
 * load-more state. The word and category come from the intent extras that start writes.
 */
package com.draviza.mall.ui.activity

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import com.draviza.mall.R
import com.draviza.mall.base.activity.BaseActivity
import com.draviza.mall.base.viewmodel.BaseViewModel
import com.draviza.mall.bean.GoodsBean
import com.draviza.mall.databinding.ActivitySearchResultBinding
import com.draviza.mall.helper.EventBusHelper
import com.draviza.mall.ui.activity.shop.ProductDetailsActivity
import com.draviza.mall.ui.adapter.SearchResultPortraitAdapter

/** Goods found by a search word or a category, a page at a time; a row opens the goods, its shop link the store. */
class SearchResultListActivity : BaseActivity<BaseViewModel<ActivitySearchResultBinding>, ActivitySearchResultBinding>() {
    private val adapter = SearchResultPortraitAdapter()
    private val result = MutableLiveData<MutableList<GoodsBean>>()
    private var searchKey: String? = null
    /**
     * 0 means no category filter, and load sends null for the category in that case.
     */
    private var catId = 0

    override fun initViewModel() {
        result.observe(this) {
            // vm.page is set before each request, so page 1 (the first load or a refresh) replaces
            // the rows, and any later page appends them.
            if (vm.page == 1) adapter.setList(it) else adapter.addData(it)
            vb.refreshLayout.finishRefresh()
            // A short page ends paging. For example, if pageSize were 10, a page of 7 rows turns
            // load-more off for good, while exactly 10 rows leaves it on.
            if (it.size < vm.pageSize) vb.refreshLayout.finishLoadMoreWithNoMoreData() else vb.refreshLayout.finishLoadMore()
            vb.listContent.visibility = if (adapter.data.isEmpty()) View.GONE else View.VISIBLE
        }
    }

    override fun initView() {
        searchKey = intent.getStringExtra("searchKey")
        catId = intent.getIntExtra("catId", 0)
        vb.searchEt.text = searchKey
        vb.listContent.layoutManager = LinearLayoutManager(this)
        vb.listContent.adapter = adapter
    }

    override fun initClick() {
        vb.closeIv.setOnClickListener { finish() }
        // Tapping the search box returns to the search screen, and this list finishes so it is not
        // left underneath.
        vb.searchEt.setOnClickListener { SearchActivity.start(this); finish() }
        adapter.setOnItemClickListener { _, _, position -> ProductDetailsActivity.start(this, adapter.getItem(position).goods_id) }
        adapter.setOnItemChildClickListener { _, view, position ->
            if (view.id == R.id.enter_shop_tv) EventBusHelper.jump("store", adapter.getItem(position).store_id, this)
        }
        vb.refreshLayout.setOnRefreshListener { load(1) }
        vb.refreshLayout.setOnLoadMoreListener { load(vm.page + 1) }
    }

    override fun initData() = load(1)

    private fun load(page: Int) {
        vm.page = page
        vm.launch({ vm.httpUtil.searchGoods(searchKey ?: "", if (catId == 0) null else catId, null, null, page, vm.pageSize) }, result)
    }

    companion object {
        @JvmStatic
        @JvmOverloads
        fun start(context: Context, searchKey: String? = null, catId: Int = 0) {
            context.startActivity(Intent(context, SearchResultListActivity::class.java).putExtra("searchKey", searchKey).putExtra("catId", catId))
        }
    }
}
