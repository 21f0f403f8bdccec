package com.draviza.mall.ui.adapter;

import com.draviza.mall.R;
import com.draviza.mall.base.adapter.BaseBindingAdapter;
import com.draviza.mall.bean.Child;
import com.draviza.mall.databinding.ItemInterestBinding;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Metadata;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

@Metadata(bv = {1, 0, 3}, d1 = "\u00006\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\b\n\0\n\u0002\u0010\u000b\n\u0002\b\u0002\n\u0002\u0010!\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u000b\u0018\u00002\u000e\u0012\u0004\u0012\u00020\u0002\u0012\u0004\u0012\u00020\u00030\u0001B\u0007\u00a2\u0006\u0004\b\u0018\u0010\u0019J\u001d\u0010\b\u001a\u00020\u00072\u0006\u0010\u0004\u001a\u00020\u00022\u0006\u0010\u0006\u001a\u00020\u0005\u00a2\u0006\u0004\b\b\u0010\tJ\u0013\u0010\u000b\u001a\b\u0012\u0004\u0012\u00020\u00020\n\u00a2\u0006\u0004\b\u000b\u0010\fJ\u001f\u0010\u0010\u001a\u00020\u000f2\u0006\u0010\u000e\u001a\u00020\r2\u0006\u0010\u0004\u001a\u00020\u0002H\u0014\u00a2\u0006\u0004\b\u0010\u0010\u0011R(\u0010\u0017\u001a\b\u0012\u0004\u0012\u00020\u00020\n8\u0006@\u0006X\u0086\u000e\u00a2\u0006\u0012\n\u0004\b\u0012\u0010\u0013\u001a\u0004\b\u0014\u0010\f\"\u0004\b\u0015\u0010\u0016\u00a8\u0006\u001a", d2 = {"Lcom/draviza/mall/ui/adapter/UserInterestAdapter;", "Lcom/draviza/mall/base/adapter/BaseBindingAdapter;", "Lcom/draviza/mall/bean/Child;", "Lcom/draviza/mall/databinding/ItemInterestBinding;", "item", "", "position", "", "H1", "(Lcom/draviza/mall/bean/Child;I)Z", "", "J1", "()Ljava/util/List;", "Lcom/draviza/mall/base/adapter/BaseBindingAdapter$BaseBindingHolder;", "holder", "Li/k2;", "I1", "(Lcom/draviza/mall/base/adapter/BaseBindingAdapter$BaseBindingHolder;Lcom/draviza/mall/bean/Child;)V", "H", "Ljava/util/List;", "K1", "L1", "(Ljava/util/List;)V", "selectData", "<init>", "()V", "app_yybRelease"}, k = 1, mv = {1, 5, 1})
public final class UserInterestAdapter extends BaseBindingAdapter<Child, ItemInterestBinding> {

    @NotNull
    private List<Child> selectData = new ArrayList();

    public UserInterestAdapter() {
        super();
    }

    public final boolean toggleSelection(@NotNull Child child, int position) {
        Intrinsics.checkNotNullParameter(child, "item");
        if (this.selectData.contains(child)) {
            this.selectData.remove(child);
            notifyItemChanged(position);
            return false;
        }
        this.selectData.add(child);
        notifyItemChanged(position);
        return true;
    }

    @Override
    public void convert(@NotNull BaseBindingAdapter.BaseBindingHolder baseBindingHolder, @NotNull Child child) {
        Intrinsics.checkNotNullParameter(baseBindingHolder, "holder");
        Intrinsics.checkNotNullParameter(child, "item");
        ItemInterestBinding binding = (ItemInterestBinding) baseBindingHolder.binding;
        binding.nameTv.setText(child.getName());
        if (getSelectData().contains(child)) {
            binding.nameTv.setBackground(getContext().getDrawable(R.drawable.shape_interest_red_corners_6dp));
            binding.nameTv.setTextColor(getContext().getColor(R.color.btn_red_color));
            return;
        }
        binding.nameTv.setBackground(getContext().getDrawable(R.drawable.shape_interest_corners_6dp));
        binding.nameTv.setTextColor(getContext().getColor(R.color.color_black_33));
    }

    @NotNull
    public final List<Child> getSelectedList() {
        return this.selectData;
    }

    @NotNull
    public final List<Child> getSelectData() {
        return this.selectData;
    }

    public final void setSelectData(@NotNull List<Child> list) {
        Intrinsics.checkNotNullParameter(list, "<set-?>");
        this.selectData = list;
    }
}
