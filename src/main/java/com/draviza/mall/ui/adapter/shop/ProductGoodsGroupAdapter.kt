/*
 * Binds group-buy rows: up to two member avatars, the member names joined on one line, and a hint
 * that counts down the time the group has left. Each countdown started in convert is kept in two
 * places. The hint view's tag holds it so the next bind of that recycled row can stop it, and
 * countTimerList holds it so cancelTimers can stop them all at once.
 */
package com.draviza.mall.ui.adapter.shop

import android.annotation.SuppressLint
import android.os.CountDownTimer
import android.view.View
import android.widget.ImageView
import com.draviza.mall.R
import com.draviza.mall.base.adapter.BaseBindingAdapter
import com.draviza.mall.bean.Group
import com.draviza.mall.databinding.ItemGoodsGroupBinding
import com.draviza.mall.utils.ImageUtils
import com.draviza.mall.utils.SysUtils
import com.draviza.mall.widgets.SDAvatarListLayout
import com.draviza.mall.widgets.SDCircleImageView

class ProductGoodsGroupAdapter : BaseBindingAdapter<Group, ItemGoodsGroupBinding>() {
    /**
     * Timers are only added here and are not removed when a row is rebound, so the list also holds
     * cancelled timers until cancelTimers clears it.
     */
    val countTimerList: MutableList<CountDownTimer> = ArrayList()

    init {
        addChildClickViewIds(R.id.btn_buy)
    }

    private fun bindAvatarList(layout: SDAvatarListLayout, list: List<String>) {
        // The layout hands back its avatar views. The first ones get an image from list, and any
        // view past the end of list is hidden; for example, 3 views and 2 URLs leave the third
        // view GONE.
        layout.setAvatarListListener { groupLists ->
            val groupListSize = groupLists.size
            val dataListSize = list.size
            // The size check stops the do-while from reading index 0 of an empty view list.
            if (groupListSize > 0) {
                var i = 0
                do {
                    if (i < dataListSize) {
                        val url = list[i]
                        val circleImageView = groupLists[i]
                        ImageUtils.setImage(url, circleImageView as ImageView)
                        (groupLists.get(i) as SDCircleImageView).visibility = View.VISIBLE
                    } else {
                        (groupLists.get(i) as SDCircleImageView).visibility = View.GONE
                    }
                    ++i
                } while (i < groupListSize)
            }
        }
    }


    fun cancelTimers() {
        if (countTimerList.size > 0) {
            // If a cancel throws, the exception is printed and clear is skipped, so the list keeps
            // its entries.
            try {
                for (timer in countTimerList) {
                    timer?.cancel()
                }
                countTimerList.clear()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }



    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseBindingHolder, bean: Group) {
        val binding = holder.binding as ItemGoodsGroupBinding
        val headPicList: MutableList<String> = ArrayList()
        // Only the first two member images are kept; for example, 5 images give 2 avatars.
        if (bean.memberImg.size > 2) {
            headPicList.addAll(bean.memberImg.subList(0, 2))
        } else {
            headPicList.addAll(bean.memberImg)
        }
        bindAvatarList(binding.avatarLayout, headPicList)
        var index = 0
        // Joins the names with "、" between them but not after the last one, using index to find
        // the final element; for example, ["A","B","C"] gives "A、B、C".
        val name = bean.memberName.fold(StringBuilder()) { name, item ->
            name.append(item)
            if (index != bean.memberName.size -1) name.append("、")
            index++
            name
        }
        binding.tvName.text = name.toString()
        // A recycled row stops the timer of the group it showed before.
        (binding.tvHint.tag as? CountDownTimer)?.cancel()
        if (bean.remainingTime > 0) {
            // remainingTime is in seconds and the timer takes milliseconds, so 90 becomes 90000,
            // with a tick every 1000 ms.
            val timer = GroupCountdownTimer(binding, bean, bean.remainingTime * 1000)
            timer.start()
            binding.tvHint.tag = timer
            countTimerList.add(timer)
        } else {
            // With no time left, no timer is started and the hint shows the zero-time text at
            // once.
            binding.tvHint.text = "还差" + bean.surplusMember + "人成团，剩余00:00:00"
        }
    }

    class GroupCountdownTimer(
        val binding: ItemGoodsGroupBinding,
        val group: Group,
        l: Long
    ) :
        CountDownTimer(l, 1000) {
        /**
         * Passes 0 so the last text shows an expired countdown rather than the last tick's value.
         */
        override fun onFinish() {
            binding.tvHint.post {
                binding.tvHint.text =
                    "还差" + group.surplusMember + "人成团，剩余" + SysUtils.getCountDownTime(
                        0
                    )
            }
        }

        /**
         * l is the milliseconds left. The update is posted so it runs on the hint view's UI queue.
         */
        override fun onTick(l: Long) {
            binding.tvHint.post {
                binding.tvHint.text = "还差" + group.surplusMember + "人成团，剩余" + SysUtils.getCountDownTime(
                    l
                )
            }
        }
    }
}
