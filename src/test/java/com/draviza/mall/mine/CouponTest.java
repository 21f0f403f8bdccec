/*
 * Tests user 1's coupon list and the used/expired page against coupons in server.store; coupons
 * are told apart by their threshold text, such as 满50可用. The first test gives user 1 one more
 * coupon and checks the default order. It then re-sorts by amount, filters to goods coupons and
 * follows 去使用 to a goods detail page. The second test opens the used/expired page and switches
 * between its two tabs.
 */
package com.draviza.mall.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.draviza.mall.MallTest;
import com.draviza.mall.R;
import com.draviza.mall.ui.activity.OverdueCouponActivity;
import com.draviza.mall.ui.activity.persion.CouponActivity;
import com.draviza.mall.ui.activity.shop.ProductDetailsActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;

/** My coupons (user 1 holds 11 usable, 12 used, 13 expired): H2 filter and use, H3 used and expired. */
public class CouponTest extends MallTest {

    /**
     * Returns once 满50可用 is shown, so the list has loaded from the server.
     */
    private static CouponActivity open() {
        signIn("token-user-1");
        CouponActivity a = Robolectric.buildActivity(CouponActivity.class).setup().get();
        waitFor(() -> findText(a, "满50可用") != null);
        return a;
    }

    @Test
    public void h2_filterAndUseACoupon() {
        // A receipt of coupon 3 for user 1, added before the screen opens so it is part of the
        // first load.
        JsonObject r = new JsonObject();
        r.addProperty("user_id", "1");
        r.addProperty("coupon_id", "3");
        server.store.table("coupon_receives").add(r);
        CouponActivity a = open();
        assertNotNull(findText(a, "满0可用"));
        // 满80可用 later shows on the used/expired page, so it is absent from the usable list.
        assertNull(findText(a, "满80可用"));
        // newest end first (both alike: as received), then the largest amount (8 before 5) first
        assertEquals("满50可用", findText(a.getVb().recyclerView, "可用").getText().toString());
        // The sort and type options show once their tab is tapped.
        assertNull(findText(a, "面额大到小"));
        tapText(a, "综合排序");
        tapText(a, "面额大到小");
        // After sorting by amount, 满0可用 is the first view in the list whose text contains 可用.
        waitFor(() -> "满0可用".equals(findText(a.getVb().recyclerView, "可用").getText().toString()));
        tapText(a, "全部类型");
        tapText(a, "商品券");
        // Filtering to goods coupons hides 满50可用.
        waitFor(() -> findText(a, "满50可用") == null);
        tapText(a, "去使用");
        // Robolectric records the intent of the started activity instead of showing that activity;
        // it is read here without launching it.
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(ProductDetailsActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void h3_usedAndExpiredCoupons() {
        CouponActivity a = open();
        tapText(a, "已使用/已过期优惠券");
        // The used/expired page is built from the intent the coupon screen recorded, so any extras
        // put on it reach that page.
        OverdueCouponActivity o = Robolectric.buildActivity(OverdueCouponActivity.class, shadowOf(a).getNextStartedActivity()).setup().get();
        waitFor(() -> findText(o, "满80可用") != null);
        assertNotNull(findText(o, "已使用"));
        tapText(o, "已过期");
        // Runs the work the tab switch posted before waiting for the expired list.
        shadowOf(Looper.getMainLooper()).idle();
        waitFor(() -> findText(o, "满30可用") != null);
        // 满50可用 is usable, so it is on neither tab of this page.
        assertNull(findText(o, "满50可用"));
    }
}
