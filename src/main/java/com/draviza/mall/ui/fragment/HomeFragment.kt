package com.draviza.mall.ui.fragment

import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.baidu.location.BDAbstractLocationListener
import com.baidu.location.BDLocation
import com.baidu.location.LocationClient
import com.baidu.location.LocationClientOption
import com.draviza.mall.base.fragment.BaseListFragment
import com.draviza.mall.bean.HomeListBean
import com.draviza.mall.bean.event.EventCode
import com.draviza.mall.bean.event.EventMessage
import com.draviza.mall.databinding.FragmentHomeBinding
import com.draviza.mall.helper.EventBusHelper
import com.draviza.mall.ui.adapter.home.CityListAdapter
import com.draviza.mall.ui.activity.shop.ProductDetailsActivity
import com.draviza.mall.ui.adapter.home.HomeListAdapter
import com.draviza.mall.ui.viewmodel.HomeFragmentViewModel
import com.draviza.mall.utils.SPUtils
import com.zaaach.citypicker.adapter.InnerListener
import com.zaaach.citypicker.model.City

/**
 * Home tab: the view model puts banner, menu, cards and modules in as list headers; below them the
 * goods flow in two columns, pulled to refresh and loaded page by page.
 */
class HomeFragment : BaseListFragment<HomeFragmentViewModel, FragmentHomeBinding, HomeListBean>() {

    companion object {
        /** True while the list is scrolled away from the top (MainActivity then shows the to-top icon). */
        var showTop = false

        fun newInstance() = HomeFragment()
    }

    private val listAdapter = HomeListAdapter()

    fun getAdapter(): HomeListAdapter = listAdapter

    override fun initView() {
        viewBinding.recyclerView.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        viewBinding.recyclerView.adapter = listAdapter
        bindViews(viewBinding.refreshLayout, viewBinding.multiContainer, listAdapter)
    }

    override fun initListener() {
        viewBinding.refreshLayout.setOnRefreshListener { viewModel.loadHomePageData() }
        viewBinding.refreshLayout.setOnLoadMoreListener { viewModel.loadMore() }
        viewBinding.tvLocation.setOnClickListener { viewModel.loadLocationData("") }
        viewBinding.tvSearch.setOnClickListener { EventBusHelper.jump("search", "", hostActivity) }
        // A goods card of the feed opens the goods (banner cards follow their own banners).
        listAdapter.setOnItemClickListener { _, _, position ->
            val item = listAdapter.getItem(position)
            if (item.itemType == HomeListAdapter.SHOP_CONTENT) ProductDetailsActivity.open(hostActivity, item.goodsData.goods_id)
        }
        viewBinding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Past the first screen the bottom bar offers "to top"; back at the top it hides.
                val away = recyclerView.computeVerticalScrollOffset() > recyclerView.height
                if (away != showTop) {
                    EventBusHelper.post(EventMessage(if (away) EventCode.HOME_LIST_TO_TOP else EventCode.HOME_LIST_TO_TOP_HIDE))
                }
            }
        })
    }

    override fun initData() {
        showCity()
        locate()
        viewModel.locationData.observe(viewLifecycleOwner) { pickCity(it) }
        viewModel.loadHomePageData()
    }

    private fun showCity() {
        viewBinding.tvLocation.text = SPUtils.getLocationCity()?.name ?: "选择城市"
    }

    /** Locates with the Baidu client, as the nearby-places page does: the fix's city becomes the home page's city, kept with its coordinates (nearby alumni are looked up there). */
    private fun locate() {
        val client = LocationClient(EventBusHelper.getContext())
        client.locOption = LocationClientOption().apply { setIsNeedAddress(true) }
        client.registerLocationListener(object : BDAbstractLocationListener() {
            override fun onReceiveLocation(location: BDLocation?) {
                client.stop()
                val city = location?.city ?: return
                SPUtils.setLocationCity(SPUtils.LocationCity(city, location.longitude, location.latitude))
                showCity()
            }
        })
        client.start()
    }

    /** The city list in a dialog; the picked city becomes the home page's city (its place is kept). */
    private fun pickCity(cities: List<City>) {
        val list = RecyclerView(hostActivity).apply { layoutManager = LinearLayoutManager(hostActivity) }
        val dialog = AlertDialog.Builder(hostActivity).setTitle("选择城市").setView(list).create()
        list.adapter = CityListAdapter(hostActivity, cities, emptyList(), 0).apply {
            setListener(object : InnerListener {
                override fun dismiss(position: Int, data: City) {
                    val old = SPUtils.getLocationCity()
                    SPUtils.setLocationCity(SPUtils.LocationCity(data.name, old?.lng ?: 0.0, old?.lat ?: 0.0))
                    showCity()
                    dialog.dismiss()
                }

                override fun locate() = this@HomeFragment.locate()

                override fun showFold(parentRegionCode: String?, regionCode: String?, level: String?) {}
            })
        }
        dialog.show()
    }

    override fun loadData2() {
    }

    override fun handleEventMessage(msg: EventMessage) {
        super.handleEventMessage(msg)
        if (msg.code == EventCode.HOME_TO_TOP) viewBinding.recyclerView.scrollToPosition(0)
    }
}
