/*
 * Shows the saved user's mobile number through StringUtil.phoneNoHide and opens
 * verficationCodeFragment from either the phone row or the change-password row. The two rows pass
 * a different "type" argument: 1 for the phone row and 2 for the password row.
 */
package com.draviza.mall.ui.fragment.persional;

import android.os.Bundle;
import android.view.View;

import com.draviza.mall.R;
import com.draviza.mall.base.fragment.BaseFragment;
import com.draviza.mall.base.viewmodel.BaseViewModel;
import com.draviza.mall.bean.UserInfoBean;
import com.draviza.mall.databinding.FragmentAccountSafeBinding;
import com.draviza.mall.utils.NavigationUtils;
import com.draviza.mall.utils.SPUtils;
import com.draviza.mall.utils.StringUtil;

/**
 * 描述 账户安全
 */
public final class AccountSafeFragment extends BaseFragment<BaseViewModel<FragmentAccountSafeBinding>, FragmentAccountSafeBinding> {

    @Override
    public void initData() {

    }

    /**
     * Each click builds a new Bundle whose only entry is "type"; the destination fragment is the
     * same for both rows.
     */
    private static final void goVerifyPhone(View it){
        Bundle bundle = new Bundle();
        bundle.putInt("type", 1);
        NavigationUtils.INSTANCE.goFragment(it, R.id.verficationCodeFragment, bundle);
    }

    private static final void goVerifyPassword(View it){
        Bundle bundle = new Bundle();
        bundle.putInt("type", 2);
        NavigationUtils.INSTANCE.goFragment(it, R.id.verficationCodeFragment, bundle);
    }

    @Override
    public void initListener() {
        getVb().tvPhone.setOnClickListener(it->goVerifyPhone(it));
        getVb().rlChangePass.setOnClickListener(it->goVerifyPassword(it));
    }

    @Override
    public void initView() {
        UserInfoBean user = SPUtils.getUser();
        // With no saved user, null is passed to phoneNoHide instead of skipping the setText call,
        // so that helper decides what is shown.
        final String str = user == null ? null : user.getMobile();
        getVb().tvPhone.setText(StringUtil.phoneNoHide(str));
    }

    @Override
    public void loadData2() {

    }

}
