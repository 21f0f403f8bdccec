/*
 * Confirmation screen with no data, clicks or observers. It sets the shared title bar to 提交成功 and
 * puts a fixed notice in tvInfo.
 */
package com.draviza.mall.ui.activity.friend

import android.content.Context
import android.content.Intent
import com.draviza.mall.base.activity.BaseMultiActivity
import com.draviza.mall.base.viewmodel.BaseViewModel
import com.draviza.mall.databinding.ActivityCertificationSubmitResultBinding

/**
 * Shown after a certification is submitted: it now waits for review.
 */
class CertificationSubmitResultActivity : BaseMultiActivity<BaseViewModel<ActivityCertificationSubmitResultBinding>, ActivityCertificationSubmitResultBinding>() {

    companion object {
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, CertificationSubmitResultActivity::class.java))
        }
    }

    override fun initView() {
        // The title bar belongs to BaseMultiActivity's base binding, not to this screen's vb.
        baseBinding.titleBar.setTitleContent("提交成功")
        vb.tvInfo.text = "认证资料已提交，请等待审核"
    }

    override fun initData() {
    }

    override fun initClick() {
    }

    override fun initViewModel() {
    }
}
