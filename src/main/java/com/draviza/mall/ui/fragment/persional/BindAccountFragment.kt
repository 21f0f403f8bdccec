/*
 * Shows the user's third-party account bindings in a list and starts binding for an unbound one.
 * initData asks BindAccountViewModel to load accounts, and initView attaches bindThirdAdapter to
 * the RecyclerView. When an item is tapped, initListener either shows a toast that the account is
 * already bound or passes the platform and oauth code to the host SettingActivity's shareLogin.
 */
package com.draviza.mall.ui.fragment.persional

import androidx.recyclerview.widget.LinearLayoutManager
import com.draviza.mall.base.fragment.BaseFragment
import com.draviza.mall.databinding.ActivityBindAccountBinding
import com.draviza.mall.ui.activity.SettingActivity
import com.draviza.mall.ui.adapter.BindThirdAdapter
import com.draviza.mall.ui.viewmodel.persional.BindAccountViewModel
import com.draviza.mall.utils.ToastUtil
import com.umeng.socialize.bean.SHARE_MEDIA

class BindAccountFragment :
    BaseFragment<BindAccountViewModel, ActivityBindAccountBinding>() {

    val bindThirdAdapter = BindThirdAdapter()



    override fun initData() {
        viewModel.loadAccounts()

    }

    override fun initView() {
        viewBinding.recyclerView.layoutManager = LinearLayoutManager(activity)
        viewBinding.recyclerView.adapter = bindThirdAdapter
    }

    override fun initListener() {
        bindThirdAdapter.setOnItemClickListener { adapter, view, position ->
            val bean = bindThirdAdapter.getItem(position)
            // is_third() equal to 1 counts as bound; any other value goes on to the platform
            // switch below.
            if (bean.is_third()==1){
                //已经绑定
                ToastUtil.showToast("已绑定")
            }else{
                // oauth 1, 2 and 3 pick WeChat, QQ and Sina; other codes do nothing. The cast
                // throws if the host activity is not SettingActivity.
                when(bean.oauth){
                    1->{//微信
                        (activity as SettingActivity).shareLogin(SHARE_MEDIA.WEIXIN,bean.oauth)
                    }
                    2->{
                        (activity as SettingActivity).shareLogin(SHARE_MEDIA.QQ,bean.oauth)
                    }
                    3->{
                        (activity as SettingActivity).shareLogin(SHARE_MEDIA.SINA,bean.oauth)
                    }
                }
            }
        }

    }

    override fun loadData2() {

    }
}
