/*
 * Runs the password login screen. initView sets up the phone and password fields and the agreement
 * text, initListener wires clicks and a shared text watcher, and initData subscribes to the view
 * model's login result. A password login is checked locally (agreement box, 11-character phone,
 * non-empty password) and then handed to the view model, whose result is saved through SPUtils
 * before the host activity closes. Third-party logins go through the host activity, and the SMS
 * and forget-password screens are reached through the navigation graph.
 */
package com.draviza.mall.ui.fragment.login

import android.text.Editable
import android.text.InputType
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import androidx.core.content.ContextCompat
import com.draviza.mall.R
import com.draviza.mall.base.fragment.BaseFragment
import com.draviza.mall.bean.UserInfoBean
import com.draviza.mall.databinding.FragmentAccountLoginBinding
import com.draviza.mall.ui.activity.AccountActivity
import com.draviza.mall.ui.activity.WebCommentActivity
import com.draviza.mall.ui.viewmodel.login.AccountLoginViewModel
import com.draviza.mall.utils.NavigationUtils
import com.draviza.mall.utils.SPUtils
import com.draviza.mall.utils.ToastUtil
import com.draviza.mall.utils.UmengUtils
import com.umeng.socialize.bean.SHARE_MEDIA

class AccountLoginFragment : BaseFragment<AccountLoginViewModel, FragmentAccountLoginBinding>() {
    /**
     * Span over the first bracketed title in the agreement text (characters 7 to 17). A tap opens
     * the matching web page in WebCommentActivity, and updateDrawState draws it blue with no
     * underline.
     */
    var agreementClickSpan: ClickableSpan = object : ClickableSpan() {
        override fun onClick(widget: View) {
            WebCommentActivity.start(hostActivity, "https://m.shop.example/agreement/user_agreement.html", "示例商城用户政策", true)
        }

        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            ds.setUnderlineText(false)
            ds.color = ContextCompat.getColor(hostActivity, R.color.txt_blue_color)
        }
    }

    /**
     * Span over the second bracketed title (characters 18 to 28). It is drawn the same way as
     * agreementClickSpan but opens the other page.
     */
    var privacyClickSpan: ClickableSpan = object : ClickableSpan() {
        override fun onClick(widget: View) {
            WebCommentActivity.start(hostActivity, "https://m.shop.example/agreement/Privacy.html", "示例商城隐私协议", true)
        }

        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            ds.color = ContextCompat.getColor(hostActivity, R.color.txt_blue_color)
            ds.isUnderlineText = false
        }
    }

    /**
     * Records the analytics event, then moves to the find-password destination through the
     * navigation graph that owns this view.
     */
    private fun onForgetPassClick(view: View) {
        UmengUtils.instance.loginForgetPass()
        NavigationUtils.goFragment(view, R.id.findPassFragment)
    }

    /**
     * 密码登录
     */
    private fun onPassSureClick(view: View) {
        // Every password and third-party login path starts with this agreement gate. If the box is
        // unchecked, the user sees a toast and no analytics event is logged.
        if (!viewBinding.registCheckbox.isChecked) {
            ToastUtil.showToast(getString(R.string.please_check_agreement))
            return
        }
        UmengUtils.instance.loginBtn()
        hideKeyboard(hostActivity)
        var phone = viewBinding.accountPhoneEdit.string
        // Only a length of exactly 11 passes: 10 or 12 characters are rejected. Only the length is
        // checked here. Digits come from the numeric input type set in initView.
        if (phone.length > 11 || phone.length < 11) {
            ToastUtil.showToast(getString(R.string.please_input_phone_number))
            return
        }
        if (viewBinding.accountPassEdit.string.isEmpty()) {
            ToastUtil.showToast(getString(R.string.please_input_password))
            return
        }
        // This returns nothing directly. The outcome arrives later through the loginResult
        // observer registered in initData.
        viewModel.login(phone, viewBinding.accountPassEdit.string)
    }

    /**
     * 微信登录
     */
    private fun onWeixinLoginClick(view: View) {
        if (!viewBinding.registCheckbox.isChecked) {
            ToastUtil.showToast(getString(R.string.please_check_agreement))
            return
        }
        // The next line casts the host to AccountActivity, so this fragment only works inside that
        // activity. The same holds for the QQ and Weibo handlers.
        UmengUtils.instance.loginByWechat()
        (activity as AccountActivity).loginWithThirdParty(SHARE_MEDIA.WEIXIN)
    }

    /**
     * qq登录
     */
    private fun onQqLoginClick(view: View) {
        if (!viewBinding.registCheckbox.isChecked) {
            ToastUtil.showToast(getString(R.string.please_check_agreement))
            return
        }
        UmengUtils.instance.loginByQQ()
        (activity as AccountActivity).loginWithThirdParty(SHARE_MEDIA.QQ)
    }

    /**
     * 微博登录
     */
    private fun onWeiboLoginClick(view: View) {
        if (!viewBinding.registCheckbox.isChecked) {
            ToastUtil.showToast(getString(R.string.please_check_agreement))
            return
        }
        UmengUtils.instance.loginBYweibo()
        (activity as AccountActivity).loginWithThirdParty(SHARE_MEDIA.SINA)
    }

    /**
     * A non-null bean stores the user, its access token and the logged-in flag, in that order. A
     * null bean skips the toast and all storage.
     */
    private fun onLoginResult(bean: UserInfoBean?) {
        if (bean != null) {
            ToastUtil.showToast(getString(R.string.login_success))
            SPUtils.setUser(bean)
            SPUtils.setToken(bean.accessToken)
            SPUtils.login()
        }
        // The host activity is finished in both cases, whether or not the login produced a user.
        activity?.finish()
    }

    /**
     * 短信登录
     */
    private fun onCodeLoginClick(view: View) {
        // Unlike the other login buttons, SMS login is not gated by the agreement checkbox.
        UmengUtils.instance.loginByCode()
        NavigationUtils.goFragment(view, R.id.smsVerificationCodeLoginFragment)
    }

    override fun initData() {
        // The observer is bound to the fragment's lifecycle, so results are delivered only while
        // the fragment is active.
        viewModel.loginResult().observe(this) { bean -> onLoginResult(bean) }
    }

    override fun initView() {
        //手机号
        viewBinding.accountPhoneEdit.setMode(1001)
        viewBinding.accountPhoneEdit.setInputType(InputType.TYPE_CLASS_NUMBER)
        viewBinding.accountPhoneEdit.setHintText(hostActivity.getString(R.string.txt_enter_phone_number))
        viewBinding.accountPhoneEdit.setPhoneLayoutVisibality()
        // This cap of 11 matches the exact-length check in onPassSureClick.
        viewBinding.accountPhoneEdit.setNumberLimite(11)
        // 密码
        viewBinding.accountPassEdit.setMode(1001)
        viewBinding.accountPassEdit.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD)
        viewBinding.accountPassEdit.setHintText(getString(R.string.txt_enter_password))
        // Passwords are capped at 16 characters. The only other check is that the field is not
        // empty.
        viewBinding.accountPassEdit.setNumberLimite(16)

        val ss = SpannableString("我已阅读并接受《示例商城用户政策》和《示例商城隐私协议》")
        // Each bracketed title is 10 characters long, which is why 10 is added to the start. The
        // first title starts at 7, so it spans 7 to 17. The second starts at 18, after the
        // one-character joiner, so it spans 18 to 28, the end of the 28-character text.
        val startUserIndex = "我已阅读并接受《示例商城用户政策》和《示例商城隐私协议》".indexOf("《示例商城用户政策》")
        ss.setSpan(agreementClickSpan, startUserIndex, startUserIndex + 10, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        val startPrivacyIndex = "我已阅读并接受《示例商城用户政策》和《示例商城隐私协议》".indexOf("《示例商城隐私协议》")
        ss.setSpan(privacyClickSpan, startPrivacyIndex, startPrivacyIndex+10, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        viewBinding.registCheck.text = ss
        viewBinding.registCheck.highlightColor = ContextCompat.getColor(hostActivity, R.color.color_transparent)
        // Without LinkMovementMethod, the ClickableSpans would not receive taps. The transparent
        // highlight colour stops a coloured flash when a span is pressed.
        viewBinding.registCheck.movementMethod = LinkMovementMethod.getInstance()
    }

    override fun initListener() {
        viewBinding.accountCodeloginTv.setOnClickListener { view -> onCodeLoginClick(view) }
        viewBinding.accountFindpassTv.setOnClickListener { view -> onForgetPassClick(view) }
        // One watcher is shared by both fields, so an edit in either one re-evaluates the button
        // state.
        val textWatcher = object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {}


            override fun afterTextChanged(editable: Editable?) {
                val phone: String = viewBinding.accountPhoneEdit.string
                // The button is enabled once both fields hold any text, even a phone number
                // shorter than 11 characters. That is why onPassSureClick checks the length again.
                if (phone.isNotEmpty() && viewBinding.accountPassEdit.string.isNotEmpty()) {
                    viewBinding.passSureBtn.isEnabled=true
                    viewBinding.passSureBtn.isClickable=true
                } else {
                    viewBinding.passSureBtn.isEnabled=false
                    viewBinding.passSureBtn.isClickable=true
                }
            }
        }
        viewBinding.accountPhoneEdit.setTextWatcher(textWatcher)
        viewBinding.accountPassEdit.setTextWatcher(textWatcher)
        viewBinding.passSureBtn.setOnClickListener { view -> onPassSureClick(view) }
        viewBinding.weixinLogin.setOnClickListener { view -> onWeixinLoginClick(view) }
        viewBinding.qqLogin.setOnClickListener { view -> onQqLoginClick(view) }
        viewBinding.weiboLogin.setOnClickListener { view -> onWeiboLoginClick(view) }
    }

    override fun loadData2() {}

    companion object {
        /**
         * Creates the fragment with no arguments. All setup happens in the BaseFragment hooks.
         */
        fun newInstance(): AccountLoginFragment {
            return AccountLoginFragment()
        }
    }
}
