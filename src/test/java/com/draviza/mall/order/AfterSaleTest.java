/*
 * Tests of the after-sale screens, each run with a signed-in user. A refund or a review is
 * submitted with one photo, handed to the screen by pickPhoto. The order row in the server store
 * is then checked, and uploaded() checks that the stored image URL maps to a file the server
 * holds. choose() fills a menu-backed box by confirming the menu's first item. The logistics test
 * reuses OrderJobsTest.detail to reach the screen from an order, and the last test checks that a
 * second refund for order 106 is refused.
 */
package com.draviza.mall.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.draviza.mall.MallTest;
import com.draviza.mall.R;
import com.draviza.mall.ui.activity.order.OrderEvaluateActivity;
import com.draviza.mall.ui.activity.order.OrderLogisticsActivity;
import com.draviza.mall.ui.activity.order.OrderRefundActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;

/** F8, F10, F11 and the refund rule: after-sale screens, photos uploaded to the stand-in server's OSS. */
public class AfterSaleTest extends MallTest {
    /**
     * Runs before each test, so every screen here starts signed in.
     */
    @Before
    public void user() {
        signIn("token-user-1");
    }

    /** The photo picker's answer: one picture on disk, handed back under request code 188. */
    static void pickPhoto(Activity a) throws Exception {
        // A real three-byte file, so the photo upload has content to send.
        File photo = File.createTempFile("photo", ".jpg");
        Files.write(photo.toPath(), new byte[]{1, 2, 3});
        LocalMedia media = new LocalMedia();
        media.setPath(photo.getPath());
        media.setRealPath(photo.getPath());
        Intent data = PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(media)));
        // onActivityResult is protected on Activity, so it is found by reflection and made
        // accessible. The result reaches the screen directly, without any started picker to match.
        Method m = Activity.class.getDeclaredMethod("onActivityResult", int.class, int.class, Intent.class);
        m.setAccessible(true);
        // Request code 188 with RESULT_OK and the PictureSelector result intent holding the one
        // picture.
        m.invoke(a, 188, Activity.RESULT_OK, data);
    }

    static JsonObject order(String id) {
        // Looks the order up in the server store by its order_id string, such as "102".
        return server.store.find("orders", "order_id", id);
    }

    static boolean uploaded(String url) {
        return server.hasFile(url.replaceAll("^https?://[^/]+", "").replaceAll("\\?.*", ""));
    }

    /**
     * Taps the box that asks (its hint), waits for the bottom menu it opens to show the item and
     * confirms the menu's first item (the one it starts on: DialogX takes no taps on rows in a
     * test, whose drag check wants a real touch).
     */
    static void choose(Activity a, int id, String asks, String first) {
        TextView box = a.findViewById(id);
        // The hint check makes sure the box found by id is the one meant, before it is tapped.
        assertEquals(asks, String.valueOf(box.getHint()));
        box.performClick();
        // The menu is ready once its first item's text is on screen; only then is its confirm
        // button tapped.
        waitFor(() -> findText(a, first) != null);
        tapText(a, "确定");
        // getText returns a CharSequence, hence contentEquals; the box must end up showing the
        // chosen item.
        waitFor(() -> first.contentEquals(box.getText()));
    }

    @Test
    public void f8_refundWithPhoto() throws Exception {
        // The screen is opened by order number "SN102", while the store row is looked up below by
        // order id "102".
        Activity a = Robolectric.buildActivity(OrderRefundActivity.class, new Intent().putExtra("orderSn", "SN102")).setup().get();
        // Waits for the order's goods title, so the screen has loaded the order before the boxes
        // are filled.
        waitFor(() -> findText(a, "英语单词卡片") != null);
        choose(a, R.id.tv_refund, "售后类型", "退款");
        choose(a, R.id.tv_refund_reason, "退款原因", "不想要了");
        type(a, R.id.et_refund, "封面破损");
        pickPhoto(a);
        tap(a, R.id.btn_input);
        JsonObject order = order("102");
        // is_return turns 1 when the refund is stored, and return_apply_for then holds the reason
        // and image list.
        waitFor(() -> order.get("is_return").getAsInt() == 1);
        JsonObject refund = order.getAsJsonObject("return_apply_for");
        assertEquals("不想要了", refund.get("refund_reason").getAsString());
        JsonArray imgs = refund.getAsJsonArray("refund_imgs");
        // Exactly one image, the one picked, and it must resolve to a file the server holds.
        assertEquals(1, imgs.size());
        assertTrue(uploaded(imgs.get(0).getAsString()));
    }

    @Test
    public void f10_evaluateWithPhoto() throws Exception {
        // The evaluate screen takes the order id, order number and store id as extras.
        Intent in = new Intent().putExtra("ORDER_ID", "104").putExtra("ORDER_SN", "SN104").putExtra("STORE_ID", "1");
        Activity a = Robolectric.buildActivity(OrderEvaluateActivity.class, in).setup().get();
        type(a, R.id.et_order_comment, "笔很好写");
        pickPhoto(a);
        tap(a, R.id.btn_commit);
        waitFor(() -> order("104").get("is_comment").getAsInt() == 1);
        // The first row of the comments table is taken as this review.
        JsonObject comment = server.store.table("order_comments").get(0).getAsJsonObject();
        assertEquals("笔很好写", comment.get("content").getAsString());
        assertTrue(uploaded(comment.getAsJsonArray("imgs").get(0).getAsString()));
        waitFor(a::isFinishing);
    }

    @Test
    public void f11_trackLogistics() {
        // Starts from the order detail of 103 so the logistics screen is reached by its button,
        // and the built screen gets that same intent.
        Activity detail = OrderJobsTest.detail("103");
        tapText(detail, "查看物流");
        Intent next = shadowOf(detail).getNextStartedActivity();
        assertEquals(OrderLogisticsActivity.class.getName(), next.getComponent().getClassName());
        Activity a = Robolectric.buildActivity(OrderLogisticsActivity.class, next).setup().get();
        waitFor(() -> findText(a, "快件已到达北京海淀集散中心") != null);
        assertNotNull(findText(a, "SF1234567890"));
    }

    @Test
    public void rule_refundOnlyOnceWhilePending() throws Exception {
        Activity a = Robolectric.buildActivity(OrderRefundActivity.class, new Intent().putExtra("orderSn", "SN106")).setup().get();
        waitFor(() -> findText(a, "考研英语真题") != null);
        ((TextView) a.findViewById(R.id.tv_refund)).setText("退款");
        ((TextView) a.findViewById(R.id.tv_refund_reason)).setText("不想要了");
        // The two boxes are set directly rather than through choose(), so only submit is
        // exercised. Order 106 already carries a return_apply_for, and submit must end in the
        // refusal toast.
        tap(a, R.id.btn_input);
        waitFor(() -> "该订单不能申请退款".equals(ShadowToast.getTextOfLatestToast()));
        // The stored application keeps its earlier reason, so the refused submit changed nothing.
        assertNotEquals("不想要了", order("106").getAsJsonObject("return_apply_for").get("refund_reason").getAsString());
    }
}
