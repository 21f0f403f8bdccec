/*
 * Reads one masked password field when the confirm button is pressed: a length from 8 to 16 goes
 * to the view model's check, and any other length shows the password hint as a toast.
 */
package com.draviza.mall.ui.fragment.persional

import com.draviza.mall.R
import com.draviza.mall.base.fragment.BaseFragment
import com.draviza.mall.databinding.FragmentSetPasswordBinding
import com.draviza.mall.ui.viewmodel.persional.ChangePasswordViewModel
import com.draviza.mall.utils.ToastUtil

/** New password (8 to 16 characters) after the phone was verified by SMS. */
class ChangePasswordFragment : BaseFragment<ChangePasswordViewModel, FragmentSetPasswordBinding>() {

    override fun initData() {
    }

    override fun initView() {
        viewBinding.passwordInput.setMode(1001)
        viewBinding.passwordInput.setInputType(128)
        viewBinding.passwordInput.setNumberLimite(16)
        viewBinding.passwordInput.setHintText(getString(R.string.please_input_password_reg))
    }

    override fun initListener() {
        viewBinding.sureBtn.setOnClickListener {
            hideKeyboard(hostActivity)
            val pass = viewBinding.passwordInput.getString()
            // The keyboard is hidden before the length test, whatever the result. Length counts
            // UTF-16 chars: 7 characters get the toast, while 8 or 16 reach viewModel.check.
            if (pass.length < 8 || pass.length > 16) ToastUtil.showToast(getString(R.string.please_input_password_reg))
            else viewModel.check(pass)
        }
    }

    override fun loadData2() {
    }
}
