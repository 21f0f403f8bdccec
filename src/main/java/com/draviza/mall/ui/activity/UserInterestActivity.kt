/*
 * Shows interest categories, each as a titled three-column grid of chips, lets the user toggle
 * chips while counting the picks, and saves once three or more are chosen. initData seeds the
 * count at zero, asks the view model to load the config and reads title and url from the launching
 * intent. addViews builds one section per category it is given, and every chip toggle updates
 * selectvalue, Selectdata and the observed selectCount together. Saving stores Selectdata through
 * SPUtils and calls the view model; when its result arrives, the stored list is cleared and the
 * web page opens with the saved url and title.
 */
package com.draviza.mall.ui.activity

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.GridLayoutManager
import com.draviza.mall.R
import com.draviza.mall.base.activity.BaseActivity
import com.draviza.mall.bean.Child
import com.draviza.mall.bean.InterestConfigBean
import com.draviza.mall.databinding.ActivityUserInterestBinding
import com.draviza.mall.databinding.ItemInterestListBinding
import com.draviza.mall.ui.adapter.UserInterestAdapter
import com.draviza.mall.ui.viewmodel.UserInterestViewModel
import com.draviza.mall.utils.SPUtils

class UserInterestActivity : BaseActivity<UserInterestViewModel, ActivityUserInterestBinding>() {
    var selectCount = MutableLiveData<Int>()
    var selectvalue: Int? = 0
    var Selectdata: MutableList<Child> = mutableListOf()

    var title: String? = ""
    var url: String? = ""

    companion object {
        @JvmStatic
        fun start(context: Context, title: String, url: String) {
            val starter = Intent(context, UserInterestActivity::class.java)
                .putExtra("title", title)
                .putExtra("url", url)
            context.startActivity(starter)
        }
    }

    override fun initView() {
    }

    override fun initData() {
        // Seeding zero gives selectvalue, which createInterestView copies from this value, a
        // number rather than null when the save click tests it with !!.
        selectCount.value = 0
        vm.loadInterestConfig()

        selectCount.observe(this) {
            if (null != it) {
                vb.saveToMainTv.text = "（已选${it}/3个）"
            } else {
                vb.saveToMainTv.text = "（已选0/3个）"
            }

            // At least three interests must be picked before saving
            if (it >= 3) {
                // For example, a count of 3 turns the button red, and dropping back to 2 restores
                // pink.
                vb.saveToMainTv.setBackgroundResource(R.drawable.shape_solid_red_corners_6dp)
            } else {
                vb.saveToMainTv.setBackgroundResource(R.drawable.shape_solid_pink_corners_6dp)
            }
        }
        intent?.let {
            title = it.getStringExtra("title")
            url = it.getStringExtra("url")
        }
    }

    override fun initClick() {
        vb.saveToMainTv.setOnClickListener {
            // Below three picks the tap does nothing, so neither the list nor the view model call
            // happens.
            if (selectvalue!! >= 3) {
                SPUtils.setInterestsList(Selectdata)
                vm.saveInterests()
            }
        }
    }

    override fun initViewModel() {
        vm.saveResult().observe(this) {
            // The stored list is cleared once the view model reports a result, then this screen
            // closes and the web page opens with the url and title read from the intent.
            SPUtils.setInterestsList(null)
            finish()
            WebCommentActivity.launch(mContext, url, title)
        }
    }

    fun addViews(datas: MutableList<InterestConfigBean>) {
        datas.forEach {
            vb.listView.addView(createInterestView(it))
        }
    }

    /**
     * Every section's click listener writes to the same selectvalue and Selectdata, so picks from
     * all categories add up to one shared count.
     */
    fun createInterestView(datas: InterestConfigBean, viewGroup: ViewGroup = vb.listView): LinearLayout {
        // The item binding is inflated through its static inflate method
        val itemView = ItemInterestListBinding::class.java.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, java.lang.Boolean.TYPE).invoke(null, LayoutInflater.from(viewGroup.context), viewGroup, false) as ItemInterestListBinding
        val madapter = UserInterestAdapter()
        madapter.run {
            itemView.titleTv.text = datas.name
            itemView.listView.layoutManager = GridLayoutManager(viewGroup.context, 3)
            itemView.listView.adapter = madapter
            madapter.setList(datas.child)
            // Each newly built section resyncs selectvalue from selectCount, which is 0 before any
            // pick.
            selectvalue = selectCount.value
            madapter.setOnItemClickListener { bq, v, p ->
                val data = bq.getItem(p)
                // toggleSelection returns the chip's new state; starting from 2 picks, selecting a
                // chip gives 3, while unselecting a picked chip gives 1.
                val isSelected = madapter.toggleSelection(madapter.getItem(p), p)
                // Keep the selection count and the selected items in step with the toggle
                if (isSelected) {
                    selectvalue = selectvalue?.plus(1)
                    Selectdata.add(data as Child)
                } else {
                    selectvalue = selectvalue?.minus(1)
                    if (Selectdata.contains(data)) {
                        Selectdata.remove(data)
                    }
                }
                // Posting the count refreshes the label text and button color through the observer
                // set up in initData.
                selectCount.value = selectvalue
            }
            return itemView.root
        }
    }

}
