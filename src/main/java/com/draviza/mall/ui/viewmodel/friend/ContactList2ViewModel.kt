/*
 * Loads two things for the contacts screen: a contact count from httpUtil into contactNumData, and
 * the IM SDK friend list into friendListData. reloadContacts empties the cached friendList and
 * then asks the SDK for friends on ThreadHelper's executor. When that call succeeds, each friend
 * becomes a ContactItemBean, the beans replace friendList, and a copy of the list is posted.
 */
package com.draviza.mall.ui.viewmodel.friend

import androidx.lifecycle.MutableLiveData
import com.draviza.mall.base.viewmodel.BaseViewModel
import com.draviza.mall.bean.friend.ContactNumBean
import com.draviza.mall.databinding.FragmentContactList2Binding
import com.draviza.mall.utils.LogUtils
import com.tencent.imsdk.v2.V2TIMFriendInfo
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.tencent.qcloud.tim.uikit.modules.contact.ContactItemBean
import com.tencent.qcloud.tim.uikit.utils.ThreadHelper

class ContactList2ViewModel : BaseViewModel<FragmentContactList2Binding>() {
    val contactNumData = MutableLiveData<ContactNumBean>()
    val friendListData = MutableLiveData<ArrayList<ContactItemBean>>()
    private val friendList = ArrayList<ContactItemBean>()
    fun fetchContactNum() {

        launch({ httpUtil.getContactNum() }, contactNumData, isShowError = false)
    }

    /**
     * Returns the internal list itself, not a copy, so callers see it emptied by reloadContacts
     * and refilled when the SDK answers.
     */
    fun getFriendList2(): ArrayList<ContactItemBean> {
       return friendList
    }

    fun reloadContacts() {

        friendList.clear()
        // Because the clear runs first, getFriendList2 returns an empty list until the SDK
        // callback fills it again.
        ThreadHelper.INST.execute { fetchFriendList() }
    }

    /**
     * 加载好友数据
     */
    private fun fetchFriendList() {
        V2TIMManager.getFriendshipManager().getFriendList(object : V2TIMValueCallback<List<V2TIMFriendInfo>>{
            override fun onSuccess(list: List<V2TIMFriendInfo>?) {
                LogUtils.e("============" + list?.size)
                // A null result is treated as an empty list, so an empty list is posted and
                // friendList ends up empty.
                val beans = list ?: ArrayList()
                updateFriendList(beans)
            }

            override fun onError(code: Int, desc: String) {

            }
        })
    }

    /**
     * 刷新好友列表, 把SDK数据加到界面展示数据中
     */
    private fun updateFriendList(infos: List<V2TIMFriendInfo>?) {

        if (infos != null) {
            val contactList = ArrayList<ContactItemBean>()
            for (v2TIMFriendInfo in infos) {
                val bean = ContactItemBean()
                bean.covertTIMFriend(v2TIMFriendInfo)
                contactList.add(bean)
            }
            // friendList is replaced only after every friend has been converted. postValue can be
            // called from any thread.
            friendList.clear()
            friendList.addAll(contactList)
            // The posted value is a copy of friendList, so later reloads do not change the list
            // that observers hold.
            friendListData.postValue(ArrayList(friendList))
        }else {
            friendListData.postValue(ArrayList(friendList))
        }

    }
}
