/*
 * Shows the user's favorited goods in a paged, pull-to-refresh list with two filter panels, one by
 * category and one by status, and an edit mode for batch removal. The view model owns the page
 * number and filter types; this fragment sets them and then calls loadCollectGoods or
 * reloadCollectGoods. Edit mode is switched only by the COLLECT_GOODS_TO_EDIT and
 * COLLECT_GOODS_FINISH_EDIT event messages, which also show or hide the bottom bar. Removal goes
 * through a confirm dialog: one item by long-press via CancelCollectCallback, or all checked items
 * as one comma-joined id string. selectPosition records which filter panel was opened last and
 * drives the arrow icons.
 */
package com.draviza.mall.ui.fragment.collect

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.draviza.mall.R
import com.draviza.mall.base.fragment.BaseFragment
import com.draviza.mall.bean.CollectGoodsDataBean
import com.draviza.mall.bean.event.EventCode
import com.draviza.mall.bean.event.EventMessage
import com.draviza.mall.bean.persional.CouponTypeBean
import com.draviza.mall.databinding.FragmentCollectGoodsBinding
import com.draviza.mall.databinding.ItemCollectGoodsEmptBinding
import com.draviza.mall.ui.activity.MainActivity
import com.draviza.mall.ui.activity.shop.ProductDetailsActivity
import com.draviza.mall.ui.adapter.CollectGoodsAdapter
import com.draviza.mall.ui.adapter.persion.CouponTypeAdapter
import com.draviza.mall.ui.adapter.shop.ShopCartEmptyContentAdapter
import com.draviza.mall.ui.viewmodel.CollectGoodsViewModel
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager

import com.chad.library.adapter.base.listener.OnItemLongClickListener
import com.draviza.mall.listener.ConfirmClickListener
import com.draviza.mall.widget.dialog.DialogHelper
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener

/**
 * desc   : 收藏的商品界面
 */
class CollectGoodsFragment : BaseFragment<CollectGoodsViewModel, FragmentCollectGoodsBinding>(), View.OnClickListener {


    var recommendPage: Int = 0
    /**
     * Read by CancelCollectCallback to look up the goods id of a long-pressed row.
     */
    val collectGoodsAdapter = CollectGoodsAdapter()
    val recommAdapter = ShopCartEmptyContentAdapter()

    /**
     * Holds the category filter options shown in flexLayoutAll; their typeIds go to
     * setCategoryType.
     */
    var couponTypeAllAdapter = CouponTypeAdapter()
    /**
     * Holds the status filter options shown in flexLayoutState; their typeIds go to setStatusType.
     */
    var couponTypeAdapter = CouponTypeAdapter()    //当前状态列表
    /**
     * Which filter panel was opened last: 1 for category, 2 for status, set here only by
     * updateTabSelection; starting at 1 makes the category arrow red if the panel is closed before
     * any tab is touched.
     */
    var selectPosition: Int = 1


    //返回data为空的缺省图
    fun createEmptyView(viewGroup: ViewGroup = viewBinding.recyclerView): View {
        // Inflated with attachToRoot false so the caller decides where the returned root goes;
        // viewGroup only supplies the context and layout params.
        val binding = ItemCollectGoodsEmptBinding.inflate(
            LayoutInflater.from(viewGroup.context), viewGroup, false
        )
        // The button in the empty view launches MainActivity with argument 0.
        binding.tvTohome.setOnClickListener {
            MainActivity.launcher.launch(hostActivity, 0)
        }
        return binding.root
    }


    override fun loadData2() {
    }

    override fun initData() {
        // The first fetch uses whatever page and filter values the view model starts with; later
        // fetches come from the refresh listener and the filter panels.
        viewModel.loadCollectGoods()
    }

    override fun initView() {
        viewBinding.refreshLayout.setEnableLoadMore(true)
        viewBinding.refreshLayout.setEnableRefresh(true)
        viewBinding.recyclerView.layoutManager = LinearLayoutManager(hostActivity)
        viewBinding.recyclerView.adapter = collectGoodsAdapter
        // With no item animator, setData on a toggled row redraws it without a change animation.
        viewBinding.recyclerView.itemAnimator = null
        // Edit mode starts off with the bottom action bar hidden; handleEventMessage changes both
        // together.
        viewBinding.llBtm.visibility = View.GONE
        collectGoodsAdapter.setEditMode(false)
        /********************分类标题列表********************/
        viewBinding.flexLayoutAll.apply {
            adapter = couponTypeAllAdapter
            // Wrapping flexbox rows lay the option chips out across the panel width.
            layoutManager = FlexboxLayoutManager(hostActivity).apply {
                //主轴排列方式
                flexWrap = FlexWrap.WRAP
                flexDirection = FlexDirection.ROW
                alignItems = AlignItems.STRETCH
            }
        }
        val couponDataAll = ArrayList<CouponTypeBean>()
        // Category options as (typeId, label); typeId -1 is passed to setCategoryType like the
        // others.
        couponDataAll.add(CouponTypeBean(-1, "全部"))
        couponDataAll.add(CouponTypeBean(0, "实物类"))
        couponDataAll.add(CouponTypeBean(1, "学费类"))
        couponDataAll.add(CouponTypeBean(2, "网课类"))
        couponTypeAllAdapter.setList(couponDataAll)

        //状态
        viewBinding.flexLayoutState.apply {
            adapter = couponTypeAdapter
            layoutManager = FlexboxLayoutManager(hostActivity).apply {
                //主轴排列方式
                flexWrap = FlexWrap.WRAP
                flexDirection = FlexDirection.ROW
                alignItems = AlignItems.STRETCH
            }
        }
        val couponData = ArrayList<CouponTypeBean>()
        // Status options carry typeIds 1 to 4.
        couponData.add(CouponTypeBean(1, "有优惠"))
        couponData.add(CouponTypeBean(2, "低库存"))
        couponData.add(CouponTypeBean(3, "失效"))
        couponData.add(CouponTypeBean(4, "已买过"))
        couponTypeAdapter.setList(couponData)
    }

    override fun initListener() {
        viewBinding.checkAll.setOnClickListener(this)
        viewBinding.tvStatus.setOnClickListener(this)
        viewBinding.statusIv.setOnClickListener(this)
        viewBinding.tvAllCategory.setOnClickListener(this)
        viewBinding.categoryIv.setOnClickListener(this)
        // Tapping llBtn closes the dropdown and points both arrows down: red on the tab named by
        // selectPosition, black on the other.
        viewBinding.llBtn.setOnClickListener {
            viewBinding.llBtn.visibility = View.GONE
            viewBinding.categoryIv.setImageResource(if (selectPosition == 1) R.drawable.icon_red_down else R.drawable.icon_black_dwon)
            viewBinding.statusIv.setImageResource(if (selectPosition == 2) R.drawable.icon_red_down else R.drawable.icon_black_dwon)
        }
        //刷新监听
        viewBinding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Load more advances the view model's page before fetching, e.g. page 2 becomes 3.
                viewModel.page = viewModel.page + 1
                viewModel.loadCollectGoods()
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Refresh restarts from page 1.
                viewModel.page = 1
                viewModel.loadCollectGoods()
            }
        })
        //点击收藏列表商品
        collectGoodsAdapter.setOnItemClickListener { adapter, view, position ->
            val item = collectGoodsAdapter.getItem(position)
            // In edit mode a tap toggles the row's check flag and rebinds only that row; otherwise
            // it opens the product details.
            if (collectGoodsAdapter.isEditMode()) {
                item.check = !item.check
                collectGoodsAdapter.setData(position, item)
            } else {
                ProductDetailsActivity.start(hostActivity, item.goods_id)
            }
            // The select-all icon is recomputed after every tap in either mode, so it turns
            // checked as soon as the last unchecked row is ticked.
            if (isAllChecked()) {
                viewBinding.checkAll.setImageDrawable(
                    ContextCompat.getDrawable(hostActivity, R.drawable.ic_collect_check)
                )
            } else {
                viewBinding.checkAll.setImageDrawable(
                    ContextCompat.getDrawable(hostActivity, R.drawable.ic_collect_uncheck)
                )
            }
        }
        //长按收藏的商品
        collectGoodsAdapter.setOnItemLongClickListener(object : OnItemLongClickListener {
            override fun onItemLongClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int): Boolean {
                // The position is captured now and read again in CancelCollectCallback only when
                // the right button is pressed.
                DialogHelper.showConfirmDialog(
                    hostActivity,
                    "确认取消这个商品么",
                    "取消",
                    "确认",
                    CancelCollectCallback(this@CollectGoodsFragment, position)
                )
                // Returning true consumes the long-press so it is not also handled as a click.
                return true
            }
        })
        //点击取消收藏的商品
        viewBinding.btnCancelCollect.setOnClickListener {
            // Collects the ids of checked rows in list order; with none checked, no dialog is
            // shown.
            val goodsIds = ArrayList<String>()
            for (item in collectGoodsAdapter.data) {
                if (item.check) {
                    goodsIds.add(item.goods_id)
                }
            }
            if (goodsIds.size > 0) {
                // The message embeds the count, e.g. three checked rows put 3 into the prompt.
                DialogHelper.showConfirmDialog(
                    hostActivity,
                    "确认取消收藏" + goodsIds.size + "个商品么",
                    "取消",
                    "确认",
                    object : ConfirmClickListener {
                        override fun rightClick() {
                            // Joins the ids with commas and no trailing comma, e.g. ["12", "34",
                            // "56"] gives "12,34,56"; a single id is sent alone.
                            val builder = StringBuilder()
                            var index = 0
                            for (id in goodsIds) {
                                builder.append(id)
                                if (index != goodsIds.size - 1) {
                                    builder.append(",")
                                }
                                index++
                            }
                            // The long-press path calls the same cancelCollect with a single id
                            // and no commas.
                            viewModel.cancelCollect(builder.toString())
                        }

                        override fun leftClick() {
                        }
                    })
            }
        }

        // Tapping a recommended item opens its product details.
        recommAdapter.setOnItemClickListener { adapter, view, position ->
            val item = recommAdapter.getItem(position)
            ProductDetailsActivity.start(hostActivity, item.goods_id)
        }

        couponTypeAllAdapter.setOnItemClickListener { adapter, view, position ->
            val item = couponTypeAllAdapter.getItem(position)
            // Picking a category marks the chip, shows its label in the tab, stores its typeId and
            // reloads from page 1. It then closes the panel with the same arrow reset as llBtn.
            couponTypeAllAdapter.setSelectedPosition(position)
            viewBinding.tvAllCategory.text = item.typeName
            viewModel.setCategoryType(item.typeId)
            viewModel.page = 1
            viewModel.reloadCollectGoods(true)
            viewBinding.llBtn.visibility = View.GONE
            viewBinding.categoryIv.setImageResource(if (selectPosition == 1) R.drawable.icon_red_down else R.drawable.icon_black_dwon)
            viewBinding.statusIv.setImageResource(if (selectPosition == 2) R.drawable.icon_red_down else R.drawable.icon_black_dwon)
        }
        couponTypeAdapter.setOnItemClickListener { adapter, view, position ->
            val item = couponTypeAdapter.getItem(position)
            // Same flow as the category panel, but the typeId goes to setStatusType and the label
            // to tvStatus; the category filter already set in the view model is left unchanged.
            couponTypeAdapter.setSelectedPosition(position)
            viewBinding.tvStatus.text = item.typeName
            viewModel.setStatusType(item.typeId)
            viewModel.page = 1
            viewModel.reloadCollectGoods(true)
            viewBinding.llBtn.visibility = View.GONE
            viewBinding.categoryIv.setImageResource(if (selectPosition == 1) R.drawable.icon_red_down else R.drawable.icon_black_dwon)
            viewBinding.statusIv.setImageResource(if (selectPosition == 2) R.drawable.icon_red_down else R.drawable.icon_black_dwon)
        }
    }

    /**
     * Compares the number of checked rows with the row count, so an empty list counts as all
     * checked because 0 equals 0.
     */
    private fun isAllChecked(): Boolean {
        val goodsIds = ArrayList<String>()
        for (item in collectGoodsAdapter.data) {
            if (item.check) {
                goodsIds.add(item.goods_id)
            }
        }
        return goodsIds.size == collectGoodsAdapter.data.size
    }

    override fun handleEventMessage(msg: EventMessage) {
        super.handleEventMessage(msg)

        //调整去编辑模式
        if (msg.code == EventCode.COLLECT_GOODS_TO_EDIT) {
            // Edit mode is entered only when rows exist, so an empty list never shows the bottom
            // bar; finishing edit has no such check.
            if (collectGoodsAdapter.itemCount > 0) {
                collectGoodsAdapter.setEditMode(true)
                viewBinding.llBtm.visibility = View.VISIBLE
            }
        } else if (msg.code == EventCode.COLLECT_GOODS_FINISH_EDIT) {
            collectGoodsAdapter.setEditMode(false)
            viewBinding.llBtm.visibility = View.GONE
        }
    }

    private fun setAllChecked(isCheck: Boolean) {
        // Sets the flag on every item in place, then passes a new list to setList so the whole
        // adapter rebinds.
        val data = collectGoodsAdapter.data
        val modifyData = ArrayList<CollectGoodsDataBean>()
        for (item in data) {
            item.check = isCheck
            modifyData.add(item)
        }
        collectGoodsAdapter.setList(modifyData)
    }

    private fun updateTabSelection(position: Int) {
        // Position 1 is category and 2 is status; the chosen tab gets color #E23435 and the up
        // arrow, the other gets #333333 and a down arrow.
        selectPosition = position
        viewBinding.tvAllCategory.setTextColor(if (position == 1) Color.parseColor("#E23435") else Color.parseColor("#333333"))
        viewBinding.tvStatus.setTextColor(if (position == 2) Color.parseColor("#E23435") else Color.parseColor("#333333"))
        viewBinding.categoryIv.setImageResource(if (position == 1) R.drawable.icon_red_up else R.drawable.icon_black_dwon)
        viewBinding.statusIv.setImageResource(if (position == 2) R.drawable.icon_red_up else R.drawable.icon_black_dwon)
    }

    override fun onClick(view: View?) {
        // If every row is checked, this clears them all; otherwise, including when only some are
        // checked, it checks them all. An empty list takes the clearing branch.
        if (view == viewBinding.checkAll) {
            if (isAllChecked()) {
                //全部未选中
                viewBinding.checkAll.setImageDrawable(
                    ContextCompat.getDrawable(hostActivity, R.drawable.ic_collect_uncheck)
                )
                setAllChecked(false)
            } else {
                //不是全部选中
                viewBinding.checkAll.setImageDrawable(
                    ContextCompat.getDrawable(hostActivity, R.drawable.ic_collect_check)
                )
                setAllChecked(true)
            }
        } else if (view == viewBinding.tvStatus || view == viewBinding.statusIv) {
            // Opening the status panel shows the shared dropdown container with only the status
            // chips visible.
            viewBinding.llBtn.visibility = View.VISIBLE
            viewBinding.flexLayoutState.visibility = View.VISIBLE
            viewBinding.flexLayoutAll.visibility = View.GONE
            updateTabSelection(2)
        } else if (view == viewBinding.tvAllCategory || view == viewBinding.categoryIv) {
            // Opening the category panel shows the container with only the category chips visible.
            viewBinding.llBtn.visibility = View.VISIBLE
            viewBinding.flexLayoutState.visibility = View.GONE
            viewBinding.flexLayoutAll.visibility = View.VISIBLE
            updateTabSelection(1)
        }
    }


    companion object {
        /**
         * Creates the fragment with an empty arguments bundle; this class reads no values from it.
         */
        fun newInstance(): CollectGoodsFragment {
            val fragment = CollectGoodsFragment()
            val bundle = Bundle()
            fragment.arguments = bundle
            return fragment
        }
    }
}
