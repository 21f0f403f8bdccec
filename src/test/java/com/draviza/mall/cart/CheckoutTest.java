/*
 * Runs checkout end to end: each test starts from the cart and opens the confirm screen from the
 * cart's started intent. It submits, then checks both the started intents and the server's orders
 * and carts tables. submitFromCart can also switch to a new 李四 address and apply a coupon, which
 * brings the total from ¥99.00 to ¥94.00. Payment outcomes come from the static results set on the
 * pay classes before pay is tapped, and the @After hook sets them back to cancel.
 */
package com.draviza.mall.cart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.chinaums.pppay.unify.UnifyPayPlugin;
import com.draviza.mall.R;
import com.draviza.mall.bean.AddressBean;
import com.draviza.mall.ui.activity.order.OrderConfirmActivity;
import com.draviza.mall.ui.activity.order.OrderDetailActivity;
import com.draviza.mall.ui.activity.AddressListActivity;
import com.draviza.mall.ui.activity.order.OrderPayActivity;
import com.draviza.mall.ui.activity.order.PayResultActivity;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.unionpay.UPPayAssistEx;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Jobs E9, E11, E12: confirm the order made from the cart, pay it, see the result. */
public class CheckoutTest extends CartTestBase {
    @Before
    public void login() {
        // Every test acts as user 1, whose confirm screen is expected to show 张三's address first.
        signIn("token-user-1");
    }

    @After
    public void payStandIns() {
        // Resets both static pay results after each test, so a success or fail set by one test
        // does not carry into the next.
        UPPayAssistEx.setPayResult("cancel");
        UnifyPayPlugin.setPayResult("1000", "支付已取消");
    }

    /** Cart -> 去结算 -> confirm screen (李四's address and a coupon picked first unless null) -> submit: the next screen (the cashier) is returned. */
    private Intent submitFromCart() throws Exception {
        return submitFromCart(null);
    }

    private Intent submitFromCart(String coupon) throws Exception {
        Activity cart = CartTest.openCart("保温杯");
        tap(cart, R.id.tv_buy);
        // peek leaves the intent queued, so the get on the next line can still consume it.
        waitFor(() -> shadowOf(cart).peekNextStartedActivity() != null);
        Activity confirm = open(OrderConfirmActivity.class, shadowOf(cart).getNextStartedActivity());
        assertNotNull(findText(confirm, "张三  13800000001"));
        if (coupon != null) {
            tapText(confirm, "建国路1号");
            // Tapping the address asks for AddressListActivity. The test answers that request
            // itself with RESULT_OK rather than running the list screen.
            Intent pick = shadowOf(confirm).getNextStartedActivity();
            assertEquals(AddressListActivity.class.getName(), pick.getComponent().getClassName());
            // A copy of the first seeded address, with id 802 and name 李四, is added to the server
            // table so the order can be placed with it. The same JSON goes back as the DATA extra.
            JsonObject li = server.store.table("addresses").get(0).deepCopy().getAsJsonObject();
            li.addProperty("id", "802");
            li.addProperty("name", "李四");
            server.store.table("addresses").add(li);
            shadowOf(confirm).receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra("DATA", new Gson().fromJson(li, AddressBean.class)));
            // "-¥0.00" is the coupon row before any coupon is applied; tapping it opens the coupon
            // dialog.
            tapText(confirm, "-¥0.00");
            waitFor(() -> findText(dialog(), coupon) != null);
            // Only coupons the user already holds are expected, so no 领取 claim button may show.
            assertNull(findText(dialog(), "领取"));
            tapView(findText(dialog(), coupon));
            // The coupon saves ¥5.00, so the total goes from 99.00 to 94.00.
            waitFor(() -> findText(confirm, "共省¥5.00") != null);
            assertNotNull(findText(confirm, "¥94.00"));
        }
        tapText(confirm, "提交订单");
        waitFor(() -> shadowOf(confirm).peekNextStartedActivity() != null);
        // get consumes the intent, so later peeks on confirm only see new starts.
        return shadowOf(confirm).getNextStartedActivity();
    }

    /** The order made from the cart (the seeded orders come first). */
    private static JsonObject order() {
        JsonArray orders = server.store.table("orders");
        // The last element is taken as the order this test's submit created.
        return orders.get(orders.size() - 1).getAsJsonObject();
    }

    @Test
    public void e9_submitTurnsCheckedRowsIntoAnOrder() throws Exception {
        Intent pay = submitFromCart("满50元可用");
        assertEquals(OrderPayActivity.class.getName(), pay.getComponent().getClassName());
        JsonObject o = order();
        // The cashier is keyed by the master order number, while the detail screen below takes
        // order_id.
        assertEquals(pay.getStringExtra("ORDER_ID"), o.get("master_order_sn").getAsString());
        assertEquals("94.00", o.get("order_amount").getAsString());
        assertEquals("李四", o.get("consignee").getAsString());
        assertEquals(0, o.get("pay_status").getAsInt());
        // Cart row 1 was in the order and is gone; row 2 is still there.
        assertNull(cartRow(1));
        assertNotNull(cartRow(2));
        // its detail counts down the half hour left to pay
        Activity detail = open(OrderDetailActivity.class, new Intent().putExtra("ORDER_ID", o.get("order_id").getAsString()));
        // Half an hour minus the seconds already passed shows as 00:29:xx.
        waitFor(() -> findText(detail, "剩余 00:29:") != null);
    }

    @Test
    public void e11_cancelledPaymentLeavesOrderUnpaid() throws Exception {
        Activity cashier = open(OrderPayActivity.class, submitFromCart());
        // Without a coupon the full ¥99.00 is asked.
        waitFor(() -> findText(cashier, "支付 ¥99.00") != null);
        tap(cashier, R.id.btn_pay);
        // The expected toast text starts with a space and is matched exactly.
        waitFor(() -> " 您已取消了本次支付".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, order().get("pay_status").getAsInt());
        assertEquals("张三", order().get("consignee").getAsString());
        // A cancelled payment starts no result screen.
        assertNull(shadowOf(cashier).peekNextStartedActivity());
    }

    @Test
    public void e11_e12_paidPaymentShowsSuccessAndMarksOrderPaid() throws Exception {
        Activity cashier = open(OrderPayActivity.class, submitFromCart());
        waitFor(() -> findText(cashier, "支付 ¥99.00") != null);
        UPPayAssistEx.setPayResult("success");
        tap(cashier, R.id.btn_pay);
        waitFor(() -> shadowOf(cashier).peekNextStartedActivity() != null);
        Intent result = shadowOf(cashier).getNextStartedActivity();
        assertEquals(1, result.getIntExtra("PAY_STATUS", 0));
        // The cashier reports PAY_STATUS 1, but the server order is still unpaid until the result
        // screen opens.
        assertEquals(0, order().get("pay_status").getAsInt());
        Activity page = open(PayResultActivity.class, result);
        waitFor(() -> order().get("pay_status").getAsInt() == 1);
        assertNotNull(findText(page, "支付成功"));
        // Once paid, order_status also moves to 1.
        assertEquals(1, order().get("order_status").getAsInt());
    }

    @Test
    public void e12_failedPaymentOffersPayAgain() throws Exception {
        Intent pay = submitFromCart();
        Activity cashier = open(OrderPayActivity.class, pay);
        waitFor(() -> findText(cashier, "支付 ¥99.00") != null);
        UPPayAssistEx.setPayResult("fail");
        tap(cashier, R.id.btn_pay);
        waitFor(() -> shadowOf(cashier).peekNextStartedActivity() != null);
        Activity page = open(PayResultActivity.class, shadowOf(cashier).getNextStartedActivity());
        waitFor(() -> findText(page, "支付失败") != null);
        assertEquals(0, order().get("pay_status").getAsInt());
        tap(page, R.id.btn_pay_again);
        Intent again = shadowOf(page).getNextStartedActivity();
        assertEquals(OrderPayActivity.class.getName(), again.getComponent().getClassName());
        // Paying again reopens the cashier for the same order number the first cashier got.
        assertEquals(pay.getStringExtra("ORDER_ID"), again.getStringExtra("ORDER_ID"));
    }
}
