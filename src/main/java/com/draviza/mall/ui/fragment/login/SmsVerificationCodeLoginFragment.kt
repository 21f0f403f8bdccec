/*
 * Runs a login screen where the user signs in with a phone number and an SMS code, or hands off to
 * a third-party login in the host AccountActivity. initData subscribes to the view model's login
 * result and code-sent result, and initListener wires the text watchers and click handlers that
 * validate input and call the view model. A null login result sends the user to the set-password
 * screen with the phone number; a non-null one is stored and the activity is finished. Error
 * results either reset the code input or, for one error code, also lead to the set-password
 * screen. The agreement checkbox must be checked before SMS login or any third-party login starts.
 */
package com.draviza.mall.ui.fragment.login

import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import androidx.core.content.ContextCompat
import com.draviza.mall.R
import com.draviza.mall.base.fragment.BaseFragment
import com.draviza.mall.bean.UserInfoBean
import com.draviza.mall.bean.event.EventCode
import com.draviza.mall.bean.event.EventMessage
import com.draviza.mall.databinding.FragmentSmsvertificationLoginBinding
import com.draviza.mall.ui.activity.AccountActivity
import com.draviza.mall.ui.activity.WebCommentActivity
import com.draviza.mall.ui.viewmodel.login.SmsVerficationCodeViewModel
import com.draviza.mall.utils.LogUtils
import com.draviza.mall.utils.NavigationUtils
import com.draviza.mall.utils.SPUtils
import com.draviza.mall.utils.StringUtil
import com.draviza.mall.utils.ToastUtil
import com.draviza.mall.utils.UmengUtils
import com.draviza.mall.widgets.InputEditView
import com.google.gson.JsonObject
import com.umeng.socialize.bean.SHARE_MEDIA
import com.draviza.mall.helper.EventBusHelper
import com.draviza.mall.base.error.ErrorResult

/**
 * 短信验证码登录界面
 */
class SmsVerificationCodeLoginFragment : BaseFragment<SmsVerficationCodeViewModel, FragmentSmsvertificationLoginBinding>() {

    /**
     * Builds a fresh fragment with no arguments bundle; nothing is passed in from the caller.
     */
    companion object Factory {
        fun createInstance(): SmsVerificationCodeLoginFragment {
            return SmsVerificationCodeLoginFragment()
        }
    }

    /**
     * Both observers use the fragment as lifecycle owner, so results only reach the handlers while
     * it is active.
     */
    override fun initData() {
        viewModel.data.observe(this, {
            handleLoginResult(it)
        })
        viewModel.codeResult.observe(this, {
            onCodeSent(it)
        })
    }

    override fun initView() {
        // Phone field takes numbers only and is capped at 11 characters; the mode values are
        // passed through unchanged to InputEditView.
        viewBinding.phoneInput.setMode(1001)
        viewBinding.phoneInput.setInputType(InputType.TYPE_CLASS_NUMBER)
        viewBinding.phoneInput.setHintText(hostActivity.getString(R.string.txt_enter_phone_number))
        viewBinding.phoneInput.setPhoneLayoutVisibality()
        viewBinding.phoneInput.setNumberLimite(11)


        viewBinding.codeInput.setMode(1000)
        viewBinding.codeInput.setHintText(hostActivity.getString(R.string.txt_enter_verfication_code))
        viewBinding.codeInput.setNumberLimite(50)

        // Each span range comes from indexOf of its bracketed title in the same sentence: the user
        // policy title starts after 7 characters and is 10 long, giving [7,17); the privacy title
        // starts after one more character, giving [18,28). If the sentence and the titles stop
        // matching, indexOf returns -1 and setSpan rejects the range.
        val span: SpannableString = SpannableString("我已阅读并接受《示例商城用户政策》和《示例商城隐私协议》")
        span.setSpan(
            agreementClickSpan,
            "我已阅读并接受《示例商城用户政策》和《示例商城隐私协议》".indexOf("《示例商城用户政策》"),
            "我已阅读并接受《示例商城用户政策》和《示例商城隐私协议》".indexOf("《示例商城用户政策》") + "《示例商城用户政策》".length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        );

        span.setSpan(
            privacyClickSpan,
            "我已阅读并接受《示例商城用户政策》和《示例商城隐私协议》".indexOf("《示例商城隐私协议》"),
            "我已阅读并接受《示例商城用户政策》和《示例商城隐私协议》".indexOf("《示例商城隐私协议》") + "《示例商城隐私协议》".length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        );
        viewBinding.registCheck.setText(span);
        // Transparent highlight keeps a tapped link from getting a coloured background.
        viewBinding.registCheck.setHighlightColor(ContextCompat.getColor(hostActivity, R.color.color_transparent))
        // Without LinkMovementMethod the ClickableSpan onClick handlers never receive taps.
        viewBinding.registCheck.setMovementMethod(LinkMovementMethod.getInstance());
    }

    override fun initListener() {


        viewBinding.phoneInput.setTextWatcher(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                // The get-code button background switches to its active look only at exactly 11
                // characters.
                if (p0 != null && p0.length == 11) {
                    viewBinding.codeInput.setFunctionBtnBgcolor(R.drawable.shape_getcode_checked)
                } else {
                    viewBinding.codeInput.setFunctionBtnBgcolor(R.drawable.shape_getcode_uncheck)
                }
            }

            override fun afterTextChanged(p0: Editable?) {
                // Reads both fields from the views rather than p0, so the login button enables
                // only when the phone has 11 characters and the code is non-empty.
                val phone = viewBinding.phoneInput.getString()
                if (phone.length == 11) {
                    val code = viewBinding.codeInput.getString()
                    if (code.length > 0) {
                        viewBinding.loginBtn.isEnabled = true
                        viewBinding.loginBtn.isClickable = true
                        return
                    }
                }

                viewBinding.loginBtn.isEnabled = false
                viewBinding.loginBtn.isClickable = true
            }

        })
        viewBinding.codeInput.setTextWatcher(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun afterTextChanged(p0: Editable?) {
                // Here the phone only needs to be non-empty; the full phone-format check happens
                // later in onLoginClicked.
                val phone = viewBinding.phoneInput.getString()
                if (phone.length > 0) {
                    val code = viewBinding.codeInput.getString()
                    if (code.length > 0) {
                        viewBinding.loginBtn.isEnabled = true
                        viewBinding.loginBtn.isClickable = true
                        return
                    }
                }

                viewBinding.loginBtn.isEnabled = false
                viewBinding.loginBtn.isClickable = true
            }

        })



        viewBinding.accountpassLoginTv.setOnClickListener {
            onAccountPassLoginClicked(it)
        }


        viewBinding.codeInput.setFunctionBtnClick(object : InputEditView.FunctionBtnClick {
            override fun phoneType(phoneType: Int) {

            }

            // Returns false and sends no request when the phone fails StringUtil.isNumberPhone.
            // Returns true once the request is dispatched. The countdown starts separately in
            // onCodeSent, and only after codeResult emits.
            override fun click(): Boolean {
                UmengUtils.getInstance().loginCode()
                hideKeyboard(hostActivity)
                if (!StringUtil.isNumberPhone(viewBinding.phoneInput.getString())) {
                    ToastUtil.showToast(getString(R.string.please_input_right_phone_number))
                    return false
                } else {
                    viewModel.requestCode(viewBinding.phoneInput.getString())
                }
                return true

            }

        })


        viewBinding.loginBtn.setOnClickListener {
            onLoginClicked(it)
        }


        viewBinding.weixinLogin.setOnClickListener {
            onWechatLoginClicked(it)
        }

        viewBinding.qqLogin.setOnClickListener {
            onQqLoginClicked(it)
        }

        viewBinding.weiboLogin.setOnClickListener {
            onWeiboLoginClicked(it)
        }
    }

    override fun loadData2() {

    }


    /**
     * Opens the user policy page in WebCommentActivity. hostActivity must be available when the
     * span is drawn or clicked.
     */
    var agreementClickSpan: ClickableSpan = object : ClickableSpan() {
        override fun onClick(widget: View) {
            WebCommentActivity.start(
                hostActivity,
                "https://m.shop.example/agreement/user_agreement.html",
                "示例商城用户政策",
                true
            )
        }

        // Drops the default underline and recolours the link text blue.
        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            ds.isUnderlineText = false
            ds.color = ContextCompat.getColor(hostActivity, R.color.txt_blue_color)
        }
    }

    /**
     * Same behaviour as agreementClickSpan, but opens the privacy page.
     */
    var privacyClickSpan: ClickableSpan = object : ClickableSpan() {
        override fun onClick(widget: View) {
            WebCommentActivity.start(hostActivity, "https://m.shop.example/agreement/Privacy.html", "示例商城隐私协议", true)
        }

        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            ds.isUnderlineText = false
            ds.color = ContextCompat.getColor(hostActivity, R.color.txt_blue_color)
        }
    }


    /**
     * Checks run in a fixed order: agreement checkbox, then phone format, then a non-empty code.
     * Each failure shows a toast and returns before any request is made.
     */
    private fun onLoginClicked(view: View) {
        UmengUtils.getInstance().loginBtn()
        if (!viewBinding.registCheckbox.isChecked) {
            ToastUtil.showToast(getString(R.string.please_check_agreement))
            return
        }
        hideKeyboard(hostActivity)
        if (!StringUtil.isNumberPhone(viewBinding.phoneInput.getString())) {
            ToastUtil.showToast(getString(R.string.please_input_right_phone_number))
            return
        }

        val code = viewBinding.codeInput.getString()
        if(code.isEmpty()){
            ToastUtil.showToast(getString(R.string.please_input_verification_code))
            return
        }
        EventBusHelper.post(EventMessage(EventCode.THIRD_LOGIN_VERFICATION_ERROR))
        LogUtils.e("1111","code:***")
        // The outcome comes back through viewModel.data to handleLoginResult, or through
        // onErrorResult on failure.
        viewModel.smsLogin(viewBinding.phoneInput.getString(), viewBinding.codeInput.getString())
    }

    /**
     * The agreement check comes first, then the host is cast to AccountActivity; the cast throws
     * if the fragment sits in any other activity.
     */
    private fun onWechatLoginClicked(view: View) {
        UmengUtils.getInstance().loginByWechat()
        if (!viewBinding.registCheckbox.isChecked) {
            ToastUtil.showToast(getString(R.string.please_check_agreement))
            return
        }
        (getActivity() as AccountActivity).loginWithThirdParty(SHARE_MEDIA.WEIXIN)
    }

    /**
     * Same gate and cast as the WeChat handler, but with the QQ platform.
     */
    private fun onQqLoginClicked(view: View) {
        UmengUtils.getInstance().loginByQQ()
        if (!viewBinding.registCheckbox.isChecked) {
            ToastUtil.showToast(getString(R.string.please_check_agreement))
            return
        }
        (getActivity() as AccountActivity).loginWithThirdParty(SHARE_MEDIA.QQ)
    }

    /**
     * Same gate and cast as the WeChat handler, but with the SINA platform.
     */
    private fun onWeiboLoginClicked(view: View) {
        UmengUtils.getInstance().loginBYweibo()
        if (!viewBinding.registCheckbox.isChecked) {
            ToastUtil.showToast(getString(R.string.please_check_agreement))
            return
        }
        (getActivity() as AccountActivity).loginWithThirdParty(SHARE_MEDIA.SINA)
    }


    /**
     * Uses the clicked view to find the navigation controller and move to the account-password
     * login screen.
     */
    private fun onAccountPassLoginClicked(view: View) {
        UmengUtils.getInstance().loginByPassword()
        NavigationUtils.goFragment(view, R.id.accountLoginFragment)
    }


    /**
     * A null bean passes the typed phone to the set-password screen under the key "phone"; a
     * non-null bean means login succeeded.
     */
    private fun handleLoginResult(bean: UserInfoBean?) {
        if (bean == null) { //没有返回用户信息，则需要设置密码
            val bundle = Bundle()
            bundle.putString("phone", viewBinding.phoneInput.getString())
            NavigationUtils.goFragment(viewBinding.loginBtn, R.id.setPassWordFragment, bundle)

        } else {  //登录成功
            UmengUtils.getInstance().loginSuccess("成功")
            ToastUtil.showToast(getString(R.string.login_success))
            // User, token and the logged-in flag are all saved before the activity finishes, so
            // the next screen sees a logged-in state.
            SPUtils.setUser(bean)
            SPUtils.setToken(bean.accessToken)
            SPUtils.login()
            getActivity()?.finish()
        }
    }


    /**
     * The JSON payload is ignored; any emission, including null, starts the code button countdown.
     */
    private fun onCodeSent(jsonObject: JsonObject?) {
        viewBinding.codeInput.setCountdownTime()
    }


    /**
     * Runs the base error handling first. A matching index marks a failed code request, and the
     * code input is reset only when the phone field holds 11 characters.
     */
    override fun onErrorResult(errorResult: ErrorResult) {
        super.onErrorResult(errorResult)
        if (errorResult.index == viewModel.codeIndex) {
            UmengUtils.getInstance().loginSuccess("失败")
            if (viewBinding.phoneInput.getString().length == 11) {
                viewBinding.codeInput.reset()
            }

        }

        // This check does not depend on the index check above, so one error can both reset the
        // code input and navigate to the set-password screen.
        if (errorResult.code == 60004) {
            NavigationUtils.goFragment(viewBinding.phoneInput, R.id.setPassWordFragment, Bundle().apply {
                putString("phone",viewBinding.phoneInput.getString())
            })
        }
    }
}
