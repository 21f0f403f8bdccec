/*
 * Loads a store's home page data and turns it into header views and list rows for the store home
 * fragment's adapter. getHomeInfo passes storeid to the base class's launch, with loading and
 * error display on, and the result lands in courseData. The observer set up in onBindFragment then
 * hands each value to addHomeViews, which inflates the cards against vb.storeList. A single timer
 * field holds the live card's countdown; it is replaced on every new countdown and cleared by
 * cancelTimer.
 */
package com.draviza.mall.ui.viewmodel.store

import android.annotation.SuppressLint
import android.os.CountDownTimer
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.draviza.mall.R
import com.draviza.mall.base.viewmodel.BaseViewModel
import com.draviza.mall.bean.ActivityBean
import com.draviza.mall.bean.Fans
import com.draviza.mall.bean.LiveBean
import com.draviza.mall.bean.StoreHomeBean
import com.draviza.mall.databinding.FragmentStoreHomeBinding
import com.draviza.mall.databinding.ItemStoreHomeActiveBinding
import com.draviza.mall.databinding.ItemStoreHomeGroupBinding
import com.draviza.mall.databinding.ItemStoreHomeLiveBinding
import com.draviza.mall.databinding.ItemStorehomeListTitleBinding
import com.draviza.mall.helper.EventBusHelper
import com.draviza.mall.ui.activity.VideoActivity
import com.draviza.mall.ui.activity.live.LiveWatchActivity
import com.draviza.mall.ui.fragment.store.StoreHomeFragment
import com.draviza.mall.utils.ImageUtils
import com.draviza.mall.utils.SysUtils
import com.draviza.mall.utils.ToastUtil
import com.draviza.mall.utils.UmengUtils

class StoreHomeViewModel : BaseViewModel<FragmentStoreHomeBinding>() {

    var courseData = MutableLiveData<StoreHomeBean>()

    /**
     * Read when getHomeInfo runs, so set it first; an empty or null id is passed to the request
     * unchanged.
     */
    var storeid: String? = ""

    fun getHomeInfo() {
        launch({ httpUtil.getStoreHomeInfo(storeid) }, courseData, isShowLoading = true, isShowError = true)
    }

    override fun onBindFragment(fragment: Fragment, owner: LifecycleOwner) {
        super.onBindFragment(fragment, owner)
        // Bound to the owner's lifecycle; each value emitted runs addHomeViews, which appends
        // headers to the adapter rather than replacing existing ones.
        courseData.observe(owner) {
            onHomeBeanChanged(fragment, this, it)
        }
    }

    private fun onHomeBeanChanged(
        fragment: Fragment,
        viewMode: StoreHomeViewModel,
        it: StoreHomeBean?
    ) {
        // Only StoreHomeFragment exposes the adapter, so other fragments and null values are
        // ignored.
        if (fragment is StoreHomeFragment && it != null) {
            viewMode.addHomeViews(it, fragment)
        }
    }

    /**
     * Headers go in a fixed order: live card, fans group, one banner per activity, then the list
     * title. The flow items become the adapter's list data, and the title is added only when flow
     * is non-empty.
     */
    fun addHomeViews(bean: StoreHomeBean, fragment: StoreHomeFragment) {
        // The live card needs a non-empty room_id, even for states whose click handling never
        // reads room_id.
        if (bean.live != null && !TextUtils.isEmpty(bean.live?.room_id)) {
            val liveView = addLivingView(live = bean.live!!)
            fragment.adapter.addHeaderView(liveView)
        }
        if (bean.fans != null && !TextUtils.isEmpty(bean.fans?.id)) {
            val groupHeadView = addFansGroupHeadView(bean = bean.fans!!, fragment = fragment)
            fragment.adapter.addHeaderView(groupHeadView)
        }
        if (bean?.activity != null && bean.activity?.size ?: 0 > 0) {
            val size = bean.activity?.size ?: 0
            repeat(size) { index ->
                val activeView = addActiveView(active = bean.activity!![index], fragment = fragment)
                fragment.adapter.addHeaderView(activeView)
            }
        }
        if (bean?.flow != null && bean.flow?.size ?: 0 > 0) {
            val titleView = addHeaderTitleView()
            fragment.adapter.addHeaderView(titleView)
            fragment.adapter.setList(bean.flow)
        }
    }

    fun addLivingView(
        viewGroup: ViewGroup = vb.storeList, live: LiveBean
    ): View {
        // Inflated with the list as parent so layout params resolve, but not attached, because the
        // adapter adds it as a header.
        val inflate = ItemStoreHomeLiveBinding.inflate(
            LayoutInflater.from(viewGroup.context),
            viewGroup, false
        )
        with(inflate) {
            tvLivingName.text = live.title
            // 0.3 × 255 = 76.5, truncated to alpha 76. mutate keeps this alpha change from
            // reaching other views that share the drawable's state.
            tvLivingName.background.mutate().alpha = 0.3.times(255).toInt()
            llLivingStatus.background.mutate().alpha = 0.3.times(255).toInt()
            ImageUtils.setImage(live.cover_image, imgBg)
            // Status 1 shows a countdown, 3 is live, and 5 is a replay only when replay_url is
            // set. Every other value shows the ended text.
            when (live.live_status) {
                1 -> { // 即将开始
                    tvLivingType.text = "即将开始"
                    // Multiplied by 1000 because the timer counts milliseconds, so a diff of 90
                    // becomes 90000 ms. The label is empty, so the text starts with a space.
                    startCountDown(tvLivingTime, "", live.start_time_diff * 1000)
                    ivLiveType.setImageDrawable(ContextCompat.getDrawable(viewGroup.context, R.drawable.ic_store_live_begin))
                }
                3 -> { // 观看直播
                    tvLivingType.text = "观看直播"
                    ivLiveType.setImageDrawable(ContextCompat.getDrawable(viewGroup.context, R.drawable.ic_store_living))
                }
                5-> { // 观看回放
                    if (TextUtils.isEmpty(live.replay_url)) {
                        tvLivingType.text = "直播结束"
                    } else {
                        tvLivingType.text = "观看回放"
                        ivLiveType.setImageDrawable(ContextCompat.getDrawable(viewGroup.context, R.drawable.ic_store_live_reply))
                    }
                }
                else -> { // 直播结束
                    tvLivingType.text = "直播结束"
                }
            }
            root.setOnClickListener {
                handleLiveClick(live, viewGroup, it)
            }
        }
        return inflate.root
    }


    /**
     * Status 3 opens the watch screen only when both room_id and live_user_id are present. Status
     * 1 just toasts. Every other status, including 5 and unknown values, falls to the last branch:
     * replay if replay_url is set, otherwise a toast.
     */
    private fun handleLiveClick(live: LiveBean, viewGroup: ViewGroup, it: View) {
        when {
            live.live_status == 3 -> {
                if (!TextUtils.isEmpty(live.room_id) && !TextUtils.isEmpty(live.live_user_id)) {
                    LiveWatchActivity.start(viewGroup.context, live.room_id, live.live_user_id)
                    UmengUtils.getInstance().storeIndexLive()
                } else {
                    ToastUtil.showToast("直播尚未开始～")
                }
            }
            live.live_status == 1 -> {
                ToastUtil.showToast("直播尚未开始～")
            }
            live.live_status != 1 -> {
                if (!TextUtils.isEmpty(live.replay_url)) {
                    VideoActivity.start(viewGroup.context, live.replay_url)
                } else {
                    ToastUtil.showToast("回放生成中～")
                }
            }
        }
    }

    private var timer: CountDownTimer? = null

    @SuppressLint("SetTextI18n")
    private fun startCountDown(textView: TextView, label: String, time: Long) {
        textView.text = label + " " + SysUtils.getDateCountDownTime(time)
        if (timer != null) {
            timer?.cancel()
            timer = null
        }
        timer = CountDownLabelTimer(textView, label, time)
        timer?.start()
    }

    /**
     * Stops the countdown and drops it. Nothing in this class calls this, so the host must call it
     * to end the updates.
     */
    fun cancelTimer() {
        if (timer != null) {
            timer?.cancel()
            timer = null
        }
    }

    /**
     * Ticks every 1000 ms. Updates are posted to the TextView so they run on its UI thread queue.
     * onFinish shows the countdown for zero, leaving a final zero display.
     */
    class CountDownLabelTimer(val textView: TextView, val label: String, time: Long) :
        CountDownTimer(time, 1000) {
        override fun onFinish() {
            textView.post {
                showFinishedText(textView, label)
            }
        }

        override fun onTick(millisUntilFinished: Long) {
            textView.post {
                showTickText(textView, label, millisUntilFinished)
            }
        }

        private fun showTickText(textView: TextView, label: String, millisUntilFinished: Long) {
            textView.text = label + " " + SysUtils.getDateCountDownTime(millisUntilFinished)
        }

        private fun showFinishedText(textView: TextView, label: String) {
            textView.text = label + " " + SysUtils.getDateCountDownTime(0)
        }
    }

    fun addFansGroupHeadView(
        viewGroup: ViewGroup = vb.storeList, bean: Fans, fragment: StoreHomeFragment
    ): ViewGroup {
        val inflate = ItemStoreHomeGroupBinding.inflate(
            LayoutInflater.from(viewGroup.context),
            viewGroup, false
        )
        with(inflate) {
            tvGroupName.text = bean.name
            tvGroupDes.text = bean.introduce
            // hot_chat is formatted into the study_number_people string resource. The fragment is
            // used because it supplies getString.
            tvGroupNumber.text = fragment.getString(R.string.study_number_people, bean.hot_chat)
        }
        return inflate.root
    }

    fun addHeaderTitleView(
        viewGroup: ViewGroup = vb.storeList
    ): View {
        val inflate = ItemStorehomeListTitleBinding.inflate(
            LayoutInflater.from(viewGroup.context),
            viewGroup, false
        )
        return inflate.root
    }

    fun addActiveView(
        viewGroup: ViewGroup = vb.storeList, active: ActivityBean, fragment: StoreHomeFragment
    ): View {
        val binding = ItemStoreHomeActiveBinding.inflate(
            LayoutInflater.from(viewGroup.context),
            viewGroup, false
        )
        with(binding) {
            // The banner spans the screen width minus 28 dp. On a 1080 px screen at 3x density
            // that is 1080 − 84 = 996. Integer math then gives the height: with high 300 and wide
            // 750 it is 996 × 300 / 750 = 398. A wide of 0 throws ArithmeticException here.
            val width = SysUtils.getScreenWidth(fragment.requireActivity()) - SysUtils.dp2Px(fragment.requireActivity(), 28f)
            // keep the banner's aspect ratio at the available width
            val activeHeight = width * active.high / active.wide
            // Loading with the fragment ties the request to its lifecycle. overrideOf sizes the
            // decoded image to the computed box.
            Glide.with(fragment)
                .load(active.bannerUrl)
                .apply(RequestOptions.overrideOf(width, activeHeight))
                .into(imgCover)
            binding.root.setOnClickListener {
                // Navigation is left to EventBusHelper.jump, driven by the activity's content type
                // and value plus its identification and title.
                EventBusHelper.jump(
                    active.contType,
                    active.value,
                    fragment.hostActivity,
                    active.identification,
                    active.title,
                )
            }
        }
        return binding.root
    }
}
