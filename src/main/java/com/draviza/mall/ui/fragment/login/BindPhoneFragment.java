/*
 * Links a phone number to an account after a third-party login. Arguments supply the login type
 * and open id; initView sets up the phone and code fields, initListener wires the watchers and
 * clicks, and initData observes the view model. Requesting a code and pressing the bind button
 * both go through the view model. A successful check stores the user and token, marks the login
 * and closes the host activity. A failure with error code 60004 opens the password screen instead,
 * carrying the type, open id and typed phone.
 */
package com.draviza.mall.ui.fragment.login;

import android.app.Activity;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;

import com.draviza.mall.R;
import com.draviza.mall.base.fragment.BaseFragment;
import com.draviza.mall.databinding.FragmentBindPhoneBinding;
import com.draviza.mall.ui.viewmodel.login.BindPhoneViewModel;
import com.draviza.mall.utils.NavigationUtils;
import com.draviza.mall.utils.SPUtils;
import com.draviza.mall.utils.StringUtil;
import com.draviza.mall.utils.ToastUtil;
import com.draviza.mall.widgets.InputEditView;

import com.draviza.mall.base.error.ErrorResult;

import java.util.Objects;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 第三方登录后，绑定手机号界面
 */
public final class BindPhoneFragment extends BaseFragment<BindPhoneViewModel, FragmentBindPhoneBinding> {
    @NotNull
    public static final Companion factory = new Companion();

    /**
     * Starts non-null and is replaced by the "openid" argument; Bundle.getString gives null when
     * that key is absent.
     */
    @Nullable
    private String openId = "";
    /**
     * Login type from the "logintype" argument, sent with the check request and forwarded to the
     * password screen; Bundle.getInt gives 0 when the key is absent.
     */
    private int type;

    @Override
    public void initData() {
        // Arguments are read only when present, so without them openId keeps its initial value and
        // type stays 0.
        Bundle data = getArguments();
        if (data != null) {
            setType(data.getInt("logintype"));
            setOpenId(data.getString("openid"));
        }
        // Observers follow this fragment's lifecycle. A null result is ignored; otherwise the
        // user, token and login state are saved before the toast, and the host activity is
        // finished to end the flow.
        getViewModel().getCheckData().observe(this, bean -> {
            if (bean != null) {
                SPUtils.setUser(bean);
                SPUtils.setToken(bean.getAccessToken());
                SPUtils.INSTANCE.login();
                ToastUtil.INSTANCE.showToast(getString(R.string.login_success));
                Activity activity = getActivity();
                if (activity != null) {
                    activity.finish();
                }
            }
        });
        // Each code-sent result starts the countdown on the code field.
        getViewModel().getCodeData().observe(this, it -> getViewBinding().codeInput.setCountdownTime());
    }

    @Override
    public void onErrorResult(@NotNull ErrorResult errorResult) {
        // Base error handling runs first, then the screen-specific cases below.
        super.onErrorResult(errorResult);
        // A failed code request resets the code field only while the phone field holds exactly 11
        // characters.
        if (errorResult.getRequestType() == getViewModel().getCodeRequestType() && getViewBinding().phoneInput.getString().length() == 11) {
            getViewBinding().codeInput.reset();
        }
        // Navigation starts from the bind button's view and passes the same type and open id plus
        // the phone as typed.
        if (errorResult.getErrorCode() == 60004) {
            Bundle bundle = new Bundle();
            bundle.putInt("logintype", getType());
            bundle.putString("openid", getOpenId());
            bundle.putString("phone", getViewBinding().phoneInput.getString());
            NavigationUtils.INSTANCE.goFragment(getViewBinding().bindPhoneBtn, R.id.setPassWordFragment, bundle);
        }
    }

    @Override
    public void initView() {
        // The phone field takes numeric input capped at 11 characters, the length the watchers and
        // the error handler test for.
        getViewBinding().phoneInput.setMode(1001);
        getViewBinding().phoneInput.setInputType(InputType.TYPE_CLASS_NUMBER);
        getViewBinding().phoneInput.setHintText(getHostActivity().getString(R.string.txt_enter_phone_number));
        getViewBinding().phoneInput.setPhoneLayoutVisibality();
        getViewBinding().phoneInput.setNumberLimite(11);
        //验证码
        getViewBinding().codeInput.setMode(1000);
        getViewBinding().codeInput.setHintText(getHostActivity().getString(R.string.txt_enter_verfication_code));
        getViewBinding().codeInput.setNumberLimite(30);
    }

    @Override
    public void initListener() {
        getViewBinding().phoneInput.setTextWatcher(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The button is enabled only when the phone has exactly 11 characters and some
                // code is entered; for example, 10 digits plus a code leaves it disabled.
                if (getViewBinding().phoneInput.getString().length() == 11 && getViewBinding().codeInput.getString().length() > 0) {
                    getViewBinding().bindPhoneBtn.setEnabled(true);
                    getViewBinding().bindPhoneBtn.setClickable(true);
                } else {
                    getViewBinding().bindPhoneBtn.setEnabled(false);
                    getViewBinding().bindPhoneBtn.setClickable(true);
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Uses the new text s to highlight the get-code button at 11 characters and
                // reverts it at any other length.
                if (s != null && s.length() == 11) {
                    getViewBinding().codeInput.setFunctionBtnBgcolor(R.drawable.shape_getcode_checked);
                } else {
                    getViewBinding().codeInput.setFunctionBtnBgcolor(R.drawable.shape_getcode_uncheck);
                }
            }
        });

        getViewBinding().codeInput.setTextWatcher(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // This watcher counts any non-empty phone; for example, a 5-digit phone plus a
                // code enables the button.
                if (getViewBinding().phoneInput.getString().length() > 0 && getViewBinding().codeInput.getString().length() > 0) {
                    getViewBinding().bindPhoneBtn.setEnabled(true);
                    getViewBinding().bindPhoneBtn.setClickable(true);
                } else {
                    getViewBinding().bindPhoneBtn.setEnabled(false);
                    getViewBinding().bindPhoneBtn.setClickable(true);
                }
            }
        });

        getViewBinding().codeInput.setFunctionBtnClick(new InputEditView.FunctionBtnClick() {
            @Override
            public void phoneType(int type) {
            }

            @Override
            public boolean click() {
                hideKeyboard(getHostActivity());
                String phone = getViewBinding().phoneInput.getString();
                if (StringUtil.isNumberPhone(phone)) {
                    getViewModel().getCode(phone);
                } else {
                    ToastUtil.INSTANCE.showToast(getString(R.string.please_input_phone_number));
                    return false;
                }
                return true;
            }
        });

        // Checks again on click: phone format first, then a non-empty code. Each failure shows its
        // own toast and stops before any request.
        getViewBinding().bindPhoneBtn.setOnClickListener(v->{
            hideKeyboard(getHostActivity());
            if (!StringUtil.isNumberPhone(getViewBinding().phoneInput.getString())) {
                ToastUtil.INSTANCE.showToast(getString(R.string.please_input_right_phone_number));
                return;
            }
            if (getViewBinding().codeInput.getString().isEmpty()) {
                ToastUtil.INSTANCE.showToast(getString(R.string.please_input_verification_code));
                return;
            }
            // The result of checkCode arrives through the getCheckData observer in initData, and
            // its failure through onErrorResult.
            getViewModel().checkCode(getViewBinding().phoneInput.getString(), getViewBinding().codeInput.getString(), getType(), Objects.requireNonNull(getOpenId()));
        });
    }

    @Nullable
    public final String getOpenId() {
        return this.openId;
    }

    public final void setOpenId(@Nullable String str) {
        this.openId = str;
    }

    public final int getType() {
        return this.type;
    }

    public final void setType(int i) {
        this.type = i;
    }

    /**
     * Left empty; this screen loads nothing until the user acts.
     */
    @Override
    public void loadData2() {
    }

    /**
     * Holds the factory exposed through the static field. newInstance returns a fragment without
     * arguments, so initData finds no bundle and type stays 0 unless arguments are set first.
     */
    public static final class Companion {
        private Companion() {
        }

        @NotNull
        public final BindPhoneFragment newInstance() {
            return new BindPhoneFragment();
        }
    }
}
