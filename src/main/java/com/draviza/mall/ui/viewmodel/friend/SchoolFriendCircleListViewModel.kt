/*
 * Feeds the alumni feed of one school. Each reply of getSchoolDynamicList updates the collapsing
 * header and either replaces the list or extends it, depending on page. setSortType resets page to
 * 1. Nothing in this class increments page: loadSchoolContent sends whatever value page holds.
 * Likes store the position and flip the item locally on success. Errors end both refresh and
 * load-more, with the refresh marked as failed.
 */
package com.draviza.mall.ui.viewmodel.friend

import android.app.Activity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.draviza.mall.base.viewmodel.BaseViewModel
import com.draviza.mall.bean.friend.SchoolDynamicBean
import com.draviza.mall.bean.persional.UserNotificationBean
import com.draviza.mall.databinding.ActivitySchoolFriendCircleBinding
import com.draviza.mall.ui.activity.friend.SchoolFriendCircleListActivity
import com.draviza.mall.utils.ImageUtils

class SchoolFriendCircleListViewModel : BaseViewModel<ActivitySchoolFriendCircleBinding>() {
    private var sort = "new"
    private val schoolData = MutableLiveData<SchoolDynamicBean>()
    private val userNotification = MutableLiveData<UserNotificationBean>()
    private val likeData = MutableLiveData<Any>()
    private var likePosition = 0

    /**
     * Null until the first content reply; the value is the latest page, not all pages merged.
     */
    fun getSchoolDetail(): SchoolDynamicBean? = schoolData.value
    /**
     * Null until loadUserNotification has returned.
     */
    fun getUserNotification(): UserNotificationBean? = userNotification.value

    /** "new" or "hot"; the list restarts at page 1. */
    fun setSortType(type: String) {
        sort = type
        page = 1
    }

    /**
     * The school id is passed through as is, including null.
     */
    fun loadSchoolContent(schoolId: String?) = launch({ httpUtil.getSchoolDynamicList(schoolId, sort, page) }, schoolData)

    fun loadUserNotification() = launch({ httpUtil.getUserCertification(null) }, userNotification)

    fun praise(position: Int, id: Int, status: Int) {
        likePosition = position
        launch({ httpUtil.dynamicLike(id, status) }, likeData, true)
    }

    override fun onBindActivity(activity: Activity, owner: LifecycleOwner) {
        super.onBindActivity(activity, owner)
        // The cast runs at bind time and throws for any other activity.
        val adapter = (activity as SchoolFriendCircleListActivity).contentAdapter
        schoolData.observe(owner) {
            // Both indicators are ended on every reply, because the same request serves
            // pull-to-refresh and load-more.
            vb.refreshLayout.finishRefresh()
            vb.refreshLayout.finishLoadMore()
            it.school_info.run {
                vb.viewCollaps.title = name
                vb.tvSchoolName.text = name
                // For example, a student_count of 120 shows "120位校友".
                vb.tvSchoolNumbers.text = "${student_count}位校友"
                ImageUtils.setImage(school_logo, vb.imgSchoolLogo)
            }
            // Page 1 replaces the list; any later page is appended.
            if (page == 1) adapter.setList(it.data) else adapter.addData(it.data)
        }
        likeData.observe(owner) {
            val item = adapter.getItem(likePosition)
            // Uses the same local toggle as the feed: status 0 adds one praise and sets 1,
            // anything else removes one and sets 0.
            item.praises += if (item.praises_status == 0) 1 else -1
            item.praises_status = if (item.praises_status == 0) 1 else 0
            adapter.setData(likePosition, item)
        }
        errorData.observe(owner) {
            vb.refreshLayout.finishRefresh(false)
            vb.refreshLayout.finishLoadMore()
        }
    }
}
