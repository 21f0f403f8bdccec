/*
 * Binds guarantee entries into a dialog list, with each row showing a guarantee's title and its
 * description.
 */
package com.draviza.mall.ui.adapter.shop;

import android.annotation.SuppressLint;

import com.draviza.mall.base.adapter.BaseBindingAdapter;
import com.draviza.mall.bean.Guarantee;
import com.draviza.mall.databinding.DialogSafeItemBinding;

public final class DialogSafeListAdapter extends BaseBindingAdapter<Guarantee, DialogSafeItemBinding> {
    public DialogSafeListAdapter() {
        super();
    }

    @Override
    @SuppressLint({"SetTextI18n"})
    public void convert(BaseBindingAdapter.BaseBindingHolder holder, Guarantee item) {
        // Casts the generic holder binding to the row binding type this adapter declares.
        DialogSafeItemBinding binding = (DialogSafeItemBinding) holder.binding;
        binding.tvTitle.setText(item.getTitle());
        binding.tvContent.setText(item.getContent());
    }
}
