/*
 * Draws one exam-timeline row per ExamdataBean with a time, a title, an optional tip, a stage tag
 * and a step indicator. Each item's legend string supplies every colour in its row. The item's
 * position and the adapter's total count decide whether its indicator is drawn as the single,
 * first, last or middle step.
 */
package com.draviza.mall.ui.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.draviza.mall.base.adapter.BaseBindingAdapter;
import com.draviza.mall.bean.course.ExamdataBean;
import com.draviza.mall.databinding.ItemExaminationBinding;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class ExaminationAdapter extends BaseBindingAdapter<ExamdataBean, ItemExaminationBinding> {

    @Override
    public void convert(@NotNull BaseBindingHolder holder, @NotNull ExamdataBean item) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        ItemExaminationBinding binding = (ItemExaminationBinding) holder.binding;
        // The position is looked up from the item itself and is later compared with getItemCount()
        // to choose the indicator shape.
        int position = getItemPosition(item);

        binding.tvTime.setText(item.getStart_time());
        binding.tvTitle.setText(item.getName());
        // Color.parseColor throws IllegalArgumentException when the legend is not a parseable
        // colour string, so a malformed legend fails the bind.
        binding.stepLogisticsView.setDefaultColor(Color.parseColor(item.getLegend()));

        if (!TextUtils.isEmpty(item.getContent())) {
            binding.rlTip.setVisibility(View.VISIBLE);
            binding.tvTipOne.setText(item.getContent());
        } else {
            binding.rlTip.setVisibility(View.GONE);
        }

        binding.tvType.setText(item.getStage_type());
        binding.tvType.setTextColor(Color.parseColor(item.getLegend()));
        binding.llType.setBackgroundColor(Color.parseColor(item.getLegend()));
        // mutate() gives this view its own drawable state, so the alpha change stays off other
        // views that share the drawable. Alpha 25 of 255 leaves a faint tint of the legend colour
        // behind the tag.
        binding.llType.getBackground().mutate().setAlpha(25);

        // The step shape is chosen from the count. With getItemCount() 2, the single-step branch
        // runs. With 4, position 0 gets the top shape, position 2 (count minus 2) gets the end
        // shape and position 1 gets the default shape.
        if (getItemCount() - 1 == 1) {
            //只有1个
            binding.stepLogisticsView.showTopEnd(item.getLegend());
        } else {
            //多个
            if (position == 0) {
                //头部
                binding.stepLogisticsView.showTop(item.getLegend());
            } else if (position == getItemCount() - 2) {
                //尾部
                binding.stepLogisticsView.showEnd(item.getLegend());
            } else {
                //正常
                binding.stepLogisticsView.showDefault(item.getLegend());
            }
        }

    }

    public final void initGroup(@NotNull ViewGroup group) {
        Intrinsics.checkNotNullParameter(group, "group");
    }

}
