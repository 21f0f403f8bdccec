/*
 * The header shows the saved user's nick name, phone and avatar when a user is stored; otherwise
 * it keeps the layout's content. A tab strip binds five AddFriendFragment pages to the view pager,
 * one per kind from 1 to 5, with titles in the same order as the kinds. The entry rows open the
 * search, phone contacts, school address book and scanner screens.
 */
package com.draviza.mall.ui.activity.friend

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import com.draviza.mall.R
import com.draviza.mall.base.activity.BaseActivity
import com.draviza.mall.base.viewmodel.BaseViewModel
import com.draviza.mall.databinding.ActivityAddFriendBinding
import com.draviza.mall.ui.activity.ScanItActivity
import com.draviza.mall.ui.fragment.friend.AddFriendFragment
import com.draviza.mall.utils.ImageUtils
import com.draviza.mall.utils.SPUtils

/** Add friends: search by phone, phone contacts, school address book, scan, and people you may know by kind. */
class AddFriendActivity : BaseActivity<BaseViewModel<ActivityAddFriendBinding>, ActivityAddFriendBinding>() {

    companion object launcher {
        @JvmStatic
        fun start(context: Context) = context.startActivity(Intent(context, AddFriendActivity::class.java))
    }

    override fun initView() {
        SPUtils.getUser()?.let {
            vb.tvName.text = it.nick_name
            vb.tvMyNumber.text = "我的手机号：${it.mobile}"
            ImageUtils.setImage(it.head_pic, vb.ivHead, null, R.drawable.ic_header_defaut)
        }
        // Kinds 1 recommended, 2 colleagues, 3 alumni, 4 fellow townsmen, 5 same industry (AddFriendFragment's types).
        val fragments = arrayListOf<Fragment>()
        // Index i holds kind i+1, which matches the title at the same index in setViewPager.
        for (type in 1..5) fragments.add(AddFriendFragment.newInstance(type))
        vb.tabLayout.setViewPager(vb.viewPager, arrayOf("推荐", "同事", "校友", "老乡", "同行"), this, fragments)
    }

    override fun initData() {}

    override fun initViewModel() {}

    override fun initClick() {
        vb.flSearchParent.setOnClickListener { AddFriendSearchActivity.start(this) }
        vb.clMobilePhone.setOnClickListener { MobilePhoneActivity.start(this) }
        vb.clSchoolAddressParent.setOnClickListener { SchoolAddressBookActivity.start(this) }
        // The scanner opens through ScanItActivity's launcher companion.
        vb.clScanParent.setOnClickListener { ScanItActivity.launcher.launch(this) }
    }
}
