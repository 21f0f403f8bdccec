package com.draviza.mall.ui.viewmodel.live

import androidx.lifecycle.MutableLiveData
import com.draviza.mall.base.viewmodel.BaseViewModel
import com.draviza.mall.bean.live.WatchLiveBean
import com.draviza.mall.databinding.ActivityLiveWatchBinding

/** Asks the server for a live room to watch: room, anchor and the trial time left. */
class LiveWatchViewModel : BaseViewModel<ActivityLiveWatchBinding>() {
    val watchLive = MutableLiveData<WatchLiveBean>()

    fun requestWatchLive(groupId: Int?) {
        launch({ httpUtil.requestWatchLive(groupId) }, watchLive, true)
    }
}
