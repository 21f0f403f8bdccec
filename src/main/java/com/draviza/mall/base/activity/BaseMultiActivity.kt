/*
 * Puts a subclass's own view binding inside a shared base layout whose multi-state container can
 * show loading, empty, error or content views. The first read of baseBinding inflates that layout
 * and sets it as the content view. initBase then places the subclass root in its frame container.
 * Each show method asks multiContainer to display one state class.
 */
package com.draviza.mall.base.activity

import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.draviza.baselibrary.multi.MultiStateContainer
import com.draviza.mall.base.viewmodel.BaseViewModel
import com.draviza.mall.databinding.ActivityBaseBinding
import com.draviza.baselibrary.multi.state.ContentState
import com.draviza.baselibrary.multi.state.EmptyState
import com.draviza.baselibrary.multi.state.ErrorState
import com.draviza.baselibrary.multi.state.LoadingState

abstract class BaseMultiActivity<VM : BaseViewModel<VB>, VB : ViewBinding> : BaseActivity<VM, VB>() {
    /**
     * Lazy, so setContentView runs on the first access, wherever that happens, and not when the
     * activity is created.
     */
    val baseBinding: ActivityBaseBinding by lazy {
        ActivityBaseBinding.inflate(layoutInflater).apply {
            setContentView(root)
        }
    }

    override fun initBase() {
        super.initBase()
        // Reading baseBinding here inflates it if nothing read it earlier. vb.root then fills the
        // frame container in both width and height.
        baseBinding.frameContainer.addView(vb.root, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    /**
     * 展示加载的loading状态
     */
    fun showLoading() {
        // The listener is empty, so callers get no callback when a state is shown. The other three
        // show methods work the same way.
        baseBinding.multiContainer.show(LoadingState::class.java, false, MultiStateContainer.OnNotifyListener { })
    }


    /**
     * 展示数据为空的状态
     */
    fun showEmpty() {
        baseBinding.multiContainer.show(EmptyState::class.java, false, MultiStateContainer.OnNotifyListener { })
    }

    /**
     * 展示错误状态
     */
    fun showError() {
        baseBinding.multiContainer.show(ErrorState::class.java, false, MultiStateContainer.OnNotifyListener { })
    }


    /**
     * 设置内容区域可见
     */
    fun showContent() {
        baseBinding.multiContainer.show(ContentState::class.java, false, MultiStateContainer.OnNotifyListener { })

    }
}
