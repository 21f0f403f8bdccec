/*
 * Shows a store's profile: logo, name, follower count, own-shop badge, star rating, four score
 * texts, company name and a follow button. initData reads the store id from the intent and asks
 * the view model to load once. bindStoreInfo fills the views from the bean and copies its collect
 * flag into the view model. The follow button goes through a fast-click check before
 * vm.toggleFollow.
 */
package com.draviza.mall.ui.activity.store

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.view.View
import com.draviza.mall.R
import com.draviza.mall.base.activity.BaseMultiActivity
import com.draviza.mall.bean.StoreDetailInfoBean
import com.draviza.mall.databinding.ActivityStoreinfoBinding
import com.draviza.mall.ui.viewmodel.store.StoreInfoViewModel
import com.draviza.mall.utils.ImageUtils
import com.draviza.mall.helper.EventBusHelper

class StoreInfoActivity : BaseMultiActivity<StoreInfoViewModel, ActivityStoreinfoBinding>() {
    companion object {
        @JvmStatic
        fun start(activity: Activity, storeId: String?) {
            // storeId is typed nullable here, but initData applies !! to the extra. Launching with
            // a null id throws when the screen starts.
            launch(activity, storeId)
        }

        @JvmStatic
        fun launch(activity: Activity, storeId: String?) {
            val intent =
                Intent(activity, StoreInfoActivity::class.java).putExtra("STORE_ID", storeId)
            activity.startActivity(intent)
        }
    }

    private fun onBackClick(it: View) {
        finish()
    }

    private fun onFollowClick(it: View) {
        if (EventBusHelper.isFastClick(this)) return
        vm.toggleFollow()
    }


    override fun initData() {
        intent?.let { vm.storeId = it.getStringExtra("STORE_ID")!! }
        // This runs once per creation, after vm.storeId has received the id, unlike
        // StoreDetialActivity, which calls vm.loadStoreInfo() on every resume.
        vm.loadStoreInfo()
    }

    override fun initView() {
        baseBinding.titleBar.setTitleContent(getString(R.string.store_detial))
    }

    override fun initViewModel() {
    }

    override fun initClick() {
        // Closes this screen, returning to whatever launched it.
        vb.llToShore.setOnClickListener { onBackClick(it) }
        vb.btnStoreFollow.setOnClickListener { onFollowClick(it) }
    }

    @SuppressLint("SetTextI18n")
    fun bindStoreInfo(bean: StoreDetailInfoBean) {
        ImageUtils.setImage(bean.store_logo, vb.imgShopLogo, placeholder = R.drawable.icon_place_big)
        vb.tvStoreName.text = bean.store_name
        vb.tvStoreOptions.text = getString(R.string.group_collection_number, bean.store_collect)
        if (bean.is_own_shop == 1) {
            vb.btnStoreTag.visibility = View.VISIBLE
        } else {
            vb.btnStoreTag.visibility = View.GONE
        }
        vb.ratbarStore.rating = bean.storeStar
        vm.isCollect = bean.isCollect
        if (bean.isCollect == 1)
            vb.btnStoreFollow.text = getString(R.string.hava_follow)
        else
            vb.btnStoreFollow.text = getString(R.string.follow)
        vb.tvStoreLogisticsService.text = bean.logisticsScore
        vb.tvStoreInfo.text = bean.score
        vb.tvStoreProducts.text = bean.commodityScore
        vb.tvStoreTeacherService.text = bean.teacherScore
        vb.tvStoreBrand.text = bean.company_name
    }
}
