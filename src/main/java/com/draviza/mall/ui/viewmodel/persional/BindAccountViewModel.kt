/*
 * Fetches the user's third-party account list and hands it to the page's BindThirdAdapter. Results
 * arrive through accounts, whose observer is attached in onBindFragment.
 */
package com.draviza.mall.ui.viewmodel.persional

import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.draviza.mall.base.viewmodel.BaseViewModel
import com.draviza.mall.bean.persional.OauthThirdBean
import com.draviza.mall.databinding.ActivityBindAccountBinding
import com.draviza.mall.ui.adapter.BindThirdAdapter

/** The third-party accounts (WeChat, QQ, Weibo) and whether each is bound, shown in the page's list. */
class BindAccountViewModel : BaseViewModel<ActivityBindAccountBinding>() {
    private val accounts = MutableLiveData<MutableList<OauthThirdBean>>()

    override fun onBindFragment(fragment: Fragment, owner: LifecycleOwner) {
        super.onBindFragment(fragment, owner)
        // Requires the RecyclerView's adapter to already be a BindThirdAdapter; setList replaces
        // the whole list on each load.
        accounts.observe(owner) { (vb.recyclerView.adapter as BindThirdAdapter).setList(it) }
    }

    fun loadAccounts() {
        launch({ httpUtil.oauthList() }, accounts)
    }
}
