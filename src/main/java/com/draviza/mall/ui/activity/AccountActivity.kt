package com.draviza.mall.ui.activity

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.core.os.bundleOf
import androidx.navigation.findNavController
import com.draviza.mall.R
import com.draviza.mall.base.activity.BaseMultiActivity
import com.draviza.mall.base.error.ErrorResult
import com.draviza.mall.databinding.ActivityAccountBinding
import com.draviza.mall.ui.viewmodel.login.LoginViewModel
import com.draviza.mall.utils.ToastUtil
import com.umeng.socialize.UMAuthListener
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.bean.SHARE_MEDIA

/**
 * Login host: the login graph (password and SMS login, register, find password, bind phone, set
 * password) under a title bar that names the page (its label in the graph) and whose right text
 * opens registration; third-party login is checked with the server and an account not yet bound
 * (60004) goes on to bind a phone.
 */
class AccountActivity : BaseMultiActivity<LoginViewModel, ActivityAccountBinding>() {
    private var loginType = 0
    private var openId: String? = ""

    companion object {
        @JvmField val launcher = this

        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, AccountActivity::class.java))
        }
    }

    private val navController by lazy { findNavController(R.id.account_container) }

    override fun initView() {
        navController.setGraph(R.navigation.login_navigation)
        baseBinding.titleBar.setTextRightContent("注册")
        navController.addOnDestinationChangedListener { _, destination, _ ->
            baseBinding.titleBar.setTitleContent(destination.label)
            val start = destination.id == R.id.accountLoginFragment || destination.id == R.id.smsVerificationCodeLoginFragment
            baseBinding.titleBar.setTextRightVisibility(if (start) View.VISIBLE else View.GONE)
        }
    }

    override fun initClick() {
        baseBinding.titleBar.setTextRightOnClick { navController.navigate(R.id.registerFragment) }
    }

    override fun initData() {
    }

    override fun initViewModel() {
    }

    /** 1 WeChat, 2 QQ, 3 Weibo: the platform's uid is checked with the server. */
    fun loginWithThirdParty(media: SHARE_MEDIA) {
        loginType = when (media) {
            SHARE_MEDIA.WEIXIN -> 1
            SHARE_MEDIA.QQ -> 2
            else -> 3
        }
        UMShareAPI.get(this).getPlatformInfo(this, media, object : UMAuthListener {
            override fun onStart(platform: SHARE_MEDIA?) {}

            override fun onComplete(platform: SHARE_MEDIA?, action: Int, data: Map<String, String>?) {
                openId = data?.get("uid")
                vm.thirdloginVerfication(loginType, openId)
            }

            override fun onError(platform: SHARE_MEDIA?, action: Int, t: Throwable?) {
                ToastUtil.showToast("授权失败")
            }

            override fun onCancel(platform: SHARE_MEDIA?, action: Int) {
                ToastUtil.showToast("授权取消")
            }
        })
    }

    override fun errorResult(result: ErrorResult) {
        if (result.errorCode == 60004) {
            navController.navigate(R.id.bindPhoneFragment, bundleOf("logintype" to loginType, "openid" to openId))
        }
    }
}
