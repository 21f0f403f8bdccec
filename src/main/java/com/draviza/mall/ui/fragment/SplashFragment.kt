/*
 * Shows a splash screen that waits for agreement consent before doing anything else: initData
 * calls showAgreement, which either opens the agreement dialog or goes straight to startCountdown.
 * Agreeing stores the flag and starts the countdown. Refusing opens an exit confirmation that
 * posts FINISH and ends the process. startCountdown picks a duration, longer when the stored start
 * config has an ad image, and runs CountDownSkipTimer, which updates the skip label and calls
 * navigateNext when it finishes. Taps on the label or on the ad layout also call navigateNext, and
 * the shared countDownTimer field is cancelled on navigation and in onDestroyView.
 */
package com.draviza.mall.ui.fragment

import android.annotation.SuppressLint
import android.os.CountDownTimer
import android.text.TextUtils
import android.view.View
import com.draviza.mall.R
import com.draviza.mall.base.fragment.BaseFragment
import com.draviza.mall.base.viewmodel.BaseViewModel
import com.draviza.mall.bean.event.EventCode
import com.draviza.mall.bean.event.EventMessage
import com.draviza.mall.databinding.FragmentSplashBinding
import com.draviza.mall.ui.activity.MainActivity
import com.draviza.mall.ui.dialog.Agreement2Dialog
import com.draviza.mall.ui.dialog.AgreementDialog
import com.draviza.mall.utils.ImageUtils
import com.draviza.mall.utils.SPUtils
import com.draviza.mall.helper.EventBusHelper
import kotlin.system.exitProcess

class SplashFragment :
    BaseFragment<BaseViewModel<FragmentSplashBinding>, FragmentSplashBinding>() {

    /**
     * Kept so that a restart, navigation to the main page and onDestroyView can cancel the running
     * timer; it is null when no timer exists.
     */
    private var countDownTimer: CountDownTimer? = null
    val vb get() = viewBinding

    override fun loadData2() {
    }
    override fun initData() {
        showAgreement()

    }

    override fun initView() {
        ImageUtils.setLocalImage(R.drawable.bg_splash, vb.ivSplash)
    }

    override fun initListener() {

        // The listener is set in every case, but the label is only made visible in startCountdown
        // when an ad image is configured.
        vb.tvTime.setOnClickListener {
            navigateNext()
        }
        vb.layoutSplash.setOnClickListener {
            // Taps do nothing unless the stored start config has a start_ad; only then are the
            // ad's fields passed to EventBusHelper.click before leaving the splash.
            val startConfig = SPUtils.getStartConfig()
            //是否有广告
            startConfig?.start_ad?.let {
                EventBusHelper.click(
                    it.contType,
                    it.value,
                    hostActivity,
                    it.identification,
                    it.ad_name
                )
                navigateNext()
            }
        }

    }



    /**
     * 开始倒计时并加载图片
     */
    @SuppressLint("SetTextI18n")
    private fun startCountdown() {
        EventBusHelper.getInstance().cancel()
        // With no ad image the countdown lasts 500 ms with a 1000 ms interval, so the label shows
        // 0, because 500 / 1000 is 0 in Long division.
        var skipMillis: Long = 500L

        val config = SPUtils.getStartConfig()


        //有广告时以广告为主
        config?.start_ad?.let { startAd ->
            if (!TextUtils.isEmpty(startAd.ad_img)) {
                vb.tvTime.visibility = View.VISIBLE
                //加载图片
                val image = startAd.ad_img
                ImageUtils.setImage(image, vb.ivSplash, null, R.drawable.bg_splash)
                // With 3200 ms the label starts at 3 (3200 / 1000) and drops roughly once per
                // second.
                skipMillis = 3200L //有图片时延长显示时间
            }
        }

        // 倒计时跳转
        countDownTimer?.cancel()
        countDownTimer = null
        // 初始化跳转时间
        vb.tvTime.text = "跳过 ${skipMillis / 1000}"
        // 创建倒计时并启动
        countDownTimer = CountDownSkipTimer(this, skipMillis)
        countDownTimer?.start()
    }

    /**
     * Reads the fragment's binding on every callback, so it relies on onDestroyView cancelling it
     * before the view goes away.
     */
    private class CountDownSkipTimer(
        private val fragment: SplashFragment,
        private val skipMillis: Long
    ) : CountDownTimer(skipMillis, 1000L) {

        override fun onTick(millisUntilFinished: Long) {
            // 将倒计时更新到主线程
            fragment.vb.tvTime.post {
                fragment.vb.tvTime.text = "跳过 ${millisUntilFinished / 1000}"
            }
        }

        override fun onFinish() {
            fragment.vb.tvTime.post {
                fragment.vb.tvTime.text = "跳过 0"
            }
            // Runs directly rather than inside the posted block, so navigation can happen before
            // the label shows 0.
            fragment.navigateNext()
        }
    }


    /**
     * 跳转至主界面或标签选择页
     */
    private fun navigateNext() {
        (activity as? MainActivity)?.setSplashFinish(true)
        //是否选择过要看的内容
        if(SPUtils.getFirstSelectLabel()){
            // Only this branch cancels the timer and removes the fragment; the other branch only
            // posts an event.
            countDownTimer?.cancel()
            countDownTimer = null
            // 移除当前 Fragment
            (parentFragmentManager.findFragmentByTag(className))?.let {
                parentFragmentManager.beginTransaction().setCustomAnimations(
                    R.anim.slide_right_in, // 入场动画
                    R.anim.slide_left_out  // 出场动画
                ).remove(it)
                    .commitAllowingStateLoss()
            }
            // 触发进入主页的事件
            EventBusHelper.post(EventMessage(EventCode.JOIN_MAIN_PAGE))
        } else {
            EventBusHelper.post(EventMessage(EventCode.JOIN_SELECT_LABEL_PAGE))
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        countDownTimer?.cancel()
        countDownTimer = null
    }


    private fun showAgreement(){
        // Once the flag is stored as true, later launches skip the dialog and start the countdown
        // at once.
        if (!SPUtils.getAgreementAgree()) {
            val dialog = AgreementDialog(hostActivity)
            dialog.show()
            dialog.setListener(object : AgreementDialog.AgreementListener {
                override fun onAgree() {
                    SPUtils.setAgreementAgree(true)
                    startCountdown()
                }

                override fun onDisagree() {
                    showExitConfirm()
                }
            })
        } else {
            startCountdown()
        }
    }

    private fun showExitConfirm() {
        val dialog = Agreement2Dialog(hostActivity)
        dialog.show()
        dialog.setListener {
            exitApp()
        }
    }

    private fun exitApp() {
        EventBusHelper.post(EventMessage(EventCode.FINISH))
        exitProcess(0)
    }

    companion object {
        fun newInstance(): SplashFragment {
            return SplashFragment()
        }
    }
}
