/*
 * Shows the user's browsing history in pages and lets them check rows to delete some or clear all.
 * The view model loads and deletes records through vm.page, loadRecords and deleteRecords. The
 * activity drives paging from the refresh layout. Edit mode, the select-all icon and each record's
 * check flag live on the adapter and its items. Deletion goes through a confirmation dialog that
 * sets the page back to 1 before calling the view model. showEmptyView and convertRecommendData
 * are not called inside this class; they reset edit mode and build the recommended-goods grid.
 */
package com.draviza.mall.ui.activity.my

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.draviza.mall.R
import com.draviza.mall.base.activity.BaseActivity
import com.draviza.mall.base.adapter.BaseBindingAdapter
import com.draviza.mall.bean.BrowseRecordDataBean
import com.draviza.mall.bean.order.OrderRecommendBean
import com.draviza.mall.databinding.ActivityBrowseRecordBinding
import com.draviza.mall.databinding.ItemBrowseRecordBinding
import com.draviza.mall.listener.ConfirmClickListener
import com.draviza.mall.ui.viewmodel.my.BrowseRecordViewModel
import com.draviza.mall.utils.ImageUtils
import com.draviza.mall.utils.StringUtil
import com.draviza.mall.widget.dialog.DialogHelper

/**
 * 浏览记录：按日期分组的商品，编辑模式下勾选删除或清空；没有记录时展示推荐商品
 */
class BrowseRecordActivity : BaseActivity<BrowseRecordViewModel, ActivityBrowseRecordBinding>() {

    companion object {
        fun start(activity: Activity) {
            activity.startActivity(Intent(activity, BrowseRecordActivity::class.java))
        }
    }

    /** 记录行；编辑模式显示勾选框，日期只在当天第一条上显示 */
    class RecordAdapter : BaseBindingAdapter<BrowseRecordDataBean, ItemBrowseRecordBinding>() {
        /**
         * convert reads this flag each time a row is bound, so rows already on screen keep the old
         * state until the adapter is notified.
         */
        var editMode = false

        override fun convert(holder: BaseBindingHolder, item: BrowseRecordDataBean) {
            (holder.binding as ItemBrowseRecordBinding).apply {
                tvTopDate.text = item.date
                // The item's selector flag alone decides whether the date header shows; the
                // adapter does not compare dates itself.
                tvTopDate.visibility = if (item.selector) View.VISIBLE else View.GONE
                checkBox.visibility = if (editMode) View.VISIBLE else View.GONE
                checkBox.setImageResource(if (item.check) R.drawable.ic_collect_check else R.drawable.ic_collect_uncheck)
                ImageUtils.setImage(item.original_img, imgCover)
                tvGoodsName.text = item.goods_name
                tvGoodsPrice.text = StringUtil.getGoodsPrice(item.shop_price)
                // Any is_on_sale value other than 1, such as 0, shows the off-shelf label.
                tvOffShelf.visibility = if (item.is_on_sale == 1) View.GONE else View.VISIBLE
                // The dark cover overlay always shares the label's visibility.
                viewCoverBg.visibility = tvOffShelf.visibility
            }
        }
    }

    val adapter = RecordAdapter()

    override fun initView() {
        vb.tvTitle.text = "浏览记录"
        vb.tvEdit.text = "编辑"
        vb.tvClear.text = "清空"
        vb.btnDelect.text = "删除"
        vb.llBtm.visibility = View.GONE
        vb.recyclerView.layoutManager = LinearLayoutManager(this)
        vb.recyclerView.adapter = adapter
    }

    override fun initClick() {
        vb.ivBack.setOnClickListener { finish() }
        vb.refreshLayout.setOnRefreshListener {
            // Pull-to-refresh starts again from page 1.
            vm.page = 1
            vm.loadRecords()
        }
        vb.refreshLayout.setOnLoadMoreListener {
            // Load-more advances the page before the request, so a list showing page 1 asks for
            // page 2.
            vm.page++
            vm.loadRecords()
        }
        vb.tvEdit.setOnClickListener {
            // This turns edit mode on only when there are rows, and always turns it off when it
            // was on. For example, editMode false with 0 rows stays false and the title stays 编辑.
            adapter.editMode = !adapter.editMode && adapter.data.isNotEmpty()
            vb.tvEdit.text = if (adapter.editMode) "完成" else "编辑"
            vb.llBtm.visibility = if (adapter.editMode) View.VISIBLE else View.GONE
            adapter.notifyDataSetChanged()
        }
        vb.checkAll.setOnClickListener {
            // If every row is already checked, all rows are cleared; otherwise all rows are
            // checked. The icon then shows the new state. On an empty list all() is true, so
            // nothing changes and the unchecked icon is shown.
            val all = adapter.data.all { it.check }
            adapter.data.forEach { it.check = !all }
            vb.checkAll.setImageResource(if (all) R.drawable.ic_collect_uncheck else R.drawable.ic_collect_check)
            adapter.notifyDataSetChanged()
        }
        adapter.setOnItemClickListener { _, _, position ->
            val item = adapter.getItem(position)
            if (adapter.editMode) {
                item.check = !item.check
                // getItem takes a data index, but notifyItemChanged needs the adapter position,
                // which counts header views first. With one header, data index 2 is adapter row 3.
                adapter.notifyItemChanged(position + adapter.headerLayoutCount)
            }
        }
        vb.btnDelect.setOnClickListener {
            // The checked ids are joined with commas, so checked ids 5 and 9 give "5,9". With
            // nothing checked the string is empty and no dialog opens.
            val ids = adapter.data.filter { it.check }.joinToString(",") { it.id.toString() }
            if (ids.isNotEmpty()) delete(1, ids, "确认删除选中的记录么")
        }
        vb.tvClear.setOnClickListener {
            // Clearing sends type 2 with no ids, and only when the list has rows.
            if (adapter.data.isNotEmpty()) delete(2, "", "确认清空浏览记录么")
        }
    }

    /** type 1 删除选中的 ids，2 清空全部；删除后从第一页重新加载 */
    private fun delete(type: Int, ids: String, hint: String) {
        DialogHelper.showConfirmDialog(this, hint, "取消", "确认", object : ConfirmClickListener {
            override fun leftClick() {}
            override fun rightClick() {
                // The page is reset before the delete call, so the reload that follows fetches
                // page 1 rather than the last page scrolled to.
                vm.page = 1
                vm.deleteRecords(type, ids)
            }
        })
    }

    /** 没有浏览记录：退出编辑模式 */
    fun showEmptyView() {
        // Rows are not re-bound here; each row picks up the cleared flag the next time it is
        // bound.
        adapter.editMode = false
        vb.tvEdit.text = "编辑"
        vb.llBtm.visibility = View.GONE
    }

    /** 推荐商品做成列表头 */
    fun convertRecommendData(list: List<OrderRecommendBean>): View {
        // A separate two-column grid that reuses the browse-record row layout. Date, checkbox and
        // off-shelf marks are hidden because recommendations have none.
        val recycler = RecyclerView(this)
        recycler.layoutManager = GridLayoutManager(this, 2)
        val recommend = object : BaseBindingAdapter<OrderRecommendBean, ItemBrowseRecordBinding>() {
            override fun convert(holder: BaseBindingHolder, item: OrderRecommendBean) {
                (holder.binding as ItemBrowseRecordBinding).apply {
                    tvTopDate.visibility = View.GONE
                    checkBox.visibility = View.GONE
                    tvOffShelf.visibility = View.GONE
                    viewCoverBg.visibility = View.GONE
                    ImageUtils.setImage(item.original_img, imgCover)
                    tvGoodsName.text = item.goods_name
                    tvGoodsPrice.text = StringUtil.getGoodsPrice(item.shop_price)
                }
            }
        }
        recycler.adapter = recommend
        // The view is returned without a parent, so the caller attaches it, for example as the
        // list header counted by headerLayoutCount.
        recommend.setList(list)
        return recycler
    }

    override fun initData() {
        // The first load uses whatever page the view model holds at start.
        vm.loadRecords()
    }

    override fun initViewModel() {
    }
}
