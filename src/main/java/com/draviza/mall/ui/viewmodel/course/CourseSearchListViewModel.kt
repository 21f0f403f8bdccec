/*
 * Loads the user's courses page by page, optionally filtered by the search box text, and shows
 * them in the search list screen's adapter. getUserCourse sends the request into courseData. The
 * observer set up in onBindActivity passes each result to updateCourseList, which resets or
 * extends courseList by page and closes the refresh or load-more state.
 */
package com.draviza.mall.ui.viewmodel.course

import android.app.Activity
import android.text.TextUtils
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.draviza.mall.base.viewmodel.BaseViewModel
import com.draviza.mall.bean.CourseBean
import com.draviza.mall.bean.CourseData
import com.draviza.mall.databinding.ActivityCourseSearchListBinding
import com.draviza.mall.ui.activity.course.CourseSearchListActivity
import com.draviza.mall.utils.SPUtils
import com.draviza.mall.utils.ToastUtil

class CourseSearchListViewModel : BaseViewModel<ActivityCourseSearchListBinding>() {

    var courseData = MutableLiveData<CourseBean>()

    /**
     * Holds every page received since the last page-1 load; the adapter is always given this whole
     * list.
     */
    var courseList = mutableListOf<CourseData>()

    /**
     * Stays -1 until learnRecord stores the position it was called with.
     */
    var recordPos = -1
    var learnRecordData = MutableLiveData<Int>()

    override fun onBindActivity(activity: Activity, owner: LifecycleOwner) {
        super.onBindActivity(activity, owner)

        // Only a CourseSearchListActivity is handled; results for other activities are ignored.
        courseData.observe(owner) {
            dispatchCourseBean(activity, this, it)
        }

    }

    private fun dispatchCourseBean(
        activity: Activity,
        viewModel: CourseSearchListViewModel,
        data: CourseBean,
    ) {
        when (activity) {
            is CourseSearchListActivity -> {
                viewModel.updateCourseList(activity, data.data)
            }
        }
    }

    private fun updateCourseList(activity: CourseSearchListActivity, list: List<CourseData>?) {
        if (page == 1) {
            courseList.clear()
            // A page shorter than pageSize marks the end: with pageSize 10 and 4 items, refresh
            // finishes with no more data. A null list finishes normally and adds nothing.
            if (list != null && pageSize > list.size) vb.refreshLayout.finishRefreshWithNoMoreData() else vb.refreshLayout.finishRefresh()
        } else {
            if (list != null && pageSize > list.size) vb.refreshLayout.finishLoadMoreWithNoMoreData() else vb.refreshLayout.finishLoadMore()
        }
        if (list != null) {
            courseList.addAll(list)
        }
        activity.courseAdapter.setList(courseList)
    }

    fun getUserCourse() {
        // When not logged in, a toast is shown and no request is sent.
        if (!SPUtils.isLogin()) {
            ToastUtil.showToast("请先登录")
            return
        }
        val map = HashMap<String, String>()
        map["page"] = page.toString()
        map["page_size"] = pageSize.toString()
        // Blank search text sends no goods_name, so the request is unfiltered.
        if (!TextUtils.isEmpty(vb.courseEt.text.toString())) {
            map["goods_name"] = vb.courseEt.text.toString()
        }
        launch({ httpUtil.getMyCourses(map) }, courseData, isShowLoading = true)
    }

    fun learnRecord(pos: Int, goodsId: String, sectionId: String) {
        recordPos = pos
        launch({ httpUtil.learnRecord(goodsId, sectionId) }, learnRecordData)
    }
}
