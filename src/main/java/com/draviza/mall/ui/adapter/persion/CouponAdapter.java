/*
 * Binds a coupon entry into a card showing the minimum-spend line, the amount, the expiry time, a
 * scope label chosen from use_type and a button label chosen from status. The button id is
 * registered with addChildClickViewIds, so taps on it go to the hosting screen's child-click
 * handling instead of being handled here.
 */
package com.draviza.mall.ui.adapter.persion;

import android.text.Html;

import com.draviza.mall.R;
import com.draviza.mall.base.adapter.BaseBindingAdapter;
import com.draviza.mall.bean.CouponCenterDataBean;
import com.draviza.mall.databinding.LayoutCourseNoderBinding;
import com.draviza.mall.utils.StringUtil;
import com.draviza.mall.utils.TimeUtils;

import kotlin.jvm.internal.Intrinsics;

public final class CouponAdapter extends
        BaseBindingAdapter<CouponCenterDataBean, LayoutCourseNoderBinding> {
    public CouponAdapter() {
        super();
        addChildClickViewIds(R.id.btn_user);

    }

    @Override
    public void convert(BaseBindingHolder baseBindingHolder, CouponCenterDataBean couponCenterDataBean) {
        LayoutCourseNoderBinding layoutCourseNoderBinding = (LayoutCourseNoderBinding) baseBindingHolder.binding;
        // Example: a condition of 100 reads "满100可用".
        layoutCourseNoderBinding.tvCouponTitle.setText("满" + couponCenterDataBean.getCondition() + "可用");
        layoutCourseNoderBinding.tvCouponPrice
                .setText(Html.fromHtml(getContext().getString(R.string.coupon_price, String.valueOf(couponCenterDataBean.getMoney()))));
        layoutCourseNoderBinding.tvCouponPrice.setText(StringUtil.getGoodsPrice(couponCenterDataBean.getMoney()));
        // use_end_time is multiplied by 1000 before formatting, so it is treated as seconds and
        // passed on as milliseconds. For example, 1,700,000,000 becomes 1,700,000,000,000.
        long endTime = couponCenterDataBean.getUse_end_time() * 1000;
        layoutCourseNoderBinding.tvCouponTime.setText(Intrinsics.stringPlus("有效期至 ",
                TimeUtils.stampToStr_yMdHms2(endTime, "yyyy.MM.dd HH:mm")));
        // Only 0, 1 and 2 have their own labels; any other value, including a negative one, shows
        // the store-coupon label.
        if (couponCenterDataBean.getUse_type() == 0) {
            layoutCourseNoderBinding.tvCouponName.setText("平台通用");
        } else if (couponCenterDataBean.getUse_type() == 1) {
            layoutCourseNoderBinding.tvCouponName.setText("指定商品使用");
        } else if (couponCenterDataBean.getUse_type() == 2) {
            layoutCourseNoderBinding.tvCouponName.setText("分类商品使用");
        } else {
            layoutCourseNoderBinding.tvCouponName.setText("店铺优惠券");
        }

        // Status 0 offers use and 1 shows used; every other value is shown as expired.
        if (couponCenterDataBean.getStatus() == 0) {
            layoutCourseNoderBinding.btnUser.setText("去使用");
        } else if (couponCenterDataBean.getStatus() == 1) {
            layoutCourseNoderBinding.btnUser.setText("已使用");
        } else {

            layoutCourseNoderBinding.btnUser.setText("已过期");
        }

    }
}
