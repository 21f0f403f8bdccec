/*
 * Binds goods attributes into a dialog list, with each row showing an attribute name beside its
 * value.
 */
package com.draviza.mall.ui.adapter.shop;

import android.annotation.SuppressLint;

import com.draviza.mall.base.adapter.BaseBindingAdapter;
import com.draviza.mall.bean.GoodsAttrBean;
import com.draviza.mall.databinding.DialogProductParamItemBinding;

public final class DialogProductParamListAdapter extends BaseBindingAdapter<GoodsAttrBean, DialogProductParamItemBinding> {
    public DialogProductParamListAdapter() {
        super();
    }

    @Override
    @SuppressLint({"SetTextI18n"})
    public void convert(BaseBindingAdapter.BaseBindingHolder holder, GoodsAttrBean item) {
        // The holder's binding is cast to this adapter's row binding type, so the holder must have
        // been created with DialogProductParamItemBinding.
        DialogProductParamItemBinding binding = (DialogProductParamItemBinding) holder.binding;
        binding.tvTitle.setText(item.getAttr_name());
        binding.tvContent.setText(item.getAttr_value());
    }
}
