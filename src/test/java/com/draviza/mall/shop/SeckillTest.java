/*
 * Exercises the flash-sale list and the my-reminders screen for a signed-in user. Each reminder
 * change is proven first on the server's seckill_reminds table and then on the button label. The
 * second test sets its reminder through the list in the same way as the first, so that the
 * reminders screen has a server-side reminder to show and cancel.
 */
package com.draviza.mall.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Activity;

import com.draviza.mall.MallTest;
import com.draviza.mall.ui.activity.seckill.MyRemindActivity;
import com.draviza.mall.ui.activity.seckill.SeckillListActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

/** C5, C6: flash-sale sessions and their goods; a reminder set from the list and cancelled in my reminders. */
public class SeckillTest extends MallTest {

    @Test
    public void browseSessionsAndSetAReminder() {
        signIn("token-user-1");
        Activity a = Robolectric.buildActivity(SeckillListActivity.class).setup().get();
        waitFor(() -> findText(a, "考研英语真题") != null);
        assertNotNull(findText(a, "马上抢"));
        // The first session shows 马上抢; tapping the 20:00 session switches the list to goods that
        // offer 提醒我 instead.
        tapText(a, "20:00");
        waitFor(() -> findText(a, "提醒我") != null);
        tapText(a, "提醒我");
        waitFor(() -> server.store.table("seckill_reminds").size() == 1);
        // The reminder row records goods 2, the goods behind the tapped 提醒我.
        assertEquals("2", server.store.table("seckill_reminds").get(0).getAsJsonObject().get("goods_id").getAsString());
        waitFor(() -> findText(a, "取消提醒") != null);
    }

    @Test
    public void aReminderTogglesOffInMyReminders() {
        signIn("token-user-1");
        Activity list = Robolectric.buildActivity(SeckillListActivity.class).setup().get();
        waitFor(() -> findText(list, "20:00") != null);
        tapText(list, "20:00");
        waitFor(() -> findText(list, "提醒我") != null);
        tapText(list, "提醒我");
        waitFor(() -> server.store.table("seckill_reminds").size() == 1);
        Activity a = Robolectric.buildActivity(MyRemindActivity.class).setup().get();
        waitFor(() -> findText(a, "取消提醒") != null);
        tapText(a, "取消提醒");
        waitFor(() -> server.store.table("seckill_reminds").size() == 0);
        // The label may linger until the list refreshes, so the wait comes before the final
        // assertion.
        waitFor(() -> findText(a, "取消提醒") == null);
        assertNull(findText(a, "取消提醒"));
    }
}
