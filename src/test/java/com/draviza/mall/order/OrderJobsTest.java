/*
 * Order-detail tests for a signed-in user. detail() opens an order by ORDER_ID and waits until its
 * "SN"-prefixed number shows. Each test then taps an action and checks both the server's orders
 * row and the screen. order() scans the orders table and returns null when no row matches, which
 * is how deletion is observed. detail is also used by AfterSaleTest to reach the logistics screen.
 */
package com.draviza.mall.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.draviza.mall.MallTest;
import com.draviza.mall.R;
import com.draviza.mall.ui.activity.order.OrderDetailActivity;
import com.draviza.mall.ui.activity.order.OrderListActivity;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

/** The jobs after a purchase (F1-F14), from the screens a user starts at, against the stand-in server. */
public class OrderJobsTest extends MallTest {

    @Before
    public void user() {
        signIn("token-user-1");
    }

    static JsonObject order(String id) {
        // A linear scan comparing order_id as a string. It falls through to null when no row
        // matches, which f5 waits for.
        for (JsonElement e : server.store.table("orders")) if (e.getAsJsonObject().get("order_id").getAsString().equals(id)) return e.getAsJsonObject();
        return null;
    }

    static Activity detail(String orderId) {
        Activity a = Robolectric.buildActivity(OrderDetailActivity.class,
                new Intent().putExtra("ORDER_ID", orderId)).setup().get();
        // The order number is "SN" plus the id, e.g. "103" gives "SN103"; its appearance means the
        // detail has loaded.
        waitFor(() -> findText(a, "SN" + orderId) != null);
        return a;
    }

    @Test
    public void f3_viewOrderDetail() {
        Activity a = detail("103");
        assertNotNull(findText(a, "考研英语真题"));
        assertNotNull(findText(a, "学院路1号"));
        assertNotNull(findText(a, "待收货"));
        // An instalment order shows what is paid and what is still to pay.
        Activity stages = detail("107");
        // Order 107 is paid in stages: one label holds ¥500.00 and the other ¥2500.00, both with
        // two decimals.
        assertEquals("¥500.00", ((android.widget.TextView) stages.findViewById(R.id.tv_need_pay_price)).getText().toString());
        assertEquals("¥2500.00", ((android.widget.TextView) stages.findViewById(R.id.tv_need_pay_time)).getText().toString());
    }

    @Test
    public void f4_cancelUnpaidOrder() {
        Activity a = detail("101");
        tapText(a, "取消订单");
        // A cancelled order has order_status 3 in the store.
        waitFor(() -> order("101").get("order_status").getAsInt() == 3);
        waitFor(() -> findText(a, "已取消") != null);
        // the cancelled order offers only its own actions
        assertNotNull(findText(a, "删除订单"));
        assertNull(findText(a, "去支付"));
    }

    @Test
    public void f5_deleteCancelledOrder() {
        Activity a = detail("105");
        tapText(a, "删除订单");
        // A deleted order no longer has a row, and the screen then closes.
        waitFor(() -> order("105") == null);
        waitFor(a::isFinishing);
    }

    @Test
    public void f6_remindSellerToShip() {
        Activity a = detail("102");
        // a paid order offers no payment and no refund to undo
        assertNull(findText(a, "去支付"));
        assertNull(findText(a, "撤销退款"));
        tapText(a, "提醒发货");
        // remind is absent before the tap, so its presence is awaited first and its value checked
        // after.
        waitFor(() -> order("102").has("remind"));
        assertEquals(1, order("102").get("remind").getAsInt());
    }

    @Test
    public void f7_confirmReceipt() {
        Activity a = detail("103");
        tapText(a, "确认收货");
        // Confirm receipt shows a plain Dialog with its own layout, so its tv_sure view is clicked
        // rather than an AlertDialog button.
        android.app.Dialog d = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        d.findViewById(R.id.tv_sure).performClick();
        // Confirmed receipt sets order_status 2, and the screen moves to the awaiting-review state
        // without receipt or logistics actions.
        waitFor(() -> order("103").get("order_status").getAsInt() == 2);
        waitFor(() -> findText(a, "待评价") != null);
        assertNull(findText(a, "确认收货"));
        assertNull(findText(a, "查看物流"));
    }

    @Test
    public void f9_cancelRefund() {
        Activity a = detail("106");
        assertNotNull(findText(a, "等待平台处理"));
        tapText(a, "撤销退款");
        // Cancelling the refund resets is_return to 0 and removes return_apply_for from the row.
        waitFor(() -> order("106").get("is_return").getAsInt() == 0);
        assertNull(order("106").get("return_apply_for"));
        waitFor(() -> findText(a, "撤销退款") == null);
        assertNull(findText(a, "该订单已申请退款"));
    }

    @Test
    public void f12_buyAgain() {
        // The cart size before the tap, so the new row is the one at index seeded.
        int seeded = server.store.table("carts").size();
        Activity a = detail("102");
        tap(a, R.id.btn_join_shop);
        waitFor(() -> server.store.table("carts").size() == seeded + 1);
        JsonObject row = server.store.table("carts").get(seeded).getAsJsonObject();
        assertEquals("6", row.get("goods_id").getAsString());
        // Buy again adds goods 6 with the order's quantity of 2, for user 1.
        assertEquals(2, row.get("goods_num").getAsInt());
        assertEquals("1", row.get("user_id").getAsString());
    }

    @Test
    public void f13_chatWithStore() {
        Activity a = detail("101");
        tap(a, R.id.btn_service);
        Intent next = shadowOf(a).getNextStartedActivity();
        // The chat class is compared by name, so the test does not load it.
        assertEquals("com.draviza.mall.tuikit.chat.ChatActivity", next.getComponent().getClassName());
    }
}
