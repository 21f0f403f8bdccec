/*
 * Builds the personal-center screen: a header showing the cached user's name, avatar and four
 * counters, plus a menu list made from cached menu data. initData asks the view model to load menu
 * data, then fills the header and menu from what SPUtils holds at that moment. User-update, login
 * and logout events refill only the header. Every click, whether on a header button or a menu row,
 * first checks login and opens AccountActivity when no user is logged in. When the fragment is
 * shown again after being hidden, it asks the view model to reload the menu and user info.
 */
package com.draviza.mall.ui.fragment

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.draviza.mall.R
import com.draviza.mall.base.fragment.BaseListFragment
import com.draviza.mall.bean.event.EventCode
import com.draviza.mall.bean.event.EventMessage
import com.draviza.mall.bean.persional.PersonCenterMenuBean
import com.draviza.mall.databinding.FragmentMineBinding
import com.draviza.mall.databinding.ItemMineMenuBinding
import com.draviza.mall.ui.activity.AccountActivity
import com.draviza.mall.ui.activity.CollectActivity
import com.draviza.mall.ui.activity.ScanItActivity
import com.draviza.mall.ui.activity.SettingActivity
import com.draviza.mall.ui.activity.WebCommentActivity
import com.draviza.mall.ui.activity.friend.FriendCircleListActivity
import com.draviza.mall.ui.activity.friend.UserDynamicListActivity
import com.draviza.mall.ui.activity.my.BrowseRecordActivity
import com.draviza.mall.ui.activity.my.MyCampaignActivity
import com.draviza.mall.ui.activity.my.MyInteractionActivity
import com.draviza.mall.ui.activity.my.MyScanActivity
import com.draviza.mall.ui.activity.order.OrderListActivity
import com.draviza.mall.ui.activity.persion.CouponActivity
import com.draviza.mall.ui.activity.persion.MyEvaluteListActivity
import com.draviza.mall.ui.activity.persion.PersonalDataActivity
import com.draviza.mall.ui.activity.shop.CustomServiceMessageActivity
import com.draviza.mall.ui.viewmodel.MineViewModel
import com.draviza.mall.utils.ImageUtils
import com.draviza.mall.utils.SPUtils
import com.draviza.mall.utils.UmengUtils
import com.draviza.mall.helper.EventBusHelper
import permissions.dispatcher.NeedsPermission
import permissions.dispatcher.RuntimePermissions

@RuntimePermissions
class MineFragment : BaseListFragment<MineViewModel, FragmentMineBinding, String>(), View.OnClickListener {
    companion object {

        /**
         * Handles a menu row tap. A logged-out user goes to AccountActivity. A url_type of 1 opens
         * url_value as a web page titled with menu_name. Any other type treats url_value as a code
         * from "1" to "6" for a native screen; for example, "3" opens CollectActivity. An unlisted
         * code does nothing.
         */
        private fun onMenuItemClick(fragment: MineFragment, menuBean: PersonCenterMenuBean, view: View?) {
            if (!SPUtils.isLogin()) {
                AccountActivity.start(fragment.hostActivity)
            } else {
                if (menuBean.url_type == 1) {
                    WebCommentActivity.start(fragment.hostActivity, menuBean.url_value, menuBean.menu_name)
                } else {
                    when (menuBean.url_value) {
                        "1" -> {
                            // This branch uses the nullable fragment.activity, not hostActivity,
                            // so a detached fragment skips the start.
                            val orderAdminIntent = Intent(fragment.activity, OrderListActivity::class.java)
                            fragment.activity?.startActivity(orderAdminIntent)
                        }
                        "2" -> {
                            CouponActivity.starter.start(fragment.hostActivity)
                        }
                        "3" -> {
                            CollectActivity.start(fragment.hostActivity)
                        }
                        "4" -> {
                            MyEvaluteListActivity.start(fragment.hostActivity)
                        }
                        "5" -> {
                            MyCampaignActivity.Companion(null).start(fragment.hostActivity)
                        }
                        "6" -> {
                            BrowseRecordActivity.start(fragment.hostActivity)
                        }
                    }
                }
            }
        }

        /**
         * Factory used instead of calling the constructor directly.
         */
        fun create(): MineFragment {
            return MineFragment()
        }
    }


    override fun initView() {
    }


    override fun loadData2() {
    }

    /**
     * 扫码
     */
    @NeedsPermission("android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE")
    fun scanQrCode() {
        ScanItActivity.start(hostActivity)
    }

    /**
     * The group defaults to the menu container. The row is inflated against it but not attached,
     * so loadMenu must add the returned view itself.
     */
    private fun getMenuItem2(group: ViewGroup = viewBinding.llMineMenue, bean: PersonCenterMenuBean): ViewGroup {
        return onViewCreated<ItemMineMenuBinding>(group, bean)
    }

    /**
     * Looks up T's static inflate(LayoutInflater, ViewGroup, boolean) by reflection;
     * Boolean::class.java is the primitive boolean, which matches that signature. The result is
     * always cast to ItemMineMenuBinding, so T must be that type or the cast throws
     * ClassCastException.
     */
    private inline fun <reified T : ViewBinding> onViewCreated(viewGroup: ViewGroup, bean: PersonCenterMenuBean): ViewGroup {
        val inflater = LayoutInflater.from(viewGroup.context)
        val method = T::class.java.getMethod(
            "inflate",
            LayoutInflater::class.java,
            ViewGroup::class.java,
            Boolean::class.java
        );
        // A null receiver works because inflate is static. Passing false lets the parent provide
        // layout params without adding the view.
        val binding = method.invoke(null, inflater, viewGroup, false) as ItemMineMenuBinding
        val icon = bean.icon
        ImageUtils.setImage(icon, binding.ivMenuIcon)
        binding.tvMenuTitle.text = bean.menu_name
        // The listener captures this row's bean, so each row dispatches its own menu entry to
        // onMenuItemClick.
        binding.rootView.setOnClickListener {
            onMenuItemClick(this, bean, it)
        }
        return binding.root;
    }

    /**
     * Rebuilds the rows only when the cached list is non-null and has at least one entry. A null
     * or empty list leaves the current rows in place.
     */
    fun loadMenu() {
        if (SPUtils.getMineMenuData() != null) {
            if (SPUtils.getMineMenuData()!!.size > 0) {
                // Clearing first stops repeated calls, such as from initData, from adding the same
                // rows twice.
                viewBinding.llMineMenue.removeAllViews()
                SPUtils.getMineMenuData()!!.forEach {
                    viewBinding.llMineMenue.addView(getMenuItem2(bean = it))
                }
            }
        }
    }

    /**
     * Fills the header from the cached user.
     */
    fun refreshUserInfo() {
        if (SPUtils.isLogin()) {
            viewBinding.userNameTv.text = (SPUtils.getUser()?.nick_name)
            ImageUtils.setImage(SPUtils.getUser()?.head_pic, viewBinding.ivUser)
            viewBinding.tvEnterPersion.visibility = View.VISIBLE
            // The four counters change only when alumni_circle is present; otherwise they keep
            // whatever they showed before.
            if (SPUtils.getUser()?.alumni_circle != null) {
                viewBinding.tvGoodFriend.text = SPUtils.getUser()?.alumni_circle?.good_friend_num.toString()
                viewBinding.tvRelease.text = SPUtils.getUser()?.alumni_circle?.content_num.toString()
                viewBinding.tvMyCircle.text = SPUtils.getUser()?.alumni_circle?.my_circle_num.toString()
                viewBinding . tvMyInteraction . text = SPUtils.getUser()?.alumni_circle?.my_interact_num.toString()
            }
        } else {
            // Logged out: the name slot shows the login text, the avatar falls back to the default
            // drawable, all counters show "0" and the personal entry is hidden.
            viewBinding.userNameTv.text = (getString(R.string.login))
            ImageUtils.setLocalImage(R.drawable.ic_header_defaut, viewBinding.ivUser)
            viewBinding.tvGoodFriend.text = "0"
            viewBinding.tvRelease.text = "0"
            viewBinding.tvMyCircle.text = "0"
            viewBinding.tvMyInteraction.text = "0"
            viewBinding.tvEnterPersion.visibility = View.GONE
        }
    }

    /**
     * The superclass handles the message first. All three user-state codes only refresh the
     * header; the menu is not rebuilt here.
     */
    override fun handleEventMessage(msg: EventMessage) {
        super.handleEventMessage(msg)
        when (msg.code) {
            EventCode.UPDATE_USER -> {
                refreshUserInfo()
            }
            EventCode.LOGIN_SUCCESS -> {
                refreshUserInfo()
            }
            EventCode.LOGIN_OUT -> {
                refreshUserInfo()
            }
            else -> {}
        }
    }

    /**
     * loadMenuData is requested first, but the header and menu are then drawn from whatever
     * SPUtils holds at that moment.
     */
    override fun initData() {
        viewModel.loadMenuData()
        refreshUserInfo()
        loadMenu()
    }

    /**
     * Every header control and the three buttons route to this fragment's onClick.
     */
    override fun initListener() {

        // 用户信息
        viewBinding.ivUser.setOnClickListener(this)
        viewBinding.userNameTv.setOnClickListener(this)
        viewBinding.tvEnterPersion.setOnClickListener(this)


        viewBinding.rlGoodFiend.setOnClickListener(this)
        viewBinding.rlRelease.setOnClickListener(this)
        viewBinding.rlMyCircle.setOnClickListener(this)
        viewBinding.rlMyInteraction.setOnClickListener(this)

        viewBinding.btnQrcode.setOnClickListener(this)
        viewBinding.btnSetting.setOnClickListener(this)
        viewBinding.btnMessage.setOnClickListener(this)

    }

    /**
     * The login gate runs before any view is matched, so a logged-out tap on any control opens
     * AccountActivity.
     */
    override fun onClick(view: View?) {
        if (!SPUtils.isLogin()) {
            AccountActivity.start(hostActivity)
            return
        }

        if (view == viewBinding.btnMessage) {
            CustomServiceMessageActivity.start(hostActivity)
        } else if (view == viewBinding.btnSetting) {
            SettingActivity.start(hostActivity, 0)
        } else if (view == viewBinding.btnQrcode) {
            MyScanActivity.start(hostActivity)
        } else if (view == viewBinding.ivUser || view == viewBinding.userNameTv || view == viewBinding.tvEnterPersion) {
            UmengUtils.getInstance().personalHead()
            PersonalDataActivity.start(hostActivity, 0, SPUtils.getUserId())
        } else if (view == viewBinding.rlMyInteraction) {
            MyInteractionActivity.start(hostActivity)
        } else if (view == viewBinding.rlGoodFiend) {
            // Opens no screen itself. It posts two switch events, both with arg1 set to 2, for
            // other listeners to act on.
            EventBusHelper.post(EventMessage(EventCode.MAIN_SWITCH_MODULE, arg1 = 2))
            EventBusHelper.post(EventMessage(EventCode.FRIEND_SWITCH_MODULE, arg1 = 2))
        } else if (view == viewBinding.rlRelease) {
            UserDynamicListActivity.start(hostActivity, 0, SPUtils.getUserId())
        } else if (view == viewBinding.rlMyCircle) {
            FriendCircleListActivity.companion.start(hostActivity, false)
        }

    }

    /**
     * Runs only when the fragment becomes visible again. It asks the view model to reload but does
     * not itself call refreshUserInfo or loadMenu.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            viewModel.loadMenuData()
            viewModel.loadUserInfo()
        }
    }

}
