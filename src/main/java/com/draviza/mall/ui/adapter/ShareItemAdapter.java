package com.draviza.mall.ui.adapter;

import com.draviza.mall.base.adapter.BaseBindingAdapter;
import com.draviza.mall.bean.ShareItemBean;
import com.draviza.mall.databinding.ItemShareBinding;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Metadata;

import org.jetbrains.annotations.NotNull;

@Metadata(bv = {1, 0, 3}, d1 = "\0 \n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0005\u0018\u00002\u000e\u0012\u0004\u0012\u00020\u0002\u0012\u0004\u0012\u00020\u00030\u0001B\u0007\u00a2\u0006\u0004\b\n\u0010\u000bJ\u001f\u0010\b\u001a\u00020\u00072\u0006\u0010\u0005\u001a\u00020\u00042\u0006\u0010\u0006\u001a\u00020\u0002H\u0014\u00a2\u0006\u0004\b\b\u0010\t\u00a8\u0006\f", d2 = {"Lcom/draviza/mall/ui/adapter/ShareItemAdapter;", "Lcom/draviza/mall/base/adapter/BaseBindingAdapter;", "Lcom/draviza/mall/bean/ShareItemBean;", "Lcom/draviza/mall/databinding/ItemShareBinding;", "Lcom/draviza/mall/base/adapter/BaseBindingAdapter$BaseBindingHolder;", "holder", "item", "Li/k2;", "H1", "(Lcom/draviza/mall/base/adapter/BaseBindingAdapter$BaseBindingHolder;Lcom/draviza/mall/bean/ShareItemBean;)V", "<init>", "()V", "app_yybRelease"}, k = 1, mv = {1, 5, 1})
public final class ShareItemAdapter extends BaseBindingAdapter<ShareItemBean, ItemShareBinding> {

    public ShareItemAdapter() {
        super();
    }

    @Override
    public void convert(@NotNull BaseBindingAdapter.BaseBindingHolder baseBindingHolder, @NotNull ShareItemBean shareItemBean) {
        Intrinsics.checkNotNullParameter(baseBindingHolder, "holder");
        Intrinsics.checkNotNullParameter(shareItemBean, "item");
        ItemShareBinding binding = (ItemShareBinding) baseBindingHolder.binding;
        binding.imgLogo.setImageDrawable(getContext().getDrawable(shareItemBean.getResouse()));
        binding.tvName.setText(shareItemBean.getShareChannel());
    }
}
