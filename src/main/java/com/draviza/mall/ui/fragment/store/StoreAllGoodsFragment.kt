/*
 * Lists one store's goods in pages through a refresh layout. Refresh asks for page 1 and load-more
 * asks for the next page; each answer lands in the local goods LiveData, whose observer replaces
 * or extends the adapter rows. The store id travels in the arguments bundle set by newInstance and
 * is read on every request. Tapping a row starts ProductDetailsActivity with that row's goods_id.
 */
package com.draviza.mall.ui.fragment.store

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import com.draviza.mall.base.fragment.BaseFragment
import com.draviza.mall.base.viewmodel.BaseViewModel
import com.draviza.mall.bean.StoreGoodsBean
import com.draviza.mall.databinding.FragmentStoreAllgoodsBinding
import com.draviza.mall.ui.activity.shop.ProductDetailsActivity
import com.draviza.mall.ui.adapter.StoreDetialPortraitAdapter

/** Every goods of one store, a page at a time; a row opens the goods. */
class StoreAllGoodsFragment : BaseFragment<BaseViewModel<FragmentStoreAllgoodsBinding>, FragmentStoreAllgoodsBinding>() {
    private val adapter = StoreDetialPortraitAdapter()
    private val goods = MutableLiveData<MutableList<StoreGoodsBean>>()

    override fun initView() {
        viewBinding.allGoodsList.layoutManager = LinearLayoutManager(hostActivity)
        viewBinding.allGoodsList.adapter = adapter
        goods.observe(this) {
            // Page 1 replaces the rows and later pages append, so load must set viewModel.page
            // before the answer arrives.
            if (viewModel.page == 1) adapter.setList(it) else adapter.addData(it)
            viewBinding.refreshLayout.finishRefresh()
            // A short page ends paging: with pageSize 10, an answer of 7 rows turns load-more off,
            // while 10 rows keep it on.
            if (it.size < viewModel.pageSize) viewBinding.refreshLayout.finishLoadMoreWithNoMoreData() else viewBinding.refreshLayout.finishLoadMore()
        }
    }

    override fun initListener() {
        adapter.setOnItemClickListener { _, _, position -> ProductDetailsActivity.start(hostActivity, adapter.getItem(position).goods_id) }
        viewBinding.refreshLayout.setOnRefreshListener { load(1) }
        viewBinding.refreshLayout.setOnLoadMoreListener { load(viewModel.page + 1) }
    }

    override fun initData() = load(1)

    override fun loadData2() {}

    private fun load(page: Int) {
        viewModel.page = page
        viewModel.launch({ viewModel.httpUtil.getStoreGoods(arguments?.getString("STORE_ID"), null, page, viewModel.pageSize) }, goods)
    }

    companion object {
        @JvmStatic
        fun newInstance(storeId: String?) = StoreAllGoodsFragment().apply { arguments = Bundle().apply { putString("STORE_ID", storeId) } }
    }
}
