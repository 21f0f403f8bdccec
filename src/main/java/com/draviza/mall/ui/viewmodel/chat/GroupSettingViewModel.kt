/*
 * View model for a group settings screen: it loads group details through a GroupInfoProvider and
 * hands them to the activity, fetches the logged-in user's certification, and quits or deletes a
 * group. Results of launch calls land in the two LiveData fields, which onBindActivity observes.
 * The provider is created lazily by loadGroupInfo, so the other provider-based methods depend on
 * that call having run first.
 */
package com.draviza.mall.ui.viewmodel.chat

import android.app.Activity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.draviza.mall.base.viewmodel.BaseViewModel
import com.draviza.mall.bean.event.EventCode
import com.draviza.mall.bean.event.EventMessage
import com.draviza.mall.bean.persional.UserNotificationBean
import com.draviza.mall.databinding.ActivityGroupInfomationBinding
import com.draviza.mall.ui.activity.chat.GroupSettingActivity
import com.draviza.mall.utils.LogUtils
import com.draviza.mall.utils.SPUtils
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack
import com.tencent.qcloud.tim.uikit.modules.group.info.GroupInfo
import com.tencent.qcloud.tim.uikit.modules.group.info.GroupInfoProvider
import com.tencent.qcloud.tim.uikit.utils.ToastUtil
import com.draviza.mall.helper.EventBusHelper
import com.draviza.mall.widget.dialog.LoadingDialog

class GroupSettingViewModel : BaseViewModel<ActivityGroupInfomationBinding>() {

    /**
     * Created on the first loadGroupInfo call and reused afterwards; getSelfNameCard and quitGroup
     * read it.
     */
    private var mProvider: GroupInfoProvider? = null

    /**
     * Set only by the success callback in loadGroupInfo; an error leaves the previous value.
     */
    var groupInfo: GroupInfo? = null
    /**
     * Filled by the userCertificationData observer once the certification request returns.
     */
    var userNotificationBean: UserNotificationBean? = null


    val deleteGroupData = MutableLiveData<Any>()
    var userCertificationData = MutableLiveData<UserNotificationBean>()


    fun loadGroupInfo(groupId: String?, activity: GroupSettingActivity) {
        if (mProvider == null) {
            mProvider = GroupInfoProvider()
        }
        // On error the failure is only logged, so the activity never receives group info.
        mProvider!!.loadGroupInfo(groupId, object : IUIKitCallBack {
            override fun onSuccess(data: Any) {
                groupInfo = data as GroupInfo
                activity.showGroupInfo(groupInfo!!)
            }

            override fun onError(module: String, errCode: Int, errMsg: String) {
                LogUtils.e("GroupSettingViewModel", "errcode:" + errCode + errMsg)
            }

        })
    }


    /**
     * Requires loadGroupInfo to have created mProvider first; returns an empty string when there
     * is no self info or no name card.
     */
    fun getSelfNameCard(): String? {
        return if (mProvider!!.selfGroupInfo != null) {
            mProvider!!.selfGroupInfo.nameCard ?: ""
        } else {
            ""
        }
    }


    fun getUserCertification() {
        // Logged-out users skip the request, so userCertificationData and userNotificationBean
        // stay unset.
        if (!SPUtils.isLogin()) {
            return
        }
        launch(
            block = {
                httpUtil.getUserCertification(
                    SPUtils.getUserId()
                )
            },
            liveData = userCertificationData
        )

    }


    override fun onBindActivity(activity: Activity, owner: LifecycleOwner) {
        super.onBindActivity(activity, owner)


        userCertificationData.observe(owner) {
            // 处理状态变化
            userNotificationBean = it
        }

        deleteGroupData.observe(owner) {
            // 处理状态变化
            LoadingDialog.show("Loading...")
            // Keeps the loading dialog up for 500 ms, then posts GROUP_DELETE for listeners before
            // closing the screen.
            vb.root.postDelayed({
                LoadingDialog.dismiss()
                EventBusHelper.post(EventMessage(EventCode.GROUP_DELETE))
                activity.finish()
            }, 500)

        }
    }


    fun quitGroup(activity: GroupSettingActivity) {
        // Does nothing if loadGroupInfo never ran, since no provider exists yet.
        if (mProvider != null) {
            mProvider!!.quitGroup(object : IUIKitCallBack {
                override fun onSuccess(data: Any?) {
                    LoadingDialog.show("Loading...")
                    vb.root.postDelayed({
                        LoadingDialog.dismiss()
                        EventBusHelper.post(EventMessage(EventCode.GROUP_DELETE))
                        activity.finish()
                    }, 500)
                }

                override fun onError(module: String?, errCode: Int, errMsg: String?) {
                    // The failure message is shown as a long toast and the screen stays open.
                    ToastUtil.toastLongMessage(errMsg)
                }

            })
        }


    }

    fun deleteGroup(groupId: String?) {
        // Any value stored in deleteGroupData triggers the observer that closes the screen.
        launch(
            { httpUtil.deleteGroup(groupId) }, // 结果数据
            deleteGroupData, // 状态容器
            isShowError = true,
        )
    }


}
