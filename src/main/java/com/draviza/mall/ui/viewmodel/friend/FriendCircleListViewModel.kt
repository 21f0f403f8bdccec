/*
 * Loads the list of school circles and the user's certification. On the screen's activity, the
 * circle result ends the pull-to-refresh and fills schoolCircleAdapter, while any base error ends
 * the refresh as failed. The certification LiveData is handed to the screen, which observes it
 * itself.
 */
package com.draviza.mall.ui.viewmodel.friend

import android.app.Activity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.draviza.mall.base.viewmodel.BaseViewModel
import com.draviza.mall.bean.friend.SchoolFriendCircleBean
import com.draviza.mall.bean.persional.UserNotificationBean
import com.draviza.mall.databinding.ActivityFriendCircleBinding
import com.draviza.mall.ui.activity.friend.FriendCircleListActivity

class FriendCircleListViewModel : BaseViewModel<ActivityFriendCircleBinding>() {
    private var isNeedAc = 0
    private val circleData = MutableLiveData<MutableList<SchoolFriendCircleBean>>()
    private val userNotification = MutableLiveData<UserNotificationBean>()

    /** 1 when opened to pick a circle for a post. */
    fun setIsNeedAc(value: Int) { isNeedAc = value }
    /**
     * Returns the LiveData itself rather than its value, so the screen can observe it.
     */
    fun getUserNotification() = userNotification

    fun loadCircleList() = launch({ httpUtil.getSchoolCircles() }, circleData)

    fun loadUserNotification() = launch({ httpUtil.getUserCertification(null) }, userNotification)

    override fun onBindActivity(activity: Activity, owner: LifecycleOwner) {
        super.onBindActivity(activity, owner)
        circleData.observe(owner) {
            // Stops the refresh animation before the list is replaced. The cast below throws if
            // another activity binds this view model.
            vb.refreshLayout.finishRefresh()
            (activity as FriendCircleListActivity).schoolCircleAdapter.setList(it)
        }
        // Passing false marks the refresh as failed; the current list stays as it was.
        errorData.observe(owner) { vb.refreshLayout.finishRefresh(false) }
    }
}
