/*
 * Fills a fixed cancellation notice: a title, the cached user's phone passed through
 * StringUtil.phoneNoHide, and two headed paragraphs of fixed text. It loads nothing and reacts to
 * no taps.
 */
package com.draviza.mall.ui.fragment.persional

import com.draviza.mall.base.fragment.BaseFragment
import com.draviza.mall.base.viewmodel.BaseViewModel
import com.draviza.mall.databinding.FragmentLogoutBinding
import com.draviza.mall.utils.SPUtils
import com.draviza.mall.utils.StringUtil

/** Account cancellation: what cancelling means and how to ask for it, for the logged-in phone. */
class LogoutFragment : BaseFragment<BaseViewModel<FragmentLogoutBinding>, FragmentLogoutBinding>() {

    override fun initData() {
    }

    override fun initView() {
        viewBinding.tvTitle.text = "注销账号"
        // With no cached user, or a null mobile, phoneNoHide gets an empty string instead of null.
        viewBinding.tvPhone.text = StringUtil.phoneNoHide(SPUtils.getUser()?.mobile ?: "")
        viewBinding.tvTitleTwo.text = "注销须知"
        viewBinding.tvContentOne.text = "注销后，账号的个人资料、订单与课程记录将无法找回。"
        viewBinding.tvTitleThree.text = "如何注销"
        viewBinding.tvContentTwo.text = "请联系客服 4001234567 办理注销。"
    }

    override fun initListener() {
    }

    override fun loadData2() {
    }
}
