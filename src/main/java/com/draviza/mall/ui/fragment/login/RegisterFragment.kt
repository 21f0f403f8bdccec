/*
 * Drives a phone registration screen with a phone field, a verification code field with a send
 * button, an agreement checkbox and a next button. initView sets up the fields and turns two
 * bracketed titles in the agreement text into tappable links that open web pages, and initListener
 * wires the buttons and text watchers. Tapping send asks the view model for a code, and each
 * codeData emission starts the field's countdown. Tapping next checks the checkbox, phone and
 * code, then calls checkCode, and each codeResult emission navigates to the set-password screen.
 * Errors tagged with the view model's codeIndex reset the code field.
 */
package com.draviza.mall.ui.fragment.login

import android.content.Context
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
import com.draviza.mall.databinding.FragmentRegisterBinding
import com.draviza.mall.ui.activity.WebCommentActivity
import com.draviza.mall.ui.viewmodel.login.RegistViewModel
import com.draviza.mall.utils.LogUtils
import com.draviza.mall.utils.NavigationUtils
import com.draviza.mall.utils.StringUtil
import com.draviza.mall.utils.ToastUtil
import com.draviza.mall.widgets.InputEditView
import com.google.gson.JsonObject
import com.draviza.mall.base.error.ErrorResult

class RegisterFragment : BaseFragment<RegistViewModel, FragmentRegisterBinding>() {

    companion object {
        fun newInstance(): RegisterFragment {
            val fragment = RegisterFragment()
            return fragment
        }
    }

    /**
     * Draws the user-agreement title in txt_blue_color without an underline and opens its page in
     * WebCommentActivity. It only reacts to taps once initView attaches it to the text and sets
     * LinkMovementMethod.
     */
    var agreementClickSpan: ClickableSpan = object : ClickableSpan() {
        override fun onClick(widget: View) {
            WebCommentActivity.start(
                hostActivity,
                "https://m.shop.example/agreement/user_agreement.html", "示例商城用户政策", true
            )
        }

        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            ds.isUnderlineText = false
            ds.color = ContextCompat.getColor(hostActivity, R.color.txt_blue_color)
        }
    }

    /**
     * Drawn the same way as agreementClickSpan but opens the privacy page, and initView attaches
     * it to the second bracketed title.
     */
    var privacyClickSpan: ClickableSpan = object : ClickableSpan() {
        override fun onClick(widget: View) {
            WebCommentActivity.start(
                hostActivity,
                "https://m.shop.example/agreement/Privacy.html", "示例商城隐私协议", true
            )
        }

        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            ds.isUnderlineText = false
            ds.color = ContextCompat.getColor(hostActivity, R.color.txt_blue_color)
        }
    }


    /**
     * This flips the checked state of registCheckbox, which validation reads; a tap on a link
     * (which LinkMovementMethod selects) only opens its page.
     */
    private fun toggleAgreementCheck(it: View) {
        if (viewBinding.registCheck.hasSelection()) return
        viewBinding.registCheckbox.isChecked = !viewBinding.registCheckbox.isChecked
    }

    /**
     * Checks run in order: checkbox, phone format, then a non-empty code. The first failure shows
     * its toast and returns, so each tap shows at most one message. On success it only sends
     * checkCode, and navigation waits for codeResult, which initData observes.
     */
    private fun validateAndRegister(v: View) {
        hideKeyboard(hostActivity)
        if (!viewBinding.registCheckbox.isChecked) {
            ToastUtil.showToast(getString(R.string.please_check_agreement))
            return
        }
        val phone = viewBinding.registPhoneInput.getString()
        if (!StringUtil.isNumberPhone(phone)) {
            ToastUtil.showToast(getString(R.string.please_input_phone_number))
            return
        }
        val code = viewBinding.registCodeInput.getString()
        if (code.isEmpty()) {
            ToastUtil.showToast(getString(R.string.please_input_verification_code))
            return
        }
        LogUtils.e("1111", "phone--${phone}")
        viewModel.checkCode(phone, viewBinding.registCodeInput.getString())

    }

    /**
     * 跳转到设定密码页面
     */
    private fun navigateToSetPassword(bean: UserInfoBean) {
        // bean is not read. The phone is read again from the input when the result arrives, so it
        // is whatever the field holds at that moment, and it travels under the key "phone".
        LogUtils.e("1111", "regist")
        val bundle = Bundle();
        bundle.putString("phone", viewBinding.registPhoneInput.getString())
        // registNextBtn only serves as the view from which NavigationUtils finds the navigation
        // target setPassWordFragment.
        NavigationUtils.goFragment(viewBinding.registNextBtn, R.id.setPassWordFragment, bundle)
    }

    /**
     * 倒计时
     */
    private fun startCountdown(obj: JsonObject) {
        // obj is not read, so any codeData emission starts the countdown whatever its content.
        viewBinding.registCodeInput.setCountdownTime()
    }

    /**
     * Runs the same three checks as validateAndRegister, but it reads phone and code before
     * checking, and the code test also accepts null.
     */
    private fun validateAndNavigate(v: View) {
        if (viewBinding.registCheckbox.isChecked.not()) {
            ToastUtil.showToast(getString(R.string.please_check_agreement))
            return
        }
        val phone = viewBinding.registPhoneInput.getString()
        val code = viewBinding.registCodeInput.getString()
        if (!StringUtil.isNumberPhone(phone)) {
            ToastUtil.showToast(getString(R.string.please_input_phone_number))
        } else if (code.isNullOrEmpty()) {
            ToastUtil.showToast(getString(R.string.please_input_verification_code))
        } else {
            viewModel.checkCode(phone, code)
            NavigationUtils.goFragment(v, R.id.setPassWordFragment)
        }
    }

    override fun onErrorResult(errorResult: ErrorResult) {
        super.onErrorResult(errorResult)
        // Both conditions must hold. Only errors whose index equals the view model's codeIndex
        // reset the code field, and only while the phone field holds exactly 11 characters, the
        // same length that gives the send button its checked background.
        if (errorResult.index == viewModel.codeIndex && viewBinding.registPhoneInput.getString().length == 11) {
            viewBinding.registCodeInput.reset()
        }
    }

    override fun initData() {
        // Both observers use the fragment as lifecycle owner. The requests fired from
        // initListener's handlers report back only through these two LiveData.
        viewModel.codeResult.observe(this, { bean -> navigateToSetPassword(bean) })
        viewModel.codeData.observe(this, { obj -> startCountdown(obj) })
    }

    override fun loadData2() {
    }

    override fun initView() {
        // The phone field gets a numeric keyboard and an 11-character cap. The code field below
        // gets mode 1000, numeric input and a 30-character cap through chained setters.
        viewBinding.registPhoneInput.setMode(1001)
        viewBinding.registPhoneInput.setInputType(InputType.TYPE_CLASS_NUMBER)
        viewBinding.registPhoneInput.setHintText(hostActivity.getString(R.string.txt_enter_phone_number))
        viewBinding.registPhoneInput.setPhoneLayoutVisibality()
        viewBinding.registPhoneInput.setNumberLimite(11)
        viewBinding.registCodeInput.setMode(1000).setInputType(InputType.TYPE_CLASS_NUMBER)
            .setHintText(hostActivity.getString(R.string.txt_enter_verfication_code)).setNumberLimite(30)
        val appName = resources.getString(R.string.app_name)
        // Each span covers its title including the brackets. For example, the agreement title
        // starts after 7 characters and is 10 long, so it spans 7..17, and the privacy title spans
        // 18..28 after the joining character. SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at
        // either edge out of the span.
        val htmlString = SpannableString("我已阅读并接受《示例商城用户政策》和《示例商城隐私协议》")
        val agreementStartIndex = htmlString.indexOf("《示例商城用户政策》")
        htmlString.setSpan(
            agreementClickSpan,
            agreementStartIndex,
            agreementStartIndex + "《示例商城用户政策》".length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        val privacyStartIndex = htmlString.indexOf("《示例商城隐私协议》")
        htmlString.setSpan(
            privacyClickSpan,
            privacyStartIndex,
            privacyStartIndex + "《示例商城隐私协议》".length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        viewBinding.registCheck.text = htmlString
        // LinkMovementMethod selects a link while it is pressed, and a transparent highlight hides
        // that selection background.
        viewBinding.registCheck.highlightColor = ContextCompat.getColor(hostActivity, R.color.color_transparent)
        // Without this movement method the ClickableSpans would still be drawn but would never
        // receive onClick.
        viewBinding.registCheck.movementMethod = LinkMovementMethod.getInstance()
    }

    override fun initListener() {
        viewBinding.registNextBtn.setOnClickListener { v -> validateAndNavigate(v) }
        // A tap on the agreement text outside the links toggles the checkbox through
        // toggleAgreementCheck.
        viewBinding.registCheck.setOnClickListener { it -> toggleAgreementCheck(it) }

        // Hides the keyboard and requests a code only for a phone that passes isNumberPhone.
        // click() returns true only when getCode was called, and false after the toast.
        viewBinding.registCodeInput.setFunctionBtnClick(object : InputEditView.FunctionBtnClick {
            override fun click(): Boolean {
                hideKeyboard(hostActivity)
                val phone = viewBinding.registPhoneInput.getString()
                if (StringUtil.isNumberPhone(phone)) {
                    viewModel.getCode(phone)
                    return true
                } else {
                    ToastUtil.showToast(getString(R.string.please_input_phone_number))
                }
                return false
            }

            override fun phoneType(type: Int) {
            }

        })
        viewBinding.registPhoneInput.setTextWatcher(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // A length of exactly 11 selects the checked background, and any other length or a
                // null sequence selects the unchecked one. This changes only the look, because
                // click() does its own phone check.
                if (null != s && s.length == 11) {
                    viewBinding.registCodeInput.setFunctionBtnBgcolor(R.drawable.shape_getcode_checked)
                } else {
                    viewBinding.registCodeInput.setFunctionBtnBgcolor(R.drawable.shape_getcode_uncheck)
                }
            }

            override fun afterTextChanged(s: Editable?) {
                // Reads both fields from their views rather than from s, so this watcher and the
                // code field's watcher apply one rule: next is enabled only when phone and code
                // are both non-empty.
                val phoneString = viewBinding.registPhoneInput.getString()
                if (phoneString.isNotEmpty()) {
                    val codeString = viewBinding.registCodeInput.getString()
                    if (codeString.isNotEmpty()) {
                        viewBinding.registNextBtn.isEnabled = true
                        viewBinding.registNextBtn.isClickable = true
                        return
                    }
                }
                viewBinding.registNextBtn.isEnabled = false
                viewBinding.registNextBtn.isClickable = true
            }

        })

        viewBinding.registCodeInput.setTextWatcher(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // Uses the same rule as the phone watcher, so editing either field re-evaluates
                // the next button.
                val phoneString = viewBinding.registPhoneInput.getString()
                if (phoneString.isNotEmpty()) {
                    val codeString = viewBinding.registCodeInput.getString()
                    if (codeString.isNotEmpty()) {
                        viewBinding.registNextBtn.isEnabled = true
                        viewBinding.registNextBtn.isClickable = true
                        return
                    }
                }
                viewBinding.registNextBtn.isEnabled = false
                viewBinding.registNextBtn.isClickable = true
            }

        })

        // Taps on next run validateAndRegister, whose checkCode result arrives through codeResult
        // in initData.
        viewBinding.registNextBtn.setOnClickListener {
            validateAndRegister(it)
        }

    }


    /**
     * A variant of the agreement span that takes a Context. It opens the agreement page with
     * showTitle = false and only recolours the text, so the default underline stays. Its
     * onClick(View) also satisfies View.OnClickListener.
     */
    internal class AgreementClickSpan(private var context: Context) : ClickableSpan(), View.OnClickListener {
        override fun onClick(widget: View) {
            WebCommentActivity.start(context, "https://m.shop.example/agreement/user_agreement.html", showTitle = false)
        }

        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            ds.color = ContextCompat.getColor(context, R.color.txt_blue_color)
        }
    }

}
