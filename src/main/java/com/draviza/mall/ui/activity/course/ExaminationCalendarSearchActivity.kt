/*
 * Loads hot words on start into a wrapping flexbox list and keeps the result panel hidden until a
 * search returns. The search button, the keyboard's search action or a hot word sends text to
 * querySearchList; a hot word is also copied into the box. The result observer fills the result
 * list, hides the search panel and shows the result panel. Both requests go through the view
 * model's launch into LiveData owned by this activity and observed in initViewModel.
 */
package com.draviza.mall.ui.activity.course

import android.content.Context
import android.content.Intent
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import com.draviza.mall.base.activity.BaseActivity
import com.draviza.mall.base.viewmodel.BaseViewModel
import com.draviza.mall.bean.course.CourseSearchResultInfo
import com.draviza.mall.databinding.ActivityExaminationCalendarSearchBinding
import com.draviza.mall.ui.adapter.CalendarSearchResultAdapter
import com.draviza.mall.ui.adapter.CourseHotAdapter
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager

/** Search of exams: hot words, results by name; a result opens its calendar. */
class ExaminationCalendarSearchActivity :
    BaseActivity<BaseViewModel<ActivityExaminationCalendarSearchBinding>, ActivityExaminationCalendarSearchBinding>() {
    private val hotAdapter = CourseHotAdapter()
    private val resultAdapter = CalendarSearchResultAdapter()
    private val hotData = MutableLiveData<List<String>>()
    private val resultData = MutableLiveData<List<CourseSearchResultInfo>>()

    companion object {
        fun launch(context: Context) {
            context.startActivity(Intent(context, ExaminationCalendarSearchActivity::class.java))
        }
    }

    override fun initView() {
        vb.hotListView.layoutManager = FlexboxLayoutManager(this).apply { flexWrap = FlexWrap.WRAP }
        vb.hotListView.adapter = hotAdapter
        vb.resultListView.layoutManager = LinearLayoutManager(this)
        vb.resultListView.adapter = resultAdapter
        // Stays hidden until the resultData observer first fires.
        vb.searchResultRl.visibility = View.GONE
    }

    override fun initClick() {
        vb.imgBack.setOnClickListener { finish() }
        vb.calendarClearIv.setOnClickListener { vb.calendarEt.setText("") }
        // The text is read at click time, and an empty box is still sent.
        vb.calendarMothBtn.setOnClickListener { search(vb.calendarEt.text.toString()) }
        vb.calendarEt.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) search(vb.calendarEt.text.toString())
            // Consumes every editor action, not only search.
            true
        }
        hotAdapter.setOnItemClickListener { _, _, position ->
            vb.calendarEt.setText(hotAdapter.getItem(position))
            search(hotAdapter.getItem(position))
        }
        resultAdapter.setOnItemClickListener { _, _, position ->
            ExaminationCalendarActivity.launch(this, resultAdapter.getItem(position))
            // Because this screen closes here, Back from the calendar does not return to the
            // search.
            finish()
        }
    }

    private fun search(key: String) {
        // Only searches pass true as the third argument; the reply lands in resultData.
        vm.launch({ vm.httpUtil.querySearchList(key) }, resultData, true)
    }

    override fun initData() {
        // The hot words are requested once, when data is initialised.
        vm.launch({ vm.httpUtil.queryCourseReScreenList() }, hotData)
    }

    override fun initViewModel() {
        hotData.observe(this) { hotAdapter.setList(it) }
        // Any posted list, empty or not, swaps the panels.
        resultData.observe(this) {
            resultAdapter.setList(it)
            vb.searchLl.visibility = View.GONE
            vb.searchResultRl.visibility = View.VISIBLE
        }
    }
}
