/*
 * Shows two rows that each open an in-app web page through WebCommentActivity, one for the user
 * agreement and one for the privacy policy. The fragment loads no data of its own, and its data
 * hooks are empty. Each click handler is a static method that receives this fragment so it can use
 * the host activity.
 */
package com.draviza.mall.ui.fragment.persional;

import android.view.View;

import com.draviza.mall.base.fragment.BaseFragment;
import com.draviza.mall.base.viewmodel.BaseViewModel;
import com.draviza.mall.databinding.FragmentUserInstructionBinding;
import com.draviza.mall.ui.activity.WebCommentActivity;

public final class UserInstructionFragment extends BaseFragment<BaseViewModel<FragmentUserInstructionBinding>, FragmentUserInstructionBinding> {

    @Override
    public void initData() {
    }

    @Override
    public void initListener() {
        getViewBinding().rlUserAgreement.setOnClickListener(view -> onUserAgreementClick(this, view));
        getViewBinding().rlPrivacy.setOnClickListener(view -> onPrivacyClick(this, view));
    }

    private static final void onUserAgreementClick(UserInstructionFragment userInstructionFragment, View view) {
        // Passes a fixed page address, a display title and the flag true to the web activity.
        WebCommentActivity.companion.start(userInstructionFragment.getHostActivity(), "https://m.shop.example/agreement/user_agreement.html", "示例商城用户政策", true);
    }

    private static final void onPrivacyClick(UserInstructionFragment userInstructionFragment, View view) {
        WebCommentActivity.companion.start(userInstructionFragment.getHostActivity(), "https://m.shop.example/agreement/Privacy.html", "示例商城隐私协议", true);
    }

    @Override
    public void initView() {
    }

    @Override
    public void loadData2() {
    }
}
