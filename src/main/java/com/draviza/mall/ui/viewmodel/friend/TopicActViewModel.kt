/*
 * Creates a topic from a name. When the result arrives in themeData, the observer opens
 * TopicDetailsActivity for the returned id.
 */
package com.draviza.mall.ui.viewmodel.friend

import android.app.Activity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.draviza.mall.base.viewmodel.BaseViewModel
import com.draviza.mall.bean.friend.ThemeInfo
import com.draviza.mall.databinding.ActivityTopicBinding
import com.draviza.mall.ui.activity.friend.TopicDetailsActivity

class TopicActViewModel : BaseViewModel<ActivityTopicBinding>() {
    private val themeData = MutableLiveData<ThemeInfo>()

    /** Creates the topic (or finds the one of that name) and opens it. */
    fun createTopic(theme: String) = launch({ httpUtil.createTheme(theme) }, themeData, true)

    override fun onBindActivity(activity: Activity, owner: LifecycleOwner) {
        super.onBindActivity(activity, owner)
        // Every new value opens the details screen. If this runs again while themeData already
        // holds a value, LiveData delivers it at once and the screen opens again.
        themeData.observe(owner) { TopicDetailsActivity.open(activity, it.id) }
    }
}
