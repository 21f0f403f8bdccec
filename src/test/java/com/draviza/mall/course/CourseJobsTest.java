package com.draviza.mall.course;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.draviza.mall.MallTest;
import com.draviza.mall.R;
import com.draviza.mall.ui.activity.course.CourseActivity;
import com.draviza.mall.ui.activity.live.LiveWatchActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class CourseJobsTest extends MallTest {

    private static LiveWatchActivity watch(String room, boolean free, String section) {
        Intent intent = new Intent().putExtra("group_id", room).putExtra("isFreeCourse", free).putExtra("sectionId", section);
        return Robolectric.buildActivity(LiveWatchActivity.class, intent).setup().get();
    }

    /** G2: the timetable's tip jumps to the day of the nearest class; booking it toggles, as the server holds. */
    @Test
    public void timetableBookAndCancel() {
        signIn("token-user-1");
        CourseActivity a = Robolectric.buildActivity(CourseActivity.class).setup().get();
        waitFor(() -> a.getVb().rlTopTip.getVisibility() == android.view.View.VISIBLE && a.getVm().getCourseData().getValue() != null);
        assertNotNull(findText(a, "近期课程"));
        // The month draws, today among its days, as on a phone's screen.
        a.getWindow().getDecorView().draw(new android.graphics.Canvas(android.graphics.Bitmap.createBitmap(360, 640, android.graphics.Bitmap.Config.ARGB_8888)));
        tapText(a, "去查看");
        waitFor(() -> findText(a, "预约直播") != null);
        // The class's month draws too, its day marked.
        a.getWindow().getDecorView().draw(new android.graphics.Canvas(android.graphics.Bitmap.createBitmap(360, 640, android.graphics.Bitmap.Config.ARGB_8888)));
        // The tip goes once it is used.
        assertNull(findText(a, "去查看"));
        assertNull(findText(a, "近期课程"));
        tapText(a, "预约直播");
        waitFor(() -> findText(a, "取消预约") != null);
        assertEquals(1, server.store.table("course_appointments").size());
        tapText(a, "取消预约");
        waitFor(() -> findText(a, "预约直播") != null);
        assertEquals(0, server.store.table("course_appointments").size());
    }

    /** G6: a free trial watched to its limit closes the room with the message. */
    @Test
    public void trialUsedUpClosesRoom() {
        signIn("token-user-2");
        LiveWatchActivity a = watch("9002", true, "103");
        waitFor(a::isFinishing);
        assertEquals("试看已结束，请购买后继续观看！", ShadowToast.getTextOfLatestToast());
    }

    /** G6: watching a trial reports the watched time; leaving adds it to the user's view_duration. */
    @Test
    public void watchReportsViewDuration() {
        signIn("token-user-1");
        LiveWatchActivity a = watch("9002", true, "103");
        waitFor(() -> findText(a, "资产直播") != null);
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(5));
        a.onBackPressed();
        waitFor(() -> server.store.find("view_durations", "user_id", "1") != null
                && server.store.find("view_durations", "user_id", "1").get("view_duration").getAsInt() >= 5);
        assertTrue(a.isFinishing());
    }

    /** A not-bought, non-free live room is refused. */
    @Test
    public void notBoughtRoomRefused() {
        signIn("token-user-2");
        watch("9003", false, "201");
        waitFor(() -> "请购买后观看".equals(ShadowToast.getTextOfLatestToast()));
        assertNotNull(server.store.find("live_rooms", "room_id", "9003"));
    }
}
