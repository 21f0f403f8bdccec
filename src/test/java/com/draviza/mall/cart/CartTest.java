/*
 * Tests the Cart tab by hosting CartFragment in a bare FragmentActivity while logged in as user 1.
 * Each action is checked both on screen and in the server's carts rows, which are read through
 * cartRow. The quantity tests rely on the fixed cart data: 限购笔记本 is already at its limit of 3, and
 * 运动水壶 is at 1 with a stock of 2.
 */
package com.draviza.mall.cart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.draviza.mall.R;
import com.draviza.mall.ui.fragment.CartFragment;
import com.draviza.mall.ui.activity.order.OrderConfirmActivity;
import com.google.gson.JsonElement;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** Jobs E1-E8: the Cart tab. User 1's cart: 保温杯 (spec 红, 1) and 限购笔记本 (3 = its limit) of 德维旗舰店, 运动水壶 (1, stock 2) of 运动专营店. */
public class CartTest extends CartTestBase {
    /** The Cart tab: CartFragment in a host activity, its list loaded. */
    static FragmentActivity openCart(String shown) {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // commitNow attaches the fragment synchronously, so its views exist before the wait for
        // text starts.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new CartFragment()).commitNow();
        // Returns only once the given text is on screen, meaning the list has loaded.
        waitFor(() -> findText(host, shown) != null);
        return host;
    }

    @Before
    public void login() {
        signIn("token-user-1");
    }

    @Test
    public void e1_cartShowsGoodsByStore() throws Exception {
        FragmentActivity a = openCart("保温杯");
        assertNotNull(findText(a, "德维旗舰店"));
        assertNotNull(findText(a, "限购笔记本"));
        assertNotNull(findText(a, "运动专营店"));
        assertNotNull(findText(a, "¥99.00"));
    }

    @Test
    public void e1_emptyCartShowsRecommendations() throws Exception {
        // Moving every cart row to user 2 empties user 1's cart. The first goods name is then
        // awaited as the loaded signal, and no store header may show.
        server.store.table("carts").forEach(e -> e.getAsJsonObject().addProperty("user_id", "2"));
        FragmentActivity a = openCart(server.store.table("goods").get(0).getAsJsonObject().get("goods_name").getAsString());
        assertNull(findText(a, "德维旗舰店"));
    }

    @Test
    public void e2_quantityUpWithinStockAndLimit() throws Exception {
        FragmentActivity a = openCart("保温杯");
        tapIn(row(a.getWindow().getDecorView(), "保温杯"), R.id.iv_add);
        // 保温杯 goes from 1 to 2 on the server.
        waitFor(() -> cartRow(1).get("goods_num").getAsInt() == 2);
        tapIn(row(a.getWindow().getDecorView(), "限购笔记本"), R.id.iv_add);
        // 限购笔记本 is already at its limit of 3, so the tap is refused by toast and the server count
        // stays at 3.
        assertEquals("限购商品不能增加了哦～", ShadowToast.getTextOfLatestToast());
        assertEquals(3, cartRow(2).get("goods_num").getAsInt());
    }

    @Test
    public void e2_quantityNotAboveStockNorBelowOne() throws Exception {
        FragmentActivity a = openCart("运动水壶");
        View root = a.getWindow().getDecorView();
        // A subtract at 1 has no effect; the add that follows brings the count to 2, the stock.
        tapIn(row(root, "运动水壶"), R.id.iv_subtract);
        tapIn(row(root, "运动水壶"), R.id.iv_add);
        waitFor(() -> cartRow(3).get("goods_num").getAsInt() == 2);
        // The row's number text is awaited too, so the next add is judged from the refreshed
        // count.
        waitFor(() -> "2".contentEquals(((android.widget.TextView) row(root, "运动水壶").findViewById(R.id.tv_number)).getText()));
        tapIn(row(root, "运动水壶"), R.id.iv_add);
        // At 2, equal to stock, another add is refused by toast.
        assertEquals("商品不能增加了哦～", ShadowToast.getTextOfLatestToast());
        tapIn(row(root, "运动水壶"), R.id.iv_subtract);
        waitFor(() -> cartRow(3).get("goods_num").getAsInt() == 1);
        tapIn(row(root, "运动水壶"), R.id.iv_subtract);
        // 1 is the floor: one subtract takes 2 to 1, and a second leaves it at 1.
        assertEquals(1, cartRow(3).get("goods_num").getAsInt());
    }

    @Test
    public void e3_changeSpec() throws Exception {
        FragmentActivity a = openCart("颜色:红");
        tapIn(row(a.getWindow().getDecorView(), "保温杯"), R.id.btn_sku);
        waitFor(() -> findText(dialog(), "蓝") != null);
        tapView(findText(dialog(), "蓝"));
        tapView(findText(dialog(), "确定"));
        // Choosing 蓝 switches row 1's item_id to 102 on the server and changes its label to 颜色:蓝.
        waitFor(() -> cartRow(1).get("item_id").getAsInt() == 102);
        waitFor(() -> findText(a, "颜色:蓝") != null);
    }

    @Test
    public void e4_selectAllKeptOnServer() throws Exception {
        FragmentActivity a = openCart("保温杯");
        // The first iv_shop_check in the layout ticks rows 2 and 3 on the server. Unticking 运动水壶
        // afterwards clears only row 3, and row 1 stays ticked.
        tap(a, R.id.iv_shop_check);
        waitFor(() -> cartRow(2).get("check").getAsBoolean() && cartRow(3).get("check").getAsBoolean());
        tapIn(row(a.getWindow().getDecorView(), "运动水壶"), R.id.iv_goods_check);
        waitFor(() -> !cartRow(3).get("check").getAsBoolean());
        assertTrue(cartRow(1).get("check").getAsBoolean());
    }

    @Test
    public void e5_deleteByLongPress() throws Exception {
        FragmentActivity a = openCart("运动水壶");
        row(a.getWindow().getDecorView(), "运动水壶").performLongClick();
        // The long press opens a dialog whose delete entry removes the row from the server and
        // then from the list.
        tapView(dialog().findViewById(R.id.tv_delete));
        waitFor(() -> cartRow(3) == null);
        waitFor(() -> findText(a, "运动水壶") == null);
    }

    @Test
    public void e6_moveToFavourites() throws Exception {
        FragmentActivity a = openCart("保温杯");
        // 移入收藏 is hidden until 管理 switches the cart into manage mode.
        assertNull(findText(a, "移入收藏"));
        tapText(a, "管理");
        tapText(a, "移入收藏");
        waitFor(() -> cartRow(1) == null);
        JsonElement fav = server.store.table("collect_goods").get(0);
        // Only 保温杯's row is moved: it becomes favourite goods 9001, and row 2 stays in the cart.
        assertEquals("9001", fav.getAsJsonObject().get("goods_id").getAsString());
        assertNotNull(cartRow(2));
    }

    @Test
    public void e7_receiveStoreCoupon() throws Exception {
        FragmentActivity a = openCart("德维旗舰店");
        tapView(findText(row(a.getWindow().getDecorView(), "德维旗舰店"), "领券"));
        waitFor(() -> findText(dialog(), "满50元可用") != null);
        View coupons = dialog();
        tapView(coupons.findViewById(R.id.tv_get));
        // Claiming the coupon writes a coupon_receives row for coupon 701.
        waitFor(() -> server.store.find("coupon_receives", "coupon_id", "701") != null);
        // The dialog shows the claim: the coupon is received and offers 领取 no more.
        waitFor(() -> coupons.findViewById(R.id.tv_get).getVisibility() != View.VISIBLE);
    }

    @Test
    public void e8_checkoutOpensOrderConfirm() throws Exception {
        FragmentActivity a = openCart("保温杯");
        tap(a, R.id.tv_buy);
        waitFor(() -> shadowOf(a).peekNextStartedActivity() != null);
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(OrderConfirmActivity.class.getName(), next.getComponent().getClassName());
        // The order confirm screen is opened with ENTER_POSITION 1, and the cart rows stay on the
        // server.
        assertEquals(1, next.getIntExtra("ENTER_POSITION", 0));
        assertFalse(server.store.table("carts").isEmpty());
    }
}
