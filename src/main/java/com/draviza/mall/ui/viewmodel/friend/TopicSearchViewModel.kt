/*
 * Backs a topic search screen. loadTopicList builds a paged query from themeName and passes it to
 * launch along with dataList; the dataList observer fills list and drives the refresh layout and
 * the empty states. createTheme targets addNewData, whose observer shows a toast, stores the theme
 * in topicDataBean and returns it through the activity. followTheme targets followData, and any
 * value there reloads the list. All observers are registered in onBindActivity.
 */
package com.draviza.mall.ui.viewmodel.friend

import android.app.Activity
import android.text.TextUtils
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.chad.library.adapter.base.BaseQuickAdapter
import com.draviza.mall.base.viewmodel.BaseViewModel
import com.draviza.mall.bean.friend.ThemeInfo
import com.draviza.mall.bean.friend.TopicBean
import com.draviza.mall.databinding.ActivityTopicSearchBinding
import com.draviza.mall.ui.activity.friend.TopicSearchActivity
import com.draviza.mall.utils.ToastUtil
import com.draviza.mall.widgets.multiState.StateTopicEmpty
import com.draviza.baselibrary.multi.state.ContentState

class TopicSearchViewModel : BaseViewModel<ActivityTopicSearchBinding>() {


    var dataList = MutableLiveData<TopicBean>()
    var addNewData = MutableLiveData<ThemeInfo>()

    var themeName = ""

    var followData = MutableLiveData<Any>()

    //新添加的数据
    var topicDataBean: ThemeInfo? = null

    override fun onBindActivity(
        activity: Activity,
        owner: LifecycleOwner,
    ) {
        super.onBindActivity(activity, owner)
        // A follow result reloads from page one, because calling loadTopicList with no arguments
        // resets page to 1.
        followData.observe(owner) {
            loadTopicList()
        }
        dataList.observe(owner) {
            // The response is ignored if the bound activity is not a TopicSearchActivity.
            val activity = activity as?TopicSearchActivity?:return@observe
            if (it.data.size>0){
                vb.multiContainer.show(
                    ContentState::class.java,
                    false
                ) { }

                val size = it.data.size
                // A first page replaces list. A page shorter than pageSize ends paging: with
                // pageSize 10, a page of 7 items calls the no-more-data variant.
                if (page == 1) {
                    list.clear()
                    if (size < pageSize) {
                        vb.refreshLayout.finishRefreshWithNoMoreData()
                    } else {
                        vb.refreshLayout.finishRefresh()
                    }
                } else {
                    if (size < pageSize) {
                        vb.refreshLayout.finishLoadMoreWithNoMoreData()
                    } else {
                        vb.refreshLayout.finishLoadMore()
                    }
                }
                list.addAll(it.data)
                // The adapter always gets the accumulated list, so later pages are appended to
                // earlier ones.
                activity.adapter.setList(list)
            }else{
                // An empty later page only stops load-more and keeps the items already shown.
                if (page > 1) {
                    vb.refreshLayout.finishLoadMoreWithNoMoreData()
                    return@observe
                }
                //没有搜索结果
                if (activity.code==4){
                    activity.adapter.setHeaderView(
                        activity.createHeaderView(theme = themeName)
                    )
                    vb.recyclerView.scrollToPosition(0)
                    return@observe
                }
                vb.refreshLayout.finishRefreshWithNoMoreData()
                //显示空状态
                vb.multiContainer.show(
                    StateTopicEmpty::class.java,
                    false
                ) { }
            }
        }
        addNewData.observe(owner) {
            // Any other value of is_new_created shows no toast, but the theme is still returned.
            if (it.is_new_created==0){
                ToastUtil.showToast("该话题已存在")
            }else if (it.is_new_created==1){
                ToastUtil.showToast("已创建")
            }
            topicDataBean = it
            val activity = activity as? TopicSearchActivity ?: return@observe
            activity.returnTopicResult(it)
        }
    }

    fun loadTopicList(isLoadMore: Boolean = false) {
        if (isLoadMore) {
            // Load-more advances page before the request is sent.
            page++
        } else {
            page = 1
        }

        val params = HashMap<String, String>()
        params["page"] = page.toString()
        params["per_page"] = pageSize.toString()
        // When themeName is empty, theme_name is left out of the query.
        if (!TextUtils.isEmpty(themeName)) {
            params["theme_name"] = themeName
        }
        launch(
            block = { httpUtil.getTopicList(params) },
            liveData = dataList
        )
    }

    fun createTheme(theme: String) {
        launch(
            block = { httpUtil.createTheme(theme) },
            liveData = addNewData
        )
    }

    /**
     * Holds all loaded pages. It is cleared only when page 1 returns data that is not empty.
     */
    val list = mutableListOf<ThemeInfo>()

    fun followTheme(themeId: String?, status: Int) {
        launch(
            block = { httpUtil.followTheme(themeId, status) },
            liveData = followData,
            isShowLoading = true
        )
    }

}
