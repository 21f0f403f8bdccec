/*
 * Pages through school topics into dataList and follows or unfollows a topic into followData; only
 * the follow request asks launch to show loading.
 */
package com.draviza.mall.ui.viewmodel.friend

import androidx.lifecycle.MutableLiveData
import com.draviza.mall.base.viewmodel.BaseViewModel
import com.draviza.mall.bean.friend.TopicBean
import com.draviza.mall.databinding.ActivityTopicSchoolBinding

class TopicSchoolViewModel : BaseViewModel<ActivityTopicSchoolBinding>() {
    var dataList = MutableLiveData<TopicBean>()
    var followData = MutableLiveData<Any>()

    /**
     * Page restarts at 1 unless loading more, which advances the shared page before the request.
     */
    fun getSchoolTopicData(isLoadMore: Boolean = false) {
        if (isLoadMore) {
            page++
        } else page = 1
        launch({ httpUtil.getSchoolTopics(pageSize, page) }, dataList)
    }

    fun follow(themeId: String?, status: Int) {
        launch({ httpUtil.followTopic(themeId, status) }, followData, isShowLoading = true)
    }

}
