/*
 * Hosts the favorites list as a single-tab pager holding the goods fragment, and toggles its edit
 * mode from the top-right text. The activity keeps only the editing flag. Each tap flips the flag,
 * relabels the button between 编辑 and 完成, and posts an EventBus event whose code matches the new
 * mode. The list itself is not touched here.
 */
package com.draviza.mall.ui.activity

import android.app.Activity
import android.content.Intent
import androidx.fragment.app.Fragment
import com.draviza.mall.base.activity.BaseActivity
import com.draviza.mall.base.viewmodel.BaseViewModel
import com.draviza.mall.bean.event.EventCode
import com.draviza.mall.bean.event.EventMessage
import com.draviza.mall.databinding.ActivityCollectBinding
import com.draviza.mall.helper.EventBusHelper
import com.draviza.mall.ui.fragment.collect.CollectGoodsFragment

/**
 * 我的收藏：收藏的商品；右上角“编辑/完成”切换列表的编辑模式
 */
class CollectActivity : BaseActivity<BaseViewModel<ActivityCollectBinding>, ActivityCollectBinding>() {

    companion object {
        fun start(activity: Activity) {
            activity.startActivity(Intent(activity, CollectActivity::class.java))
        }
    }

    /**
     * Starts false to match the 编辑 label set in initView. After each flip, both the label and the
     * posted event code are derived from this flag, so the two never disagree.
     */
    private var editing = false

    override fun initView() {
        vb.tvTopFinish.text = "编辑"
        vb.tabLayout.setViewPager(vb.viewPager, arrayOf("商品"), this, arrayListOf<Fragment>(CollectGoodsFragment.newInstance()))
    }

    override fun initData() {}

    override fun initViewModel() {}

    override fun initClick() {
        vb.ivBack.setOnClickListener { finish() }
        vb.tvTopFinish.setOnClickListener {
            editing = !editing
            vb.tvTopFinish.text = if (editing) "完成" else "编辑"
            EventBusHelper.post(EventMessage(if (editing) EventCode.COLLECT_GOODS_TO_EDIT else EventCode.COLLECT_GOODS_FINISH_EDIT))
        }
    }
}
