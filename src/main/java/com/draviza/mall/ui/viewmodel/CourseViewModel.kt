/*
 * Backs the course screen in three parts: the logged-in user's paged course list, a progress
 * report for one course row, and a three-level category filter. Each load sends its request
 * through launch, which targets one of the LiveData fields. The observers that onBindFragment
 * registers push those values into the fragment's adapters and refresh layout. They only act when
 * the bound fragment is a CourseFragment.
 */
package com.draviza.mall.ui.viewmodel

import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.draviza.mall.base.viewmodel.BaseViewModel
import com.draviza.mall.bean.Category
import com.draviza.mall.bean.CourseBean
import com.draviza.mall.bean.CourseData
import com.draviza.mall.bean.FindClassBean
import com.draviza.mall.databinding.FragmentCourseBinding
import com.draviza.mall.ui.adapter.CategoryContentAdapter
import com.draviza.mall.ui.adapter.CategoryTabAdapter
import com.draviza.mall.ui.fragment.CourseFragment
import com.draviza.mall.utils.SPUtils
import com.draviza.mall.utils.ToastUtil

class CourseViewModel : BaseViewModel<FragmentCourseBinding>() {
    /*课程模块相关*/
    var newSortType: Int = 0
    var courseType: Int = 0
    var courseData = MutableLiveData<CourseBean>()
    /**
     * Holds every page loaded so far; it is cleared only when a page-1 result arrives.
     */
    var courseList: MutableList<CourseData> = mutableListOf()
    val tabAdapter = CategoryTabAdapter()
    val contentAdapter = CategoryContentAdapter()

    //课程学习进度记录
    var recordPos = -1
    var learnRecordData = MutableLiveData<Int>()

    /*筛选模块相关*/
    var tabData: MutableList<com.draviza.mall.bean.Category> = mutableListOf()
    var categoryData = MutableLiveData<FindClassBean>()
    var contentData = MutableLiveData<FindClassBean>()
    var thirdContentData = MutableLiveData<FindClassBean>()

    /*按页码刷新课程列表并更新刷新/加载状态*/
    private fun renderCourseList(fragment: CourseFragment, list: List<CourseData>?) {
        // Page 1 means a refresh, anything else a load-more. A page with fewer than 5 items (the
        // page_size sent by loadUserCourse) ends paging. For example, 3 items on page 2 call
        // finishLoadMoreWithNoMoreData. A null list finishes normally and appends nothing.
        when (page) {
            1 -> {
                courseList.clear()
                if (list != null && 5 > list.size) {
                    vb.refreshLayout.finishRefreshWithNoMoreData()
                } else {
                    vb.refreshLayout.finishRefresh()
                }
            }
            else -> {
                if (list != null && 5 > list.size) {
                    vb.refreshLayout.finishLoadMoreWithNoMoreData()
                } else {
                    vb.refreshLayout.finishLoadMore()
                }
            }
        }
        // The empty view is set only once a non-null list has arrived.
        list?.let {
            SPUtils.setHaveCourse(true)
            courseList.addAll(it)
            fragment.courseAdapter.setEmptyView(fragment.emptyView)
        }
        // The adapter always receives the whole accumulated list, not just the new page.
        fragment.courseAdapter.setList(courseList)
    }

    override fun onBindFragment(fragment: Fragment, owner: LifecycleOwner) {
        super.onBindFragment(fragment, owner)
        courseData.observe(owner) {
            if (fragment is CourseFragment) {
                renderCourseList(fragment, it.data)
            }
        }
        learnRecordData.observe(owner) {
            // Only a result of 1 redraws the row at recordPos.
            if (it != null && it == 1 && fragment is CourseFragment) {
                fragment.courseAdapter.notifyItemChanged(recordPos)
            }
        }
        categoryData.observe(owner) {
            if (fragment is CourseFragment) {
                // tabData is rebuilt on each emission, so repeated loads do not duplicate tabs.
                tabData.clear()
                tabData.addAll(it.category)
                // Inserts the fixed "course type" tab with id -1 at index 0, ahead of the server
                // categories.
                tabData.add(
                    0,
                    Category(
                        -1,
                        "",
                        0,
                        0,
                        0,
                        1,
                        "课程类型",
                        0,
                        0,
                        ""
                    )
                )
                fragment.tabAdapter.setList(tabData)
                // The content list starts with the fragment's course types, which pair with the
                // inserted first tab.
                fragment.contentAdapter.setList(fragment.courseTypeList)
            }
        }
        contentData.observe(owner) {
            if (fragment is CourseFragment) {
                fragment.contentAdapter.setList(it.category)
                if (it.category != null && it.category.size > 0)
                    // Auto-loads the third level for the first second-level item, passing 0 for
                    // new_ad and is_recommend instead of the default 1.
                    loadThirdContent(it.category[0].id, 0, 0)
            }
        }
        thirdContentData.observe(owner) {
            if (fragment is CourseFragment) {
                fragment.thirdContentAdapter.setList(it.category)
                // Resets selection so a stale index is not carried into the new list.
                fragment.thirdContentAdapter.setSelectedPosition(-1)
            }
        }
    }

    fun loadCategoryList() {
        // The top level is requested with parent id 0.
        launch(block = { httpUtil.findClass(0, 0, 1) }, liveData = categoryData)
    }

    fun loadContent(parent_id: Int, new_ad: Int = 1, is_recommend: Int = 1) {
        launch(
            block = { httpUtil.findClass(parent_id, new_ad, is_recommend) },
            liveData = contentData
        )
    }

    fun loadThirdContent(parent_id: Int, new_ad: Int = 1, is_recommend: Int = 1) {
        launch(
            block = { httpUtil.findClass(parent_id, new_ad, is_recommend) },
            liveData = thirdContentData
        )
    }

    /*加载用户课程*/
    fun loadUserCourse(cat_id: Int = 0, coursetype: Int? = 0) {
        // When logged out, it shows a toast and sends no request, so the refresh layout is not
        // finished here.
        if (!SPUtils.isLogin()) {
            ToastUtil.showToast("请先登录")
            return
        }
        val map = HashMap<String, String>()
        map["page"] = page.toString()
        // Must stay equal to the threshold of 5 in renderCourseList.
        map["page_size"] = "5"
        // Zero filters are left out of the map. For example, cat_id 0 and coursetype 2 send page,
        // page_size and course_type=2.
        if (newSortType > 0) {
            map["new_sort_type"] = newSortType.toString()
        }
        if (cat_id > 0) {
            map["cat_id"] = cat_id.toString()
        }
        if (coursetype!! > 0) {
            map["course_type"] = coursetype.toString()
        }
        launch(
            block = { httpUtil.getUserCourse(map) },
            liveData = courseData,
        )
    }

    fun reportLearnRecord(pos: Int, goodsId: String, sectionId: String) {
        // Set before the request so the observer knows which row to redraw.
        recordPos = pos
        launch(
            block = { httpUtil.learnRecord(goodsId, sectionId) },
            liveData = learnRecordData
        )
    }

}
