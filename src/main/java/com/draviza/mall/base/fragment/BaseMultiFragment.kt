/*
 * Wraps a subclass's view binding in a shared base layout whose multi-state container switches
 * between loading, error, empty and content states. onCreateView builds the layout once and caches
 * it in contentView. The show methods need that build to have run first.
 */
package com.draviza.mall.base.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.draviza.mall.base.viewmodel.BaseViewModel
import com.draviza.mall.databinding.FragmentBaseBinding
import com.draviza.baselibrary.multi.state.ContentState
import com.draviza.baselibrary.multi.state.EmptyState
import com.draviza.baselibrary.multi.state.ErrorState
import com.draviza.baselibrary.multi.state.LoadingState

abstract class BaseMultiFragment<VM: BaseViewModel<VB>, VB: ViewBinding>: BaseFragment<VM, VB>() {

    /**
     * Assigned only in onCreateView; reading it before then throws, since it is lateinit.
     */
    lateinit var baseBinding: FragmentBaseBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Later calls reuse the cached view, so inflation and setup() run once.
        if (contentView == null) {
            val m = FragmentBaseBinding::class.java.getMethod(
                "inflate",
                LayoutInflater::class.java
            )

            // inflate is static, so invoke takes null as its receiver.
            baseBinding = m.invoke(
                null,
                layoutInflater
            ) as FragmentBaseBinding
            // -1 equals MATCH_PARENT, so the subclass content fills the frame in both directions.
            baseBinding.frameContainer.addView(viewBinding.root, -1, -1)
            contentView = baseBinding.root
            // Runs after contentView is assigned, so setup sees the complete hierarchy.
            setup()
        }

        return contentView
    }

    /** 切换加载状态 */
    fun showLoading() {
        baseBinding.multiContainer.show(
            LoadingState::class.java,
            false
        ) { }
    }

    /** 切换错误状态 */
    fun showError() {
        baseBinding.multiContainer.show(
            ErrorState::class.java,
            false
        ) { }
    }

    /** 切换空状态 */
    fun showEmpty() {
        baseBinding.multiContainer.show(
            EmptyState::class.java,
            false
        ) { }
    }

    /** 切换内容状态 */
    fun showContent() {
        baseBinding.multiContainer.show(
            ContentState::class.java,
            false
        ) { }
    }
}
