/*
 * Shows a fixed about page with no clicks, data or view model of its own. The title bar reads
 * 关于我们, and initView fills each text field once: the app name with the installed version, a set
 * tagline, a label and a set service phone number.
 */
package com.draviza.mall.ui.activity

import android.content.Context
import android.content.Intent
import com.draviza.mall.R
import com.draviza.mall.base.activity.BaseMultiActivity
import com.draviza.mall.base.viewmodel.BaseViewModel
import com.draviza.mall.databinding.ActivityAboutUsBinding

/** About us: the app's version, what it offers and the customer-service phone. */
class AboutUsActivity : BaseMultiActivity<BaseViewModel<ActivityAboutUsBinding>, ActivityAboutUsBinding>() {

    companion object {
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, AboutUsActivity::class.java))
        }
    }

    override fun initView() {
        baseBinding.titleBar.setTitleContent("关于我们")
        // Reads versionName from the package manager for this app's own package, so the line shows
        // the app name, then " v", then that version name.
        vb.tvVersion.text = getString(R.string.app_name) + " v" + packageManager.getPackageInfo(packageName, 0).versionName
        vb.tvContent.text = "商品、课程与校友圈，一站式学习购物平台。"
        vb.tvInfo.text = "客服电话"
        vb.tvPhone.text = "4001234567"
    }

    override fun initClick() {
    }

    override fun initData() {
    }

    override fun initViewModel() {
    }
}
