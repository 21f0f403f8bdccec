/*
 * Loads the data of an exam calendar screen and pushes each result to ExaminationCalendarActivity.
 * Each query goes through the base launch into one of four LiveData fields, and the observers set
 * up in onBindActivity move those values into the activity's adapters, its calendar painter and
 * the top tip. The month result becomes calendar dots. The detail result rebuilds the step list
 * and its legend header, finds the next step from today, stores its date in riqi for getRiqi and
 * selects a date on the calendar. Search results fill the search adapter and switch the screen to
 * mode 2.
 */
package com.draviza.mall.ui.viewmodel.course

import android.app.Activity
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.draviza.mall.base.viewmodel.BaseViewModel
import com.draviza.mall.bean.course.CalendarPointBean
import com.draviza.mall.bean.course.CourseSearchResultInfo
import com.draviza.mall.bean.course.ExamTypeBean
import com.draviza.mall.bean.course.ExamdataBean
import com.draviza.mall.databinding.ActivityExaminationCalendarBinding
import com.draviza.mall.ui.activity.course.ExaminationCalendarActivity
import com.draviza.mall.utils.SPUtils
import com.draviza.mall.utils.TimeUtils

/** Exam calendar: hot words, the dates of the chosen exam marked on the month, its steps, search. */
class ExaminationCalendarViewModel : BaseViewModel<ActivityExaminationCalendarBinding>() {
    val hotData = MutableLiveData<List<String>>()
    val monthData = MutableLiveData<List<ExamdataBean>>()
    val detailData = MutableLiveData<List<ExamdataBean>>()
    val searchData = MutableLiveData<List<CourseSearchResultInfo>>()

    /** The date of the chosen exam's next step, for the tip. */
    private var riqi = ""

    /** Whether the tip may still offer to jump to that date. */
    private var isJP = true

    /**
     * Returns "" until a detail result has come in, and again whenever the last detail list had no
     * step on or after today.
     */
    fun getRiqi() = riqi

    /**
     * Only affects detail results that arrive later, because the tip is decided inside the detail
     * observer.
     */
    fun setIsJP(jump: Boolean) {
        isJP = jump
    }

    fun queryCourseReScreenList() = launch({ httpUtil.queryCourseReScreenList() }, hotData)

    /**
     * Sends the month asked for together with the schedule date stored in SPUtils.
     */
    fun queryCourseXyRiqiList(date: String) = launch({ httpUtil.queryCourseXyRiqiList(date, SPUtils.getCourseScheduleDate()) }, monthData)

    fun queryCourseRiqiDetailList(id: String) = launch({ httpUtil.queryCourseRiqiDetailList(id) }, detailData, true)

    fun querySearchList(key: String) = launch({ httpUtil.querySearchList(key) }, searchData, true)

    /**
     * Only reveals the results panel; the results come from querySearchList through searchData.
     */
    fun search() {
        vb.searchResultRl.visibility = View.VISIBLE
    }

    override fun onBindActivity(activity: Activity, owner: LifecycleOwner) {
        super.onBindActivity(activity, owner)
        // On any other activity no observer is attached, so results are held in the LiveData but
        // never shown.
        if (activity !is ExaminationCalendarActivity) return
        hotData.observe(owner) { activity.hotAdapter.setList(it) }
        monthData.observe(owner) { list ->
            activity.ticketPainter.setDatePoint(list.map { CalendarPointBean(it.start_time, it.start_time, it.legend) })
        }
        detailData.observe(owner) { list ->
            // The legend of the steps heads the list, one entry for each kind of step.
            val types = list.distinctBy { it.stage_type }.map { ExamTypeBean(it.stage_type, it.legend) }
            // Clears the old header first, so repeated detail loads do not stack legend headers.
            activity.adapter.removeAllHeaderView()
            activity.adapter.addHeaderView(activity.headerView(list = types))
            activity.adapter.setList(list)
            val today = TimeUtils.stampToStr_yMd(TimeUtils.getCurrentTimeMillis())
            // Dates are compared as strings, so start_time must use the same year-month-day layout
            // as stampToStr_yMd. The first match in list order is taken, not the earliest date.
            val next = list.firstOrNull { it.start_time >= today }
            riqi = next?.start_time ?: ""
            // An upcoming step still sets riqi when isJP is false; only the tip is hidden.
            if (next != null && isJP) {
                vb.rlTopTip.visibility = View.VISIBLE
                vb.tvExaminationTip.text = next.name + " " + next.start_time
            } else {
                vb.rlTopTip.visibility = View.GONE
            }
            // Selects the first step's date even when that date is already past, not the date of
            // the next step.
            if (list.isNotEmpty()) activity.selectDate(list[0].start_time)
        }
        searchData.observe(owner) {
            activity.searchResultAdapter.setList(it)
            activity.showMode(2)
        }
    }
}
