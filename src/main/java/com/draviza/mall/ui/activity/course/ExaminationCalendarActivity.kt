/*
 * Runs an exam calendar screen with three panels that replace each other: a month calendar with a
 * list of entries for the chosen date, a search panel of hot terms, and a search-result list. A
 * CourseSearchResultInfo passed through launch becomes the current schedule selection, and its id
 * and name are stored through SPUtils. Without it, the last stored selection is loaded again.
 * Calendar page changes, result clicks and the tip button all pass dates or ids to the view
 * model's query methods. showMode decides which panel is visible.
 */
package com.draviza.mall.ui.activity.course

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.draviza.mall.R
import com.draviza.mall.base.activity.BaseActivity
import com.draviza.mall.bean.SearchFindBean
import com.draviza.mall.bean.course.CourseSearchResultInfo
import com.draviza.mall.bean.course.ExamTypeBean
import com.draviza.mall.databinding.ActivityExaminationCalendarBinding
import com.draviza.mall.databinding.ItemCalendarSearchresultHeaderBinding
import com.draviza.mall.databinding.ItemExaminationHeaderBinding
import com.draviza.mall.ui.adapter.CalendarSearchResultAdapter
import com.draviza.mall.ui.adapter.CourseHotAdapter
import com.draviza.mall.ui.adapter.ExaminationAdapter
import com.draviza.mall.ui.adapter.ExaminationPointAdapter
import com.draviza.mall.ui.viewmodel.course.ExaminationCalendarViewModel
import com.draviza.mall.utils.SPUtils
import com.draviza.mall.utils.TimeUtils
import com.draviza.mall.utils.UmengUtils
import com.draviza.mall.widgets.ExaminationCalendarPainter
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.necer.enumeration.CheckModel
import java.util.ArrayList
import org.joda.time.LocalDate

class ExaminationCalendarActivity :
    BaseActivity<ExaminationCalendarViewModel, ActivityExaminationCalendarBinding>() {

    /**
     * Assigned in initView; because it is lateinit, calling selectDate before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var ticketPainter: ExaminationCalendarPainter
    val adapter = ExaminationAdapter()
    val hotAdapter = CourseHotAdapter()
    val searchResultAdapter = CalendarSearchResultAdapter()

    /**
     * Inflated with attachToRoot false so the result adapter can add it as its header; the parent
     * only supplies layout params.
     */
    fun searchTopView(viewGroup:ViewGroup = vb.resultListView): View {
        return ItemCalendarSearchresultHeaderBinding.inflate(LayoutInflater.from(viewGroup.context),viewGroup,false).root
    }
    /**
     * Builds a header whose inner list lays out the ExamTypeBean items left to right, wrapping
     * onto new rows when a row is full.
     */
    fun headerView(viewGroup:ViewGroup = vb.recyclerView,list:List<ExamTypeBean>): View {

        return ItemExaminationHeaderBinding.inflate(LayoutInflater.from(viewGroup.context),viewGroup,false).apply {
            headerList.layoutManager = FlexboxLayoutManager(this@ExaminationCalendarActivity).apply {
                flexWrap = FlexWrap.WRAP //是否换行
                flexDirection = FlexDirection.ROW  //主轴方向
                alignItems = AlignItems.STRETCH   //交叉轴排列方式

            }
            val pointAdapter =ExaminationPointAdapter()
            headerList.adapter = pointAdapter
            pointAdapter.setList(list)
        }.root
    }

    /**
     * initData reads the bean back with getSerializableExtra under the same "SEARCH_RESULT" key,
     * so the two keys must match.
     */
    companion object Launcher {
        fun launch(context: Context, bean: CourseSearchResultInfo) {
            val intent = Intent(context, ExaminationCalendarActivity::class.java).
            putExtra("SEARCH_RESULT",bean)
            context.startActivity(intent)
        }
    }

    override fun initViewModel() {

    }

    /**
     * Replaces the painter's selection with this one date; Joda parses the string, so a value it
     * cannot parse throws IllegalArgumentException.
     */
    fun selectDate(date:String){
        var list = ArrayList<LocalDate>()
        list.add(LocalDate(date))
        ticketPainter.setSelect(list)

    }

    /**
     * pos 0 shows the calendar, 1 the search panel and 2 the result list; any other value hides
     * all three. The text field accepts focus only in mode 1, and only mode 0 labels the button
     * "本月".
     */
    fun showMode(pos:Int) {
        vb.calendarRl.isVisible = pos == 0
        vb.searchLl.isVisible = pos == 1
        vb.searchResultRl.isVisible = pos == 2
        vb.calendarEt.isFocusable =pos == 1
        vb.calendarEt.isClickable =pos == 1
        vb.calendarEt.isFocusableInTouchMode= pos == 1
        if(pos == 0){
            vb.calendarMothBtn.text = "本月"
        }else{
            vb.calendarMothBtn.text = "搜索"
        }
        if(pos == 1){
            // Guards get(0), which would throw on an empty hot list; the list is filled by
            // queryCourseReScreenList from initView.
            if(hotAdapter.data.size > 0){
                vb.calendarEt.setText(hotAdapter.data.get(0))


            }
        }


    }

    override fun initClick() {
        vb.lastmothTv.setOnClickListener {
            vb.calendarView.toLastPager()
        }
        vb.nextmothTv.setOnClickListener {
            vb.calendarView.toNextPager()
        }
        vb.imgBack.setOnClickListener {
            ExaminationCalendarSearchActivity.launch(mContext)
            finish()
        }
        // The label is built without zero padding, so year 2024 and month 5 give "2024.5".
        vb.calendarView.setOnCalendarChangedListener { baseCalendar, year, month, localDate, pagerInitializeDate ->
            vb.yearTv.text = year.toString() + "." + month

            // Queries run only when the page has a checked date; in SINGLE_DEFAULT_UNCHECKED mode,
            // swiping to a page leaves it unchecked.
            if(vb.calendarView.currPagerCheckDateList.size>0){
                // The date goes through epoch millis so it is formatted by the same stampToStr_yMd
                // used for today in initView.
                vm.queryCourseXyRiqiList(TimeUtils.stampToStr_yMd(localDate.toDate().time))
                vm.queryCourseRiqiDetailList(SPUtils.getCourseScheduleDate())
            }
            UmengUtils.instance.calendarDate()
        }

        vb.calendarEt.setOnClickListener {
            UmengUtils.instance.calendarSearch()
            ExaminationCalendarSearchActivity.launch(mContext)
            finish()
        }
        vb.calendarMothBtn.setOnClickListener {
            vb.calendarView.toToday()
        }

        // Returns to calendar mode, loads details for the chosen id and stores the id and name, so
        // later page changes and the next launch without an extra reuse them.
        searchResultAdapter.setOnItemClickListener { _, view, position ->
            val dateBean = searchResultAdapter.getItem(position)
            showMode(0)
            vb.calendarEt.setText(dateBean.name)
            vm.queryCourseRiqiDetailList(dateBean.id.toString())

            SPUtils.setCourseScheduleDate(dateBean.id.toString())
            SPUtils.setCourseScheduleDateKey(dateBean.name.toString())
        }

        // Returns true for every action, so the IME never falls back to its default handling; only
        // the search action starts a query.
        vb.calendarEt.setOnEditorActionListener { tv, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                vm.querySearchList(vb.calendarEt.getText().toString())
                vm.search()
            }
            true
        }
        vb.btnToTip.setOnClickListener {
            // The jump and refresh happen only when the view model holds a non-empty date, but the
            // tip is hidden in either case.
            if(!TextUtils.isEmpty(vm.getRiqi())){
                vm.setIsJP(false)
                vb.calendarView.jumpDate(vm.getRiqi())
                //日期点击后刷新数据
                vm.queryCourseXyRiqiList(vm.getRiqi())
                vm.queryCourseRiqiDetailList(SPUtils.getCourseScheduleDate())
            }
            vb.rlTopTip.visibility = View.GONE
        }
    }

    override fun initData() {
        // An id passed through launch takes priority over the stored one and also overwrites it in
        // SPUtils.
        if(intent != null){
            if(intent.getSerializableExtra("SEARCH_RESULT") != null){
                var info = intent.getSerializableExtra("SEARCH_RESULT") as CourseSearchResultInfo
                vb.calendarEt.setText(info.name)
                vm.queryCourseRiqiDetailList(info?.id.toString())
                SPUtils.setCourseScheduleDate(info?.id.toString())
                SPUtils.setCourseScheduleDateKey(info?.name.toString())

            }else{
                vm.queryCourseRiqiDetailList(SPUtils.getCourseScheduleDate())
                vb.calendarEt.setText(SPUtils.getCourseScheduleDateKey())
            }
        }
    }

    override fun initView() {
        // Pages open with no checked date, which the guard in the calendar change listener depends
        // on.
        vb.calendarView.setCheckMode(CheckModel.SINGLE_DEFAULT_UNCHECKED)
        vb.recyclerView.isNestedScrollingEnabled = false
        vb.recyclerView.layoutManager = LinearLayoutManager(this)
        vb.recyclerView.adapter = adapter
        adapter.setEmptyView(R.layout.item_course_empt)
        // The painter needs the calendar view, so it is created after binding and then installed
        // before today is preselected.
        ticketPainter = ExaminationCalendarPainter(this,vb.calendarView)
        vb.calendarView.calendarPainter = ticketPainter
        var list = ArrayList<LocalDate>()
        list.add(LocalDate(TimeUtils.stampToStr_yMd(TimeUtils.getCurrentTimeMillis())))
        ticketPainter.setSelect(list)
        //获取选中的日期
        var queryDate = ArrayList<String>()
        queryDate.add(TimeUtils.stampToStr_yMd(TimeUtils.getCurrentTimeMillis()))
        vb.calendarView.getTotalCheckedDateList()

        vb.hotListView.layoutManager = FlexboxLayoutManager(this).apply {
            flexWrap = FlexWrap.WRAP //是否换行
            flexDirection = FlexDirection.ROW  //主轴方向
            alignItems = AlignItems.STRETCH   //交叉轴排列方式
        }
        vb.hotListView.adapter = hotAdapter
        // Requests the hot terms that showMode(1) uses to prefill the text field.
        vm.queryCourseReScreenList()

        vb.resultListView.layoutManager = LinearLayoutManager(this)
        vb.resultListView.adapter = searchResultAdapter
        searchResultAdapter.setHeaderView(searchTopView())
        searchResultAdapter.setEmptyView(R.layout.item_search_empt)
        // Loads today's list and opens in calendar mode, matching the preselected date.
        vm.queryCourseXyRiqiList(TimeUtils.stampToStr_yMd(TimeUtils.getCurrentTimeMillis()))
        showMode(0)
        UmengUtils.instance.calendarOpen()
    }

    fun onSearchResults(datas: ArrayList<SearchFindBean>) {

    }
}
