/*
 * Loads one course's catalogue and fills the activity's header and node list, and books, cancels
 * or records learning for a section. The last catalogue is kept in the catalogue field. A
 * successful booking or cancel shows a toast and reloads, but only through the goodsId field,
 * which the screen must set because loadCatalogue does not store it.
 */
package com.draviza.mall.ui.viewmodel

import android.app.Activity
import android.content.Context
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.chad.library.adapter.base.BaseNodeAdapter
import com.chad.library.adapter.base.entity.node.BaseNode
import com.draviza.mall.base.viewmodel.BaseViewModel
import com.draviza.mall.bean.course.CourseCatalogue
import com.draviza.mall.databinding.ActivityCourselistBinding
import com.draviza.mall.utils.ToastUtil

/** Catalogue of one course goods: chapters with their sections, booking and learning records. */
class CourseCatalogueViewModel : BaseViewModel<ActivityCourselistBinding>() {
    var goodsId: String? = null
    var catalogue: CourseCatalogue? = null
    val catalogueData = MutableLiveData<CourseCatalogue>()
    val appointmentData = MutableLiveData<Any>()
    val cancelData = MutableLiveData<Any>()
    val learnRecordData = MutableLiveData<Int>()

    fun loadCatalogue(context: Context, goodsId: String) {
        launch({ httpUtil.getCourseCatalogue(goodsId) }, catalogueData, true)
    }

    fun makeAppointment(goodsId: String, sectionId: String) {
        launch({ httpUtil.appointmentCourse(goodsId, sectionId) }, appointmentData, true)
    }

    fun cancelAppointment(goodsId: String, sectionId: String) {
        launch({ httpUtil.cancelAppointment(goodsId, sectionId) }, cancelData, true)
    }

    fun recordLearning(goodsId: String, sectionId: String) {
        launch({ httpUtil.learnRecord(goodsId, sectionId) }, learnRecordData)
    }

    override fun onBindActivity(activity: Activity, owner: LifecycleOwner) {
        super.onBindActivity(activity, owner)
        catalogueData.observe(owner) { data ->
            catalogue = data
            vb.courseNameTv.text = data.title?.course_name
            vb.courseSchoolNameTv.text = data.store_info?.store_name
            val guide = data.guide_new?.content
            // The banner row is hidden when the guide text is null or empty, and shown with that
            // text otherwise.
            vb.viewTopTitle.visibility = if (guide.isNullOrEmpty()) View.GONE else View.VISIBLE
            vb.tvMarquee.text = guide
            // Each chapter holds its sections as children.
            val nodes = mutableListOf<BaseNode>()
            // A chapter with a null section list gets an empty child list and still appears. Each
            // chapter gets its own ArrayList copy of its sections. The built list reaches the
            // course list only if that list's adapter is a BaseNodeAdapter.
            data.catalogue?.forEach { root ->
                root.setChildNode(ArrayList<BaseNode>(root.section ?: emptyList()))
                nodes.add(root)
            }
            (vb.courseList.adapter as? BaseNodeAdapter)?.setList(nodes)
        }
        appointmentData.observe(owner) {
            ToastUtil.showToast("预约成功")
            goodsId?.let { loadCatalogue(activity, it) }
        }
        cancelData.observe(owner) {
            ToastUtil.showToast("已取消预约")
            goodsId?.let { loadCatalogue(activity, it) }
        }
    }
}
