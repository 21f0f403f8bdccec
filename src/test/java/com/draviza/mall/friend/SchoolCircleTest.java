/*
 * Opens the circle list for school "1" as user "1", likes a post there, then checks who liked it
 * from the post's details screen. The like is verified on the server's dynamics row 103. The liker
 * list is opened by following the activity the details screen starts.
 */
package com.draviza.mall.friend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.draviza.mall.MallTest;
import com.draviza.mall.R;
import com.draviza.mall.ui.activity.friend.LikeListActivity;
import com.draviza.mall.ui.activity.friend.TopicContentDetailsActivity;
import com.draviza.mall.ui.activity.friend.SchoolFriendCircleListActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;

/** I2: a school's circle feed, a like there, who liked it (I6). */
public class SchoolCircleTest extends MallTest {

    @Test
    public void i2_schoolFeedShowsItsPostsAndALikeIsListed() {
        signIn("token-user-1");
        // SCHOOL_ID "1" selects which school's posts the list asks for, and the intent names the
        // activity class explicitly.
        Intent intent = new Intent().setClassName("com.draviza.mall", SchoolFriendCircleListActivity.class.getName()).putExtra("SCHOOL_ID", "1");
        Activity school = Robolectric.buildActivity(SchoolFriendCircleListActivity.class, intent).setup().get();
        waitFor(() -> findText(school, "图书馆今晚开到十点") != null);
        assertNotNull(findText(school, "2位校友"));
        CertificationTest.inRow(school.findViewById(R.id.recycler_view), "图书馆今晚开到十点", R.id.iv_like).performClick();
        JsonObject post = server.store.find("dynamics", "id", "103");
        // The like is sent asynchronously, so the test waits until row 103's likes array holds one
        // entry: the id "1" of the signed-in user.
        waitFor(() -> post.getAsJsonArray("likes").size() == 1);
        assertEquals("1", post.getAsJsonArray("likes").get(0).getAsString());

        // The post's likes row (avatars and count) opens who liked it.
        Activity details = Robolectric.buildActivity(TopicContentDetailsActivity.class, new Intent().putExtra("dynamicId", 103)).setup().get();
        // The count view may not exist or be shown until the details load, hence both checks.
        waitFor(() -> details.findViewById(R.id.tv_like_num) != null && details.findViewById(R.id.tv_like_num).isShown());
        View count = details.findViewById(R.id.tv_like_num);
        while (!count.isClickable()) count = (View) count.getParent();
        count.performClick();
        // The intent the details screen started, with its extras, builds LikeListActivity, which
        // must then show 小德.
        Activity likes = Robolectric.buildActivity(LikeListActivity.class, shadowOf(details).getNextStartedActivity()).setup().get();
        waitFor(() -> findText(likes, "小德") != null);
    }
}
