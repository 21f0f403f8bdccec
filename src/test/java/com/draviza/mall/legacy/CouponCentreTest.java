/*
 * Opens the coupon centre as user "1" and checks claiming against the server's coupon_receives
 * table. One test counts the visible claim buttons before and after a claim. The other seeds a
 * received coupon before opening and expects a use button instead.
 */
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
        // The table size before the claim marks the index where the new row lands.
        int seeded = server.store.table("coupon_receives").size();
        SPCouponCenterActivity a = Robolectric.buildActivity(SPCouponCenterActivity.class).setup().get();
        waitFor(() -> findText(a, "全场满100减10") != null);
        int offered = count(a.getWindow().getDecorView(), "立即领取");
        tapText(a, "立即领取");
        // One claim removes exactly one visible claim button, so the visible count drops by one,
        // for example from 3 to 2.
        waitFor(() -> count(a.getWindow().getDecorView(), "立即领取") == offered - 1);
        assertEquals(seeded + 1, server.store.table("coupon_receives").size());
        // The row appended at index seeded must be for coupon "1".
        assertEquals("1", server.store.table("coupon_receives").get(seeded).getAsJsonObject().get("coupon_id").getAsString());
    }

    /** How many shown views read the text. */
    private static int count(android.view.View v, String text) {
        // A view that is not VISIBLE hides its whole subtree, so buttons inside it are not counted
        // even when their own flag is VISIBLE.
        if (v.getVisibility() != android.view.View.VISIBLE) return 0;
        // A TextView counts once when its text equals text exactly, and a group then adds the
        // counts of all its children.
        int n = v instanceof android.widget.TextView && text.contentEquals(((android.widget.TextView) v).getText()) ? 1 : 0;
        if (v instanceof android.view.ViewGroup)
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) n += count(((android.view.ViewGroup) v).getChildAt(i), text);
        return n;
    }

    @Test
    public void heldCouponShowsUse() {
        com.google.gson.JsonObject held = new com.google.gson.JsonObject();
        held.addProperty("user_id", "1");
        held.addProperty("coupon_id", "2");
        // The received row for coupon "2" is added before sign-in and opening, so the first load
        // already sees it as held.
        server.store.table("coupon_receives").add(held);
        signIn("token-user-1");
        SPCouponCenterActivity a = Robolectric.buildActivity(SPCouponCenterActivity.class).setup().get();
        waitFor(() -> findText(a, "德维书店满50减5") != null);
        assertNotNull(findText(a, "去使用"));
    }
}
