/*
 * Fills each row of the third-party account binding list from an OauthThirdBean. The bound flag
 * sets the status label, and the oauth code picks the row's name and logo or hides the row.
 * Because holders are recycled, each bind first resets the row's visibility before the code switch
 * runs.
 */
package com.draviza.mall.ui.adapter;

import android.view.View;

import com.draviza.mall.R;
import com.draviza.mall.base.adapter.BaseBindingAdapter;
import com.draviza.mall.bean.persional.OauthThirdBean;
import com.draviza.mall.databinding.ItemBindThirdBinding;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class BindThirdAdapter extends BaseBindingAdapter<OauthThirdBean, ItemBindThirdBinding> {

    @Override
    public void convert(@NotNull BaseBindingHolder holder, @NotNull OauthThirdBean item) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        ItemBindThirdBinding binding = (ItemBindThirdBinding) holder.binding;
        binding.tvBindWchatType.setText(item.is_third() == 1 ? "已绑定" : "");
        // Made visible on every bind so that a holder hidden earlier by code 5 shows again when it
        // is reused for another code. Codes other than 1, 2, 3 and 5 change neither the name nor
        // the logo.
        binding.rlWchat.setVisibility(View.VISIBLE);
        switch (item.getOauth()) {
            case 1:
                binding.tvName.setText("微信");
                binding.imgLogo.setImageDrawable(getContext().getDrawable(R.drawable.ic_bind_wechat));
                break;
            case 2:
                binding.tvName.setText("QQ");
                binding.imgLogo.setImageDrawable(getContext().getDrawable(R.drawable.ic_bind_qq));
                break;
            case 3:
                binding.tvName.setText("微博");
                binding.imgLogo.setImageDrawable(getContext().getDrawable(R.drawable.ic_bind_sina));
                break;
            case 5:
                binding.rlWchat.setVisibility(View.GONE);
                break;
        }
    }
}
