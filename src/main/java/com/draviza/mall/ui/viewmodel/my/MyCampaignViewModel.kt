/*
 * Holds the user's campaign list and the invite-code claim for the campaign screen. getList
 * fetches the page at listCursor into campaigns. inviteReceive posts its reply to inviteResult,
 * whose observer, registered in onBindActivity, resets the cursor and refetches. onBindActivity
 * must run before a claim, or the list is not refreshed.
 */
package com.draviza.mall.ui.viewmodel.my

import android.app.Activity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.draviza.mall.base.viewmodel.BaseViewModel
import com.draviza.mall.bean.MyCampaignBean
import com.draviza.mall.databinding.ActivityMyCampaignBinding
import com.draviza.mall.utils.ToastUtil

class MyCampaignViewModel : BaseViewModel<ActivityMyCampaignBinding>() {
    /**
     * getList sends this value as the cursor. The inviteResult observer sets it back to 0 so the
     * refetch starts at the first page.
     */
    var listCursor: Int = 0
    var campaigns = MutableLiveData<MutableList<MyCampaignBean>>()
    var inviteResult = MutableLiveData<Any>()

    override fun onBindActivity(activity: Activity, owner: LifecycleOwner) {
        super.onBindActivity(activity, owner)
        // Each value posted to inviteResult shows the toast and reloads the list from its first
        // page, so campaigns refreshes after inviteReceive returns.
        inviteResult.observe(owner) {
            ToastUtil.showToast("领取成功")
            listCursor = 0
            getList()
        }
    }

    fun getList() {
        launch({ httpUtil.getMyCampaigns(listCursor, pageSize) }, campaigns, false, true)
    }

    fun inviteReceive(invite_code: String) {
        launch({ httpUtil.inviteReceive(invite_code) }, inviteResult, true, true)
    }
}
