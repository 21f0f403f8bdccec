package com.draviza.mall.ui.adapter;

import com.draviza.mall.R;
import com.draviza.mall.base.adapter.BaseBindingAdapter;
import com.draviza.mall.bean.Child;
import com.draviza.mall.databinding.ItemReportBinding;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Metadata;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Metadata(bv = {1, 0, 3}, d1 = "\0\"\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\f\u0018\u00002\u000e\u0012\u0004\u0012\u00020\u0002\u0012\u0004\u0012\u00020\u00030\u0001B\u0007\u00a2\u0006\u0004\b\u0012\u0010\u0013J\u0015\u0010\u0006\u001a\u00020\u00052\u0006\u0010\u0004\u001a\u00020\u0002\u00a2\u0006\u0004\b\u0006\u0010\u0007J\u001f\u0010\n\u001a\u00020\u00052\u0006\u0010\t\u001a\u00020\b2\u0006\u0010\u0004\u001a\u00020\u0002H\u0014\u00a2\u0006\u0004\b\n\u0010\u000bR$\u0010\u0011\u001a\u0004\u0018\u00010\u00028\u0006@\u0006X\u0086\u000e\u00a2\u0006\u0012\n\u0004\b\f\u0010\r\u001a\u0004\b\u000e\u0010\u000f\"\u0004\b\u0010\u0010\u0007\u00a8\u0006\u0014", d2 = {"Lcom/draviza/mall/ui/adapter/ReportAdapter;", "Lcom/draviza/mall/base/adapter/BaseBindingAdapter;", "Lcom/draviza/mall/bean/Child;", "Lcom/draviza/mall/databinding/ItemReportBinding;", "item", "Li/k2;", "H1", "(Lcom/draviza/mall/bean/Child;)V", "Lcom/draviza/mall/base/adapter/BaseBindingAdapter$BaseBindingHolder;", "holder", "I1", "(Lcom/draviza/mall/base/adapter/BaseBindingAdapter$BaseBindingHolder;Lcom/draviza/mall/bean/Child;)V", "H", "Lcom/draviza/mall/bean/Child;", "J1", "()Lcom/draviza/mall/bean/Child;", "K1", "selectData", "<init>", "()V", "app_yybRelease"}, k = 1, mv = {1, 5, 1})
public final class ReportAdapter extends BaseBindingAdapter<Child, ItemReportBinding> {
    @Nullable
    private Child selectData;

    public ReportAdapter() {
        super();
    }

    public final void selectItem(@NotNull Child child) {
        Intrinsics.checkNotNullParameter(child, "item");
        this.selectData = child;
        notifyDataSetChanged();
    }

    @Override
    public void convert(@NotNull BaseBindingHolder baseBindingHolder, @NotNull Child child) {
        Intrinsics.checkNotNullParameter(baseBindingHolder, "holder");
        Intrinsics.checkNotNullParameter(child, "item");
        ItemReportBinding binding = (ItemReportBinding) baseBindingHolder.binding;
        binding.nameTv.setText(child.getName());
        if (Intrinsics.areEqual(getSelectData(), child)) {
            binding.nameTv.setBackground(getContext().getDrawable(R.drawable.shape_interest_red_corners_6dp));
            binding.nameTv.setTextColor(getContext().getColor(R.color.btn_red_color));
            return;
        }
        binding.nameTv.setBackground(getContext().getDrawable(R.drawable.shape_interest_corners_6dp));
        binding.nameTv.setTextColor(getContext().getColor(R.color.color_black_33));
    }

    @Nullable
    public final Child getSelectData() {
        return this.selectData;
    }

    public final void setSelectData(@Nullable Child child) {
        this.selectData = child;
    }
}
