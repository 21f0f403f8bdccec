/*
 * Fetches a course's material catalogue and paged material details through launch, which posts the
 * results into the two LiveData fields. onBindActivity observes both fields. A catalogue result is
 * parsed from JSON by its calalogue_type, either into a tree of RootNode entries with their
 * section children or into a flat CourseMaterialsBean list, and handed to CourseMaterialsActivity.
 * A detail result first closes the refresh or load-more state of vb.refreshLayout and is then
 * passed to CourseMaterialsFileActivity.
 */
package com.draviza.mall.ui.viewmodel.course

import android.app.Activity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.chad.library.adapter.base.entity.node.BaseNode
import com.draviza.mall.base.viewmodel.BaseViewModel
import com.draviza.mall.bean.course.CourseMaterialisDetialBean
import com.draviza.mall.bean.course.CourseMaterialsBean
import com.draviza.mall.bean.course.MaterialisData
import com.draviza.mall.bean.node.RootNode
import com.draviza.mall.databinding.ActivityCourseMaterialsBinding
import com.draviza.mall.ui.activity.course.CourseMaterialsActivity
import com.draviza.mall.ui.activity.course.CourseMaterialsFileActivity
import com.draviza.mall.utils.GsonUtil
import com.draviza.mall.utils.LogUtils

class CourseMaterialsViewModel : BaseViewModel<ActivityCourseMaterialsBinding>() {


    /**
     * loadMaterials writes this value and the catalogue observer in onBindActivity reads it.
     */
    var materialsData = MutableLiveData<MaterialisData>()
    var detailData = MutableLiveData<List<CourseMaterialisDetialBean>>()

    /**
     * 加载目录
     */
    fun loadMaterials(goodsId: String) {
        launch({ httpUtil.getMaterials(goodsId) }, materialsData, false, true)
    }

    /**
     * 加载详情
     */
    fun loadDetail(type: Int, id: Int) {
        launch({ httpUtil.getMaterialDetails(type, id) }, detailData, false, true)
    }

    override fun onBindActivity(activity: Activity, owner: LifecycleOwner) {
        super.onBindActivity(activity, owner)
        this.let { viewModel ->
            materialsData.observe(owner) { _data ->
                if (activity is CourseMaterialsActivity) {
                    // Only types 1 and 2 are handled; any other calalogue_type posts nothing to
                    // the activity.
                    if (_data.calalogue_type == 1){
                        // The material value is turned into a string and parsed as a JSON array.
                        val rootNodes = GsonUtil.jsonToList(_data.material.toString(), RootNode::class.java)
                        val baseNodes = viewModel.buildNodeTree(rootNodes)
                        if (baseNodes != null) {
                            activity.setDataList(baseNodes)
                        }
                        LogUtils.e("1111","${rootNodes.size}")
                    }else if (_data.calalogue_type == 2){
                        val list = GsonUtil.jsonToList(_data.material.toString(), CourseMaterialsBean::class.java)
                        LogUtils.e("1111","${list.size}")
                        activity.setMaterialBeans(list)
                    }
                }
            }
            detailData.observe(owner) { _data ->
                if (activity is CourseMaterialsFileActivity) {
                    // Page 1 is treated as a refresh and later pages as load-more. A page shorter
                    // than pageSize ends paging: with a pageSize of 10, 7 items call
                    // finishRefreshWithNoMoreData on page 1 and finishLoadMoreWithNoMoreData on
                    // page 2.
                    if (viewModel.page == 1){
                        if (_data.size < viewModel.pageSize){
                            vb.refreshLayout.finishRefreshWithNoMoreData()
                        }else{
                            vb.refreshLayout.finishRefresh()
                        }
                    }else{
                        if (_data.size < viewModel.pageSize){
                            vb.refreshLayout.finishLoadMoreWithNoMoreData()
                        }else{
                            vb.refreshLayout.finishLoadMore()
                        }
                    }
                    // The list is passed on only after the refresh or load-more state has been
                    // closed.
                    activity.setFileList(_data)

                }
            }
        }
    }

    /**
     * Each RootNode receives its section list as its children and keeps its input order. An empty
     * input returns an empty list, not null.
     */
    private fun buildNodeTree(rootNodes: List<RootNode>): List<BaseNode>? {
        val baseNodes = mutableListOf<BaseNode>()
        val rootNodeSize = rootNodes.size
        var i = 0
        if (rootNodeSize > 0) {
            do {
                val materialsBeans = ArrayList<BaseNode>()
                // The index is incremented here, so i - 1 on the next two lines refers to the same
                // node.
                materialsBeans.addAll(rootNodes[i++].section)
                rootNodes[i - 1].setChildNode(materialsBeans)
                baseNodes.add(rootNodes[i - 1])
            } while (i < rootNodeSize)
        }
        return baseNodes.toList()
    }
}
