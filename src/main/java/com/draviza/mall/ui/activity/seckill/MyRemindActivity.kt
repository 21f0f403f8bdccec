/*
 * Shows the user's reminders in a paged, pull-to-refresh list and lets them open a product or
 * toggle its reminder. Paging state lives in the view model: initData fetches once, pull-down
 * resets page to 1, and pull-up increments page before calling getReminds again. remindAdapter is
 * the adapter that initView sets on the RecyclerView. sekillContentAdapter gets the same reminder
 * toggle plus a buy button that opens the product. In both adapters, tapping an item opens
 * ProductDetailsActivity with its goods_id.
 */
package com.draviza.mall.ui.activity.seckill

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import com.draviza.mall.R
import com.draviza.mall.base.activity.BaseMultiActivity
import com.draviza.mall.databinding.ActivityMyRemindBinding
import com.draviza.mall.databinding.LayoutEmptRemindBinding
import com.draviza.mall.ui.activity.shop.ProductDetailsActivity
import com.draviza.mall.ui.adapter.seckill.MyRemindAdapter
import com.draviza.mall.ui.adapter.seckill.SeckillContentAdapter
import com.draviza.mall.ui.viewmodel.seckill.MyRemindViewModel

import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener

class MyRemindActivity : BaseMultiActivity<MyRemindViewModel, ActivityMyRemindBinding>() {

    val remindAdapter: MyRemindAdapter = MyRemindAdapter()
    val sekillContentAdapter: SeckillContentAdapter = SeckillContentAdapter();

    companion object Starter {
        fun start(context: Context) {
            context.startActivity(Intent(context, MyRemindActivity::class.java))
        }

        @JvmStatic
        fun startNewTask(context: Context) {
            // FLAG_ACTIVITY_NEW_TASK lets a non-Activity context, such as an application or
            // service context, start this screen; assigning flags replaces any set earlier.
            context.startActivity(Intent(context, MyRemindActivity::class.java).apply {
                this.flags = Intent.FLAG_ACTIVITY_NEW_TASK;
            })
        }

    }

    override fun initClick() {
        //上拉加载 下拉刷新
        vb.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // The counter is raised before the request, so with page at 1 a pull-up asks for
                // page 2.
                vm.page++;
                vm.getReminds()
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                vm.page = 1;
                vm.getReminds()
            }

        })


        remindAdapter.setOnItemClickListener { adapter, view, position ->
            ProductDetailsActivity.start(mContext, remindAdapter.getItem(position).goods_id)
        }

        remindAdapter.setOnItemChildClickListener { adapter, view, position ->
            val item= remindAdapter.getItem(position)
            when (view.id) {
                // A subscribed item (subscribe_status 1) sends 0 and any other status sends 1, so
                // each tap flips the current state.
                R.id.btn_remind ->
                    if (item.subscribe_status == 1) {
                        vm.subscribe(item.business_id, item.goods_id, 0)
                    } else {
                        vm.subscribe(item.business_id, item.goods_id, 1)
                    }
            }
        }

        sekillContentAdapter.setOnItemClickListener { adapter, view, position ->
            ProductDetailsActivity.start(mContext, sekillContentAdapter.getItem(position).goods_id)
        }

        sekillContentAdapter.setOnItemChildClickListener { adapter, view, position ->
            sekillContentAdapter.getItem(position)?.let {
                when (view.id) {
                    R.id.btn_remind ->
                        if (it.subscribe_status == 1) {
                            vm.subscribe(it.business_id, it.goods_id, 0)
                        } else {
                            vm.subscribe(it.business_id, it.goods_id, 1)
                        }
                    R.id.btn_go_buy ->
                        ProductDetailsActivity.start(mContext, it.goods_id)

                }
            }

        }
    }

    override fun initData() {
        vm.getReminds()
    }

    override fun initView() {
        baseBinding.titleBar.setTitleContent("我的提醒")
        baseBinding.titleBar.setLineVisibility(View.VISIBLE)
        vb.recyclerView.layoutManager = LinearLayoutManager(this);
        vb.recyclerView.adapter = remindAdapter;
    }

    fun createEmptyView(viewGroup: ViewGroup): ViewGroup {
        val layoutInflater = LayoutInflater.from(viewGroup.context)
        // With attachToRoot false, the layout uses viewGroup's layout params without being added
        // to it, so the caller must add the returned root itself.
        val binding = LayoutEmptRemindBinding.inflate(layoutInflater, viewGroup, false);
        return binding.root

    }

    override fun initViewModel() {
    }
}
