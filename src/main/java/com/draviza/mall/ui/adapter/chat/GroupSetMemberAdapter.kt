/*
 * Shows group members as avatar cells, followed by an add cell and, for the owner only, a remove
 * cell. loadMembers copies the given members and appends placeholder GroupMemberInfo entries whose
 * memberType carries one of the two negative markers. It then hands the list to setList. convert
 * checks memberType first, drawing a local icon for a marker or the member's avatar and nickname
 * otherwise. Callers can read addType and delType to tell the button cells apart from members.
 */
package com.draviza.mall.ui.adapter.chat

import com.draviza.mall.R
import com.draviza.mall.base.adapter.BaseBindingAdapter
import com.draviza.mall.databinding.ItemGroupSetMemberBinding
import com.draviza.mall.utils.ImageUtils
import com.tencent.qcloud.tim.uikit.modules.group.member.GroupMemberInfo

class GroupSetMemberAdapter : BaseBindingAdapter<GroupMemberInfo, ItemGroupSetMemberBinding>() {
    /**
     * These negative values tag the appended button entries, and convert compares memberType
     * against them before treating an entry as a real member.
     */
    val ADD_TYPE = -100
    val DEL_TYPE = -101
    val addType get() = ADD_TYPE
    val delType get() = DEL_TYPE
    var isOwner = false

    /**
     * Shows the members followed by an add button and, for the owner, a remove button.
     */
    fun loadMembers(data: List<GroupMemberInfo>, isOwner: Boolean) {
        // Building a new list leaves the caller's list unchanged when the button entries are
        // appended.
        val newData = mutableListOf<GroupMemberInfo>()
        newData.addAll(data)
        this.isOwner = isOwner
        val addButton = GroupMemberInfo()
        addButton.memberType = ADD_TYPE
        newData.add(addButton)
        if (isOwner) {
            val delButton = GroupMemberInfo()
            delButton.memberType = DEL_TYPE
            newData.add(delButton)
        }
        setList(newData)
    }

    override fun convert(
        holder: BaseBindingHolder,
        item: GroupMemberInfo
    ) {
        (holder.binding as ItemGroupSetMemberBinding).run {
            val position = holder.bindingAdapterPosition
            // A cell reused from a member keeps that member's name: the button cells clear it.
            tvName.text = null
            if (item.memberType == ADD_TYPE) {
                ImageUtils.setLocalImage(R.drawable.ic_group_add,imgMember)
                return@run
            } else if (item.memberType == DEL_TYPE) {
                ImageUtils.setLocalImage(R.drawable.ic_group_reduce,imgMember)
                return@run
            }
            ImageUtils.setImage(item.iconUrl, imgMember, placeholder = R.drawable.ic_header_defaut)
            tvName.text = item.nickName
        }

    }
}
