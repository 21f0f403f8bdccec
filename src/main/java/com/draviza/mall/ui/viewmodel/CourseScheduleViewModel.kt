/*
 * Runs the course schedule screen. Each request method passes an httpUtil call to the inherited
 * launch helper, together with the LiveData that should receive the result. onBindActivity
 * registers observers that turn those results into UI changes, but only when the bound activity is
 * a CourseActivity. Booking or cancelling a course leads back to getUserCourse, which reloads the
 * course list and the near-course tip. onBindActivity must run before results arrive for them to
 * reach the screen.
 */
package com.draviza.mall.ui.viewmodel

import android.app.Activity
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.draviza.mall.base.viewmodel.BaseViewModel
import com.draviza.mall.bean.course.CalendarPointBean
import com.draviza.mall.bean.course.CourseNearTipBean
import com.draviza.mall.bean.course.CourseScheduleBean
import com.draviza.mall.bean.course.ScheduleInfoBean
import com.draviza.mall.databinding.ActivityCourseBinding
import com.draviza.mall.ui.activity.course.CourseActivity
import com.draviza.mall.utils.LogUtils
import com.draviza.mall.utils.SPUtils
import com.draviza.mall.utils.ToastUtil

class CourseScheduleViewModel : BaseViewModel<ActivityCourseBinding>() {
    // 课表相关数据
    var courseList: MutableList<CourseScheduleBean> = mutableListOf()
    var courseData = MutableLiveData<List<CourseScheduleBean>>()
    /**
     * Sent unchanged as the argument of getUserCourse, so set it before calling.
     */
    var datastr = ""

    // 近期课程
    var nearCourseData = MutableLiveData<CourseNearTipBean>()
    /**
     * Written only by the nearCourseData observer, and only when the tip has both content and a
     * date.
     */
    var nearDate = ""
    /**
     * When false, the tip bar stays hidden even for a complete tip.
     */
    var isShowTip = true

    //课程时间表
    var scheduleListData = MutableLiveData<List<ScheduleInfoBean>>()

    // 预约
    var appointmentData = MutableLiveData<Any>()

    // 取消预约
    var cancelDAta = MutableLiveData<Any>()

    // 学习记录
    var learnRecordData = MutableLiveData<Int>()
    /**
     * Adapter position from the latest learnRecord call, read back when its result arrives; the
     * latest call overwrites it, and it stays -1 until the first call.
     */
    var recordPos = -1

    /**
     * 获取课程时间表，用于在日历上标记日期
     */
    fun getList() {
        if (!SPUtils.isLogin()) {
            ToastUtil.showToast("请先登录")
            return
        }
        launch({
            httpUtil.getScheduleList()
        }, scheduleListData)
    }

    /**
     * 获取近期课程提示
     */
    fun getNear() {
        launch({
            httpUtil.getNearCourse()
        }, nearCourseData)
    }

    fun getUserCourse() {
        if (!SPUtils.isLogin()) {
            ToastUtil.showToast("请先登录")
            return
        }
        LogUtils.e("1111", "data:$datastr")
        launch({
            httpUtil.getUserCourse(datastr)
        }, courseData, isShowLoading = true)
        getNear()
    }

    fun learnRecord(pos: Int, goodsId: String, sectionId: String) {
        recordPos = pos
        launch({
            httpUtil.learnRecord(goodsId, sectionId)
        }, learnRecordData)
    }

    fun updateCourseList(data: List<CourseScheduleBean>, activity: CourseActivity) {
        // The inherited page picks replace or append: page 1 with 5 items leaves 5 entries, then
        // page 2 with 5 more gives 10.
        if (page == 1) {
            courseList.clear()
        }
        courseList.addAll(data)
        // The adapter receives this same list instance on every update.
        activity.getCourseAdapter().setCourseList(courseList)
    }

    override fun onBindActivity(activity: Activity, owner: LifecycleOwner) {
        super.onBindActivity(activity, owner)
        courseData.observe(owner) { courseList ->
            if (activity is CourseActivity) {
                // The lambda's courseList is the fetched page, which shadows the accumulated field
                // of the same name.
                updateCourseList(courseList, activity)
            }
        }
        cancelDAta.observe(owner) {
            if (activity is CourseActivity) {
                ToastUtil.showToast("已取消预约")
                // Reloading after a cancel also refreshes the near-course tip through getNear.
                getUserCourse()
            }
        }
        appointmentData.observe(owner) {
            if (activity is CourseActivity) {
                ToastUtil.showToast("预约成功")
                getUserCourse()
            }
        }
        learnRecordData.observe(owner) {
            // Only a result of exactly 1 refreshes the row; any other value is ignored.
            if (it != null && it == 1) {
                if (activity is CourseActivity) {
                    activity.getCourseAdapter().refreshLearnRecord(recordPos)
                }
            }
        }
        nearCourseData.observe(owner) {
            if (activity is CourseActivity) {
                // A missing content or date hides the bar and leaves nearDate at its previous
                // value.
                if (TextUtils.isEmpty(it.content) || TextUtils.isEmpty(it.date)) {
                    vb.rlTopTip.visibility = View.GONE
                    return@observe
                }
                if (isShowTip) {
                    vb.rlTopTip.visibility = View.VISIBLE
                } else {
                    vb.rlTopTip.visibility = View.GONE
                }
                vb.tvExaminationTip.text = it.content
                nearDate = it.date
            }
        }
        scheduleListData.observe(owner) {
            if (activity is CourseActivity) {
                // A null or empty schedule leaves the calendar's existing points unchanged.
                if (it != null && it.size > 0) {
                    val calendarPointBeanList = mutableListOf<CalendarPointBean>()
                    for (item in it) {
                        // Each schedule item becomes one point spanning its start and end time,
                        // with the same colour for every point.
                        val calendarPointBean =
                            CalendarPointBean(item.start_time, item.end_time, "#FC605F")
                        calendarPointBeanList.add(calendarPointBean)
                    }
                    activity.getCalendarView().setDatePoint(
                        calendarPointBeanList
                    )
                }
            }
        }
    }

    /**
     * A success result reaches appointmentData, whose observer shows a toast and reloads the
     * courses.
     */
    fun appointmentCourse(courseId: String, sectionId: String) {
        launch({
            httpUtil.appointmentCourse(courseId, sectionId)
        }, appointmentData, isShowLoading = true)
    }

    fun cancelAppointment(courseId: String, sectionId: String) {
        launch({
            httpUtil.cancelAppointment(courseId, sectionId)
        }, cancelDAta, isShowLoading = true)
    }
}
