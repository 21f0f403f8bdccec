/*
 * Holds topic-screen state: two paged loaders fetch the follow list and the topic list into one
 * shared dataList, and followTopic posts follow changes into followData.
 */
package com.draviza.mall.ui.viewmodel.friend

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.draviza.mall.base.viewmodel.BaseViewModel
import com.draviza.mall.bean.friend.TopicBean
import com.draviza.mall.databinding.FragmentTopicBinding
import java.util.HashMap

class TopicViewModel : BaseViewModel<FragmentTopicBinding>() {

    var dataList = MutableLiveData<TopicBean>()
    var themeName: String = ""

    var followData = MutableLiveData<Any>()

    fun loadFollowList(isLoadMore: Boolean = false) {

        // Loading more advances the inherited page counter; otherwise paging restarts at 1. Both
        // loaders share this counter, so switching lists should start with a fresh load.
        if (isLoadMore) page++ else page = 1

        launch({ httpUtil.getFollowList(pageSize, page) },
            dataList)
    }


    fun loadTopicList(isLoadMore: Boolean = false) {

        if (isLoadMore) page++ else page = 1

        val param = HashMap<String, String>()
        param["page"] = page.toString()
        param["per_page"] = pageSize.toString()
        // theme_name is sent only when themeName is non-empty, so the default empty name requests
        // the unfiltered topic list.
        if(!TextUtils.isEmpty(themeName) &&themeName.length>0 ){
            param["theme_name"]=themeName

        }


        launch({ httpUtil.getTopicList(param) }, dataList)
    }


    /*
        * 关注话题 操作
        * */
    fun followTopic(themeId: String?, status: Int) {
        launch({ httpUtil.follow(themeId, status) }, followData, true)
    }



}
