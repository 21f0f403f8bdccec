/*
 * Drives the goods details screen under Robolectric against the test server's data. One test
 * checks that goods 1 shows its description text, its 详情 tab and a review. The other signs in,
 * books a live class of course goods 501, checks the booking row the server stores, cancels it,
 * and then opens the buy dialog of an unbought section. Both tests build the screen through open,
 * with the goods id in its intent.
 */
package com.draviza.mall.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Intent;

import com.draviza.mall.MallTest;
import com.draviza.mall.ui.activity.shop.ProductDetailsActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** D1: a goods page's description and reviews tabs; D5: book, then cancel, a live class of a course goods. */
public class ProductTabsTest extends MallTest {

    /**
     * Puts the id under the GOODS_ID extra that the screen reads. setup() runs create, start and
     * resume, so the page has begun loading when this returns.
     */
    private Activity open(String goodsId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ProductDetailsActivity.class).putExtra("GOODS_ID", goodsId);
        return Robolectric.buildActivity(ProductDetailsActivity.class, intent).setup().get();
    }

    @Test
    public void thePageShowsItsDescriptionAndReviews() {
        Activity a = open("1");
        waitFor(() -> findText(a, "历年真题逐题精讲") != null);
        assertNotNull(findText(a, "详情"));
        waitFor(() -> findText(a, "印刷清晰，发货快") != null);
    }

    @Test
    public void bookThenCancelALiveClass() {
        signIn("token-user-1");
        Activity a = open("501");
        waitFor(() -> findText(a, "预约直播") != null);
        assertNotNull(findText(a, "目录"));
        assertNotNull(findText(a, "零基础入门，每周二晚直播答疑"));
        // the course's store, as its catalogue names it
        assertNotNull(findText(a, "德维书店"));
        tapText(a, "预约直播");
        // The booking is proven on the server's course_appointments table first, and then by its
        // user and section ids.
        waitFor(() -> server.store.table("course_appointments").size() == 1);
        JsonObject booked = server.store.table("course_appointments").get(0).getAsJsonObject();
        assertEquals("1", booked.get("user_id").getAsString());
        assertEquals("101", booked.get("section_id").getAsString());
        waitFor(() -> findText(a, "取消预约") != null);
        tapText(a, "取消预约");
        waitFor(() -> server.store.table("course_appointments").size() == 0);
        waitFor(() -> findText(a, "预约直播") != null);
        // A section not bought yet: its 去购买 offers the course's spec to buy.
        tapText(a, "去购买");
        assertNotNull(ShadowDialog.getLatestDialog());
        assertNotNull(findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定"));
    }
}
