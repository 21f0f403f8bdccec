/*
 * Renders one legend row per ExamTypeBean: a dot filled with the type's colour string and, beside
 * it, the type's name.
 */
package com.draviza.mall.ui.adapter;

import android.graphics.Color;

import com.draviza.mall.base.adapter.BaseBindingAdapter;
import com.draviza.mall.bean.course.ExamTypeBean;
import com.draviza.mall.databinding.ItemExaminationPointBinding;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

/**
 * 考试点
 */
public final class ExaminationPointAdapter extends BaseBindingAdapter<ExamTypeBean, ItemExaminationPointBinding> {
    public ExaminationPointAdapter() {
        super();
    }

    @Override
    public void convert(@NotNull BaseBindingHolder holder, @NotNull ExamTypeBean item) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        ItemExaminationPointBinding binding = (ItemExaminationPointBinding) holder.binding;
        // The colour must be a string that Color.parseColor accepts, such as "#FF0000". Otherwise
        // it throws IllegalArgumentException and the bind fails.
        binding.imgPoint.setBackgroundColor(Color.parseColor(item.getColor()));
        binding.tvTypeName.setText(item.getName());
    }
}
