/*
 * Loads a topic's details page by page, likes or unlikes an item, and follows the topic, each
 * request going through launch with its own LiveData.
 */
package com.draviza.mall.ui.viewmodel.friend

import androidx.lifecycle.MutableLiveData
import com.draviza.mall.base.viewmodel.BaseViewModel
import com.draviza.mall.bean.friend.FriendTopicDetailBean
import com.draviza.mall.databinding.ActivityTopicDetailsBinding

class TopicDetailsViewModel : BaseViewModel<ActivityTopicDetailsBinding>() {
    val detailsData = MutableLiveData<FriendTopicDetailBean>()
    val likeData = MutableLiveData<Any>()
    var followData = MutableLiveData<Any>()

    var likePosition = 0
    var likeId = 0


    /**
     * A fresh load resets page to 1; a load-more raises it first, so page 1 becomes 2 before the
     * request.
     */
    fun getData(themeId: String?, isLoadMore: Boolean = false) {
        if (isLoadMore) {
            page++
        } else page = 1
        launch({ httpUtil.getTopicDetails(themeId, pageSize, page) }, detailsData)
    }

    /**
     * 点赞/取消
     */
    fun dynamicLike(position: Int, id: Int, status: Int) {
        // Stored before the request so the tapped position and id can be read when likeData
        // changes, until the next call replaces them.
        likePosition = position
        likeId = id
        launch({ httpUtil.dynamicLike(id, status) }, likeData, isShowLoading = true)
    }

    fun follow(themeId: String?, status: Int) {
        launch({ httpUtil.followTopic(themeId, status) }, followData, isShowLoading = true)
    }
}
