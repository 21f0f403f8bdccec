/*
 * Walks the course search, the exam calendar and the lesson player. The next helper follows each
 * screen-to-screen step by taking the intent the current activity started and building its target
 * from it. The course search runs as user 1 and compares a query that finds nothing with one that
 * finds the bought course. The exam path goes from the calendar into its search, picks a hot word
 * and a result, and lands on a new calendar. There a tip jump is checked against the month the
 * view model loads. The player test needs no sign-in or server; it only reads the player's state.
 */
package com.draviza.mall.course;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.draviza.mall.MallTest;
import com.draviza.mall.R;
import com.draviza.mall.ui.activity.VideoActivity;
import com.draviza.mall.ui.activity.course.CourseSearchListActivity;
import com.draviza.mall.ui.activity.course.ExaminationCalendarActivity;
import com.draviza.mall.ui.activity.course.ExaminationCalendarSearchActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

public class CourseSearchJobsTest extends MallTest {

    /**
     * The intent is removed from the queue and its target class is asserted before the activity is
     * built, so a wrong screen fails here with the class names rather than later.
     */
    private static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** G3: my courses are listed; a search by name finds the bought course, another name finds none. */
    @Test
    public void searchMyCourses() {
        signIn("token-user-1");
        CourseSearchListActivity a = Robolectric.buildActivity(CourseSearchListActivity.class).setup().get();
        waitFor(() -> findText(a, "经济法基础") != null);
        type(a, R.id.course_et, "会计");
        tap(a, R.id.search_btn);
        // Emptiness is read from the adapter, since an empty list gives no text to wait for.
        waitFor(() -> a.courseAdapter.getData().isEmpty());
        assertNull(findText(a, "经济法基础"));
        type(a, R.id.course_et, "经济");
        tap(a, R.id.search_btn);
        waitFor(() -> findText(a, "经济法基础") != null);
        assertTrue(findText(a, "1/2") != null);
    }

    /** G8: from the calendar to the exam search, a hot word finds the exam; its steps show and the tip turns the month to its marked date. */
    @Test
    public void examCalendar() {
        // The calendar and its search are opened without signing in.
        ExaminationCalendarActivity cal = Robolectric.buildActivity(ExaminationCalendarActivity.class).setup().get();
        tap(cal, R.id.calendar_et);
        ExaminationCalendarSearchActivity search = next(cal, ExaminationCalendarSearchActivity.class);
        waitFor(() -> findText(search, "注册会计师") != null);
        tapText(search, "初级会计");
        waitFor(() -> findText(search, "初级会计职称考试") != null);
        tapText(search, "初级会计职称考试");
        ExaminationCalendarActivity a = next(search, ExaminationCalendarActivity.class);
        waitFor(() -> findText(a, "初级会计考试") != null);
        assertEquals(View.VISIBLE, a.getVb().rlTopTip.getVisibility());
        tap(a, R.id.btn_to_tip);
        // The month data is read only once it is non-empty, so the assertions below never index an
        // empty or unloaded list.
        waitFor(() -> a.getVm().getMonthData().getValue() != null && !a.getVm().getMonthData().getValue().isEmpty());
        // The year label has the form year, dot, unpadded month: "2030.3" for March 2030.
        assertEquals("2030.3", a.getVb().yearTv.getText().toString());
        assertEquals("2030-03-01", a.getVm().getMonthData().getValue().get(0).getStart_time());
    }

    /** G7: a recorded lesson opens in the player with its title, keeping its progress (the player's own store; no server call). */
    @Test
    public void watchRecordedLesson() {
        Intent intent = new Intent().putExtra("url", "https://video.shop.example/202.mp4").putExtra("title", "法律体系").putExtra("saveProgress", true);
        VideoActivity a = Robolectric.buildActivity(VideoActivity.class, intent).setup().get();
        assertTrue(findText(a, "法律体系") != null);
        assertEquals("https://video.shop.example/202.mp4", a.getVb().videoPayer.jzDataSource.getCurrentUrl().toString());
        // SAVE_PROGRESS is a static flag, so this asserts a process-wide player setting rather
        // than a state of this one player.
        assertTrue("the player keeps the lesson's progress", cn.jzvd.Jzvd.SAVE_PROGRESS);
    }
}
