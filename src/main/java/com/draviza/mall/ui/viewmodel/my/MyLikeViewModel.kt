/*
 * Loads the user's liked posts into listData and toggles likes through likeDynamic, posting the
 * reply to likeResult. toggleLike stores the position and id before the request starts, so an
 * observer of likeResult can tell which item changed.
 */
package com.draviza.mall.ui.viewmodel.my

import androidx.lifecycle.MutableLiveData
import com.draviza.mall.base.viewmodel.BaseViewModel
import com.draviza.mall.bean.friend.FriendCircleBean
import com.draviza.mall.databinding.FragmentMyInteractionBinding

class MyLikeViewModel : BaseViewModel<FragmentMyInteractionBinding>() {
    var likePosition:Int = 0
    var likeId:Int = 0

    val listData = MutableLiveData<FriendCircleBean>()
    val likeResult = MutableLiveData<Any>()

    fun requestList() {
        launch({ httpUtil.getMyLikes(page, pageSize)}, listData)
    }

    fun toggleLike(position: Int,id: Int,status: Int,){
        this.likePosition = position
        this.likeId = id
        launch({ httpUtil.likeDynamic(id, status) }, likeResult, true)
    }
}
