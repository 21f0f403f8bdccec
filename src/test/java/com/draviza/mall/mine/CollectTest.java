/*
 * Seeds favourites straight into the collect_goods table of server.store, opens the favourites
 * screen as user 1 and checks that only that user's goods are listed. A long press on a row and a
 * confirmed dialog cancel one favourite. The test then waits for it to leave the list and checks
 * the table shrank by one.
 */
package com.draviza.mall.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;

import com.draviza.mall.MallTest;
import com.draviza.mall.ui.activity.CollectActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;

/** H4: my favourites show what I collected; cancelling one removes it here and on the server. */
public class CollectTest extends MallTest {

    /**
     * Adds a favourite row for the given user and goods ids directly to the table, without going
     * through the app.
     */
    private static void collect(String user, String goods) {
        JsonObject r = new JsonObject();
        r.addProperty("user_id", user);
        r.addProperty("goods_id", goods);
        server.store.table("collect_goods").add(r);
    }

    @Test
    public void favouritesListAndCancel() {
        collect("1", "1");
        collect("1", "2");
        collect("2", "3");
        signIn("token-user-1");
        CollectActivity a = Robolectric.buildActivity(CollectActivity.class).setup().get();
        waitFor(() -> findText(a, "考研英语真题") != null && findText(a, "考研数学复习全书") != null);
        // Goods 3 was collected by user 2, so it must not show for user 1.
        assertEquals(null, findText(a, "英语四级网课"));
        ((View) findText(a, "考研英语真题").getParent()).performLongClick();
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        waitFor(() -> findText(a, "考研英语真题") == null);
        assertNotNull(findText(a, "考研数学复习全书"));
        // Of the three rows added, one is cancelled, leaving two.
        assertEquals(2, server.store.table("collect_goods").size());
    }
}
