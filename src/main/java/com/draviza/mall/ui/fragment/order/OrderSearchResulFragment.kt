/*
 * Runs the order search for the key given in the arguments and pages through the results. The
 * search method sets the page on the view model and launches searchOrder into the result LiveData.
 * The observer then either replaces or appends rows, depending on that page. Tapping the key box
 * or the search button pops back to the search page instead of searching here.
 */
package com.draviza.mall.ui.fragment.order

import androidx.lifecycle.MutableLiveData
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.draviza.mall.R
import com.draviza.mall.base.fragment.BaseFragment
import com.draviza.mall.base.viewmodel.BaseViewModel
import com.draviza.mall.bean.order.OrderBean
import com.draviza.mall.databinding.FragmentOrderSearchBinding
import com.draviza.mall.ui.activity.order.OrderDetailActivity
import com.draviza.mall.ui.adapter.order.OrderListAdapter

/** Orders matching the key typed on the order search page ("searchKey"), paged; a row opens its detail. */
class OrderSearchResulFragment : BaseFragment<BaseViewModel<FragmentOrderSearchBinding>, FragmentOrderSearchBinding>() {
    private val adapter = OrderListAdapter()
    /**
     * Replies for every page arrive here. The observer reads viewModel.page when the reply arrives
     * to tell a first page from a later one.
     */
    private val result = MutableLiveData<OrderBean>()
    private var key = ""

    private fun search(more: Boolean) {
        // A refresh resets to page 1. Load-more raises the page before the call, for example to
        // page 2 after the first load.
        viewModel.page = if (more) viewModel.page + 1 else 1
        viewModel.launch({ viewModel.httpUtil.searchOrder(key, viewModel.size, viewModel.page) }, result, true)
    }

    override fun initView() {
        viewBinding.recyclerView.layoutManager = LinearLayoutManager(hostActivity)
        viewBinding.recyclerView.adapter = adapter
        adapter.setEmptyView(R.layout.item_order_search_empt)
    }

    override fun initListener() {
        viewBinding.closeIv.setOnClickListener { hostActivity.finish() }
        // the key and the search button lead back to the search page to change the key
        viewBinding.searchEt.setOnClickListener { NavHostFragment.findNavController(this).popBackStack() }
        viewBinding.screenBtn.setOnClickListener { NavHostFragment.findNavController(this).popBackStack() }
        viewBinding.refreshLayout.setOnRefreshListener { search(false) }
        viewBinding.refreshLayout.setOnLoadMoreListener { search(true) }
        adapter.setOnItemClickListener { _, _, position -> OrderDetailActivity.start(hostActivity, adapter.getItem(position).order_id) }
        result.observe(this) {
            // A page shorter than size counts as the last page, for example 7 rows when size is
            // 10. A page of exactly size rows leaves load-more on, even if nothing follows.
            val last = it.data.size < viewModel.size
            if (viewModel.page == 1) {
                adapter.setList(it.data)
                // On page 1 the pull header is finished even after the automatic first search. The
                // no-more-data state also stops further load-more.
                if (last) viewBinding.refreshLayout.finishRefreshWithNoMoreData() else viewBinding.refreshLayout.finishRefresh()
            } else {
                adapter.addData(it.data)
                if (last) viewBinding.refreshLayout.finishLoadMoreWithNoMoreData() else viewBinding.refreshLayout.finishLoadMore()
            }
        }
    }

    override fun initData() {
        // A missing key becomes an empty string and is searched that way.
        key = arguments?.getString("searchKey").orEmpty()
        viewBinding.searchEt.text = key
        search(false)
    }

    override fun loadData2() {
    }
}
