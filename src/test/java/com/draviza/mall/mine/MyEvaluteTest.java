/*
 * Seeds two reviews for user 1: one on goods 2 with no pictures and one on order 101 with one
 * picture. It then opens the reviews screen and takes its MyEvaluteFragment pages in the order the
 * fragment manager lists them. The first page shows all reviews and the second only those with
 * pictures. The test waits for 2 and 1 items, checks which texts each page shows, and checks that
 * a review not added here is absent from the screen.
 */
package com.draviza.mall.mine;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import androidx.fragment.app.Fragment;

import com.draviza.mall.MallTest;
import com.draviza.mall.ui.activity.persion.MyEvaluteListActivity;
import com.draviza.mall.ui.fragment.persional.MyEvaluteFragment;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;

/** H6: my reviews (a goods review and an order's review), all or only those with pictures; others' reviews not shown. */
public class MyEvaluteTest extends MallTest {

    /**
     * Builds a review row for a user with a fixed add_time and an imgs array of the given paths,
     * which is empty when no paths are passed.
     */
    private static JsonObject row(String user, String content, String... imgs) {
        JsonObject r = new JsonObject();
        r.addProperty("user_id", user);
        r.addProperty("content", content);
        r.addProperty("add_time", 1710000000);
        JsonArray a = new JsonArray();
        for (String i : imgs) a.add(i);
        r.add("imgs", a);
        return r;
    }

    @Test
    public void myReviewsAllAndWithPictures() {
        JsonObject goodsReview = row("1", "字迹清楚很好用");
        goodsReview.addProperty("goods_id", "2");
        server.store.table("reviews").add(goodsReview);
        JsonObject orderReview = row("1", "包装完好发货快", "upload/a.jpg");
        orderReview.addProperty("order_id", "101");
        server.store.table("order_comments").add(orderReview);
        signIn("token-user-1");
        MyEvaluteListActivity a = Robolectric.buildActivity(MyEvaluteListActivity.class).setup().get();
        List<MyEvaluteFragment> pages = new ArrayList<>();
        for (Fragment f : a.getSupportFragmentManager().getFragments()) if (f instanceof MyEvaluteFragment) pages.add((MyEvaluteFragment) f);
        // Relies on the fragment manager listing the all-reviews page before the pictures-only
        // page.
        MyEvaluteFragment all = pages.get(0), withImg = pages.get(1);
        // The two pages load separately, so the wait covers both counts together.
        waitFor(() -> all.getEvaluteAdapter().getData().size() == 2 && withImg.getEvaluteAdapter().getData().size() == 1);
        assertNotNull(findText(all.requireView(), "字迹清楚很好用"));
        assertNotNull(findText(withImg.requireView(), "包装完好发货快"));
        assertNull(findText(withImg.requireView(), "字迹清楚很好用"));
        // This text is not among the reviews added here and must not show anywhere on the screen.
        assertNull(findText(a, "印刷清晰，发货快"));
    }
}
