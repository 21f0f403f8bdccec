/*
 * Reports the outcome of changing a friend's remark, without notifying any caller callback.
 * Failure only toasts the SDK code and description. Success posts a REFRESH_CONVERSATION_LIST
 * event through EventBusHelper so that subscribers can reload, then logs.
 */
package com.draviza.mall.ui.viewmodel.persional

import com.draviza.mall.helper.EventBusHelper
import com.draviza.mall.bean.event.EventCode
import com.draviza.mall.bean.event.EventMessage
import com.draviza.mall.utils.LogUtils
import com.draviza.mall.utils.ToastUtil
import com.tencent.imsdk.v2.V2TIMCallback

/**
 * Result of changing a friend's remark.
 */
class ModifyRemarkCallback : V2TIMCallback {
    /**
     * No refresh event is posted on failure, so subscribers receive nothing from this path.
     */
    override fun onError(code: Int, desc: String) {
        ToastUtil.showToast("Error code = $code, desc = $desc")
    }

    override fun onSuccess() {
        // 备注修改成功后刷新列表
        EventBusHelper.post(EventMessage(EventCode.REFRESH_CONVERSATION_LIST))
        LogUtils.e("============modifyRemark success")
    }
}
