/*
 * Drives a password-reset screen with four input fields: phone, verification code, password and
 * repeat password. initView sets up the fields, and initListener watches them to toggle the submit
 * button. On click the inputs are validated before FindPassViewModel.changePassword is called. The
 * code field's function button calls sendCode. When the code result emits, that field's countdown
 * starts; when the login result emits, the user and token are stored, SPUtils marks the session
 * logged in and the host activity finishes. An error on the code request resets the code field
 * when the phone field holds 11 characters.
 */
package com.draviza.mall.ui.fragment.login;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.lifecycle.Observer;

import com.draviza.mall.R;
import com.draviza.mall.base.error.ErrorResult;
import com.draviza.mall.base.fragment.BaseFragment;
import com.draviza.mall.bean.UserInfoBean;
import com.draviza.mall.databinding.FragmentFindPassBinding;
import com.draviza.mall.ui.viewmodel.login.FindPassViewModel;
import com.draviza.mall.utils.SPUtils;
import com.draviza.mall.utils.StringUtil;
import com.draviza.mall.utils.ToastUtil;
import com.draviza.mall.widgets.InputEditView;
import com.google.gson.JsonObject;

public final class FindPassFragment extends BaseFragment<FindPassViewModel, FragmentFindPassBinding> {
    /**
     * Single shared factory; FindPassFactory has a private constructor, so outside code reaches
     * create() only through this field.
     */
    public static final FindPassFactory FACTORY = new FindPassFactory();

    /**
     * Runs on each login-result emission: the user is stored before the token read from it, then
     * SPUtils.login() is called. Finishing the host activity closes the whole screen, not only
     * this fragment. A null bean would throw at getAccessToken.
     */
    private static final void onLoginSuccess(FindPassFragment findPassFragment, UserInfoBean userInfoBean) {
        SPUtils.setUser(userInfoBean);
        SPUtils.setToken(userInfoBean.getAccessToken());
        SPUtils.INSTANCE.login();
        ToastUtil.INSTANCE.showToast(findPassFragment.getString(R.string.login_success));
        findPassFragment.getHostActivity().finish();
    }

    /**
     * The JsonObject payload is not read; any emission simply starts the resend countdown on the
     * code field.
     */
    private static final void onCodeSent(FindPassFragment findPassFragment, JsonObject jsonObject) {
        ((FragmentFindPassBinding) findPassFragment.getViewBinding()).findCodeInput.setCountdownTime();
    }

    /**
     * Checks run in a fixed order and stop at the first failure with a single toast: phone format,
     * non-empty code, both passwords non-empty, then equality. Example: with a valid phone and a
     * filled code, passwords "abc12345" and "abc1234" pass the first three checks, fail only the
     * last and show the mismatch toast, so no request is sent.
     */
    private static final void onChangePassClick(FindPassFragment findPassFragment, View view) {
        findPassFragment.hideKeyboard(findPassFragment.getHostActivity());
        if (!StringUtil.isNumberPhone(((FragmentFindPassBinding) findPassFragment.getViewBinding()).findPhoneInput.getString())) {
            ToastUtil.INSTANCE.showToast(findPassFragment.getString(R.string.please_input_phone_number));
        } else if (((FragmentFindPassBinding) findPassFragment.getViewBinding()).findCodeInput.getString().length() == 0) {
            ToastUtil.INSTANCE.showToast(findPassFragment.getString(R.string.please_input_verification_code));
        } else if (((FragmentFindPassBinding) findPassFragment.getViewBinding()).findPassInput.getString().length() <= 0 || ((FragmentFindPassBinding) findPassFragment.getViewBinding()).findRepassInput.getString().length() <= 0) {
            ToastUtil.INSTANCE.showToast(findPassFragment.getString(R.string.please_input_password));
        } else if (!((FragmentFindPassBinding) findPassFragment.getViewBinding()).findPassInput.getString().equals(((FragmentFindPassBinding) findPassFragment.getViewBinding()).findRepassInput.getString())) {
            ToastUtil.INSTANCE.showToast(findPassFragment.getString(R.string.two_password_disaccord));
        } else {
            FindPassViewModel viewModel = findPassFragment.getViewModel();
            String string = ((FragmentFindPassBinding) findPassFragment.getViewBinding()).findPhoneInput.getString();
            String string2 = ((FragmentFindPassBinding) findPassFragment.getViewBinding()).findCodeInput.getString();
            String string3 = ((FragmentFindPassBinding) findPassFragment.getViewBinding()).findPassInput.getString();
            String string4 = ((FragmentFindPassBinding) findPassFragment.getViewBinding()).findRepassInput.getString();
            // Both passwords are passed even though they are known to match here; the outcome
            // comes back through getLoginResult(), observed in initData.
            viewModel.changePassword(string, string2, string3, string4);
        }
    }

    // The submit button is only enabled when all four inputs are filled in.
    private final void updateSubmitState() {
        boolean passwordsFilled;
        String string = ((FragmentFindPassBinding) getViewBinding()).findPassInput.getString();
        // The repeat field is read only when the first password is non-empty; either one empty
        // leaves passwordsFilled false.
        if (string.length() > 0) {
            String string2 = ((FragmentFindPassBinding) getViewBinding()).findRepassInput.getString();
            passwordsFilled = string2.length() > 0;
        } else {
            passwordsFilled = false;
        }
        String string3 = ((FragmentFindPassBinding) getViewBinding()).findPhoneInput.getString();
        // Only emptiness is tested here; phone format and password equality are left to
        // onChangePassClick, so an enabled button can still lead to a validation toast.
        if (string3.length() > 0) {
            String string4 = ((FragmentFindPassBinding) getViewBinding()).findCodeInput.getString();
            if (string4.length() > 0 && passwordsFilled) {
                ((FragmentFindPassBinding) getViewBinding()).findChangepassBtn.setEnabled(true);
                ((FragmentFindPassBinding) getViewBinding()).findChangepassBtn.setClickable(true);
                // Returning skips the disabling calls below, which are reached whenever any field
                // is empty.
                return;
            }
        }
        ((FragmentFindPassBinding) getViewBinding()).findChangepassBtn.setEnabled(false);
        ((FragmentFindPassBinding) getViewBinding()).findChangepassBtn.setClickable(true);
    }

    /**
     * Both observers use this fragment as lifecycle owner, so LiveData stops calling them once it
     * is destroyed. The casts assume the two results carry a UserInfoBean and a JsonObject
     * respectively.
     */
    @Override // com.draviza.mall.base.fragment.BaseFragment
    public void initData() {
        ((FindPassViewModel) getViewModel()).getLoginResult().observe(this, new Observer() {
            @Override // androidx.lifecycle.Observer
            public final void onChanged(Object obj) {
                FindPassFragment.onLoginSuccess(FindPassFragment.this, (UserInfoBean) obj);
            }
        });
        ((FindPassViewModel) getViewModel()).getCodeResult().observe(this, new Observer() {
            @Override // androidx.lifecycle.Observer
            public final void onChanged(Object obj) {
                FindPassFragment.onCodeSent(FindPassFragment.this, (JsonObject) obj);
            }
        });
    }

    /**
     * The phone field has its own watcher because it also recolours the code button. The password,
     * code and repeat fields share one watcher instance, since each of them only needs to re-run
     * updateSubmitState.
     */
    @Override // com.draviza.mall.base.fragment.BaseFragment
    public void initListener() {
        ((FragmentFindPassBinding) getViewBinding()).findPhoneInput.setTextWatcher(new TextWatcher() {
            @Override // android.text.TextWatcher
            public void afterTextChanged(Editable editable) {
                updateSubmitState();
            }

            @Override // android.text.TextWatcher
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // 11 matches the phone field's limit set in initView. For example, at 10
                // characters the button keeps the unchecked background, and typing the 11th
                // switches it to the checked one. Only the length is tested, not whether the
                // characters are digits.
                boolean isFullLength = charSequence != null && charSequence.length() == 11;
                if (isFullLength) {
                    ((FragmentFindPassBinding) FindPassFragment.this.getViewBinding()).findCodeInput.setFunctionBtnBgcolor(R.drawable.shape_getcode_checked);
                } else {
                    ((FragmentFindPassBinding) FindPassFragment.this.getViewBinding()).findCodeInput.setFunctionBtnBgcolor(R.drawable.shape_getcode_uncheck);
                }
            }

            @Override // android.text.TextWatcher
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }
        });
        // One instance is registered on three fields; it holds no state, so sharing it is enough
        // to re-check the button after any edit.
        TextWatcher textWatcher = new TextWatcher() {
            @Override // android.text.TextWatcher
            public void afterTextChanged(Editable editable) {
                updateSubmitState();
            }

            @Override // android.text.TextWatcher
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override // android.text.TextWatcher
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            }
        };
        ((FragmentFindPassBinding) getViewBinding()).findPassInput.setTextWatcher(textWatcher);
        ((FragmentFindPassBinding) getViewBinding()).findCodeInput.setTextWatcher(textWatcher);
        ((FragmentFindPassBinding) getViewBinding()).findRepassInput.setTextWatcher(textWatcher);
        ((FragmentFindPassBinding) getViewBinding()).findCodeInput.setFunctionBtnClick(new InputEditView.FunctionBtnClick() {
            @Override // com.draviza.mall.widgets.InputEditView.FunctionBtnClick
            public boolean click() {
                FindPassFragment findPassFragment = FindPassFragment.this;
                findPassFragment.hideKeyboard(findPassFragment.getHostActivity());
                String phone = ((FragmentFindPassBinding) FindPassFragment.this.getViewBinding()).findPhoneInput.getString();
                if (!StringUtil.isNumberPhone(phone)) {
                    ToastUtil.INSTANCE.showToast(FindPassFragment.this.getString(R.string.please_input_phone_number));
                    return false;
                }
                FindPassViewModel viewModel = FindPassFragment.this.getViewModel();
                viewModel.sendCode(phone);
                return true;
            }

            @Override // com.draviza.mall.widgets.InputEditView.FunctionBtnClick
            public void phoneType(int type) {
            }
        });
        ((FragmentFindPassBinding) getViewBinding()).findChangepassBtn.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View view) {
                FindPassFragment.onChangePassClick(FindPassFragment.this, view);
            }
        });
    }

    /**
     * The phone field is capped at 11 characters, matching the length tests in the watcher and in
     * onErrorResult; both password fields are capped at 16. The mode and input-type values are
     * passed to InputEditView as they stand.
     */
    @Override // com.draviza.mall.base.fragment.BaseFragment
    public void initView() {
        ((FragmentFindPassBinding) getViewBinding()).findPhoneInput.setMode(1001);
        ((FragmentFindPassBinding) getViewBinding()).findPhoneInput.setInputType(2);
        ((FragmentFindPassBinding) getViewBinding()).findPhoneInput.setHintText(getHostActivity().getString(R.string.txt_enter_phone_number));
        ((FragmentFindPassBinding) getViewBinding()).findPhoneInput.setPhoneLayoutVisibality();
        ((FragmentFindPassBinding) getViewBinding()).findPhoneInput.setNumberLimite(11);
        ((FragmentFindPassBinding) getViewBinding()).findCodeInput.setMode(1000);
        ((FragmentFindPassBinding) getViewBinding()).findCodeInput.setHintText(getHostActivity().getString(R.string.txt_enter_verfication_code));
        ((FragmentFindPassBinding) getViewBinding()).findPassInput.setMode(1001);
        ((FragmentFindPassBinding) getViewBinding()).findPassInput.setInputType(128);
        ((FragmentFindPassBinding) getViewBinding()).findPassInput.setNumberLimite(16);
        ((FragmentFindPassBinding) getViewBinding()).findPassInput.setHintText(getString(R.string.txt_enter_password));
        ((FragmentFindPassBinding) getViewBinding()).findRepassInput.setMode(1001);
        ((FragmentFindPassBinding) getViewBinding()).findRepassInput.setInputType(128);
        ((FragmentFindPassBinding) getViewBinding()).findRepassInput.setNumberLimite(16);
        ((FragmentFindPassBinding) getViewBinding()).findRepassInput.setHintText(getString(R.string.txt_enter_repassword));
    }

    /**
     * Base handling runs first. The code field is reset only for the view model's code request id
     * and only while the phone is 11 characters long, so a failed changePassword request leaves
     * the code field as it was.
     */
    @Override // com.draviza.mall.base.fragment.BaseFragment
    public void onErrorResult(ErrorResult errorResult) {
        super.onErrorResult(errorResult);
        if (errorResult.getRequestCode() == getViewModel().getCodeRequestId() && ((FragmentFindPassBinding) getViewBinding()).findPhoneInput.getString().length() == 11) {
            ((FragmentFindPassBinding) getViewBinding()).findCodeInput.reset();
        }
    }

    @Override // com.draviza.mall.base.fragment.BaseFragment
    public void loadData2() {
    }

    public static final class FindPassFactory {
        private FindPassFactory() {
        }

        /**
         * Returns a fresh fragment with no arguments set.
         */
        public final FindPassFragment create() {
            return new FindPassFragment();
        }
    }
}
