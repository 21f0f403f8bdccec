/*
 * Fetches the seckill tab list and passes it to SeckillListActivity to build its fragments. getTab
 * starts the request with data as the target, and the observer from onBindActivity forwards each
 * delivered list.
 */
package com.draviza.mall.ui.viewmodel.seckill

import android.app.Activity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.draviza.mall.base.viewmodel.BaseViewModel
import com.draviza.mall.bean.seckill.SeckillTabBean
import com.draviza.mall.databinding.ActivitySeckillListBinding
import com.draviza.mall.ui.activity.seckill.SeckillListActivity

class SeckillListViewmodel:BaseViewModel<ActivitySeckillListBinding>(){

    var data:MutableLiveData<List<SeckillTabBean>> = MutableLiveData()

    override fun onBindActivity(activity: Activity, owner: LifecycleOwner) {
        super.onBindActivity(activity, owner)
        // Fires for every list posted to data, so setupFragments can run more than once.
        data.observe(owner){
            if(activity is SeckillListActivity){
                activity.setupFragments(it)
            }
        }
    }

    fun getTab(){
        launch({httpUtil.getSeckillTabs()},data)
    }

}
