package com.draviza.mall.legacy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.draviza.mall.MallTest;
import com.draviza.mall.activity.person.SPCouponCenterActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

/** Older coupon centre: claims a coupon into the user's coupons; one held already offers use. */
public class CouponCentreTest extends MallTest {

    @Test
    public void claimCoupon() {
        signIn("token-user-1");
        int seeded = server.store.table("coupon_receives").size();
        SPCouponCenterActivity a = Robolectric.buildActivity(SPCouponCenterActivity.class).setup().get();
        waitFor(() -> findText(a, "全场满100减10") != null);
        tapText(a, "立即领取");
        waitFor(() -> findText(a, "去使用") != null);
        assertEquals(seeded + 1, server.store.table("coupon_receives").size());
        assertEquals("1", server.store.table("coupon_receives").get(seeded).getAsJsonObject().get("coupon_id").getAsString());
    }

    @Test
    public void heldCouponShowsUse() {
        com.google.gson.JsonObject held = new com.google.gson.JsonObject();
        held.addProperty("user_id", "1");
        held.addProperty("coupon_id", "2");
        server.store.table("coupon_receives").add(held);
        signIn("token-user-1");
        SPCouponCenterActivity a = Robolectric.buildActivity(SPCouponCenterActivity.class).setup().get();
        waitFor(() -> findText(a, "德维书店满50减5") != null);
        assertNotNull(findText(a, "去使用"));
    }
}
