/*
 * Hosts two fragment pages in a view pager bound to a tab strip. Titles and fragments are matched
 * by index: the first title labels the first factory-made fragment, the second labels the second.
 * Only the back button is wired; the activity does no data loading or view model work of its own.
 */
package com.draviza.mall.ui.activity.my

import android.app.Activity
import android.content.Intent
import androidx.fragment.app.Fragment
import com.draviza.mall.base.activity.BaseActivity
import com.draviza.mall.base.viewmodel.BaseViewModel
import com.draviza.mall.databinding.ActivityMyInteractionBinding
import com.draviza.mall.ui.fragment.my.MyCommentFragment
import com.draviza.mall.ui.fragment.my.MyLikeFragment

/**
 * 我的互动：赞过的、评论过的动态
 */
class MyInteractionActivity : BaseActivity<BaseViewModel<ActivityMyInteractionBinding>, ActivityMyInteractionBinding>() {

    companion object {
        fun start(activity: Activity) {
            activity.startActivity(Intent(activity, MyInteractionActivity::class.java))
        }
    }

    override fun initView() {
        // The title array and the fragment list must keep the same length and order.
        vb.tabLayout.setViewPager(vb.viewPager, arrayOf("赞过", "评论过"), this,
            arrayListOf<Fragment>(MyLikeFragment.factory.create(), MyCommentFragment.factory.create()))
    }

    override fun initData() {}

    override fun initViewModel() {}

    override fun initClick() {
        vb.ivBack.setOnClickListener { finish() }
    }
}
