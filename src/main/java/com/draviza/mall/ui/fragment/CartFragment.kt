/*
 * Runs the shopping-cart screen, where store header rows and goods rows share one list,
 * viewModel.sectionData, which both the view model and sectionAdapter read. Each tap edits the
 * check or quantity fields on the beans in that list, then calls viewModel.loadCartData(true).
 * Pull-to-refresh and the JOIN_SHOP_CART event call loadCartData() with no argument instead. A
 * header's check follows whether every goods row of its store is checked. updateCheckAllIcon
 * derives viewModel.isAllCheck from all rows, and toggleAllCheck reads it. Management mode swaps
 * the bottom bar between delete/collect buttons and the checkout bar.
 */
package com.draviza.mall.ui.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.AnimationUtils
import android.view.animation.DecelerateInterpolator
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.draviza.mall.R
import com.draviza.mall.base.fragment.BaseListFragment
import com.draviza.mall.bean.GoodsBean
import com.draviza.mall.bean.ShopCardHeaderBean
import com.draviza.mall.bean.event.EventCode
import com.draviza.mall.bean.event.EventMessage
import com.draviza.mall.bean.order.OrderRecommendBean
import com.draviza.mall.databinding.EmptyShopCartBinding
import com.draviza.mall.databinding.FragmentCartBinding
import com.draviza.mall.ui.activity.shop.ProductDetailsActivity
import com.draviza.mall.ui.activity.store.StoreDetialActivity
import com.draviza.mall.ui.adapter.ShopCartAdapter
import com.draviza.mall.ui.adapter.shop.ShopCartEmptyContentAdapter
import com.draviza.mall.ui.viewmodel.CartViewModel
import com.draviza.mall.utils.ToastUtil
import com.draviza.mall.utils.UmengUtils
import com.draviza.mall.base.error.ErrorResult
import com.draviza.mall.listener.ConfirmCallback
import com.draviza.mall.helper.EventBusHelper
import com.draviza.mall.widget.dialog.DialogHelper
import com.draviza.mall.global.AppContext

class CartFragment : BaseListFragment<CartViewModel, FragmentCartBinding, String>(),
    View.OnClickListener {


    /**
     * Read from the "isFragment" argument in initData; stays false when there are no arguments or
     * the key is absent, and only true when built through newInstance, which also hides the back
     * arrow.
     */
    var isFragment = false


    /**
     * Flipped only by toggleManagement; false shows the checkout bar, true shows the delete and
     * collect buttons and puts the adapter in edit mode.
     */
    private var management = false//是否是管理

    /**
     * Built in initView over viewModel.sectionData, so click positions from this adapter are used
     * directly as indexes into that list; released in onDestroyView.
     */
    var sectionAdapter: ShopCartAdapter? = null


    companion object {
        fun newInstance(): CartFragment {
            val fragment = CartFragment()
            val bundle = Bundle()
            bundle.putBoolean("isFragment", true)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Left empty; cart loading here goes through the refresh listener set in initListener.
     */
    override fun loadData2() {

    }

    override fun handleEventMessage(msg: EventMessage) {
        super.handleEventMessage(msg)
        // Reloads the cart whenever an item is added elsewhere in the app; every other event code
        // is handled only by the base class.
        if (msg.code == EventCode.JOIN_SHOP_CART) {
            viewModel.loadCartData()
        }
    }

    override fun initData() {
        arguments?.let {
            isFragment = it.getBoolean("isFragment")
            if (isFragment) {
                viewBinding.ivBack.visibility = View.GONE
            }
        }
        // Starts a refresh as soon as data is initialised, so the cart is requested without the
        // user pulling down.
        viewBinding.refreshLayout.autoRefresh()//自动下拉刷新

    }

    @SuppressLint("SetTextI18n")
    override fun initView() {
        sectionAdapter = ShopCartAdapter(data = viewModel.sectionData)
        // With no item animator, rows replaced through setData after quantity or check changes are
        // redrawn without change animations.
        viewBinding.recyclerView.itemAnimator = null
        viewBinding.recyclerView.adapter = sectionAdapter
        viewBinding.recyclerView.layoutManager = LinearLayoutManager(hostActivity)
        // The cast only fits the String item type that BaseListFragment is declared with; generics
        // are erased at runtime, so the row type is not checked here.
        bindViews(
            viewBinding.refreshLayout,
            viewBinding.multiContainer,
            sectionAdapter as BaseQuickAdapter<String, *>
        )

        //购物车
        UmengUtils.instance.cartOpen()
    }


    override fun initListener() {

        // Gives the title an empty click handler, so taps on it do nothing.
        viewBinding.tvTitle.setOnClickListener { }


        // These clicks all go to onClick below, which dispatches by view id.
        viewBinding.clCouponParent.setOnClickListener(this)
        viewBinding.viewLine.setOnClickListener(this)
        viewBinding.btnCouponDetails.setOnClickListener(this)
        viewBinding.tvRight.setOnClickListener(this)
        viewBinding.ivDialogClose.setOnClickListener(this)
        viewBinding.btnJoinCollection.setOnClickListener(this)
        viewBinding.btnDelete.setOnClickListener(this)
        viewBinding.ivShopCheck.setOnClickListener(this)


        viewBinding.ivBack.setOnClickListener {
            hostActivity.onBackPressed()
        }


        // enableLoadMore() may return null; in that case no refresh listener is attached and
        // pull-to-refresh does not reload the cart.
        enableLoadMore()?.setOnRefreshListener {
            viewModel.loadCartData()
        }

        // isHeader decides the bean type: goods rows open product details by goods_id, and headers
        // open the store page by store_id. A row whose bean does not match its isHeader flag
        // throws ClassCastException.
        sectionAdapter?.setOnItemClickListener { _, _, position ->
            val item = viewModel.sectionData[position]
            if (!item.isHeader) {
                val beanData = item.beanData as GoodsBean
                ProductDetailsActivity.start(hostActivity, beanData.goods_id)
            } else {
                val beanData = item.beanData as ShopCardHeaderBean
                StoreDetialActivity.launch(hostActivity, beanData.store_id)
            }
        }

        // Deletes one cart entry by its cart id (not goods_id) after confirmation with a count of
        // 1. Returning true consumes the long press; header rows return false and are left alone.
        sectionAdapter?.setOnItemLongClickListener { adapter, view, position ->
            val item = viewModel.sectionData[position]
            if (!item.isHeader) {
                val beanData = item.beanData as GoodsBean
                DialogHelper.showDeleteDialog(hostActivity, 1,
                    object : ConfirmCallback {
                        override fun onConfirm() {
                            viewModel.deleteCart(beanData.id.toString())
                        }
                    }
                )
                return@setOnItemLongClickListener true
            } else {
                return@setOnItemLongClickListener false
            }
        }

        sectionAdapter?.setOnItemChildClickListener { adapter, view, position ->
            val item = viewModel.sectionData[position]
            if (view.id == R.id.iv_subtract) {//减去商品数量
                val beanData = item.beanData as GoodsBean
                var goodsNum = beanData.goods_num
                // Quantity never drops below 1 here, so tapping minus at 1 does nothing. For
                // example, 3 becomes 2, the row is redrawn locally with setData, then the cart is
                // reloaded.
                if (goodsNum > 1) {
                    goodsNum--
                    beanData.goods_num = goodsNum
                    item.beanData = beanData
                    viewModel.sectionData[position] = item
                    sectionAdapter?.setData(position, item)
                    viewModel.loadCartData(true)
                }
            } else if (view.id == R.id.iv_add) {//加号
                val beanData = item.beanData as GoodsBean
                var goodsNum = beanData.goods_num
                // The purchase limit is checked first, and only when is_limit is 2. For example,
                // with limit_num 2 and goods_num 2 the limit toast shows and nothing changes.
                if (beanData.is_limit == 2) {//限购的
                    if (goodsNum >= beanData.limit_num) {
                        ToastUtil.showToast("限购商品不能增加了哦～")
                        return@setOnItemChildClickListener
                    }
                }
                // Stock cap: with store_count 5 and goods_num 5 the generic toast shows. Both
                // checks return before any field is changed.
                if (goodsNum >= beanData.store_count) {
                    ToastUtil.showToast("商品不能增加了哦～")
                    return@setOnItemChildClickListener
                }
                // The bean is updated before changeCartNum, so its last two arguments are equal.
                // For example, going from 2 to 3 calls changeCartNum(position, 3, id, 3).
                goodsNum++
                beanData.goods_num = goodsNum
                viewModel.changeCartNum(position, goodsNum, beanData.id, beanData.goods_num)
                item.beanData = beanData
                viewModel.sectionData[position] = item

                viewModel.loadCartData(true)


            } else if (view.id == R.id.iv_store_check) {//点击店铺头部选中
                // The header's new check value is copied onto every goods row with the same
                // store_id. isFor0 advances once per row, header rows included, so it stays equal
                // to the loop index. Other stores' rows are untouched.
                val beanData = item.beanData as ShopCardHeaderBean
                beanData.check = !beanData.check
                item.beanData = beanData
                var isFor0 = 0
                for (data in viewModel.sectionData) {
                    if (!data.isHeader) {
                        val goodsBean = data.beanData as GoodsBean
                        if (goodsBean.store_id == beanData.store_id) {
                            goodsBean.check = beanData.check
                            data.beanData = goodsBean
                            viewModel.sectionData[isFor0] = data
                        }
                    }
                    ++isFor0
                }
                viewModel.loadCartData(true)


            } else if (view.id == R.id.iv_goods_check) {//点击商品选中
                val beanData = item.beanData as GoodsBean
                beanData.check = !beanData.check
                item.beanData = beanData
                // Set to true as soon as one goods row of this store is found unchecked after the
                // toggle.
                var isCheck = false
                loop@ for (data in viewModel.sectionData) {
                    if (!data.isHeader) {
                        val goodsBean = data.beanData as GoodsBean
                        if (goodsBean.store_id == beanData.store_id) {
                            if (!goodsBean.check) {
                                isCheck = true
                                break@loop
                            }
                        }
                    }
                }

                // The header is checked only when no goods row of the store is unchecked. For
                // example, in a store with two items where one is checked, checking the other
                // checks the header. Both loops stop at the first header with a matching store_id.
                if (!isCheck) {
                    var isFor0 = 0
                    for (data in viewModel.sectionData) {
                        if (data.isHeader) {
                            val shopCardHeaderBean = data.beanData as ShopCardHeaderBean
                            if (shopCardHeaderBean.store_id == beanData.store_id) {
                                shopCardHeaderBean.check = true
                                data.beanData = shopCardHeaderBean
                                viewModel.sectionData[isFor0] = data
                                break
                            }
                        }
                        isFor0++
                    }
                } else {
                    var isFor0 = 0
                    for (data in viewModel.sectionData) {
                        if (data.isHeader) {
                            val shopCardHeaderBean = data.beanData as ShopCardHeaderBean
                            if (shopCardHeaderBean.store_id == beanData.store_id) {
                                shopCardHeaderBean.check = false
                                data.beanData = shopCardHeaderBean
                                viewModel.sectionData[isFor0] = data
                                break
                            }
                        }
                        isFor0++
                    }
                }

                viewModel.loadCartData(true)
            } else if (view.id == R.id.btn_sku) {//更换规格
                val beanData = item.beanData as GoodsBean
                // Passes the row position along with goods_id, so the view model can tie the
                // result to this row.
                viewModel.getCartSkuDataById(position, beanData.goods_id)
            } else if (view.id == R.id.tv_coupon) {
                val item1 = item.beanData as ShopCardHeaderBean
                // Requests the coupon list for the tapped header's store.
                viewModel.getCouponList(item1.store_id)
            }
        }






        viewBinding.tvBuy.setOnClickListener {//点击下单的时候
            UmengUtils.instance.cartBuy()
            val builder = StringBuilder()
            var count = 0
            // Only the count of checked goods rows decides the outcome; headers are skipped. With
            // nothing checked, a toast shows and no order request is made.
            viewModel.sectionData.forEach {
                if (!it.isHeader) {
                    val beanData = it.beanData as GoodsBean
                    if (beanData.check) {
                        count++
                        builder.append(beanData.id)
                        builder.append(",")
                    }
                }
            }
            if (count > 0) {
                viewModel.buyCart()
            } else {
                ToastUtil.showToast("您还没有选择商品~")
            }
        }

    }

    /**
     * Routes the bottom-bar, coupon-panel and management-toggle buttons registered in
     * initListener; any other id is ignored.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.btn_join_collection -> {
                joinCollection()
            }
            R.id.btn_delete -> {
                deleteSelected()
            }
            R.id.iv_shop_check -> {
                toggleAllCheck()
            }
            R.id.iv_dialog_close, R.id.view_line -> {//隐藏底下
                hideCouponPanel()
            }
            R.id.btn_coupon_details -> {
                showCouponPanel()
            }
            R.id.tv_right -> {
                toggleManagement()
            }
            else -> {}
        }
    }


    //收藏
    private fun joinCollection() {
        // Builds two parallel comma lists from the checked goods rows: goods_id for favourites and
        // the cart id. For example, goods 11 and 12 in cart entries 5 and 6 give "11,12" and
        // "5,6".
        val builder = StringBuilder()
        val idsBuilder = StringBuilder()
        var count = 0
        viewModel.sectionData.forEach {
            if (!it.isHeader) {
                val beanData = it.beanData as GoodsBean
                if (beanData.check) {
                    count++
                    builder.append(beanData.goods_id)
                    builder.append(",")
                    idsBuilder.append(beanData.id)
                    idsBuilder.append(",")
                }
            }
        }
        if (count > 0) {
            // The trailing comma is removed only when count > 0, so deleteCharAt never runs on an
            // empty builder.
            builder.deleteCharAt(builder.length - 1)
            idsBuilder.deleteCharAt(idsBuilder.length - 1)

            viewModel.addCollection(builder.toString(), idsBuilder.toString())
        } else {
            ToastUtil.showToast("您还没有选择商品~")
        }
    }

    /**
     * 删除选中的购物车商品
     */
    fun deleteSelected() {
        // Collects the cart ids of the checked goods rows. The builder is captured by the callback
        // and read only when the user confirms, for example "5,6" for two rows.
        val builder = StringBuilder()
        var count = 0
        viewModel.sectionData.forEach {
            if (!it.isHeader) {
                val beanData = it.beanData as GoodsBean
                if (beanData.check) {
                    count++
                    builder.append(beanData.id)
                    builder.append(",")

                }
            }
        }
        if (count > 0) {
            builder.deleteCharAt(builder.length - 1)
            // The count is passed so the dialog can reflect how many items will be removed.
            DialogHelper.showDeleteDialog(hostActivity, count,
                object : ConfirmCallback {
                    override fun onConfirm() {
                        viewModel.deleteCart(builder.toString())
                    }
                }
            )
        } else {
            ToastUtil.showToast("您还没有选择商品~")
        }

    }


    /**
     * 隐藏优惠券
     */
    private fun hideCouponPanel() {
        // Plays the bottom-exit animation on the coupon panel and fades viewLine to alpha 0, both
        // over 300 ms, then sets both views to GONE.
        val animation =
            AnimationUtils.loadAnimation(AppContext.getContext(), R.anim.anim_dialogx_bottom_exit)
        animation.duration = 300
        animation.interpolator = DecelerateInterpolator(2f)
        viewBinding.clCouponParent.startAnimation(animation)
        viewBinding.clCouponParent.visibility = View.GONE

        viewBinding.viewLine.animate().alpha(0f).setInterpolator(AccelerateInterpolator())
            .setDuration(300)
        viewBinding.viewLine.visibility = View.GONE

    }


    /**
     * 切换管理模式
     */
    private fun toggleManagement() {
        // Besides swapping the button label, hides the checkout bar in management mode and
        // switches the adapter's edit mode to match.
        management = !management
        if (management) {
            viewBinding.tvRight.text = getString(R.string.finish)
            viewBinding.btnDelete.visibility = View.VISIBLE
            viewBinding.btnJoinCollection.visibility = View.VISIBLE
            viewBinding.clBottomContentParent.visibility =
                View.GONE
            sectionAdapter?.setEditMode(true)
        } else {
            viewBinding.tvRight.text = getString(R.string.manager)
            viewBinding.btnDelete.visibility = View.GONE
            viewBinding.btnJoinCollection.visibility = View.GONE
            viewBinding.clBottomContentParent.visibility =
                View.VISIBLE
            sectionAdapter?.setEditMode(false)
        }
    }

    /**
     * 显示优惠券面板
     */
    private fun showCouponPanel() {
        // Alpha is animated back to 1 because hideCouponPanel leaves viewLine at 0.
        // setListener(null) clears any listener left on the view's shared ViewPropertyAnimator.
        viewBinding.viewLine.animate()
            .setDuration(300)
            .alpha(1f)
            .setInterpolator(DecelerateInterpolator())
            .setListener(null)
        viewBinding.viewLine.visibility = View.VISIBLE

        // Mirrors hideCouponPanel with the enter animation, using the same 300 ms duration and
        // interpolator.
        val animation =
            AnimationUtils.loadAnimation(AppContext.getContext(), R.anim.anim_dialogx_bottom_enter)
        animation.duration = 300
        animation.interpolator = DecelerateInterpolator(2f)
        viewBinding.clCouponParent.startAnimation(animation)
        viewBinding.clCouponParent.visibility = View.VISIBLE

    }


    /***
     * 根据选中状态更新全选图标
     */
    fun updateCheckAllIcon() {
        // isAllCheck becomes true only when every header and every goods row is checked. The first
        // unchecked row sets the unchecked icon, stores false and returns. An empty list skips the
        // loop and ends as all checked.
        var uncheckColor = R.drawable.icon_shop_uncheck
        viewModel.sectionData.forEach {
            if (it.isHeader) {
                val beanData = it.beanData as ShopCardHeaderBean
                if (!beanData.check) {
                    viewBinding.ivShopCheck.setImageDrawable(ContextCompat.getDrawable(hostActivity, uncheckColor))
                    viewModel.isAllCheck = false
                    return
                }
            } else {
                val beanData = it.beanData as GoodsBean
                if (!beanData.check) {
                    viewBinding.ivShopCheck.setImageDrawable(ContextCompat.getDrawable(hostActivity, uncheckColor))
                    viewModel.isAllCheck = false
                    return
                }
            }
        }
        viewBinding.ivShopCheck.setImageDrawable(ContextCompat.getDrawable(hostActivity, R.drawable.icon_shop_check))
        viewModel.isAllCheck = true
    }

    override fun onDestroyView() {
        // Releases the adapter before the base class tears down the view.
        sectionAdapter?.release()
        super.onDestroyView()
    }

    override fun onErrorResult(errorResult: ErrorResult) {
        super.onErrorResult(errorResult)
        // Any error ends the refresh indicator as failed.
        viewBinding.refreshLayout.finishRefresh(false)
        // For code 12, the row at skuSelectPosition gets its quantity back from viewModel.oldNum,
        // and the adapter row at selectPosition is redrawn. For code 99, recommendations are
        // requested.
        if (errorResult.code == 12) {
            val item = viewModel.sectionData[viewModel.skuSelectPosition]
            val beanData = item.beanData as GoodsBean
            beanData.goods_num = viewModel.oldNum
            item.beanData = beanData
            viewModel.sectionData[viewModel.skuSelectPosition] = item
            sectionAdapter?.setData(viewModel.selectPosition, item)
        } else if (errorResult.code == 99) {
            viewModel.getRecommendDataRequest()
        }
    }

    fun createEmptyView(list: List<OrderRecommendBean>): View {
        // Inflated against the RecyclerView with attachToRoot false, so layout params come from
        // the list without adding the view to it.
        val emptyViewBinding = EmptyShopCartBinding.inflate(
            LayoutInflater.from(viewBinding.recyclerView.context),
            viewBinding.recyclerView,
            false
        )
        // Posts MAIN_SWITCH_MODULE with 0 for the main screen to handle.
        emptyViewBinding.btnGoHome.setOnClickListener {
            EventBusHelper.post(EventMessage(EventCode.MAIN_SWITCH_MODULE, null, 0))
        }
        emptyViewBinding.recyclerEmpty.layoutManager = GridLayoutManager(hostActivity, 2)
        val emptyContentAdapter = ShopCartEmptyContentAdapter()
        emptyViewBinding.recyclerEmpty.adapter = emptyContentAdapter
        // An empty recommendation list hides both the two-column grid and its heading.
        if (list.isNotEmpty()) {
            emptyViewBinding.recyclerEmpty.visibility = View.VISIBLE
            emptyViewBinding.tvComment.visibility = View.VISIBLE
            emptyContentAdapter.setList(list)
        } else {
            emptyViewBinding.recyclerEmpty.visibility = View.GONE
            emptyViewBinding.tvComment.visibility = View.GONE
        }
        // Indexes the same list given to setList, so positions match the shown items.
        emptyContentAdapter.setOnItemClickListener { _, _, position ->
            ProductDetailsActivity.start(hostActivity, list[position].goods_id)
        }
        return emptyViewBinding.root
    }

    /**
     * Sets every row to the opposite of the current isAllCheck. For example, when any row is
     * unchecked, isAllCheck is false and every row becomes checked. This relies on
     * updateCheckAllIcon having kept isAllCheck current.
     */
    private fun toggleAllCheck() {
        var isFor0 = 0
        for (data in viewModel.sectionData) {
            if (data.isHeader) {
                val beanData = data.beanData as ShopCardHeaderBean
                beanData.check = !viewModel.isAllCheck
                data.beanData = beanData
                viewModel.sectionData[isFor0] = data
            } else {
                val beanData = data.beanData as GoodsBean
                beanData.check = !viewModel.isAllCheck
                data.beanData = beanData
                viewModel.sectionData[isFor0] = data
            }
            ++isFor0
        }
        // All rows are redrawn, then the flag and icon are recomputed from the new state before
        // the cart is reloaded.
        sectionAdapter?.notifyDataSetChanged()
        updateCheckAllIcon()
        viewModel.loadCartData(true)
    }


}
