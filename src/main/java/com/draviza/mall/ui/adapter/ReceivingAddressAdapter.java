package com.draviza.mall.ui.adapter;

import android.widget.TextView;

import com.draviza.mall.R;
import com.draviza.mall.base.adapter.BaseBindingAdapter;
import com.draviza.mall.bean.AddressBean;
import com.draviza.mall.databinding.ItemAddressBinding;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Metadata;

import org.jetbrains.annotations.NotNull;

@Metadata(bv = {1, 0, 3}, d1 = "\0 \n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0005\u0018\u00002\u000e\u0012\u0004\u0012\u00020\u0002\u0012\u0004\u0012\u00020\u00030\u0001B\u0007\u00a2\u0006\u0004\b\n\u0010\u000bJ\u001f\u0010\b\u001a\u00020\u00072\u0006\u0010\u0005\u001a\u00020\u00042\u0006\u0010\u0006\u001a\u00020\u0002H\u0014\u00a2\u0006\u0004\b\b\u0010\t\u00a8\u0006\f", d2 = {"Lcom/draviza/mall/ui/adapter/ReceivingAddressAdapter;", "Lcom/draviza/mall/base/adapter/BaseBindingAdapter;", "Lcom/draviza/mall/bean/AddressBean;", "Lcom/draviza/mall/databinding/ItemAddressBinding;", "Lcom/draviza/mall/base/adapter/BaseBindingAdapter$BaseBindingHolder;", "holder", "item", "Li/k2;", "H1", "(Lcom/draviza/mall/base/adapter/BaseBindingAdapter$BaseBindingHolder;Lcom/draviza/mall/bean/AddressBean;)V", "<init>", "()V", "app_yybRelease"}, k = 1, mv = {1, 5, 1})
public final class ReceivingAddressAdapter extends BaseBindingAdapter<AddressBean, ItemAddressBinding> {
    public ReceivingAddressAdapter() {
        super();
        addChildClickViewIds(R.id.address_edit_iv);
    }

    @Override
    public void convert(@NotNull BaseBindingHolder baseBindingHolder, @NotNull AddressBean addressBean) {
        Intrinsics.checkNotNullParameter(baseBindingHolder, "holder");
        Intrinsics.checkNotNullParameter(addressBean, "item");
        ItemAddressBinding binding = (ItemAddressBinding) baseBindingHolder.binding;
        if (addressBean.is_default() == 1) {
            binding.btnDefaultType.setVisibility(0);
        } else {
            binding.btnDefaultType.setVisibility(8);
        }
        binding.tvUserName.setText(addressBean.getName());
        binding.tvUserPhone.setText(addressBean.getMobile());
        TextView textView = binding.userAddressTv;
        StringBuilder sb = new StringBuilder();
        sb.append((Object) addressBean.getArea_path());
        sb.append((Object) addressBean.getAddress());
        textView.setText(sb.toString());
    }
}
