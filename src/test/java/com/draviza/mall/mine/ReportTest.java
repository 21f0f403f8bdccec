/*
 * Opens the report screen for post 7 as user 1 and checks what a submit writes to the reports
 * table in server.store. One test picks a reason and a note, then checks the stored target, reason
 * id and note after the screen closes. The other submits twice on fresh screens. The second submit
 * must be refused with a toast, keep its screen open and add no row.
 */
package com.draviza.mall.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.draviza.mall.MallTest;
import com.draviza.mall.R;
import com.draviza.mall.ui.activity.ReportActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** H19: report a post with a reason and a note; the same post is reported once only. */
public class ReportTest extends MallTest {

    private ReportActivity open() {
        signIn("token-user-1");
        // DYNAMIC_ID is passed as a string; the stored report names its target as dynamic:7.
        Intent i = new Intent(RuntimeEnvironment.getApplication(), ReportActivity.class).putExtra("DYNAMIC_ID", "7");
        return Robolectric.buildActivity(ReportActivity.class, i).setup().get();
    }

    private static void submit(ReportActivity a) {
        tapText(a, "提交");
    }

    @Test
    public void reportAPost() {
        ReportActivity a = open();
        tapText(a, "垃圾广告");
        type(a, R.id.et_content, "广告刷屏");
        submit(a);
        waitFor(a::isFinishing);
        assertEquals("已提交举报", ShadowToast.getTextOfLatestToast());
        JsonObject r = server.store.table("reports").get(0).getAsJsonObject();
        assertEquals("dynamic:7", r.get("target").getAsString());
        // The reason 垃圾广告 is stored as reason id 5.
        assertEquals(5, r.get("reason_id").getAsInt());
        assertEquals("广告刷屏", r.get("content").getAsString());
    }

    @Test
    public void aPostIsReportedOnce() {
        // The first report is sent without choosing a reason or typing a note.
        submit(open());
        waitFor(() -> "已提交举报".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, server.store.table("reports").size());
        ReportActivity again = open();
        submit(again);
        waitFor(() -> "您已举报过，请等待处理".equals(ShadowToast.getTextOfLatestToast()));
        // The refused screen must stay open so the user sees the toast where they are.
        assertTrue(!again.isFinishing());
        assertEquals(1, server.store.table("reports").size());
    }
}
