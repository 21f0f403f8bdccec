/*
 * Loads a friend-circle page into listData and sends like toggles to likeResult; toggleLike stores
 * position and id first so likeResult observers can find the affected item.
 */
package com.draviza.mall.ui.viewmodel.my

import androidx.lifecycle.MutableLiveData
import com.draviza.mall.base.viewmodel.BaseViewModel
import com.draviza.mall.bean.friend.FriendCircleBean
import com.draviza.mall.databinding.FragmentMyInteractionBinding

class MyCommentViewModel : BaseViewModel<FragmentMyInteractionBinding>() {

    val listData = MutableLiveData<FriendCircleBean>()

    val likeResult = MutableLiveData<Any>()
    /**
     * Overwritten on each toggleLike call, so they describe only the latest request.
     */
    var likePosition = 0
    var likeId = 0

    fun requestList() {
        launch({httpUtil.getFriendCircle(page, pageSize)}, listData)
    }

    fun toggleLike(position: Int, id:Int, status: Int) {
        likePosition = position
        likeId = id
        launch({httpUtil.likeDynamic(id, status)}, likeResult, true)
    }
}
