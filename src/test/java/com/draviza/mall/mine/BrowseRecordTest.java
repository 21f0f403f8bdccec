/*
 * Checks the browse history screen against the browse_records table in server.store. Opening a
 * goods detail page adds that goods to user 1's history. A record picked in edit mode is deleted
 * once the dialog is confirmed. Clearing removes user 1's records but leaves another user's. The
 * history is opened through open(), which waits for the list to load before a test acts on it.
 */
package com.draviza.mall.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;

import com.draviza.mall.MallTest;
import com.draviza.mall.R;
import com.draviza.mall.ui.activity.my.BrowseRecordActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;

/** H5: a viewed goods is recorded; browsing records by date, delete some or all; an empty history shows recommendations. */
public class BrowseRecordTest extends MallTest {

    /**
     * Returns only once 学习台灯, a record already in the store, is on screen, so later taps land on a
     * loaded list.
     */
    private BrowseRecordActivity open() {
        signIn("token-user-1");
        BrowseRecordActivity a = Robolectric.buildActivity(BrowseRecordActivity.class).setup().get();
        waitFor(() -> findText(a, "学习台灯") != null);
        return a;
    }

    /**
     * Presses the positive button of the most recent dialog, then runs the main looper so work the
     * click posted is done before the caller goes on.
     */
    private static void confirm() {
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aViewedGoodsShowsInTheHistory() {
        signIn("token-user-1");
        android.content.Intent goods = new android.content.Intent().putExtra("GOODS_ID", "6");
        android.app.Activity page = Robolectric.buildActivity(com.draviza.mall.ui.activity.shop.ProductDetailsActivity.class, goods).setup().get();
        // Waiting for the goods name makes sure the detail page has loaded, and so has had its
        // chance to record the view, before the history opens.
        waitFor(() -> findText(page, "英语单词卡片") != null);
        BrowseRecordActivity a = open();
        assertNotNull(findText(a, "英语单词卡片"));
    }

    @Test
    public void deleteASelectedRecord() {
        BrowseRecordActivity a = open();
        assertNotNull(findText(a, "旧款书包"));
        tap(a, R.id.tv_edit);
        tapText(a, "学习台灯");
        // In edit mode the tap on 学习台灯 selects its row; the delete button then asks for
        // confirmation, which confirm() accepts.
        tap(a, R.id.btn_delect);
        confirm();
        waitFor(() -> findText(a, "学习台灯") == null);
        assertNotNull(findText(a, "德语入门教材"));
        // Three rows remain in the whole table, other users' included, so with one deleted it held
        // four before.
        assertEquals(3, server.store.table("browse_records").size());
    }

    @Test
    public void clearingTheHistoryEmptiesTheList() {
        BrowseRecordActivity a = open();
        tap(a, R.id.tv_clear);
        confirm();
        waitFor(() -> a.getAdapter().getData().isEmpty());
        // A single row is left and it belongs to user 2, so clearing touched only user 1's
        // records.
        assertEquals(1, server.store.table("browse_records").size());
        assertEquals("2", server.store.table("browse_records").get(0).getAsJsonObject().get("user_id").getAsString());
    }
}
