/*
 * Loads the user's evaluations in pages, filtered by isImg, into the MyEvaluteFragment's adapter.
 * Paging state comes from the base class's page and pageSize.
 */
package com.draviza.mall.ui.viewmodel.persional

import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.draviza.mall.base.viewmodel.BaseViewModel
import com.draviza.mall.bean.persional.EvaluateResultBean
import com.draviza.mall.databinding.FragmentMyEvaluteBinding
import com.draviza.mall.ui.fragment.persional.MyEvaluteFragment

/**
 * 我的评价：全部（isImg 0）或有图（isImg 1），分页
 */
class MyEvaluteListViewModel : BaseViewModel<FragmentMyEvaluteBinding>() {
    private var isImg = 0
    val data = MutableLiveData<MutableList<EvaluateResultBean>>()

    fun setIsImg(isImg: Int) {
        this.isImg = isImg
    }

    fun loadData() {
        launch({ httpUtil.getMyEvaluates(isImg, page, pageSize) }, data)
    }

    override fun onBindFragment(fragment: Fragment, owner: LifecycleOwner) {
        super.onBindFragment(fragment, owner)
        // Only a MyEvaluteFragment gets an observer; for any other fragment, results are never
        // shown.
        if (fragment !is MyEvaluteFragment) return
        data.observe(owner) {
            // Page 1 replaces the list, so a refresh drops older pages; later pages append.
            if (page == 1) fragment.evaluteAdapter.setList(it) else fragment.evaluteAdapter.addData(it)
            vb.refreshLayout.finishRefresh()
            // A short page means the end: with pageSize 10, a page of 7 items turns off load-more,
            // while a full page of 10 keeps it on.
            if (it.size < pageSize) vb.refreshLayout.finishLoadMoreWithNoMoreData() else vb.refreshLayout.finishLoadMore()
        }
    }
}
