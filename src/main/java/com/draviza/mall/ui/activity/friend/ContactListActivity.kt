/*
 * Titles the screen 全部好友, closes on the left title button, and puts a new ContactListFragment into
 * flRoot. The fragment does all the loading, so the data, click and view model hooks stay empty.
 */
package com.draviza.mall.ui.activity.friend

import android.content.Context
import android.content.Intent
import com.draviza.mall.base.activity.BaseActivity
import com.draviza.mall.base.viewmodel.BaseViewModel
import com.draviza.mall.databinding.ActivityContactListBinding
import com.draviza.mall.ui.fragment.friend.ContactListFragment

/** 全部好友: hosts the friend list page. */
class ContactListActivity : BaseActivity<BaseViewModel<ActivityContactListBinding>, ActivityContactListBinding>() {

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, ContactListActivity::class.java))
        }
    }

    override fun initView() {
        vb.titleBar.setTitleContent("全部好友")
        vb.titleBar.setLeftOnClick { finish() }
        // commit is asynchronous, so the fragment attaches after initView returns.
        supportFragmentManager.beginTransaction().replace(vb.flRoot.id, ContactListFragment()).commit()
    }

    override fun initData() {}

    override fun initClick() {}

    override fun initViewModel() {}
}
