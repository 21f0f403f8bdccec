/*
 * Loads one post's details and exposes only its likers through a mapped LiveData.
 */
package com.draviza.mall.ui.viewmodel.friend

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.draviza.mall.base.viewmodel.BaseViewModel
import com.draviza.mall.bean.friend.FriendCircleDataBean
import com.draviza.mall.bean.friend.ParaiseBean
import com.draviza.mall.databinding.ActivityLikeListBinding

class LikeListViewModel : BaseViewModel<ActivityLikeListBinding>() {
    private val details = MutableLiveData<FriendCircleDataBean>()
    /**
     * Transformations.map computes only while paraiseData has an active observer, so the screen
     * must observe it to get the likers.
     */
    private val paraiseData: LiveData<ParaiseBean> = Transformations.map(details) { it.praises_list }

    /**
     * Returns the derived LiveData; it stays empty until loadLikeList succeeds.
     */
    fun getParaiseData() = paraiseData

    /** The likers of one post, as its details list them. */
    fun loadLikeList(dynamicId: Int) = launch({ httpUtil.getDynamicDetails(dynamicId) }, details)
}
