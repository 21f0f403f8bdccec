/*
 * Lets the user turn per-type message notification switches on and off, and shows whether system
 * notifications are enabled. initData subscribes to the view model's message list, which fills
 * MessageNotifyAdapter, and to its update result, then starts loading. A switch tap flips the
 * item's status between "0" and "1" at once. Switching off asks for confirmation first, and only a
 * committed change is sent through updateSwitch. If an error with code 34 arrives, the flip at the
 * view model's current position is reversed; the customer button copies a fixed number and opens
 * the dialer.
 */
package com.draviza.mall.ui.fragment.persional

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.draviza.mall.R
import com.draviza.mall.base.fragment.BaseFragment
import com.draviza.mall.bean.persional.MessageSettingBean
import com.draviza.mall.databinding.FragmentMessageNotifyBinding
import com.draviza.mall.ui.adapter.persion.MessageNotifyAdapter
import com.draviza.mall.ui.viewmodel.persional.MessageNotifyViewModel
import com.draviza.mall.utils.NotificationUtil
import com.draviza.mall.base.error.ErrorResult
import com.draviza.mall.listener.ConfirmClickListener
import com.draviza.mall.widget.dialog.DialogHelper

/*
    消息通知
 */
class MessageNotifyFragment :
    BaseFragment<MessageNotifyViewModel, FragmentMessageNotifyBinding>() {

    private val mAdapter = MessageNotifyAdapter()

    override fun initData() {
        viewModel.messageList().observe(this) {
            updateMessageList(it)
        }
        viewModel.updateResult().observe(this) {
            onNoopChanged(it)
        }
        viewModel.loadMessages()
    }

    private fun updateMessageList(it: MutableList<MessageSettingBean?>) {
        // setList replaces the whole adapter contents with the new list.
        mAdapter.setList(it)
    }

    private fun onNoopChanged(it:Any?) {

    }

    override fun initView() {
        viewBinding.llContentParent.run {
            // With no item animator, the per-item refresh that setData triggers after a toggle
            // redraws the row in place without a change animation.
            itemAnimator = null
            adapter = mAdapter
            layoutManager = LinearLayoutManager(hostActivity)
        }
    }

    override fun initListener() {
        viewBinding.btnCustomer.setOnClickListener {
            callCustomerService(it)
        }
        viewBinding.rlInfo.setOnClickListener {
            openNotificationSettings(it)
        }
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            onSwitchClick(adapter, view, position)
        }
    }

    private fun onSwitchClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if(view.id == R.id.switch_button){
            val bean = mAdapter.getItem(position)
            // The flip is made before anything is sent: for example "1" becomes "0" on the bean,
            // but the row is not redrawn until setData runs.
            if(bean.status == "0"){
                bean.status = "1"
            }else{
                bean.status = "0"
            }
            bean.run {
                // Status "0" here means the user just switched off, which needs confirmation;
                // switching on is redrawn and sent straight away.
                if(status == "0"){
                    //需要提示关闭提示
                    DialogHelper.showTipDialog("关闭提示",msg,listener = object :ConfirmClickListener{
                        // Cancel path: undoes the flip, for example "0" back to "1", and redraws
                        // the row; nothing is sent to the view model.
                        override fun leftClick() {
                            if(bean.status == "0"){
                                bean.status = "1"
                            }else{
                                bean.status = "0"
                            }
                            mAdapter.setData(position,bean)
                        }

                        // Confirm path: keeps "0", redraws the row, and sends the position
                        // together with the item's id and new status.
                        override fun rightClick() {
//                            不再提醒关闭
                            mAdapter.setData(position,bean)
                            viewModel.updateSwitch(position,id,status)
                        }
                    })
                }else{
                    mAdapter.setData(position,bean)
                    viewModel.updateSwitch(position,id,status)
                }
            }
        }

    }

    private fun openNotificationSettings(view: View) {
        NotificationUtil.gotoSet(context)
    }

    private fun callCustomerService(view: View) {
        // Copies the number to the clipboard, then opens the dialer prefilled with the same
        // number; ACTION_DIAL only fills in the number and does not place the call.
        val clipboardManager = hostActivity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // 将电话号码复制到剪贴板
        val clipData = ClipData.newPlainText("Label_zfb", "4001234567")
        clipboardManager.setPrimaryClip(clipData)
        //打电话
        startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:4001234567")))
    }

    override fun loadData2() {

    }


    /**
     * The check runs again on every resume, so the label reflects changes made in the system
     * settings screen opened from rlInfo.
     */
    override fun onResume() {
        super.onResume()
        viewBinding.btnIsNotify.text =
            if (NotificationUtil.isNotificationEnabled(hostActivity)) "已开启" else "未开启"
    }
    override fun onErrorResult(errorResult: ErrorResult) {
        super.onErrorResult(errorResult)
        // Code 34 reverses the last toggle after 200 ms by flipping the status at currentPosition
        // back and redrawing that row; other codes get only the base handling.
        if(errorResult.code == 34){
            viewBinding.llContentParent.postDelayed({
                val bean = mAdapter.getItem(viewModel.currentPosition())
                if(bean.status == "0"){
                    bean.status = "1"
                }else{
                    bean.status = "0"
                }
                mAdapter.setData(viewModel.currentPosition(),bean)
            },200)
        }
    }
}
