/*
 * Binds coupon-center entries to rows showing the price, the spending threshold, the expiry time,
 * the name, the store and a button label taken from the status. The constructor registers the get
 * button for child clicks, so taps reach the adapter's child-click listener rather than the row
 * click.
 */
package com.draviza.mall.ui.adapter;

import com.draviza.mall.R;
import com.draviza.mall.base.adapter.BaseBindingAdapter;
import com.draviza.mall.bean.CouponCenterDataBean;
import com.draviza.mall.databinding.ItemCouponCnterBinding;
import com.draviza.mall.utils.StringUtil;
import com.draviza.mall.utils.TimeUtils;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class CouponCenterAdapter extends BaseBindingAdapter<CouponCenterDataBean,ItemCouponCnterBinding> {
    public CouponCenterAdapter() {
        super();
        // Without this registration, taps on the get button would not be delivered as child
        // clicks.
        addChildClickViewIds(R.id.btn_get_coupon);
    }

    @Override
    public void convert(@NotNull BaseBindingHolder holder, @NotNull CouponCenterDataBean item) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        ItemCouponCnterBinding binding = (ItemCouponCnterBinding) holder.binding;
        binding.tvPrice.setText(StringUtil.getGoodsPrice(item.getMoney()));
        binding.tvCouponType.setText("满" + item.getCondition() + "可用");
        // use_end_time is handled as seconds and scaled to milliseconds for the formatter, e.g.
        // 1700000000 becomes 1700000000000.
        long timeMillions = item.getUse_end_time() * 1000;
        binding.tvTime.setText(Intrinsics.stringPlus("有效期至 ", TimeUtils.stampToStr_yMdHms2(timeMillions, "yyyy.MM.dd HH:mm")));
        binding.btnType.setText(item.getName());
        // Status 0 shows the claim label and 1 shows used. Every other value, such as 2 or -1,
        // falls to the expired label.
        if (item.getStatus() == 0) {
            binding.btnGetCoupon.setText("立即领取");
        } else if (item.getStatus() == 1) {
            binding.btnGetCoupon.setText("已使用");
        }else{
            binding.btnGetCoupon.setText("已过期");
        }
        binding.tvStoreName.setText(item.getStore_name_table());
    }
}
