/*
 * Runs two friend flows: a paged friend-list request whose result is posted into searchData, and a
 * friend-add request sent through the Tencent IM friendship manager. The add path goes from
 * addFriend4 to AddFriendCallback, which reports to the caller's OperationCallback and shows a
 * toast. The list path keeps its page counter between calls, so load-more calls build on the last
 * reset.
 */
package com.draviza.mall.ui.viewmodel.friend

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.draviza.mall.R
import com.draviza.mall.base.viewmodel.BaseViewModel
import com.draviza.mall.bean.friend.AddFriendBean
import com.draviza.mall.databinding.FragmentAddFriendBinding
import com.draviza.mall.utils.LogUtils
import com.draviza.mall.utils.ToastUtil
import com.tencent.imsdk.v2.V2TIMFriendAddApplication
import com.tencent.imsdk.v2.V2TIMFriendOperationResult
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.draviza.mall.global.AppHolder
import com.draviza.mall.listener.OperationCallback

class AddFriendViewModel : BaseViewModel<FragmentAddFriendBinding>() {
     /**
      * Receives the getFriendList result through launch, which is called with isShowError set to
      * false.
      */
     val searchData = MutableLiveData<AddFriendBean>()

    /**
     * A fresh search resets page to 1 and each load-more call adds one, so two load-more calls
     * after a reset request page 3.
     */
    fun searchFriend(friendType:Int,isLoadMore:Boolean = false,mobile:String ="") {
        if (isLoadMore) {
            page++
        } else {
            page=1
        }
        launch({httpUtil.getFriendList(friendType,page,pageSize)},searchData, isShowError = false)
    }

  fun  addFriend4(userId:String, callback: OperationCallback){
        // An empty userId returns early without invoking the callback, so the caller gets neither
        // success nor error.
        if (TextUtils.isEmpty(userId)) {
            return;
        }
        val application = V2TIMFriendAddApplication(userId);
        application.addSource="android"
        V2TIMManager.getFriendshipManager().addFriend(application, AddFriendCallback(callback));
    }

    // Maps IM friend-add result codes to user-facing toasts
    internal class AddFriendCallback(private val callback: OperationCallback) : V2TIMValueCallback<V2TIMFriendOperationResult> {
        /**
         * Runs for every server result code, so callback.success fires before the code is checked;
         * the code only chooses the toast text, and codes without a branch toast the raw code and
         * resultInfo.
         */
        override fun onSuccess(v2TIMFriendOperationResult: V2TIMFriendOperationResult) {
            LogUtils.e("====================","addFriend success");
            callback.success();
            when (v2TIMFriendOperationResult.resultCode) {
                0 -> ToastUtil.showToast(AppHolder.app.getString(R.string.success))
                30539 -> ToastUtil.showToast(AppHolder.app.getString(R.string.wait_agree_friend))
                30014 -> ToastUtil.showToast(AppHolder.app.getString(R.string.other_friend_limit))
                // Code 30001 is split by resultInfo: the exact text
                // "Err_SNS_FriendAdd_Friend_Exist" shows have_be_friend, and any other text shows
                // friend_limit, the same toast as 30010.
                30001 ->  {
                    if(TextUtils.equals(v2TIMFriendOperationResult.resultInfo,"Err_SNS_FriendAdd_Friend_Exist")){
                        ToastUtil.showToast(AppHolder.app.getString(R.string.have_be_friend))
                    }else{
                        ToastUtil.showToast(AppHolder.app.getString(R.string.friend_limit))
                    }
                }
                30010-> ToastUtil.showToast(AppHolder.app.getString(R.string.friend_limit))
                30525-> ToastUtil.showToast(AppHolder.app.getString(R.string.set_in_blacklist))
                30516-> ToastUtil.showToast(AppHolder.app.getString(R.string.forbid_add_friend))
                30515-> ToastUtil.showToast(AppHolder.app.getString(R.string.in_blacklist))
                else ->  ToastUtil.showToast(v2TIMFriendOperationResult.resultCode.toString()+" "+v2TIMFriendOperationResult.resultInfo)
            }
        }

        /**
         * Only SDK-level failures reach here: callback.error fires and the raw code and
         * description are toasted.
         */
        override fun onError(code: Int, desc: String) {
            LogUtils.e("====================","addFriend err code = $code, desc = $desc");
            callback.error()
            ToastUtil.showToast("Error code = $code, desc = $desc");
        }
    }

}
