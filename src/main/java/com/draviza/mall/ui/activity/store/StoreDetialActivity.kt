/*
 * Shows one store's page. The header holds the logo, name, follow state and follower count. Below
 * it, a container switches among three fragments (home, all goods, category) by hiding and showing
 * them in one transaction. The store id and starting tab arrive as intent extras, and initData
 * reads them before it builds the fragments. onResume asks the view model to reload the store, and
 * bindStoreInfo writes the bean into the header and copies its collect flag back into the view
 * model. Tab clicks go through onClick to showFragment, which records the index and refreshes
 * which tab labels stay clickable.
 */
package com.draviza.mall.ui.activity.store

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.View
import androidx.fragment.app.Fragment
import com.draviza.mall.R
import com.draviza.mall.base.activity.BaseActivity
import com.draviza.mall.bean.StoreDetailInfoBean
import com.draviza.mall.databinding.ActactivityStoreDetialBinding
import com.draviza.mall.ui.activity.shop.CustomServiceMessageActivity
import com.draviza.mall.ui.dialog.ShareDialog
import com.draviza.mall.ui.fragment.store.StoreAllGoodsFragment
import com.draviza.mall.ui.fragment.store.StoreCategoryFragment
import com.draviza.mall.ui.fragment.store.StoreHomeFragment
import com.draviza.mall.ui.viewmodel.store.StoreDetialViewModel
import com.draviza.mall.utils.ImageUtils
import com.draviza.mall.utils.UmengUtils
import com.gyf.immersionbar.ImmersionBar
import com.draviza.mall.helper.EventBusHelper

class StoreDetialActivity : BaseActivity<StoreDetialViewModel, ActactivityStoreDetialBinding>(),
    View.OnClickListener {
    companion object {
        @JvmStatic
        fun start(context: Context, storeId: String, position: Int) {
            // Forwards to launch unchanged. Both put the id under STORE_ID and the tab under
            // ENTER_POSITION, the same keys initData reads back.
            launch(context, storeId, position)
        }

        @JvmStatic
        fun launch(activity: Context, storeId: String, position: Int = 0) {
            // Position should be 0, 1 or 2. For any other value showFragment matches no fragment,
            // so it only hides those already added and leaves the container empty.
            val intent =
                Intent(activity, StoreDetialActivity::class.java).putExtra("STORE_ID", storeId)
                    .putExtra("ENTER_POSITION", position)
            activity.startActivity(intent)
        }
    }

    init {
        needDesignBar = true
    }

    /**
     * Index of the tab on show. Only showFragment sets it, and updateTabState reads it.
     */
    private var selectPosition = 0
    private lateinit var fragments: MutableList<Fragment>
    /**
     * Tab to open first. It is 0 when the extra is missing.
     */
    var enterPosition: Int = 0

    /**
     * Disables the current tab's label and enables the other two, so the tab already shown ignores
     * clicks. For example, selectPosition 1 leaves only home and category enabled.
     */
    private fun updateTabState() {
        vb.tvStoreHome.isEnabled = selectPosition != 0
        vb.tvAllGoods.isEnabled = selectPosition != 1
        vb.tvCategory.isEnabled = selectPosition != 2
    }

    private fun onBackClick(view: View) {
        finish()
    }

    //联系客服
    private fun onServiceClick(view: View) {
        UmengUtils.getInstance().storeCutserver()
        // The analytics call comes before the isFastClick check. It runs even when that check
        // returns early and the service screen is not opened.
        if (EventBusHelper.isFastClick(this)) return

        CustomServiceMessageActivity.start(mContext)
    }

    //搜索
    private fun onSearchClick(view: View) {
        StoreSearchActivity.launch(this@StoreDetialActivity, vm.storeId, "")
    }

    //分享
    private fun onShareClick(view: View) {
        // The dialog gets storeInfo.value as the view model holds it at tap time.
        ShareDialog.ShareBuilder(mContext)
            .setStoreShare(vm.storeInfo.value)
            .createDialog().show()
    }

    //关注
    private fun onFollowClick(view: View) {
        UmengUtils.getInstance().storeCollect()
        // Same order as onServiceClick: the event is logged before the fast-click check.
        if (EventBusHelper.isFastClick(this)) return
        vm.toggleFollow()

    }


    override fun initData() {
        intent?.let {
            vm.storeId = it.getStringExtra("STORE_ID")
            enterPosition = it.getIntExtra("ENTER_POSITION", 0)
        }
        // The list order is the tab index used by showFragment, updateTabState and onClick: 0
        // home, 1 all goods, 2 category. The list is built after vm.storeId is set, so each
        // new fragment gets vm.storeId as it stands once the intent is read. Fragments restored by
        // the fragment manager are found by tag and reused.
        fragments = mutableListOf(
            supportFragmentManager.findFragmentByTag(StoreHomeFragment::class.java.name)
                ?: StoreHomeFragment.Companion.newInstance(vm.storeId),
            supportFragmentManager.findFragmentByTag(StoreAllGoodsFragment::class.java.name)
                ?: StoreAllGoodsFragment.newInstance(vm.storeId),
            supportFragmentManager.findFragmentByTag(StoreCategoryFragment::class.java.name)
                ?: StoreCategoryFragment.Companion.newInstance(vm.storeId)
        )
        showFragment(enterPosition)
    }

    /**
     * The chosen fragment is shown if already added, and otherwise added with its class name as
     * tag, the tag initData looks up after re-creation. Every other added fragment is hidden. For
     * example, entering at 2 and then tapping home hides category and adds home.
     */
    private fun showFragment(position: Int) {
        selectPosition = position
        val transaction = supportFragmentManager.beginTransaction()
        for (index in 0..fragments.lastIndex) {
            val fragment = fragments[index]
            if (index == position) {
                if (fragment.isAdded) {
                    transaction.show(fragment)
                } else {
                    transaction.add(R.id.main_container, fragment, fragment.javaClass.name)
                }
            } else {
                if (fragment.isAdded) {
                    transaction.hide(fragment)
                }
            }
        }
        // commitAllowingStateLoss lets the commit run even after the state is saved. A change made
        // then may be missing when the activity is restored.
        transaction.commitAllowingStateLoss()
        updateTabState()
    }

    override fun initViewModel() {
    }

    override fun initClick() {
        vb.viewBack.setOnClickListener { onBackClick(it) }
        vb.storeLogo.setOnClickListener(this)
        vb.tvStoreName.setOnClickListener(this)
        vb.llStoreType.setOnClickListener(this)
        vb.tvStoreHome.setOnClickListener(this)
        vb.tvAllGoods.setOnClickListener(this)
        vb.tvCategory.setOnClickListener(this)
        vb.ivMessage.setOnClickListener { onServiceClick(it) }
        vb.rlTopSearch.setOnClickListener { onSearchClick(it) }
        vb.ivShare.setOnClickListener { onShareClick(it) }
        vb.llFollow.setOnClickListener { onFollowClick(it) }

    }

    override fun initView() {
        ImmersionBar.with(this@StoreDetialActivity).transparentStatusBar()
            .navigationBarColorInt(Color.WHITE).autoDarkModeEnable(true)
            .titleBar(vb.viewTop).init()
        // mutate() gives this view its own drawable state, so the alpha of 102 (out of 255) does
        // not spread to other users of the same drawable.
        vb.llFollow.background.mutate().alpha = 102
        UmengUtils.getInstance().storeOpen()
    }

    override fun onClick(v: View?) {
        // v is compared against each bound view. Logo, name and type all open the store profile.
        when (v) {
            vb.storeLogo, vb.tvStoreName, vb.llStoreType -> {
                //店铺简介
                StoreInfoActivity.launch(
                    this@StoreDetialActivity, vm.storeId
                )
                UmengUtils.getInstance().storeInfo()
            }
            vb.tvStoreHome -> {
                showFragment(0)
                UmengUtils.getInstance().storeBottom("店铺首页")
            }
            vb.tvAllGoods -> {
                showFragment(1)
                UmengUtils.getInstance().storeBottom("全部商品")
            }
            vb.tvCategory -> {
                showFragment(2)
                UmengUtils.getInstance().storeBottom("分类")
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The store is refetched on every return to the foreground, so the header is reloaded
        // after StoreInfoActivity closes, where follow can be toggled.
        vm.loadStoreInfo()
    }

    @SuppressLint("SetTextI18n")
    fun bindStoreInfo(bean: StoreDetailInfoBean) {
        if (bean.isCollect == 1) {
            vb.tvFollow.text = getString(R.string.hava_follow)
            ImageUtils.setLocalImage(R.drawable.ic_store_has_follow, vb.imgFllow)
        } else {
            vb.tvFollow.text = getString(R.string.follow)
            ImageUtils.setLocalImage(R.drawable.ic_store_follow, vb.imgFllow)
        }
        vm.isCollect = bean.isCollect
        ImageUtils.setImage(bean.store_logo, vb.storeLogo, placeholder = R.drawable.icon_place_big)
        vb.tvStoreName.text = bean.store_name
        if (bean.is_own_shop == 1) {
            vb.btnSelfSupport.visibility = View.VISIBLE
        } else {
            vb.btnSelfSupport.visibility = View.GONE
        }
        vb.tvOptions.text = "${bean.store_collect}人关注"
    }
}
