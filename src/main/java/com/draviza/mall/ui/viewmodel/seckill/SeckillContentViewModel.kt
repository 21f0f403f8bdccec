/*
 * Shows the goods of one seckill session in pages and toggles each goods' reminder. A reminder
 * change stores the requested status; when the change succeeds, the observer toasts according to
 * that status and reloads the list from page 1.
 */
package com.draviza.mall.ui.viewmodel.seckill

import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.draviza.mall.base.viewmodel.BaseViewModel
import com.draviza.mall.bean.seckill.SeckillDataBean
import com.draviza.mall.databinding.FragmentSeckillListBinding
import com.draviza.mall.ui.fragment.seckill.SeckillListFragment
import com.draviza.mall.utils.ToastUtil

/** The goods of one seckill session (businessId), paged, and the reminder switch of each. */
class SeckillContentViewModel : BaseViewModel<FragmentSeckillListBinding>() {
    var businessId = ""
    private var subscribeStatus = 0
    val listData = MutableLiveData<MutableList<SeckillDataBean>>()
    val subscribeData = MutableLiveData<Any>()

    override fun onBindFragment(fragment: Fragment, owner: LifecycleOwner) {
        super.onBindFragment(fragment, owner)
        // Requires a SeckillListFragment and takes its adapter once at bind time.
        val adapter = (fragment as SeckillListFragment).adapter
        listData.observe(owner) {
            if (page == 1) adapter.setList(it) else adapter.addData(it)
            vb.refreshLayout.finishRefresh()
            // Fewer items than pageSize ends load-more; a full page keeps it on.
            if (it.size < pageSize) vb.refreshLayout.finishLoadMoreWithNoMoreData() else vb.refreshLayout.finishLoadMore()
        }
        subscribeData.observe(owner) {
            ToastUtil.showToast(if (subscribeStatus == 0) "秒杀提醒已取消，您可能会抢不到呦～" else "已设置，将提前3分钟提醒您！ 可在“我的提醒”查看")
            // Resetting to page 1 makes the reload replace the list, so the new reminder states
            // show without duplicate pages.
            page = 1
            loadSeckillList()
        }
    }

    fun loadSeckillList() {
        launch({ httpUtil.getSeckillList(businessId, page, pageSize) }, listData)
    }

    fun changeSubscribeStatus(businessId: String, goodsId: String, status: Int) {
        // Stored before the request so the observer can pick the toast: 0 gives the cancelled
        // text, any other value the set text.
        subscribeStatus = status
        // Uses the businessId argument rather than the field.
        launch({ httpUtil.subscribeRemind(businessId, goodsId, status) }, subscribeData, true, true)
    }
}
