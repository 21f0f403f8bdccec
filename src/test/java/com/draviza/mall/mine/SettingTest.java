/*
 * Robolectric tests for the settings screen with a signed-in user. Log out goes through a confirm
 * dialog and must clear the login flag and token and finish the screen. A settings row opens its
 * page inside the same screen, and the back arrow returns to the list. Feedback starts from the
 * settings row, fills the form, answers the photo picker through pickPhoto and submits. It then
 * checks the row the server stored. pickPhoto is package-visible so other tests can answer a
 * picker the same way.
 */
package com.draviza.mall.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;

import com.draviza.mall.MallTest;
import com.draviza.mall.R;
import com.draviza.mall.ui.activity.FeedBackActivity;
import com.draviza.mall.ui.activity.SettingActivity;
import com.draviza.mall.utils.SPUtils;
import com.google.gson.JsonObject;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;

/** Settings: B8 log out, H17 feedback with a photo. */
public class SettingTest extends MallTest {

    /** Answers the photo picker the screen opened with one picture on disk. */
    static void pickPhoto(Activity activity) throws Exception {
        // Started activities are read in order, and entries with a negative request code are
        // skipped. Robolectric records plain startActivity calls that way, so the loop stops at
        // the picker's for-result request, whose intent is the one answered.
        ShadowActivity.IntentForResult picker = shadowOf(activity).getNextStartedActivityForResult();
        while (picker.requestCode < 0) picker = shadowOf(activity).getNextStartedActivityForResult();
        // A real temp file with three bytes, so whatever the screen reads or uploads from the path
        // exists and is not empty.
        File photo = File.createTempFile("shot", ".jpg");
        Files.write(photo.toPath(), new byte[]{1, 2, 3});
        LocalMedia media = new LocalMedia();
        // Path and real path both point at the same file, so either field the screen reads leads
        // to it.
        media.setPath(photo.getPath());
        media.setRealPath(photo.getPath());
        // The result goes back against the picker's own intent with RESULT_OK, so the activity
        // gets the request code it asked with.
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(media))));
    }

    private static SettingActivity settings() {
        // Signing in before the screen is built makes it start logged in, which logOut needs to
        // see the token cleared.
        signIn("token-user-1");
        return Robolectric.buildActivity(SettingActivity.class).setup().get();
    }

    @Test
    public void logOut() {
        SettingActivity a = settings();
        // The exit row opens an AlertDialog, and the test presses its negative button; the
        // assertions below show that button is the one that logs out.
        tap(a, R.id.exit_login);
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // Drains posted work on the main looper so the logout has finished before the checks run.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(SPUtils.isLogin());
        // After logout the stored token reads as an empty string, not null.
        assertEquals("", SPUtils.getToken());
        assertTrue(a.isFinishing());
    }

    /** The settings rows show what they open, and back on a settings page comes back to the settings. */
    @Test
    public void rule_backOnASettingsPageReturnsToTheSettings() {
        SettingActivity a = settings();
        tapText(a, "通用设置");
        assertNotNull(findText(a, "清除缓存"));
        // The back arrow is found by its text; the screen must stay open and show its settings
        // list again, so the page was shown within the same activity.
        tapText(a, "‹");
        assertFalse(a.isFinishing());
        assertNotNull(findText(a, "账号安全"));
    }

    @Test
    public void feedbackWithAPhoto() throws Exception {
        SettingActivity a = settings();
        tap(a, R.id.rl_user_back);
        // The started intent is reused to build the feedback screen, so any extras the settings
        // screen passed reach it.
        Intent next = shadowOf(a).getNextStartedActivity();
        FeedBackActivity f = Robolectric.buildActivity(FeedBackActivity.class, next).setup().get();
        type(f, R.id.et_content, "希望增加夜间模式");
        type(f, R.id.et_phone, "13800000001");
        ViewGroup grid = f.findViewById(R.id.picGrid);
        // The first cell of the picture grid is the add cell; clicking it makes the screen start
        // the picker that pickPhoto then answers.
        grid.getChildAt(0).findViewById(R.id.fiv).performClick();
        pickPhoto(f);
        // Lets the picked photo be handled before submit, so it is part of the feedback.
        shadowOf(Looper.getMainLooper()).idle();
        tapText(f, "提交");
        waitFor(() -> server.store.table("feedbacks").size() == 1);
        JsonObject r = server.store.table("feedbacks").get(0).getAsJsonObject();
        assertEquals("希望增加夜间模式", r.get("content").getAsString());
        assertEquals("13800000001", r.get("phone").getAsString());
        // A non-empty img_path shows the photo went out with the feedback, not only the text.
        assertFalse(r.get("img_path").getAsString().isEmpty());
        waitFor(f::isFinishing);
    }
}
