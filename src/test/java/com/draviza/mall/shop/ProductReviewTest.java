/*
 * Adds 24 reviews for goods 1 to the server's reviews table. It then reaches the review list from
 * the goods page's view-all link and builds the review screen with the started intent. After
 * checking a review's user, reply and date, it expects 20 rows on the first page and 25 after a
 * load-more.
 */
package com.draviza.mall.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.draviza.mall.MallTest;
import com.draviza.mall.R;
import com.draviza.mall.ui.activity.shop.ProductDetailsActivity;
import com.draviza.mall.ui.activity.shop.ProductReviewActivity;
import com.google.gson.JsonObject;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** D4: all reviews of a product, from its page, a page at a time. */
public class ProductReviewTest extends MallTest {

    @Test
    public void reviewsShowAndTheNextPageLoads() {
        // Each added review gets its own content and an add_time one second apart, so the rows
        // differ.
        for (int i = 0; i < 24; i++) {
            JsonObject r = new JsonObject();
            r.addProperty("goods_id", "1");
            r.addProperty("user_id", "1");
            r.addProperty("content", "第" + i + "条");
            r.addProperty("add_time", 1710000000 + i);
            server.store.table("reviews").add(r);
        }
        Intent goods = new Intent(RuntimeEnvironment.getApplication(), ProductDetailsActivity.class).putExtra("GOODS_ID", "1");
        Activity g = Robolectric.buildActivity(ProductDetailsActivity.class, goods).setup().get();
        waitFor(() -> findText(g, "考研英语真题") != null);
        tapText(g, "查看全部");
        Intent intent = shadowOf(g).getNextStartedActivity();
        assertEquals(ProductReviewActivity.class.getName(), intent.getComponent().getClassName());
        Activity a = Robolectric.buildActivity(ProductReviewActivity.class, intent).setup().get();
        waitFor(() -> findText(a, "印刷清晰，发货快") != null);
        assertNotNull(findText(a, "小维"));
        assertNotNull(findText(a, "商家回复：感谢支持"));
        assertNotNull(findText(a, "2024-03-09"));
        RecyclerView list = a.findViewById(R.id.recycler_view);
        // The first page holds 20 reviews.
        assertEquals(20, list.getAdapter().getItemCount());
        ((SmartRefreshLayout) a.findViewById(R.id.refresh_layout)).autoLoadMore();
        // The next page brings the count to 25: the 24 added here plus one more review for the
        // goods.
        waitFor(() -> list.getAdapter().getItemCount() == 25);
    }
}
