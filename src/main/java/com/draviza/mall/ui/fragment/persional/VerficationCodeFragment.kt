/*
 * Verification-code screen in the settings flow. initView sets up the phone and code InputEditView
 * fields and a prompt built from the stored user's mobile number. initListener lets the code
 * field's function button request a code through viewModel.getcode(), and lets the submit button
 * send the typed code to viewModel.checkCode. Each value emitted by viewModel.bindData counts as a
 * sent code: it shows a toast and starts the field's countdown. navigateByType sends the host
 * activity to the change-phone or change-password screen, chosen by the type argument.
 */
package com.draviza.mall.ui.fragment.persional

import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.View
import com.draviza.mall.R
import com.draviza.mall.base.fragment.BaseFragment
import com.draviza.mall.databinding.FragmentVertificationCodeBinding
import com.draviza.mall.ui.activity.SettingActivity
import com.draviza.mall.ui.viewmodel.persional.AccountSafeViewModel
import com.draviza.mall.utils.SPUtils
import com.draviza.mall.utils.StringUtil
import com.draviza.mall.utils.ToastUtil
import com.draviza.mall.widgets.InputEditView

/**
 * 验证码页面
 **/
class VerficationCodeFragment: BaseFragment<AccountSafeViewModel, FragmentVertificationCodeBinding>() {
    /**
     * Read from the "type" argument in initData. Bundle.getInt returns 0 for a missing key, so
     * type also stays 0 when there are no arguments, and navigateByType then goes nowhere.
     */
    var type = 0


    /**
     * Stops with a toast on an empty code, so checkCode is only ever called with a non-empty
     * string.
     */
    private fun submitCode(view: View) {
        hideKeyboard(hostActivity)
        val code: String = viewBinding.codeInput.string
        if (code.isEmpty()) {
            ToastUtil.showToast(getString(R.string.please_input_verification_code))
            return
        }
        viewModel.checkCode(viewBinding.codeInput.string)
    }


    /**
     * Takes whatever bindData emits and ignores its value; only the emission itself matters.
     */
    private fun onCodeSent(o: Any?) {
        ToastUtil.showToast("请求成功")
        viewBinding.codeInput.setCountdownTime()
    }

    fun navigateByType() {
        // The host must be a SettingActivity, or this cast throws ClassCastException.
        val activity = this.activity as SettingActivity
        if (type == 1) {
            activity.navigateTo(R.id.changePhoneFragment, null)
        } else if (type == 2) {
           activity.navigateTo(R.id.changePasswordFragment, null)
        }
    }


    override fun initData() {
        arguments?.let {
            type = it.getInt("type")
        }
         // The fragment is the lifecycle owner, so emissions reach onCodeSent only while the
         // fragment is started.
         viewModel.bindData.observe(this){code ->
            onCodeSent(code)
        }
    }

    override fun initView() {
        viewBinding.phoneInput.setMode(1001)
        viewBinding.phoneInput.setInputType(InputType.TYPE_CLASS_NUMBER)
        viewBinding.phoneInput.setHintText(hostActivity.getString(R.string.txt_enter_phone_number))
        viewBinding.phoneInput.setPhoneLayoutVisibality()
        viewBinding.phoneInput.setNumberLimite(11)
        viewBinding.codeInput.setMode(1000)
        viewBinding.codeInput.setHintText(hostActivity.getString(R.string.txt_enter_verfication_code))
        viewBinding.codeInput.setNumberLimite(50)
        viewBinding.codeInput.setFunctionBtnBgcolor(R.drawable.shape_getcode_checked)
        viewBinding.tvPhone.text = "为保证账号安全，须短信验证${StringUtil.phoneNoHide(SPUtils.getUser()?.mobile)}"
    }

    override fun initListener() {
        viewBinding.codeInput.setTextWatcher(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
            override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
            // The submit button is enabled exactly when the code field holds text, which matches
            // the empty check in submitCode.
            override fun afterTextChanged(editable: Editable) {
                val pwd = viewBinding.codeInput.string
                if (pwd.isNotEmpty()) {
                    viewBinding.loginBtn.isEnabled = true
                    viewBinding.loginBtn.isClickable = true
                } else {
                    viewBinding.loginBtn.isEnabled = false
                    viewBinding.loginBtn.isClickable = true
                }
            }
        })
        viewBinding.codeInput.setFunctionBtnClick(object : InputEditView.FunctionBtnClick {
            override fun click(): Boolean {
                hideKeyboard(hostActivity)
                viewModel.getcode()

                return true
            }

            override fun phoneType(mode: Int) {

            }
        })

        viewBinding.loginBtn.setOnClickListener {
            submitCode(it)

        }
    }

    override fun loadData2() {
    }


}
