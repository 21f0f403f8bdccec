/*
 * Lets the user enter a phone number and a verification code, request the code, and submit both to
 * ChangePhoneViewModel.check. initData reads the logintype and openid arguments into fields. Those
 * fields are used again only when an error with code 60004 moves the user on to
 * setPassWordFragment, together with the typed phone. A non-null value from the view model's check
 * LiveData saves the user and token, marks the login, shows a toast and finishes the host
 * activity. Any value from its bind LiveData starts the code-field countdown. Text watchers on
 * both fields turn the bind button's enabled state on and off.
 */
package com.draviza.mall.ui.fragment.persional;

import android.app.Activity;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import com.draviza.mall.R;
import com.draviza.mall.base.fragment.BaseFragment;
import com.draviza.mall.bean.UserInfoBean;
import com.draviza.mall.databinding.FragmentBindPhoneBinding;
import com.draviza.mall.ui.viewmodel.persional.ChangePhoneViewModel;
import com.draviza.mall.utils.NavigationUtils;
import com.draviza.mall.utils.SPUtils;
import com.draviza.mall.utils.StringUtil;
import com.draviza.mall.utils.ToastUtil;
import com.draviza.mall.widgets.InputEditView;

import com.draviza.mall.base.error.ErrorResult;

/**
 * 绑定手机号
 */
public final class ChangePhoneFragment extends BaseFragment<ChangePhoneViewModel, FragmentBindPhoneBinding> {

    /**
     * Shared factory whose newInstance returns a fragment with no arguments, so type stays 0 and
     * openId stays "" until initData finds arguments.
     */
    public static final ChangePhoneFragment.Factory factory = new ChangePhoneFragment.Factory();
    /**
     * Copied from the "logintype" argument; Bundle.getInt gives 0 when the key is absent.
     */
    private int type;
    /**
     * Starts as "" from the constructor but becomes null if arguments exist without an "openid"
     * key, because Bundle.getString returns null for a missing key.
     */
    private String openId;

    public static final class Factory {

        private Factory() {
        }

        public final ChangePhoneFragment newInstance() {
            return new ChangePhoneFragment();
        }
    }

    /**
     * A null bean does nothing. Otherwise the user, its access token and the logged-in flag are
     * stored before the toast. The host activity is finished only if the fragment is still
     * attached.
     */
    private static final void handleLogin(ChangePhoneFragment fragment, UserInfoBean it) {
        if (it != null) {
            SPUtils.setUser(it);
            SPUtils.setToken(it.getAccessToken());
            SPUtils.INSTANCE.login();
            ToastUtil.INSTANCE.showToast(fragment.getString(R.string.login_success));
            Activity activity = fragment.getActivity();
            if (activity != null) {
                activity.finish();
            }
        }

    }

    /**
     * The emitted value is ignored; any emission starts the countdown on the code field's function
     * button.
     */
    private static final void handleCountdown(ChangePhoneFragment fragment, Object it) {
        ((FragmentBindPhoneBinding)fragment.getVb()).codeInput.setCountdownTime();
    }

    /**
     * The keyboard is hidden before validation so the toast is visible. The phone is checked with
     * isNumberPhone first, then the code only for being non-empty. Both fields are read again when
     * calling check.
     */
    private static final void handleBindClick(ChangePhoneFragment fragment, View it) {
        fragment.hideKeyboard(fragment.getHostActivity());
        if (!StringUtil.isNumberPhone(((FragmentBindPhoneBinding)fragment.getVb()).phoneInput.getString())) {
            ToastUtil.INSTANCE.showToast(fragment.getString(R.string.please_input_right_phone_number));
        } else {
            String code = ((FragmentBindPhoneBinding)fragment.getVb()).codeInput.getString();
            if (code.length() == 0) {
                ToastUtil.INSTANCE.showToast(fragment.getString(R.string.please_input_verification_code));
            } else {
                ((ChangePhoneViewModel)fragment.getViewModel())
                        .check(((FragmentBindPhoneBinding)fragment.getVb()).phoneInput.getString(), ((FragmentBindPhoneBinding)fragment.getVb()).codeInput.getString());
            }
        }

    }

    public final void setOpenId(String openId) {
        this.openId = openId;
    }

    public final void setType(int type) {
        this.type = type;
    }

    public final String getOpenId() {
        return this.openId;
    }

    public final int getType() {
        return this.type;
    }

    /**
     * openId is set to "" so it is non-null before initData runs.
     */
    public ChangePhoneFragment() {
        this.openId = "";
    }

    /**
     * super handles the error first. The countdown reset applies only when the failed request's
     * type equals the view model's code index.
     */
    @Override
    public void onErrorResult(ErrorResult errorResult) {
        super.onErrorResult(errorResult);
        // a failed code request for a complete number resets the countdown
        if (errorResult.getRequestType() == this.getViewModel().getCodeIndex() && ((FragmentBindPhoneBinding)this.getVb()).phoneInput.getString().length() == 11) {
            ((FragmentBindPhoneBinding)this.getVb()).codeInput.reset();
        }

        // Navigation uses bindPhoneBtn only as the anchor view. The Bundle carries the stored type
        // and openId, plus the phone text exactly as typed at that moment.
        if (errorResult.getErrorCode() == 60004) {
            NavigationUtils navigationUtils = NavigationUtils.INSTANCE;
            TextView bindPhoneBtn = ((FragmentBindPhoneBinding)this.getVb()).bindPhoneBtn;
            Bundle bundle = new Bundle();
            bundle.putInt("logintype", this.getType());
            bundle.putString("openid", this.getOpenId());
            bundle.putString("phone", ((FragmentBindPhoneBinding)this.getVb()).phoneInput.getString());
            navigationUtils.goFragment(bindPhoneBtn, R.id.setPassWordFragment, bundle);
        }

    }

    @Override
    public void initData() {
        // Without arguments, type and openId keep their constructor defaults.
        Bundle arguments = this.getArguments();
        if (arguments != null) {
            this.setType(arguments.getInt("logintype"));
            this.setOpenId(arguments.getString("openid"));
        }

        // Both observers are tied to this fragment as lifecycle owner, so they stop delivering
        // when it is destroyed.
        final ChangePhoneFragment handler = this;
        ((ChangePhoneViewModel)this.getViewModel()).getCheckData().observe(this, bean -> handleLogin(handler, bean));
        ((ChangePhoneViewModel)this.getViewModel()).getBindData().observe(this, data -> handleCountdown(handler, data));
    }

    /**
     * The phone field gets mode 1001 and an 11-character limit. The code field gets mode 1000 and
     * a 30-character limit. Hints come from the host activity's strings.
     */
    @Override
    public void initView() {
        ((FragmentBindPhoneBinding)this.getVb()).phoneInput.setMode(1001);
        ((FragmentBindPhoneBinding)this.getVb()).phoneInput.setInputType(2);
        ((FragmentBindPhoneBinding)this.getVb()).phoneInput.setHintText(this.getHostActivity().getString(R.string.txt_enter_phone_number));
        ((FragmentBindPhoneBinding)this.getVb()).phoneInput.setPhoneLayoutVisibality();
        ((FragmentBindPhoneBinding)this.getVb()).phoneInput.setNumberLimite(11);
        ((FragmentBindPhoneBinding)this.getVb()).codeInput.setMode(1000);
        ((FragmentBindPhoneBinding)this.getVb()).codeInput.setHintText(this.getHostActivity().getString(R.string.txt_enter_verfication_code));
        ((FragmentBindPhoneBinding)this.getVb()).codeInput.setNumberLimite(30);
    }

    @Override
    public void initListener() {
        ((FragmentBindPhoneBinding)this.getVb()).phoneInput.setTextWatcher(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // This watcher requires the phone to be exactly 11 characters and the code to be
                // non-empty. For example, 10 digits disables the button, while 11 digits with code
                // "1234" enables it. The button stays clickable in every branch.
                if (((FragmentBindPhoneBinding)ChangePhoneFragment.this.getVb()).phoneInput.getString().length() != 11) {
                    ((FragmentBindPhoneBinding)ChangePhoneFragment.this.getVb()).bindPhoneBtn.setEnabled(false);
                    ((FragmentBindPhoneBinding)ChangePhoneFragment.this.getVb()).bindPhoneBtn.setClickable(true);
                } else {
                    final String code = ((FragmentBindPhoneBinding)ChangePhoneFragment.this.getVb()).codeInput.getString();
                    if (code.length() > 0) {
                        ((FragmentBindPhoneBinding)ChangePhoneFragment.this.getVb()).bindPhoneBtn.setEnabled(true);
                        ((FragmentBindPhoneBinding)ChangePhoneFragment.this.getVb()).bindPhoneBtn.setClickable(true);
                    } else {
                        ((FragmentBindPhoneBinding)ChangePhoneFragment.this.getVb()).bindPhoneBtn.setEnabled(false);
                        ((FragmentBindPhoneBinding)ChangePhoneFragment.this.getVb()).bindPhoneBtn.setClickable(true);
                    }

                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // This decides only the get-code button's background. A null or non-11-length
                // sequence, such as 10 digits, gets the unchecked drawable, and exactly 11 gets
                // the checked one.
                boolean isFullLength = false;
                if (s != null) {
                    isFullLength = false;
                    if (s.length() == 11) {
                        isFullLength = true;
                    }
                }

                if (isFullLength) {
                    ((FragmentBindPhoneBinding)ChangePhoneFragment.this.getVb()).codeInput.setFunctionBtnBgcolor(R.drawable.shape_getcode_checked);
                } else {
                    ((FragmentBindPhoneBinding)ChangePhoneFragment.this.getVb()).codeInput.setFunctionBtnBgcolor(R.drawable.shape_getcode_uncheck);
                }

            }
        });
        ((FragmentBindPhoneBinding)this.getVb()).codeInput.setTextWatcher(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Unlike the phone watcher, this only needs a non-empty phone. For example, phone
                // "138" with code "1" enables the button; handleBindClick still rejects the number
                // through isNumberPhone.
                String text = ((FragmentBindPhoneBinding)ChangePhoneFragment.this.getVb()).phoneInput.getString();
                if (text.length() > 0) {
                    text = ((FragmentBindPhoneBinding)ChangePhoneFragment.this.getVb()).codeInput.getString();
                    if (text.length() > 0) {
                        ((FragmentBindPhoneBinding)ChangePhoneFragment.this.getVb()).bindPhoneBtn.setEnabled(true);
                        ((FragmentBindPhoneBinding)ChangePhoneFragment.this.getVb()).bindPhoneBtn.setClickable(true);
                        return;
                    }
                }

                ((FragmentBindPhoneBinding)ChangePhoneFragment.this.getVb()).bindPhoneBtn.setEnabled(false);
                ((FragmentBindPhoneBinding)ChangePhoneFragment.this.getVb()).bindPhoneBtn.setClickable(true);
            }
        });
        ((FragmentBindPhoneBinding)this.getVb()).codeInput.setFunctionBtnClick(new InputEditView.FunctionBtnClick() {
            @Override
            public void phoneType(int type) {
            }

            @Override
            public boolean click() {
                // The keyboard is hidden before validation, matching the bind-button path.
                ChangePhoneFragment.this.hideKeyboard(ChangePhoneFragment.this.getHostActivity());
                String phone = ((FragmentBindPhoneBinding)ChangePhoneFragment.this.getVb()).phoneInput.getString();
                if (!StringUtil.isNumberPhone(phone)) {
                    ToastUtil.INSTANCE.showToast(ChangePhoneFragment.this.getString(R.string.please_input_phone_number));
                    // Returns false without requesting a code when the phone fails isNumberPhone.
                    // Otherwise getcode is called and true is returned to the widget.
                    return false;
                } else {
                    ChangePhoneViewModel viewModel = (ChangePhoneViewModel)ChangePhoneFragment.this.getViewModel();
                    viewModel.getcode(phone);
                    return true;
                }
            }
        });
        // The click delegates to the static handler with this fragment, so all validation lives in
        // handleBindClick.
        final ChangePhoneFragment handler = this;
        ((FragmentBindPhoneBinding) this.getVb()).bindPhoneBtn.setOnClickListener(view -> handleBindClick(handler, view));
    }

    @Override
    public void loadData2() {
    }
}
