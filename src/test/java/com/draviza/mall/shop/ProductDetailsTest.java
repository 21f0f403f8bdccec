/*
 * Robolectric tests of the goods page. open() starts it by GOODS_ID and waits for its text, and a
 * tap on add-to-cart or buy opens a spec dialog. dialog() gives the latest dialog's views a size
 * so they can be found, and tapIn clicks a text's nearest clickable ancestor. The tests check the
 * cart row and spec item id, the stock limit on the number, the buy-now intent's item id, and that
 * a goods without specs uses item 0. The last test covers the link copied from the share sheet and
 * the cart icon.
 */
package com.draviza.mall.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.draviza.mall.MallTest;
import com.draviza.mall.R;
import com.draviza.mall.ui.activity.order.OrderConfirmActivity;
import com.draviza.mall.ui.activity.shop.ProductDetailsActivity;
import com.draviza.mall.ui.activity.store.StoreDetialActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** D1-D3: a goods page, its spec dialog, add to cart, buy now; the spec's stock is kept. */
public class ProductDetailsTest extends MallTest {

    /**
     * The page must show text matching "考研" before the test goes on, which suits the goods opened
     * through this helper.
     */
    private Activity open(String goodsId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ProductDetailsActivity.class).putExtra("GOODS_ID", goodsId);
        Activity a = Robolectric.buildActivity(ProductDetailsActivity.class, intent).setup().get();
        waitFor(() -> findText(a, "考研") != null);
        return a;
    }

    private static View dialog() {
        View root = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // The decor view is measured at exactly 1080 wide and at most 1920 tall, then laid out.
        // This gives the dialog's views a size before they are searched or clicked, and it is
        // redone on each call because the content may change.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        root.layout(0, 0, 1080, 1920);
        return root;
    }

    private static void tapIn(View root, String text) {
        // The asserted message names the missing text, so a failure tells which dialog entry was
        // not found.
        View v = findText(root, text);
        assertNotNull("no \"" + text + "\" in the dialog", v);
        while (!v.isClickable() && v.getParent() instanceof View) v = (View) v.getParent();
        // The walk up stops at the first clickable view or at the root, so a label inside a
        // clickable row clicks the row. The idle lets the click's effects run.
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void viewDetailThenAddChosenSpecToCart() {
        signIn("token-user-1");
        // The cart size before adding, so the new row is found at index seeded.
        int seeded = server.store.table("carts").size();
        Activity a = open("1");
        assertNotNull(findText(a, "考研英语真题"));
        assertNotNull(findText(a, "德维书店"));
        tapText(a, "进店逛逛");
        Intent store = shadowOf(a).getNextStartedActivity();
        assertEquals(StoreDetialActivity.class.getName(), store.getComponent().getClassName());
        // The store link passes the goods' store id "1" to the store screen.
        assertEquals("1", store.getStringExtra("STORE_ID"));
        tap(a, R.id.tv_join_shop);
        tapIn(dialog(), "2025版");
        tapIn(dialog(), "确定");
        waitFor(() -> server.store.table("carts").size() == seeded + 1);
        JsonObject row = server.store.table("carts").get(seeded).getAsJsonObject();
        assertEquals("1", row.get("goods_id").getAsString());
        // Choosing the "2025版" spec stores item 102 in the cart row.
        assertEquals(102, row.get("item_id").getAsInt());
        assertEquals("1", row.get("user_id").getAsString());
        // The cart's row shows the chosen spec.
        androidx.fragment.app.FragmentActivity cart = Robolectric.buildActivity(androidx.fragment.app.FragmentActivity.class).setup().get();
        cart.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new com.draviza.mall.ui.fragment.CartFragment()).commitNow();
        // The cart list is built in its own host and must show the spec as "版本:2025版".
        waitFor(() -> findText(cart, "版本:2025版") != null);
    }

    @Test
    public void specNumberStaysWithinItsStock() {
        signIn("token-user-1");
        int seeded = server.store.table("carts").size();
        Activity a = open("1");
        tap(a, R.id.tv_join_shop);
        tapIn(dialog(), "2025版");
        View root = dialog();
        // Four taps on plus would go beyond the spec's stock of 2, yet the number reads 2
        // afterwards.
        for (int i = 0; i < 4; i++) root.findViewById(R.id.iv_add).performClick();
        assertNotNull(findText(dialog(), "库存2件"));
        assertEquals("2", ((android.widget.TextView) dialog().findViewById(R.id.tv_number)).getText().toString());
        tapIn(dialog(), "确定");
        waitFor(() -> server.store.table("carts").size() == seeded + 1);
        // The cart gets the capped number, 2, not the count of taps.
        assertEquals(2, server.store.table("carts").get(seeded).getAsJsonObject().get("goods_num").getAsInt());
    }

    @Test
    public void buyNowAsksTheOrderForTheChosenSpec() {
        signIn("token-user-1");
        Activity a = open("2");
        tap(a, R.id.tv_buy);
        tapIn(dialog(), "全套");
        tapIn(dialog(), "确定");
        // peek waits without consuming, and get then takes the same intent.
        waitFor(() -> shadowOf(a).peekNextStartedActivity() != null);
        Intent next = shadowOf(a).getNextStartedActivity();
        assertNotNull(next);
        assertEquals("com.draviza.mall.ui.activity.order.OrderConfirmActivity", next.getComponent().getClassName());
        assertEquals("2", next.getStringExtra("GOODS_ID"));
        // The "全套" spec of goods 2 is item 202; the default of 0 marks an extra that was not sent.
        assertEquals(202, next.getIntExtra("ITEM_ID", 0));
        // The order count before submit, so exactly one new order is expected.
        int orders = server.store.table("orders").size();
        Activity confirm = Robolectric.buildActivity(OrderConfirmActivity.class, next).setup().get();
        waitFor(() -> findText(confirm, "考研数学复习全书") != null);
        tapText(confirm, "提交订单");
        waitFor(() -> server.store.table("orders").size() == orders + 1);
    }

    /** A goods without spec rows is added to the cart and bought as itself (item 0). */
    @Test
    public void aGoodsWithoutSpecsIsAddedAndBoughtAsItself() {
        signIn("token-user-1");
        // The user's cart holds one 运动水壶 (goods 9003, item 0).
        JsonObject row = server.store.find("carts", "goods_id", "9003");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ProductDetailsActivity.class).putExtra("GOODS_ID", "9003");
        Activity a = Robolectric.buildActivity(ProductDetailsActivity.class, intent).setup().get();
        waitFor(() -> findText(a, "运动水壶") != null);
        tap(a, R.id.tv_join_shop);
        tapIn(dialog(), "确定");
        waitFor(() -> row.get("goods_num").getAsInt() == 2);
        assertEquals(0, row.get("item_id").getAsInt());
        // Moves the main looper clock on by one second, so delayed work queued after the add runs
        // before the buy tap.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        tap(a, R.id.tv_buy);
        tapIn(dialog(), "确定");
        waitFor(() -> shadowOf(a).peekNextStartedActivity() != null);
        Intent next = shadowOf(a).getNextStartedActivity();
        // The default of -1 keeps a missing extra from passing as item 0.
        assertEquals(0, next.getIntExtra("ITEM_ID", -1));
        int orders = server.store.table("orders").size();
        Activity confirm = Robolectric.buildActivity(OrderConfirmActivity.class, next).setup().get();
        waitFor(() -> findText(confirm, "运动水壶") != null);
        tapText(confirm, "提交订单");
        waitFor(() -> server.store.table("orders").size() == orders + 1);
    }

    /** D11 from the goods page: its share sheet copies the goods' link; the cart icon opens the cart tab. */
    @Test
    public void d11_shareTheGoodsAndGoToTheCart() {
        Activity a = open("1");
        tap(a, R.id.iv_share);
        tapIn(dialog(), "复制链接");
        android.content.ClipboardManager clip = (android.content.ClipboardManager) a.getSystemService(android.content.Context.CLIPBOARD_SERVICE);
        // The share sheet's copy entry puts the goods' link for id 1 on the clipboard.
        assertEquals("https://m.shop.example/goods/1", clip.getPrimaryClip().getItemAt(0).getText().toString());
        tap(a, R.id.iv_cart);
        assertEquals(com.draviza.mall.ui.activity.MainActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }
}
