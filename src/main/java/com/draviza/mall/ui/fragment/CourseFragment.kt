/*
 * Wires four lists: the paged course list plus a three-level category picker made of side tabs,
 * content and a third level. The fields catId and courseType are the two filters sent with every
 * loadUserCourse call. The reload method restarts from page 1, load-more raises the view model's
 * page, and the view model's replies fill the adapters. The field tabPosition remembers the side
 * tab, so a content click knows whether it picked a course kind or a category. An UPDATE_COURSE
 * event reloads the list with the current filters.
 */
package com.draviza.mall.ui.fragment

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.draviza.mall.R
import com.draviza.mall.base.fragment.BaseFragment
import com.draviza.mall.bean.Category
import com.draviza.mall.bean.event.EventCode
import com.draviza.mall.bean.event.EventMessage
import com.draviza.mall.databinding.FragmentCourseBinding
import com.draviza.mall.helper.EventBusHelper
import com.draviza.mall.ui.activity.course.CourseActivity
import com.draviza.mall.ui.activity.course.CourseSearchListActivity
import com.draviza.mall.ui.adapter.CategoryContentAdapter
import com.draviza.mall.ui.adapter.CategoryTabAdapter
import com.draviza.mall.ui.viewmodel.CourseViewModel

/**
 * Course tab: my courses page by page (tap one to go on learning), filtered by a category picked in
 * the side tabs; the first tab, "课程类型", filters by course kind instead. The schedule icon opens the
 * timetable, the search box the search of my courses.
 */
class CourseFragment : BaseFragment<CourseViewModel, FragmentCourseBinding>() {

    companion object {
        fun newInstance() = CourseFragment()
    }

    /**
     * Uses the same row adapter as the course search page.
     */
    val courseAdapter = CourseSearchListActivity.CourseListAdapter()
    val tabAdapter = CategoryTabAdapter()
    val contentAdapter = CategoryContentAdapter()
    /**
     * The third level reuses the tab adapter type, so it can mark the chosen row through
     * setSelectedPosition just as the side tabs do.
     */
    val thirdContentAdapter = CategoryTabAdapter()

    /** Course kinds under "课程类型"; the id is the course_type sent (0 = all). */
    val courseTypeList = mutableListOf(
        Category(id = 0, mobile_name = "全部"), Category(id = 1, mobile_name = "直播课"),
        Category(id = 2, mobile_name = "录播课"), Category(id = 3, mobile_name = "混合课"),
        Category(id = 4, mobile_name = "面授课")
    )
    lateinit var emptyView: View

    /**
     * These filters survive reloads and refreshes. Picking a course kind leaves catId unchanged,
     * and picking a category leaves courseType unchanged.
     */
    private var catId = 0
    private var courseType = 0
    /**
     * Position of the last tapped side tab. It is 0 before any tab is tapped.
     */
    private var tabPosition = 0

    override fun initView() {
        emptyView = layoutInflater.inflate(R.layout.item_course_empt, null)
        viewBinding.courseListView.layoutManager = LinearLayoutManager(hostActivity)
        viewBinding.courseListView.adapter = courseAdapter
        viewBinding.listTabView.layoutManager = LinearLayoutManager(hostActivity)
        viewBinding.listTabView.adapter = tabAdapter
        viewBinding.listContent.layoutManager = LinearLayoutManager(hostActivity)
        viewBinding.listContent.adapter = contentAdapter
        viewBinding.listContentThird.layoutManager = LinearLayoutManager(hostActivity)
        viewBinding.listContentThird.adapter = thirdContentAdapter
    }

    override fun initListener() {
        viewBinding.ivSchedule.setOnClickListener { CourseActivity.start(hostActivity) }
        viewBinding.searchEt.setOnClickListener { CourseSearchListActivity.start(hostActivity) }
        viewBinding.refreshLayout.setOnRefreshListener { reload() }
        viewBinding.refreshLayout.setOnLoadMoreListener {
            // Raises the page before loading, so the next call asks for the following page with
            // the same filters.
            viewModel.page++
            viewModel.loadUserCourse(catId, courseType)
        }
        courseAdapter.setOnItemClickListener { _, _, position ->
            val item = courseAdapter.getItem(position)
            viewModel.reportLearnRecord(position, item.goods_id, item.section_id)
            EventBusHelper.jump("course", item.goods_id, hostActivity)
        }
        tabAdapter.setOnItemClickListener { _, _, position ->
            tabPosition = position
            tabAdapter.setSelectedPosition(position)
            tabAdapter.notifyDataSetChanged()
            // Switching side tabs empties the third level, because its entries came from the
            // previous content pick.
            thirdContentAdapter.setList(null)
            val tab = tabAdapter.getItem(position)
            // A tab with id -1 is the course-kind tab. Its content comes from the local
            // courseTypeList instead of from the view model.
            if (tab.id == -1) contentAdapter.setList(courseTypeList) else viewModel.loadContent(tab.id)
        }
        contentAdapter.setOnItemClickListener { _, _, position ->
            val item = contentAdapter.getItem(position)
            // Checks the side tab that was last tapped, not the row's own data, to tell a course
            // kind from a category.
            if (tabAdapter.getItem(tabPosition).id == -1) {
                courseType = item.id
            } else {
                catId = item.id
                // Loads this category's third level while reload fetches the courses of the
                // category itself.
                viewModel.loadThirdContent(item.id, 0, 0)
            }
            reload()
        }
        thirdContentAdapter.setOnItemClickListener { _, _, position ->
            thirdContentAdapter.setSelectedPosition(position)
            thirdContentAdapter.notifyDataSetChanged()
            // A third-level pick overrides catId with the finer category, and courseType stays as
            // it was.
            catId = thirdContentAdapter.getItem(position).id
            reload()
        }
    }

    private fun reload() {
        // Resets paging so the next loadUserCourse call starts over from the first page. Load-more
        // counts up from here.
        viewModel.page = 1
        viewModel.loadUserCourse(catId, courseType)
    }

    override fun initData() {
        // The categories and the course list are requested one after the other at start, without
        // waiting for each other.
        viewModel.loadCategoryList()
        reload()
    }

    override fun loadData2() {
    }

    override fun handleEventMessage(msg: EventMessage) {
        super.handleEventMessage(msg)
        // The base handler runs first for every event. Only UPDATE_COURSE also reloads the list.
        if (msg.code == EventCode.UPDATE_COURSE) reload()
    }
}
