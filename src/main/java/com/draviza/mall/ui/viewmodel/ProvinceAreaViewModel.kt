package com.draviza.mall.ui.viewmodel

import android.app.Activity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.draviza.mall.base.viewmodel.BaseViewModel
import com.draviza.mall.bean.ProvinceAreaBean
import com.draviza.mall.databinding.ActivityProvinceAreaBinding
import com.draviza.mall.ui.activity.ProvinceAreaActivity

/**
 * Province, city and district picked one level at a time: each pick sets the region code whose
 * children load next. The province and city lists are kept so their tabs can show them again.
 */
class ProvinceAreaViewModel : BaseViewModel<ActivityProvinceAreaBinding>() {
    var regionCode = ""
    var currentName = ""
    /** The level of the list shown now (1 province, 2 city, 3 district), 0 before the first answer. */
    var level = 0
    var provinceList: MutableList<ProvinceAreaBean> = mutableListOf()
    var cityList: MutableList<ProvinceAreaBean> = mutableListOf()
    var provincePosition = -1
    var cityPosition = -1
    var districtPosition = -1
    var provinceId = ""
    var cityId = ""
    var districtId = ""
    var provinceName = ""
    var cityName = ""
    var districtName = ""
    private val areaData = MutableLiveData<MutableList<ProvinceAreaBean>>()

    override fun onBindActivity(activity: Activity, owner: LifecycleOwner) {
        val adapter = (activity as ProvinceAreaActivity).madapter
        areaData.observe(owner) {
            if (it.isNotEmpty()) level = it[0].level
            when (level) {
                1 -> provinceList = it
                2 -> cityList = it
            }
            adapter.setList(it)
            adapter.setSelectedPosition(-1)
        }
    }

    fun loadAreaList() = launch({ httpUtil.getAreaList(regionCode) }, areaData, true)
}
