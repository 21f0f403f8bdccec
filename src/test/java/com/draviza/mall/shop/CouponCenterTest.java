package com.draviza.mall.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.widget.TextView;

import com.draviza.mall.MallTest;
import com.draviza.mall.R;
import com.draviza.mall.ui.activity.CouponCenterActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** C7: the coupon centre lists coupons by type and receives one; a coupon is received once only. */
public class CouponCenterTest extends MallTest {

    private Activity open() {
        signIn("token-user-1");
        Activity a = Robolectric.buildActivity(CouponCenterActivity.class).setup().get();
        waitFor(() -> findText(a, "全场满100减10") != null);
        return a;
    }

    /** How many times the user has received the coupon. */
    private static long received(String couponId) {
        return server.store.table("coupon_receives").asList().stream().filter(r -> couponId.equals(r.getAsJsonObject().get("coupon_id").getAsString())).count();
    }

    @Test
    public void filterByTypeAndReceiveACoupon() {
        Activity a = open();
        // The type options show once their tab is tapped.
        assertNull(findText(a, "店铺券"));
        tapText(a, "全部类型");
        tapText(a, "店铺券");
        waitFor(() -> findText(a, "全场满100减10") == null);
        tapText(a, "立即领取");
        waitFor(() -> received("2") == 1);
        waitFor(() -> "领取成功".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void aReceivedCouponCannotBeReceivedAgain() {
        Activity a = open();
        tapText(a, "立即领取");
        waitFor(() -> "领取成功".equals(ShadowToast.getTextOfLatestToast()));
        // The claimed coupon (the first row) no longer offers 立即领取; its button still asks, and the server refuses.
        waitFor(() -> "已使用".equals(((TextView) a.findViewById(R.id.btn_get_coupon)).getText().toString()));
        tap(a, R.id.btn_get_coupon);
        waitFor(() -> "您已领取过该优惠券".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, received("1"));
    }
}
