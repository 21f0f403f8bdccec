/*
 * Turns the result of an instant-messaging add-friend request into feedback for the user. On
 * success or on error it first notifies the supplied ResultCallback and then shows a toast. On
 * success, the result code picks a localized message, read through the app context that
 * EventBusHelper exposes. Unmapped codes and transport errors show the raw code and text instead.
 */
package com.draviza.mall.ui.viewmodel;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.draviza.mall.R;
import com.draviza.mall.utils.LogUtils;
import com.draviza.mall.utils.ToastUtil;
import com.tencent.imsdk.v2.V2TIMFriendOperationResult;
import com.tencent.imsdk.v2.V2TIMValueCallback;

import com.draviza.mall.helper.EventBusHelper;
import com.draviza.mall.listener.ResultCallback;

/**
 * ScanViewModel creates a new instance for each addFriend call and passes it to the SDK as the
 * value callback.
 */
public final class AddFriendCallback implements V2TIMValueCallback<V2TIMFriendOperationResult> {
    /**
     * Must be non-null: both outcome methods call it without a check, before any toast is shown.
     */
    public final ResultCallback callback;

    public AddFriendCallback(ResultCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onSuccess(@NonNull V2TIMFriendOperationResult v2TIMFriendOperationResult) {
        LogUtils.e("====================", "addFriend success");
        // success() fires for every result code, including the rejection codes below, so the
        // caller learns only that the request completed, not which outcome it had.
        callback.success();
        switch (v2TIMFriendOperationResult.getResultCode()) {
            case 0: {
                ToastUtil.INSTANCE.showToast(EventBusHelper.Companion.getContext().getString(R.string.success));
            }
            break;
            case 30001:
                // Code 30001 is split by result info: an exact match on that text shows
                // have_be_friend, and any other info falls back to the same friend_limit message
                // as code 30010.
                if (TextUtils.equals(v2TIMFriendOperationResult.getResultInfo(), "Err_SNS_FriendAdd_Friend_Exist")) {
                    ToastUtil.INSTANCE.showToast(EventBusHelper.Companion.getContext().getString(R.string.have_be_friend));
                } else {
                    ToastUtil.INSTANCE.showToast(EventBusHelper.Companion.getContext().getString(R.string.friend_limit));
                }
                break;
            case 30010:
                ToastUtil.INSTANCE.showToast(EventBusHelper.Companion.getContext().getString(R.string.friend_limit));
                break;
            case 30014:
                ToastUtil.INSTANCE.showToast(EventBusHelper.Companion.getContext().getString(R.string.other_friend_limit));
                break;
            case 30515:
                ToastUtil.INSTANCE.showToast(EventBusHelper.Companion.getContext().getString(R.string.in_blacklist));
                break;
            case 30516:
                ToastUtil.INSTANCE.showToast(EventBusHelper.Companion.getContext().getString(R.string.forbid_add_friend));
                break;
            case 30525:
                ToastUtil.INSTANCE.showToast(EventBusHelper.Companion.getContext().getString(R.string.set_in_blacklist));
                break;
            case 30539:
                ToastUtil.INSTANCE.showToast(EventBusHelper.Companion.getContext().getString(R.string.wait_agree_friend));
                break;
            default: {
                // Unmapped codes show the code and info joined by a space, e.g. code 30999 with
                // info "x" becomes "30999 x".
                ToastUtil.INSTANCE.showToast(v2TIMFriendOperationResult.getResultCode() + " " + v2TIMFriendOperationResult.getResultInfo());
            }
            break;
        }
    }

    @Override
    public void onError(int code, @NonNull String desc) {
        LogUtils.e("====================", "addFriend err code = " + code + ", desc = " + desc);
        // On failure, error() runs before the toast, and the toast shows the SDK's code and
        // description untranslated.
        callback.error();
        ToastUtil.INSTANCE.showToast("Error code = " + code + ", desc = " + desc);
    }
}
