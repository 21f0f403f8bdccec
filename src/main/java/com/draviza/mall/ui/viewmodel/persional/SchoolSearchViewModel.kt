/*
 * Searches cached school and major lists and saves entries that are not in them. fetchAllSchools
 * and fetchAllMajors load full lists into schoolData and majorData. The observers set up in
 * onBindActivity copy any non-empty list into SPUtils, and searchSchools and searchMajors filter
 * that cache. saveSchool and saveMajor post the server reply to addSchoolData and addMajorData.
 * Their observers build a CommSchoolBean from the returned id and the current searchKey, set it as
 * the activity result and finish the activity.
 */
package com.draviza.mall.ui.viewmodel.persional

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.draviza.mall.base.viewmodel.BaseViewModel
import com.draviza.mall.bean.AddMajorBean
import com.draviza.mall.bean.persional.CommSchoolBean
import com.draviza.mall.bean.persional.SearchSchoolDataBean
import com.draviza.mall.databinding.FragmentSearchSchoolBinding
import com.draviza.mall.ui.activity.persion.SearchSchoolActivity
import com.draviza.mall.utils.SPUtils
import java.util.Locale

class SchoolSearchViewModel : BaseViewModel<FragmentSearchSchoolBinding>() {

    val schoolData = MutableLiveData<SearchSchoolDataBean>()
    val majorData = MutableLiveData<SearchSchoolDataBean>()
    var list = mutableListOf<CommSchoolBean>()
    var majorList = mutableListOf<CommSchoolBean>()

    /**
     * Holds the text from the latest search call, including an empty one, and becomes the bean
     * name when a save succeeds.
     */
    var searchKey = ""

    var addSchoolData = MutableLiveData<Int>()
    var addMajorData = MutableLiveData<AddMajorBean>()

    /**
     * A null or empty response leaves the previously cached school list in place instead of
     * clearing it.
     */
    private fun saveSchoolList(result: SearchSchoolDataBean?) {
        if (result != null && result.result != null && result.result.size > 0) {
            SPUtils.setSelectAllSchoolList(result.result)
        }
    }


    /**
     * Same rule as saveSchoolList, applied to the cached major list.
     */
    private fun saveMajorList(result: SearchSchoolDataBean?) {
        if (result != null && result.result != null && result.result.size > 0) {
            SPUtils.setSelectAllMajorList(result.result)
        }
    }

    fun searchSchools(search: String, activity: SearchSchoolActivity) {
        this.searchKey = search
        // Empty input clears the adapter and returns without changing the visibility of the empty
        // view or the list container.
        if (TextUtils.isEmpty(search)) {
            activity.schoolSearchAdapter.setList(mutableListOf())
            return
        }
        val selectList = SPUtils.getSelectAllSchoolList()

        // A school matches if any of three fields contains the key, ignoring case. The key "uni"
        // matches the name "Oxford University". English fields are checked only when they are
        // non-empty, and the first match ends the check.
        val resultList = selectList.filter {
            val locale = Locale.ROOT
            val keyLower = this.searchKey.lowercase(locale)

            // 1. 匹配名称
            val byCn = it.name.lowercase(locale).contains(keyLower)
            if (byCn) return@filter true

            // 2. 匹配英文名称（非空才匹配）
            val byEnName = if (!TextUtils.isEmpty(it.english_name)) {
                it.english_name.lowercase(locale).contains(keyLower)
            } else {
                false
            }
            if (byEnName) return@filter true

            // 3. 匹配英文简称（非空才匹配）
            val byEnAbbr = if (!TextUtils.isEmpty(it.english_abbreviation)) {
                it.english_abbreviation.lowercase(locale).contains(keyLower)
            } else {
                false
            }
            byEnAbbr
        }

        // When nothing matches, the adapter keeps its previous rows but their container is hidden
        // behind the empty view.
        if (resultList.size > 0) {

            vb.llAddEmpt.visibility = View.GONE
            vb.multiContainer.visibility = View.VISIBLE
            activity.schoolSearchAdapter.setList(resultList)

        } else {
            vb.llAddEmpt.visibility = View.VISIBLE
            vb.multiContainer.visibility = View.GONE
            vb.tvEmptTitle.text = "该院校尚未收录，您可以"
        }
    }


    /**
     * The returned id reaches addSchoolData, whose observer closes the activity with the new
     * school.
     */
    fun saveSchool(name: String) {
        launch({ httpUtil.saveSchool(name) }, addSchoolData)
    }

    fun saveMajor(name: String) {
        launch({ httpUtil.saveMajor(name)}, addMajorData)
    }

    /**
     * The response goes to schoolData, and its observer caches the list for searchSchools.
     */
    fun fetchAllSchools() {
        launch({ httpUtil.getAllSchoolList() }, schoolData, isShowError = false)
    }

    fun fetchAllMajors() {
        launch({ httpUtil.getAllMajorList() }, majorData, isShowError = false)
    }
    /**
     * Works like searchSchools, but reads the cached major list, fills majorSearchAdapter and
     * shows its own empty text.
     */
    fun searchMajors(search: String, activity: SearchSchoolActivity) {
        this.searchKey = search
        if (TextUtils.isEmpty(search)) {
            activity.majorSearchAdapter.setList(mutableListOf())
            return
        }
        val selectList = SPUtils.getSelectAllMajorList()

        val resultList = selectList.filter {
            val locale = Locale.ROOT
            val keyLower = this.searchKey.lowercase(locale)

            // 1. 匹配名称
            val byCn = it.name.lowercase(locale).contains(keyLower)
            if (byCn) return@filter true

            // 2. 匹配英文名称（非空才匹配）
            val byEnName = if (!TextUtils.isEmpty(it.english_name)) {
                it.english_name.lowercase(locale).contains(keyLower)
            } else {
                false
            }
            if (byEnName) return@filter true

            // 3. 匹配英文简称（非空才匹配）
            val byEnAbbr = if (!TextUtils.isEmpty(it.english_abbreviation)) {
                it.english_abbreviation.lowercase(locale).contains(keyLower)
            } else {
                false
            }
            byEnAbbr
        }

        if (resultList.size > 0) {

            vb.llAddEmpt.visibility = View.GONE
            vb.multiContainer.visibility = View.VISIBLE
            activity.majorSearchAdapter.setList(resultList)

        } else {
            vb.llAddEmpt.visibility = View.VISIBLE
            vb.multiContainer.visibility = View.GONE
            vb.tvEmptTitle.text = "该专业尚未收录，您可以"
        }
    }

    /**
     * Observers are bound to owner, so delivery follows that lifecycle. The save observers rely on
     * the activity being a SearchSchoolActivity.
     */
    override fun onBindActivity(activity: Activity, owner: LifecycleOwner) {
        super.onBindActivity(activity, owner)
        schoolData.observe(owner) { result -> saveSchoolList(result) }
        majorData.observe(owner) { result -> saveMajorList(result) }

        addSchoolData.observe(owner) { schoolId ->
            onSchoolIdSelected(activity,this,schoolId)
        }
        addMajorData.observe(owner){
            onMajorSaved(activity, this, it)
        }
    }

    /**
     * A null id or another activity type does nothing. Otherwise the bean carries the new id,
     * searchKey as its name and empty English fields.
     */
    private fun onSchoolIdSelected(activity: Activity,model : SchoolSearchViewModel,schoolId : Int?) {
        if (activity is SearchSchoolActivity&&schoolId!=null) {
            val commSchoolBean = CommSchoolBean(schoolId, model.searchKey,"","")
            val intent = Intent()
            intent.putExtra(activity.DATA, commSchoolBean)
            activity.setResult(Activity.RESULT_OK, intent)
            activity.finish()
        }
    }

    /**
     * Same as onSchoolIdSelected, taking the id from the AddMajorBean returned by saveMajor.
     */
    private fun onMajorSaved(activity: Activity,model : SchoolSearchViewModel,it :AddMajorBean?) {
        if (activity is SearchSchoolActivity&&it!=null) {
            val commSchoolBean = CommSchoolBean(it.id, model.searchKey,"","")
            val intent = Intent()
            intent.putExtra(activity.DATA, commSchoolBean)
            activity.setResult(Activity.RESULT_OK, intent)
            activity.finish()
        }
    }
}
