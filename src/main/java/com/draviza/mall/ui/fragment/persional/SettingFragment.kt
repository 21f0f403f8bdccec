/*
 * Builds the settings menu and routes each row to its target screen. initView decides from SPUtils
 * whether the exit-login button is shown and fills tvPhone from the stored user's mobile.
 * initListener binds every row: some navigate to another fragment through
 * NavigationUtils.goFragment with the clicked view and a destination id, others start a separate
 * activity through its start helper. Exit login goes through a confirm dialog whose left button
 * logs out and finishes the host activity.
 */
package com.draviza.mall.ui.fragment.persional

import android.text.TextUtils
import android.view.View
import com.draviza.mall.R
import com.draviza.mall.base.fragment.BaseFragment
import com.draviza.mall.base.viewmodel.BaseViewModel
import com.draviza.mall.databinding.FragmentSettingBinding
import com.draviza.mall.ui.activity.AboutUsActivity
import com.draviza.mall.ui.activity.AddressListActivity
import com.draviza.mall.ui.activity.FeedBackActivity
import com.draviza.mall.utils.NavigationUtils
import com.draviza.mall.utils.SPUtils
import com.draviza.mall.utils.StringUtil
import com.draviza.mall.listener.ConfirmClickListener
import com.draviza.mall.widget.dialog.DialogHelper

class SettingFragment : BaseFragment<BaseViewModel<FragmentSettingBinding>, FragmentSettingBinding>() {

    override fun initData() {
    }

    /**
     * When logged out, the exit-login button is hidden. When logged in, it is shown, and if a
     * stored user has a non-empty mobile, tvPhone gets StringUtil.phoneNoHide of that mobile;
     * otherwise tvPhone keeps its layout text.
     */
    override fun initView() {
        if (SPUtils.isLogin()) {
            viewBinding.exitLogin.visibility = View.VISIBLE
            if (SPUtils.getUser() != null) {
                // getUser() is read three times, and the !! calls rely on it still returning
                // non-null after the null check above.
                if (!TextUtils.isEmpty(SPUtils.getUser()!!.mobile)) {
                    viewBinding.tvPhone.text = StringUtil.phoneNoHide(SPUtils.getUser()!!.mobile)
                }

            }

        } else {
            viewBinding.exitLogin.visibility = View.GONE
        }
    }

    override fun initListener() {
        //账号安全
        viewBinding.rlAccountSafe.setOnClickListener {
            navigateToAccountSafe(it)
        }
        //绑定账号
        viewBinding.rlBind.setOnClickListener {
            navigateToBindAccount(it)
        }
        //地址管理
        viewBinding.rlAddress.setOnClickListener {
            openAddressList(it)
        }

        //消息通知
        viewBinding.rlMessage.setOnClickListener {
            navigateToMessage(it)
        }

        //通用设置
        viewBinding.rlNormalSet.setOnClickListener {
            navigateToNormalSetting(it)
        }

        //注销账号
        viewBinding.rlLogout.setOnClickListener {
            navigateToLogout(it)
        }

        //用户说明
        viewBinding.rlUserInstruction.setOnClickListener {
            navigateToUserInstruction(it)
        }

        //用户反馈
        viewBinding.rlUserBack.setOnClickListener {
            openFeedback(it)
        }

        //关于我们
        viewBinding.rlAbout.setOnClickListener {
            openAboutUs(it)
        }

        //退出登录
        viewBinding.exitLogin.setOnClickListener {
            showLogoutDialog(it)
        }

    }

    override fun loadData2() {
    }



    /**
     * 显示退出登录的dialog
     */
    private fun showLogoutDialog(view: View) {
        // The dialog only shows the prompt and a "确认" label; what each button does is decided
        // entirely by the listener below.
        DialogHelper.showConfirmDialog(
            hostActivity,
            "确认要退出登录么？",
            "确认",
            listener = object : ConfirmClickListener {
                // The left button calls SPUtils.logout and then finishes the host activity, which
                // closes this screen along with it.
                override fun leftClick() {
                    SPUtils.logout()
                    hostActivity.finish()
                }
                // The right button does nothing here, so declining leaves the user logged in.
                override fun rightClick() {

                }
            })
    }


    /**
     * The address list, about and feedback screens open as separate activities, each started with
     * hostActivity as the context.
     */
    private fun openAddressList(view: View) {
        AddressListActivity.start(hostActivity)
    }

    private fun openAboutUs(it: View) {
        AboutUsActivity.start(hostActivity)
    }

    private fun openFeedback(it: View) {
        FeedBackActivity.start(hostActivity)
    }

    /**
     * The navigateTo methods hand the clicked view and a destination id to
     * NavigationUtils.goFragment instead of starting an activity.
     */
    private fun navigateToUserInstruction(it: View) {
        NavigationUtils.goFragment(it, R.id.userInstructionFragment)
    }

    private fun navigateToLogout(it: View) {
        NavigationUtils.goFragment(it,R.id.logoutFragment)
    }

    private fun navigateToAccountSafe(it: View) {
        NavigationUtils.goFragment(it,R.id.accountSafeFragment)
    }

    private fun navigateToNormalSetting(it: View) {
        NavigationUtils.goFragment(it,R.id.generalFragment)
    }

    private fun navigateToMessage(it:View) {
        NavigationUtils.goFragment(it,R.id.messageNotifyFragment)
    }

    private fun navigateToBindAccount(view: View) {
        NavigationUtils.goFragment(view,R.id.bindAccountFragment)
    }
}
