/*
 * Filters the group's members locally as the user types, with no server call. Every text change
 * reruns search, which reads memberDetails again from the GROUP_INFO argument. The adapter shows
 * an avatar, a name and an account for each member. Its empty view is used only while a key is
 * present, so a blank search box shows a blank list instead of the not-found tip.
 */
package com.draviza.mall.ui.fragment.chat

import android.view.View
import androidx.core.widget.doAfterTextChanged
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.draviza.mall.R
import com.draviza.mall.base.fragment.BaseFragment
import com.draviza.mall.base.viewmodel.BaseViewModel
import com.draviza.mall.databinding.FragmentSearchGroupMemberBinding
import com.draviza.mall.databinding.LayoutSearchGroupMemberEmptBinding
import com.draviza.mall.utils.ImageUtils
import com.tencent.qcloud.tim.uikit.modules.group.info.GroupInfo
import com.tencent.qcloud.tim.uikit.modules.group.member.GroupMemberInfo

/** Searches the members of the group passed as GROUP_INFO (from the member list) by name or id. */
class SearchGroupMemberFragment :
    BaseFragment<BaseViewModel<FragmentSearchGroupMemberBinding>, FragmentSearchGroupMemberBinding>() {
    private val adapter = object : BaseQuickAdapter<GroupMemberInfo, BaseViewHolder>(R.layout.item_search_group_member) {
        override fun convert(holder: BaseViewHolder, item: GroupMemberInfo) {
            ImageUtils.setImage(item.iconUrl, holder.getView(R.id.img_header), placeholder = R.drawable.ic_header_defaut)
            // A member with no nickName shows the account in its place, so the account then
            // appears on both lines.
            holder.setText(R.id.tv_nick_name, item.nickName ?: item.account)
            holder.setText(R.id.tv_des, item.account)
        }
    }

    override fun initView() {
        viewBinding.recyclerView.layoutManager = LinearLayoutManager(hostActivity)
        viewBinding.recyclerView.adapter = adapter
        val empty = LayoutSearchGroupMemberEmptBinding.inflate(layoutInflater)
        empty.tvTip.text = "没有找到相关群成员"
        adapter.setEmptyView(empty.root)
        // The empty view starts off, so the fresh page does not show the not-found tip before any
        // search.
        adapter.isUseEmpty = false
    }

    override fun initListener() {
        viewBinding.calendarClearIv.setOnClickListener { viewBinding.etSearch.setText("") }
        // The key is trimmed, so a key of spaces alone counts as empty.
        viewBinding.etSearch.doAfterTextChanged { search(it.toString().trim()) }
    }

    override fun initData() {}

    override fun loadData2() {}

    private fun search(key: String) {
        viewBinding.calendarClearIv.visibility = if (key.isEmpty()) View.GONE else View.VISIBLE
        // A missing argument or a missing member list gives an empty list, and then every
        // non-empty key shows the not-found tip.
        val members = (arguments?.getSerializable("GROUP_INFO") as GroupInfo?)?.memberDetails.orEmpty()
        adapter.isUseEmpty = key.isNotEmpty()
        // A member matches when the key appears inside nickName or account; the test is
        // case-sensitive and treats null as empty. For example, key "12" matches the account
        // "a123".
        adapter.setList(if (key.isEmpty()) emptyList() else members.filter { (it.nickName ?: "").contains(key) || (it.account ?: "").contains(key) })
    }
}
