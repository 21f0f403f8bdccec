/*
 * Submits the real-name form as user "2" and checks the certification row the server stores, or
 * that no row is stored when the photo is missing. realNameOf scans the certifications table for
 * that user's row whose type is 3.
 */
package com.draviza.mall.friend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;

import com.draviza.mall.MallTest;
import com.draviza.mall.R;
import com.draviza.mall.ui.activity.persion.RealNameAuthenticationActivity;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** I19: real-name verification with name, ID number and ID photo; it waits for review. */
public class RealNameTest extends MallTest {

    /**
     * Returns the first matching row or null. A row lacking user_id or type makes the lookup
     * throw.
     */
    static JsonObject realNameOf(String userId) {
        for (JsonElement e : server.store.table("certifications")) {
            JsonObject r = e.getAsJsonObject();
            if (r.get("user_id").getAsString().equals(userId) && r.get("type").getAsInt() == 3) return r;
        }
        return null;
    }

    @Test
    public void realNameIsSubmittedWithItsPhoto() throws Exception {
        signIn("token-user-2");
        Activity activity = Robolectric.buildActivity(RealNameAuthenticationActivity.class).setup().get();
        type(activity, R.id.et_name, "小维");
        type(activity, R.id.et_idcard, "110101199001011234");
        tap(activity, R.id.iv_add_pic);
        // Tapping the add-picture control opens a picker dialog. Its album entry starts the photo
        // pick, which the shared helper then answers.
        Dialog picker = ShadowDialog.getLatestDialog();
        picker.findViewById(R.id.album_tv).performClick();
        CertificationTest.pickPhoto(activity);
        tap(activity, R.id.tv_commit);

        // The row and the finished screen are awaited together, so no check runs before both the
        // upload and the submit are done.
        waitFor(() -> realNameOf("2") != null && activity.isFinishing());
        JsonObject rec = realNameOf("2");
        assertEquals(2, rec.get("rel").getAsInt());
        assertEquals("110101199001011234", rec.get("id_card").getAsString());
        // Cutting off the scheme and host in front and any query behind leaves the stored image's
        // path, which must name a file the server received.
        assertTrue(server.hasFile(rec.get("img").getAsString().replaceAll("^https?://[^/]+", "").replaceAll("\\?.*", "")));
    }

    @Test
    public void withoutPhotoNothingIsSent() {
        signIn("token-user-2");
        Activity activity = Robolectric.buildActivity(RealNameAuthenticationActivity.class).setup().get();
        type(activity, R.id.et_name, "小维");
        type(activity, R.id.et_idcard, "110101199001011234");
        // With no photo chosen, the commit stops at a toast and realNameOf still finds no row.
        tap(activity, R.id.tv_commit);
        assertEquals("请上传身份证照片", ShadowToast.getTextOfLatestToast());
        assertEquals(null, realNameOf("2"));
    }
}
