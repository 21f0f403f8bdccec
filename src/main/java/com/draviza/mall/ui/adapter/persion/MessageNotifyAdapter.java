/*
 * Binds each notification setting into a row with its name and a switch. The switch is on only
 * when status equals the string "1". The switch id is registered with addChildClickViewIds, so
 * toggles are reported to the host rather than handled here.
 */
package com.draviza.mall.ui.adapter.persion;

import android.view.View;

import com.draviza.mall.R;
import com.draviza.mall.base.adapter.BaseBindingAdapter;
import com.draviza.mall.bean.persional.MessageSettingBean;
import com.draviza.mall.databinding.ItemMessageSettingBinding;

import kotlin.jvm.internal.Intrinsics;

public final class MessageNotifyAdapter extends BaseBindingAdapter<MessageSettingBean, ItemMessageSettingBinding> {
    public MessageNotifyAdapter() {
        super();
        addChildClickViewIds(R.id.switch_button);
    }

    @Override
    public void convert(BaseBindingHolder baseBindingHolder, MessageSettingBean messageSettingBean) {
        ItemMessageSettingBinding itemMessageSettingBinding = (ItemMessageSettingBinding) baseBindingHolder.binding;

        itemMessageSettingBinding.tvContent.setText(messageSettingBean.getName());
        // areEqual tolerates null, so a null status, "0" or any other text leaves the switch off.
        itemMessageSettingBinding.switchButton.setChecked(Intrinsics.areEqual(messageSettingBean.getStatus(), "1"));
        // The divider is hidden under the last row. The else branch is needed because a recycled
        // row may have been the last one before.
        if (getItemPosition(messageSettingBean) == getItemCount() - 1) {
            itemMessageSettingBinding.viewLine.setVisibility(View.GONE);
        } else {
            itemMessageSettingBinding.viewLine.setVisibility(View.VISIBLE);
        }
    }
}
