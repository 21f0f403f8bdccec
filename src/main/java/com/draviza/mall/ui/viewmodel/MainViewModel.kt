/*
 * Fetches app data for the main screen through the inherited launch helper, keeps some of the
 * results in SPUtils, and drives friend, gift-bag and learn-record dialogs and IM login. Each
 * loader gives launch a request lambda and a target LiveData. onBindActivity puts observers on
 * eight of those LiveData, and each observer either saves the value through SPUtils or opens a
 * dialog or activity. The observer side effects are wired only once onBindActivity has run with an
 * activity and owner. IM login and logout go straight to TUIKit, and their callbacks only log,
 * apart from the push-token step after login.
 */
package com.draviza.mall.ui.viewmodel

import android.app.Activity
import android.text.TextUtils
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.draviza.mall.R
import com.draviza.mall.base.viewmodel.BaseViewModel
import com.draviza.mall.bean.ReceiveData
import com.draviza.mall.bean.StartConfigBean
import com.draviza.mall.bean.UpdateVersionBean
import com.draviza.mall.bean.UserInfoBean
import com.draviza.mall.bean.course.CourseLearnRecord
import com.draviza.mall.bean.friend.AddFriendDetailsData
import com.draviza.mall.bean.persional.PersonCenterMenuBean
import com.draviza.mall.databinding.ActivityMainBinding
import com.draviza.mall.tuikit.BrandUtil
import com.draviza.mall.tuikit.ThirdPushTokenMgr
import com.draviza.mall.ui.activity.UserInterestActivity
import com.draviza.mall.ui.activity.VideoActivity
import com.draviza.mall.ui.activity.WebCommentActivity
import com.draviza.mall.ui.activity.live.LiveWatchActivity
import com.draviza.mall.utils.LogUtils
import com.draviza.mall.utils.SPUtils
import com.draviza.mall.utils.SysUtils
import com.draviza.mall.utils.ToastUtil
import com.draviza.mall.utils.UmengUtils
import com.tencent.imsdk.v2.V2TIMFriendAddApplication
import com.tencent.imsdk.v2.V2TIMFriendOperationResult
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.tencent.qcloud.tim.uikit.StoreImData
import com.tencent.qcloud.tim.uikit.TUIKit
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack
import com.draviza.mall.helper.EventBusHelper
import com.draviza.mall.listener.ConfirmClickListener
import com.draviza.mall.listener.FriendSelectCallback
import com.draviza.mall.listener.ResultCallback
import com.draviza.mall.widget.dialog.DialogHelper

class MainViewModel : BaseViewModel<ActivityMainBinding>() {
    var configData = MutableLiveData<Any>()
    var saveData = MutableLiveData<Any>()
    var userInfoData = MutableLiveData<UserInfoBean>()
    val receiveBagData = MutableLiveData<ReceiveData>()
    /**
     * Set by receiveBag before its request and read by openReceivePage when receiveBagData emits,
     * so a later receiveBag call replaces the values the earlier response will use.
     */
    var receiveUrl = ""
    var receiveTitle = ""
    val appStartData = MutableLiveData<StartConfigBean>()
    val updateLocationData = MutableLiveData<MutableList<AddFriendDetailsData>>()
    val updateData = MutableLiveData<UpdateVersionBean>()
    val allStoreImData = MutableLiveData<List<StoreImData>>()
    val updateDynamicShareNumData = MutableLiveData<Any>()

    val menuData = MutableLiveData<MutableList<PersonCenterMenuBean>>()
    var learnRecordData = MutableLiveData<CourseLearnRecord>()


    /**
     * Target of setNoTipLearnRecord; nothing in this class observes it.
     */
    var noTipLearnRecordData = MutableLiveData<Any>()


    /**
     * The emitted value is ignored: any value reaching saveData clears the stored interests list.
     */
    private fun clearInterests(any: Any?) {
        SPUtils.setInterestsList(null)
    }

    private fun saveUser(bean: UserInfoBean?) {
        SPUtils.setUser(bean)
    }

    private fun saveStartConfig(bean: StartConfigBean?) {
        SPUtils.setStartConfig(bean)
    }

    private fun saveStoreImDataList(list: List<StoreImData>) {
        SPUtils.setStoreImDataList(list)
    }

    /**
     * An empty list shows no dialog. For each selected id, addFriend2 is called with showResult
     * false and no callback, so no toast appears. Closing the dialog sends notRemind.
     */
    private fun addFriendsFromList(viewModel: MainViewModel, list: MutableList<AddFriendDetailsData>) {
        if (list.size > 0) {
            DialogHelper.showFriendSelect(list, object : FriendSelectCallback {
                override fun onSelected(userIdList: List<String>) {
                    for (userId in userIdList) {
                        viewModel.addFriend2(userId, false, null)
                    }
                }

                override fun dismiss() {
                    viewModel.notRemind()
                }
            })
        }

    }

    private fun saveMineMenu(data: MutableList<PersonCenterMenuBean>?) {
        SPUtils.setMineMenuData(data)
    }

    /**
     * Reads the URL and title stored by receiveBag, not values from the response, and uses the
     * receive flag to choose the activity.
     */
    private fun openReceivePage(
        activity: Activity,
        viewModel: MainViewModel,
        data: ReceiveData
    ) {
        if (data.receive) {
            WebCommentActivity.start(activity, viewModel.receiveUrl, viewModel.receiveTitle)
        } else {
            UserInterestActivity.start(activity, viewModel.receiveTitle, viewModel.receiveUrl)
        }
    }

    /**
     * No dialog is shown when the record is null or has an empty goods_id. The left button turns
     * off future prompts through setNoTipLearnRecord, and the right button resumes the content.
     */
    private fun showLearnRecordDialog(activity: Activity, viewModel: MainViewModel, data: CourseLearnRecord?) {
        if (data == null) return
        if (TextUtils.isEmpty(data.goods_id)) return
        DialogHelper.showLearnRecord(activity, data.content_info, object : ConfirmClickListener {
            override fun leftClick() {
                viewModel.setNoTipLearnRecord()
            }

            override fun rightClick() {
                // Type 2 opens the video and type 1 opens the live room, each only when its fields
                // are non-empty; any other type jumps to the course by goods_id. For example, type
                // 2 with an empty resources_url does nothing.
                when (data.section_type) {
                    2 -> {
                        if (!TextUtils.isEmpty(data.resources_url)) {
                            VideoActivity.startWithProgress(activity, data.resources_url, data.section_name, true)
                        }
                    }

                    1 -> {
                        if (!TextUtils.isEmpty(data.room_id) && !TextUtils.isEmpty(data.live_user_id)) {
                            LiveWatchActivity.start(activity, data.room_id, data.live_user_id)
                        }
                    }

                    else -> {
                        EventBusHelper.jump("course", data.goods_id, activity)
                    }
                }
            }
        })
    }

    /**
     * Errors are not shown for this request. Its result flows into appStartData, which
     * onBindActivity saves as the start config.
     */
    fun getAppStartConfig() {
        launch({
            httpUtil.appStartConfig()
        }, appStartData, isShowError = false)
    }

    fun loadConfigData() {
        launch({
            httpUtil.configData()
        }, configData)
    }

    fun loadLearnRecord() {
        launch({
            httpUtil.learnRecord()
        }, learnRecordData)
    }

    fun loadPersonCenterMenuList() {
        launch({
            httpUtil.personCenterMenuList()
        }, menuData, isShowError = false)
    }


    /**
     * Returns at once when not logged in. The user id is read inside the request block, when
     * launch runs it.
     */
    fun loadUserInfo() {
        if (!SPUtils.isLogin()) {
            return
        }
        launch({
            val userId = SPUtils.getUserId()
            httpUtil.userInfo(userId)
        }, userInfoData, isShowError = false)
    }

    /**
     * 登出
     */
    fun logoutIm() {
        // Logs out only when the IM SDK reports a logged-in state, so calling this while logged
        // out does nothing.
        if (V2TIMManager.getInstance().loginStatus == V2TIMManager.V2TIM_STATUS_LOGINED) {
            TUIKit.logout(LogoutCallback())
        }
    }

    /**
     * Needs a stored user with an im_account and skips the call if IM is already logged in, so
     * repeated calls do not log in twice.
     */
    fun loginIm() {
        val user = SPUtils.getUser() ?: return
        val account = user.im_account ?: return
        if (V2TIMManager.getInstance().loginStatus != V2TIMManager.V2TIM_STATUS_LOGINED) {
            TUIKit.login(account.to_Account, account.user_sig, LoginCallback())
        }
    }

    /**
     * The result goes into a fresh MutableLiveData that nothing observes, so the response is
     * dropped.
     */
    fun notRemind() {
        launch({
            httpUtil.notRemind()
        }, MutableLiveData(), isShowError = false)
    }


    /**
     * The URL and title must be stored before the request, because the receiveBagData observer
     * reads them from this view model rather than from the response.
     */
    fun receiveBag(receiveUrl: String, title: String) {
        this.receiveUrl = receiveUrl
        receiveTitle = title
        launch({
            httpUtil.receiveBag()
        }, receiveBagData, true)
    }

    /**
     * Stored interest ids are joined with commas and no trailing comma, so ids 3, 7, 9 give
     * "3,7,9" and a single id 5 gives "5". A null or empty list returns before any analytics or
     * request.
     */
    fun saveInterestConfig() {
        val list = SPUtils.getInterestsList()
        if (list.isNullOrEmpty()) return
        var nums: StringBuilder = StringBuilder()
        list.forEachIndexed { index, child ->
            nums.append(child.id)
            if (index != list.size - 1) nums.append(",")
        }
        // The analytics events fire before the save request, whether or not it later succeeds.
        UmengUtils.getInstance().interestTagOpen(list)
        UmengUtils.getInstance().interestTagToHome()
        launch({
            httpUtil.saveInterests(nums.toString())
        }, saveData, isShowError = false)
    }

    /**
     * The observers live as long as owner, and two of them capture activity to open dialogs and
     * pages. updateDynamicShareNumData, updateData, configData and noTipLearnRecordData get no
     * observer here.
     */
    override fun onBindActivity(activity: Activity, owner: LifecycleOwner) {
        super.onBindActivity(activity, owner)
        saveData.observe(owner, Observer { clearInterests(it) })
        userInfoData.observe(owner, Observer { saveUser(it) })
        appStartData.observe(owner, Observer { saveStartConfig(it) })
        allStoreImData.observe(owner, Observer { saveStoreImDataList(it) })
        updateLocationData.observe(owner, Observer { list -> addFriendsFromList(this, list) })
        menuData.observe(owner, Observer { saveMineMenu(it) })
        receiveBagData.observe(owner, Observer { openReceivePage(activity, this, it) })
        learnRecordData.observe(owner, Observer { showLearnRecordDialog(activity, this, it) })
    }

    /**
     * An empty id returns without touching callback. The request is tagged with the add source
     * "android", and the result is handled by AddFriendCallback.
     */
    fun addFriend2(userId: String, showResult: Boolean = false, callback: ResultCallback?) {
        if (TextUtils.isEmpty(userId)) return
        val param = V2TIMFriendAddApplication(userId)
        param.addSource = "android"

        V2TIMManager.getFriendshipManager().addFriend(param, AddFriendCallback(callback, showResult))
    }

    fun setNoTipLearnRecord() {
        launch({
            httpUtil.setNoTipLearnRecord()
        }, noTipLearnRecordData)
    }

    fun checkVersion() {
        launch({
            httpUtil.checkVersion(SysUtils.getAppVersion())
        }, updateData, isShowError = false)
    }

    fun updateDynamicShareNum(dynamicId: String) {
        launch({
            httpUtil.updateDynamicShareNum(dynamicId)
        }, updateDynamicShareNumData, isShowError = false)
    }

    fun getAllStoreIm() {
        launch({
            httpUtil.allStoreIm()
        }, allStoreImData, isShowError = false)
    }

    /**
     * Sends location only when logged in, a user is stored with real equal to 1, and a location
     * city is stored. Otherwise it returns without a request.
     */
    fun updateLocation() {
        if (!SPUtils.isLogin()) {
            return
        }
        val user = SPUtils.getUser() ?: return
        if (user.real != 1) return
        if (SPUtils.getLocationCity() == null) {
            return
        }
        // The city is fetched again when the block runs, and lng and lat come from two separate
        // reads.
        launch({
            val lng = SPUtils.getLocationCity()?.lng
            val lat = SPUtils.getLocationCity()?.lat
            httpUtil.nearbyFriends(lng, lat)
        }, updateLocationData, isShowError = false)
    }

    internal class LogoutCallback : IUIKitCallBack {
        override fun onError(module: String, errCode: Int, errMsg: String) {
            LogUtils.e("IM================", "退出登录失败 " + " logout fail: $errCode=$errMsg")
        }

        override fun onSuccess(data: Any?) {
            LogUtils.e("IM================", "退出登录成功")
        }
    }

    /**
     * After login succeeds, brand checks run in a fixed order and the first match sets that
     * brand's stored push token and sends it to TIM. A device matching no check sets no token.
     */
    internal class LoginCallback : IUIKitCallBack {
        override fun onError(module: String, code: Int, desc: String) {
            LogUtils.e("IM================", "登录失败 " + " errorCode = $code, errorInfo = $desc")
        }

        override fun onSuccess(data: Any?) {
            LogUtils.e("IM================", "登录成功")
            if (BrandUtil.isBrandXiaoMi()) {
                ThirdPushTokenMgr.getInstance().setThirdPushToken(SPUtils.getXiaoMiPushToken())
                ThirdPushTokenMgr.getInstance().setPushTokenToTIM()
            } else if (BrandUtil.isBrandHuawei()) {
                ThirdPushTokenMgr.getInstance().setThirdPushToken(SPUtils.getHuaWeiPushToken())
                ThirdPushTokenMgr.getInstance().setPushTokenToTIM()
            } else if (BrandUtil.isBrandVivo()) {
                ThirdPushTokenMgr.getInstance().setThirdPushToken(SPUtils.getVivoPushToken())
                ThirdPushTokenMgr.getInstance().setPushTokenToTIM()
            } else if (BrandUtil.isBrandOppo()) {
                ThirdPushTokenMgr.getInstance().setThirdPushToken(SPUtils.getOppoPushToken())
                ThirdPushTokenMgr.getInstance().setPushTokenToTIM()
            }
        }
    }

    /**
     * With showResult true, result code 0 and each listed code show a fixed string resource, and
     * other codes show the code followed by resultInfo. With showResult false, only the log and
     * callback run.
     */
    internal class AddFriendCallback(private val callback: ResultCallback?, private val  showResult:Boolean) : V2TIMValueCallback<V2TIMFriendOperationResult> {
        override fun onSuccess(v2TIMFriendOperationResult: V2TIMFriendOperationResult) {
            LogUtils.e("====================", "addFriend success")
            if (showResult) {
                when (v2TIMFriendOperationResult.getResultCode()) {
                    0 -> ToastUtil.showToast(EventBusHelper.getContext().getString(R.string.success))
                    30010 -> ToastUtil.showToast(EventBusHelper.getContext().getString(R.string.friend_limit))
                    30014 -> ToastUtil.showToast(EventBusHelper.getContext().getString(R.string.other_friend_limit))
                    30515 -> ToastUtil.showToast(EventBusHelper.getContext().getString(R.string.in_blacklist))
                    30516 -> ToastUtil.showToast(EventBusHelper.getContext().getString(R.string.forbid_add_friend))
                    30525 -> ToastUtil.showToast(EventBusHelper.getContext().getString(R.string.set_in_blacklist))
                    30539 -> ToastUtil.showToast(EventBusHelper.getContext().getString(R.string.wait_agree_friend))
                    30001 -> {
                        val info = v2TIMFriendOperationResult.resultInfo
                        // When code 30001 comes with this exact resultInfo, the toast is followed
                        // by a return, so callback.success() is not reached in that case.
                        if (TextUtils.equals(info, "Err_SNS_FriendAdd_Friend_Exist")) {
                            ToastUtil.showToast(EventBusHelper.getContext().getString(R.string.have_be_friend))
                            return
                        } else {
                            ToastUtil.showToast(EventBusHelper.getContext().getString(R.string.friend_limit))
                        }
                    }
                    else -> ToastUtil.showToast(v2TIMFriendOperationResult.getResultCode().toString() + " " + v2TIMFriendOperationResult.resultInfo)
                }
            }
            callback?.success()
        }

        /**
         * Notifies callback before the optional toast. The toast shows the raw code and
         * description rather than a string resource.
         */
        override fun onError(code: Int, desc: String) {
            LogUtils.e("====================", "addFriend err code = $code, desc = $desc")
            callback?.error()
            if (showResult) {
                ToastUtil.showToast("Error code = $code, desc = $desc")
            }
        }
    }
}
