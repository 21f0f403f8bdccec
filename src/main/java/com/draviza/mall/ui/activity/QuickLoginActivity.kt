/*
 * Signs the user in with the phone's own number through LoginSdk, and sends them to
 * AccountActivity when that is not possible. initView calls initQuickLogin, which pre-checks the
 * device. On success, startOneKeyLogin applies the page style from getCustomConfigBuilder2 and
 * opens the auth page. A token from that page goes to vm.quickLogin, and the observer set in
 * initData stores the returned user and token before closing the screen. LoginPageInitializer
 * wires the back and other-login buttons inside the SDK's page, so each one closes both that page
 * and this activity.
 */
package com.draviza.mall.ui.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.view.View
import androidx.core.content.ContextCompat
import com.draviza.mall.R
import com.draviza.mall.base.activity.BaseListActivity
import com.draviza.mall.databinding.FragmentQuickMyLoginBinding
import com.draviza.mall.ui.viewmodel.login.QuickLoginViewModel
import com.draviza.mall.utils.LogUtils
import com.draviza.mall.utils.SPUtils
import com.draviza.mall.utils.SysUtils
import com.draviza.mall.utils.ToastUtil
import com.gyf.immersionbar.ImmersionBar
import com.mobile.auth.gatewayauth.AuthUIConfig
import com.draviza.mall.widget.dialog.LoadingUtil
import com.drarano.allnetlogin.sdk.AuthResultListener
import com.drarano.allnetlogin.sdk.AuthViewInitializer
import com.drarano.allnetlogin.sdk.LoginSdk
import com.drarano.allnetlogin.sdk.service.AuthConfig
import org.json.JSONObject

/**
 * @desc 一键登录
 */
class QuickLoginActivity : BaseListActivity<QuickLoginViewModel, FragmentQuickMyLoginBinding, String>() {

    companion object

    /**
     * Fills the custom layout placed on the SDK's auth page. activity is used for LoginSdk calls
     * and for starting AccountActivity, and loginActivity is the screen that is finished
     * afterwards.
     */
    class LoginPageInitializer(private val activity: Activity, private val loginActivity: QuickLoginActivity) : AuthViewInitializer() {
        override fun initView(view: View) {
            // The view's own context is cast to Activity, so the auth page must be hosted by an
            // Activity; it gets a white status bar with dark icons.
            ImmersionBar.with(view.context as Activity)
                .statusBarColor(R.color.white)
                .fitsSystemWindows(true)
                .statusBarDarkFont(true)
                .init()
            // findViewById gives null when the layout lacks the view, and the ?. call then
            // attaches no listener.
            val view1 = view.findViewById<View>(R.id.login_back_iv)
            view1?.setOnClickListener {
                // Both the SDK page and this activity are on screen, so both are closed.
                LoginSdk.closeAuthPage(activity)
                loginActivity.finish()
            }


            val view3 = view.findViewById<View>(R.id.login_otherlogin_tv)
            view3?.setOnClickListener {
                // AccountActivity is started before the two pages close, so the user lands on the
                // account login screen.
                activity.startActivity(Intent(activity, AccountActivity::class.java))
                LoginSdk.closeAuthPage(activity)
                loginActivity.finish()
            }

        }

    }
    override fun initView() {
       initQuickLogin()
    }

    override fun initClick() {
    }

    override fun initViewModel() {
    }

    override fun initData() {
        // Every emitted value ends the screen: a non-null value stores the login first, and null
        // just finishes.
        vm.quickLoginData.observe(
            this
        ) { loginOneKey ->
            if (loginOneKey != null) {//保存用户信息到本地
                // The user is stored first, then the token, and only then does SPUtils.login()
                // mark the session.
                SPUtils.setUser(loginOneKey)
                SPUtils.setToken(loginOneKey.accessToken)
                SPUtils.login()
                ToastUtil.showToast(getString(R.string.login_success))

            }
            finish()

        }

    }

    override fun onBackPressed() {
        // Closes the SDK's auth page before the default back handling finishes this activity.
        LoginSdk.closeAuthPage(this)
        super.onBackPressed()
    }

    fun getCustomConfigBuilder2(activity: Activity, privacyname: String?, privacyUrl: String?): AuthConfig.Builder {
        AuthUIConfig.Builder()
            .setWebViewStatusBarColor(Color.BLACK)
            .setWebNavColor(Color.BLACK)
            .create()
        // These pixel heights are added to the screen height in dialogSize below.
        val navigationBarHeight = ImmersionBar.getNavigationBarHeight(activity)
        val statusBarHeight = ImmersionBar.getStatusBarHeight(activity)
        // For dialogSize, the width is the full screen width in dp. The height adds the navigation
        // bar, the status bar and 50 to the screen height before converting, e.g. 2160 + 126 + 72
        // + 50 = 2408 px, so it exceeds the screen's reported height.
        return AuthConfig.Builder()
            .loginButtonTextSize(15)
            .numberSize(26)
            .numberColor(Color.BLACK)//手机台号码字体颜色
            .numberOffsetY(217)
            .loginButtonText("本机号码一键登录")
            .loginButtonBackground("selector_quick_login")
            .loginButtonTextColor(Color.WHITE)//一键登录字体顏色
            .loginButtonTextSize(16)
            .loginButtonMargin(30)
            .loginButtonWidth(280)
            .loginButtonHeight(50)
            .loginButtonOffsetY(370)
            .privacyTextSize(11)
            .privacyMarginStart(25)
            .privacyMarginEnd(25)
            .privacyChecked(false)
            .privacyColor(ContextCompat.getColor(activity, R.color.txt_grey_color), ContextCompat.getColor(activity, R.color.txt_blue_color))
            .privacyText("同意")
            .privacySuffixText("并授权示例商城获得本机号码")
            .secondPrivacy("《示例商城隐私政策》 ", "https://m.shop.example/agreement/Privacy.html")
            .thirdPrivacy("《示例商城用户协议》", "https://www.shop.example/Api/Article/service_agreement/doc_code/agreement.html")
            .checkedIconName("ic_login_checkbox_check")
            .uncheckedIconName("ic_login_checkbox_uncheck")
            .privacyMarginStart(15)
            .privacyMarginEnd(15)
            .statusBar(-1, false)
            .dialogSize(SysUtils.px2Dp(activity, SysUtils.getScreenWidth(activity)), SysUtils.px2Dp(activity, SysUtils.getScreenHeight(activity) + navigationBarHeight + statusBarHeight + 50))
            .authPageAnim("in_activity", "out_activity")
            .privacyPageAnim("in_activity", "out_activity")
            .customView(
                R.layout.fragment_quick_login,
                LoginPageInitializer(activity, this)
            )
    }

    fun initQuickLogin() {
        // The loading indicator stays up until preCheck reports back.
        LoadingUtil.showLoading("Loading...")
        var islogin = false
        LoginSdk.preCheck(mContext, object :
            AuthResultListener {
            override fun onResult(b: Boolean, result: String?) {
                LogUtils.e("==========$b=======$result")
                islogin = b
                // LoadingUtil.dismissLoading() runs on both paths; when b is false the user goes to
                // AccountActivity and this screen finishes.
                if (b) {
                    LoadingUtil.dismissLoading()
                    startOneKeyLogin()
                } else {
                    val intent = Intent(this@QuickLoginActivity, AccountActivity::class.java)
                    startActivity(intent)
                    finish()
                    LoadingUtil.dismissLoading()
                }

            }

        })
    }
    // 启动一键登录
    fun startOneKeyLogin() {
        // Operator types 1, 2 and 3 map to carrier names; any other value, e.g. 0, gives the
        // unknown-operator label.
        val mnc = LoginSdk.getOperatorType(mContext)
        val operator: String
        when (mnc) {
            1 -> operator = "中国移动"

            2 -> operator = "中国联通"

            3 -> operator = "中国电信"

            else -> operator = "未知运营商"
        }
        //初始化自定义样式
        val build = getCustomConfigBuilder2(mContext, operator, "").build()
        // The style must be set before loginAuth opens the page.
        LoginSdk.setAuthConfig(mContext, build)
        LoginSdk.loginAuth(mContext, object : AuthResultListener {
            override fun onResult(b: Boolean, result: String?) {
                // The result is parsed as JSON, and its resultCode picks the branch.
                val jsonObject = JSONObject(result)
                val resultCode = jsonObject.optString("resultCode")
                // Only "80000" yields a token for vm.quickLogin, which feeds the quickLoginData
                // observer. "40000" shows a retry toast, and any other code does nothing beyond
                // closing the page.
                if (resultCode == "80000") {
                    val token = jsonObject.optString("token")
                    vm.quickLogin(token)
                } else if (resultCode == "40000") {
                    ToastUtil.showToast("授权失败请重试")

                }

                // This runs for every result, so the auth page closes whether or not a token was
                // obtained.
                LoginSdk.closeAuthPage(mContext)
            }
        })
    }
}
