/*
 * Collects a password for a phone number and submits it either as a phone binding for a
 * third-party login or as a plain registration. initData reads the login type, open id and phone
 * from the fragment arguments. The sure button is enabled only while the password field is
 * non-empty. onSureClick enforces an 8 to 16 character length, then calls bindPhone or regist on
 * SetPasswordViewModel. Errors carrying request code 1 are reported through UmengUtils.
 */
package com.draviza.mall.ui.fragment.login;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.draviza.mall.R;
import com.draviza.mall.base.error.ErrorResult;
import com.draviza.mall.base.fragment.BaseFragment;
import com.draviza.mall.databinding.FragmentSetPasswordBinding;
import com.draviza.mall.ui.viewmodel.login.SetPasswordViewModel;
import com.draviza.mall.utils.LogUtils;
import com.draviza.mall.utils.ToastUtil;
import com.draviza.mall.utils.UmengUtils;

public final class SetPassWordFragment extends BaseFragment<SetPasswordViewModel, FragmentSetPasswordBinding> {
    public static final SetPassWordFactory FACTORY = new SetPassWordFactory();
    /**
     * Zero, the default when no argument sets it, leads to registration in onSureClick; a non-zero
     * value together with a non-empty open id leads to bindPhone.
     */
    private int type;
    /**
     * Starts empty, but initData replaces it with Bundle.getString, which yields null for a
     * missing key; TextUtils.isEmpty in onSureClick treats null as empty.
     */
    private String openId = "";
    private String phone = "";

    /**
     * Example: "abc123" (6 characters) shows the length-rule toast. "abcd1234" with type 0 calls
     * regist(phone, "abcd1234"). The same password with type 2 and a non-empty open id calls
     * bindPhone instead.
     */
    private static final void onSureClick(SetPassWordFragment setPassWordFragment, View view) {
        setPassWordFragment.hideKeyboard(setPassWordFragment.getHostActivity());
        if (((FragmentSetPasswordBinding) setPassWordFragment.getViewBinding()).passwordInput.getString().length() == 0) {
            ToastUtil.INSTANCE.showToast(setPassWordFragment.getString(R.string.please_input_password));
            return;
        }
        int length = ((FragmentSetPasswordBinding) setPassWordFragment.getViewBinding()).passwordInput.getString().length();
        // Both bounds are inclusive, so lengths of exactly 8 and 16 are accepted.
        if (length < 8 || length > 16) {
            ToastUtil.INSTANCE.showToast(setPassWordFragment.getString(R.string.please_input_password_reg));
        } else if (setPassWordFragment.getType() != 0 && !TextUtils.isEmpty(setPassWordFragment.getOpenId())) {
            // Third-party login: bind the phone number to the open id
            SetPasswordViewModel viewModel = setPassWordFragment.getViewModel();
            int type = setPassWordFragment.getType();
            String openId = setPassWordFragment.getOpenId();
            String phone = setPassWordFragment.getPhone();
            String string = ((FragmentSetPasswordBinding) setPassWordFragment.getViewBinding()).passwordInput.getString();
            viewModel.bindPhone(type, openId, phone, string);
        } else {
            // Reached for type 0, or for any type when the open id is null or empty, so a
            // third-party login without an open id registers with the stored phone.
            SetPasswordViewModel viewModel2 = setPassWordFragment.getViewModel();
            String phone2 = setPassWordFragment.getPhone();
            String string2 = ((FragmentSetPasswordBinding) setPassWordFragment.getViewBinding()).passwordInput.getString();
            viewModel2.regist(phone2, string2);
        }
    }

    /**
     * These setters allow direct configuration, but initData overwrites type, openId and phone
     * whenever arguments are present.
     */
    public final void setOpenId(String str) {
        this.openId = str;
    }

    public final void setPhone(String str) {
        this.phone = str;
    }

    public final void setType(int type) {
        this.type = type;
    }

    public final String getOpenId() {
        return this.openId;
    }

    public final String getPhone() {
        return this.phone;
    }

    public final int getType() {
        return this.type;
    }

    @Override // com.draviza.mall.base.fragment.BaseFragment
    public void initData() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            // getInt returns 0 for a missing key, which selects the registration path in
            // onSureClick.
            this.type = arguments.getInt("logintype");
            this.openId = arguments.getString("openid");
            this.phone = arguments.getString("phone");
            LogUtils.e("1111", "type:" + this.type + " openid:" + this.openId + " phone:" + this.phone);
        }
    }

    /**
     * Only emptiness gates the sure button; the 8 to 16 length rule is checked only on click.
     */
    @Override // com.draviza.mall.base.fragment.BaseFragment
    public void initListener() {
        ((FragmentSetPasswordBinding) getViewBinding()).passwordInput.setTextWatcher(new TextWatcher() {
            @Override // android.text.TextWatcher
            public void afterTextChanged(Editable editable) {
                String string = ((FragmentSetPasswordBinding) SetPassWordFragment.this.getViewBinding()).passwordInput.getString();
                if (string.length() > 0) {
                    ((FragmentSetPasswordBinding) SetPassWordFragment.this.getViewBinding()).sureBtn.setEnabled(true);
                    ((FragmentSetPasswordBinding) SetPassWordFragment.this.getViewBinding()).sureBtn.setClickable(true);
                } else {
                    ((FragmentSetPasswordBinding) SetPassWordFragment.this.getViewBinding()).sureBtn.setEnabled(false);
                    ((FragmentSetPasswordBinding) SetPassWordFragment.this.getViewBinding()).sureBtn.setClickable(false);
                }
            }

            @Override // android.text.TextWatcher
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override // android.text.TextWatcher
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            }
        });
        ((FragmentSetPasswordBinding) getViewBinding()).sureBtn.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View view) {
                SetPassWordFragment.onSureClick(SetPassWordFragment.this, view);
            }
        });
    }

    @Override // com.draviza.mall.base.fragment.BaseFragment
    public void initView() {
        ((FragmentSetPasswordBinding) getViewBinding()).passwordInput.setMode(1001);
        ((FragmentSetPasswordBinding) getViewBinding()).passwordInput.setInputType(128);
        ((FragmentSetPasswordBinding) getViewBinding()).passwordInput.setNumberLimite(16);
        ((FragmentSetPasswordBinding) getViewBinding()).passwordInput.setHintText(getString(R.string.please_input_password_reg));
    }

    @Override // com.draviza.mall.base.fragment.BaseFragment
    public void loadData2() {
    }

    @Override // com.draviza.mall.base.fragment.BaseFragment
    public void onErrorResult(ErrorResult errorResult) {
        super.onErrorResult(errorResult);
        // Only errors with request code 1 are reported, with a fixed label; any other failure gets
        // only the base handling.
        if (errorResult.getRequestCode() == 1) {
            UmengUtils.Companion.getInstance().registSuccess("失败");
        }
    }

    public static final class SetPassWordFactory {
        private SetPassWordFactory() {
        }

        /**
         * Returns a bare fragment; callers must set arguments for initData to read.
         */
        public final SetPassWordFragment create() {
            return new SetPassWordFragment();
        }
    }
}
