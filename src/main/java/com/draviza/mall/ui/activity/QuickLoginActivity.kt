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
import f.o.a.c.a_2
import f.o.a.c.b_2
import f.o.a.c.c_2
import org.json.JSONObject

/**
 * @desc 一键登录
 */
class QuickLoginActivity : BaseListActivity<QuickLoginViewModel, FragmentQuickMyLoginBinding, String>() {

    companion object

    class LoginPageInitializer(private val activity: Activity, private val loginActivity: QuickLoginActivity) : a_2() {
        override fun a(view: View) {
            // The inflated view's context must be an Activity, or this cast throws.
            ImmersionBar.with(view.context as Activity)
                .statusBarColor(R.color.white)
                .fitsSystemWindows(true)
                .statusBarDarkFont(true)
                .init()
            val view1 = view.findViewById<View>(R.id.login_back_iv)
            view1.setOnClickListener {
                b_2.d(activity)
                loginActivity.finish()
            }


            // Opens AccountActivity before finishing, so the user lands on the account screen
            // instead of returning.
            val view3 = view.findViewById<View>(R.id.login_otherlogin_tv)
            view3.setOnClickListener {
                activity.startActivity(Intent(activity, AccountActivity::class.java))
                b_2.d(activity)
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
        // Every emission finishes this screen; a null value closes it without storing anything.
        vm.quickLoginData.observe(
            this
        ) { loginOneKey ->
            if (loginOneKey != null) {//保存用户信息到本地
                SPUtils.setUser(loginOneKey)
                SPUtils.setToken(loginOneKey.accessToken)
                SPUtils.login()
                ToastUtil.showToast(getString(R.string.login_success))

            }
            finish()

        }

    }

    override fun onBackPressed() {
        // Same call the back view's click handler makes before finishing.
        b_2.d(this)
        super.onBackPressed()
    }

    fun getCustomConfigBuilder2(activity: Activity, privacyname: String?, privacyUrl: String?): f.o.a.c.g.a_2.a_3 {
        AuthUIConfig.Builder()
            .setWebViewStatusBarColor(Color.BLACK)
            .setWebNavColor(Color.BLACK)
            .create()
        // The Z height adds navigation bar, status bar and 50 to the screen height before px2Dp,
        // e.g. 2340 + 130 + 90 + 50 = 2610.
        val navigationBarHeight = ImmersionBar.getNavigationBarHeight(activity)
        val statusBarHeight = ImmersionBar.getStatusBarHeight(activity)
        return f.o.a.c.g.a_2.a_3()
            .j0(15)
            .o0(26)
            .n0(Color.BLACK)//手机台号码字体颜色
            .l0(217)
            .h0("本机号码一键登录")
            .d0("selector_quick_login")
            .i0(0)//一键登录字体顏色
            .j0(16)
            .e0(30)
            .f0(280)
            .t0(50)
            .u0(370)
            .U(11)
            .r0(25)
            .q0(25)
            .w0(false)
            .S(ContextCompat.getColor(activity, R.color.txt_grey_color), ContextCompat.getColor(activity, R.color.txt_blue_color))
            .p0("同意")
            .s0("并授权示例商城获得本机号码")
            .T("《示例商城隐私政策》 ", "https://m.shop.example/agreement/Privacy.html")
            .V("《示例商城用户协议》", "https://www.shop.example/Api/Article/service_agreement/doc_code/agreement.html")
            .b0("ic_login_checkbox_check")
            .y0("ic_login_checkbox_uncheck")
            .r0(15)
            .q0(15)
            .x0(-1, false)
            .Z(SysUtils.px2Dp(activity, SysUtils.getScreenWidth(activity)), SysUtils.px2Dp(activity, SysUtils.getScreenHeight(activity) + navigationBarHeight + statusBarHeight + 50))
            .X("in_activity", "out_activity")
            .Y("in_activity", "out_activity")
            .W(
                R.layout.fragment_quick_login,
                LoginPageInitializer(activity, this)
            )
    }

    fun initQuickLogin() {
        LoadingUtil.showLoading("Loading...")
        var islogin = false
        b_2.g(mContext, object :
            c_2 {
            override fun onResult(b: Boolean, result: String?) {
                LogUtils.e("==========$b=======$result")
                islogin = b
                // x1.a() runs on both paths; when b is false the user goes to AccountActivity and
                // this screen finishes.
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
        val mnc = b_2.i(mContext)
        val operator: String
        // Values 1 to 3 map to a carrier name; anything else falls back to unknown.
        when (mnc) {
            1 -> operator = "中国移动"

            2 -> operator = "中国联通"

            3 -> operator = "中国电信"

            else -> operator = "未知运营商"
        }
        //初始化自定义样式
        val build = getCustomConfigBuilder2(mContext, operator, "").A()
        b_2.l(mContext, build)
        b_2.h(mContext, object : c_2 {
            override fun onResult(b: Boolean, result: String?) {
                // A missing key makes optString return an empty string, so a result without
                // resultCode matches neither branch below.
                val jsonObject = JSONObject(result)
                val resultCode = jsonObject.optString("resultCode")
                // Only "80000" yields a token for the view model; "40000" only shows a retry
                // toast, and any other code shows nothing.
                if (resultCode == "80000") {
                    val token = jsonObject.optString("token")
                    vm.quickLogin(token)
                } else if (resultCode == "40000") {
                    ToastUtil.showToast("授权失败请重试")

                }

                // Runs after every result, whichever branch was taken.
                b_2.d(mContext)
            }
        })
    }
}
