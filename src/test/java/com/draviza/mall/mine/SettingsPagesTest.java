/*
 * Settings-page tests that host a single fragment in a bare FragmentActivity instead of the
 * settings screen. turnANotificationOff flips the second notification switch and checks that the
 * confirm dialog opens over the hosting activity. After it is confirmed, only the second server
 * row's status changes. clearTheCache writes a 300 KiB file into the cache dir before the page is
 * added, clears it through the confirm dialog, and checks the file is gone and the size label
 * changed. confirm() presses the positive button of the latest dialog.
 */
package com.draviza.mall.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.draviza.mall.MallTest;
import com.draviza.mall.R;
import com.draviza.mall.ui.fragment.persional.GeneralFragment;
import com.draviza.mall.ui.fragment.persional.MessageNotifyFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.io.FileOutputStream;

/** Settings pages (their host SettingActivity waits for other areas' screens): H15 switches, H16 clear cache. */
public class SettingsPagesTest extends MallTest {

    /**
     * commitNow attaches the fragment at once so its views exist on return, and idling the looper
     * then runs the work it posted while starting.
     */
    private static FragmentActivity host(Fragment f) {
        FragmentActivity a = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        a.getSupportFragmentManager().beginTransaction().add(android.R.id.content, f).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        return a;
    }

    /**
     * Must follow an action that showed an AlertDialog; its positive button confirms, and the idle
     * lets the result run before the caller checks.
     */
    private static void confirm() {
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void turnANotificationOff() {
        signIn("token-user-1");
        // A second activity is built and sent to the background first, so a dialog tied to the
        // wrong activity would fail the check that follows.
        Robolectric.buildActivity(FragmentActivity.class).setup().pause().stop(); // the screen beneath, as the main screen is under the settings
        FragmentActivity a = host(new MessageNotifyFragment());
        waitFor(() -> findText(a, "校友圈互动通知") != null);
        RecyclerView list = a.findViewById(R.id.ll_content_parent);
        // The second row of the list, matching the server row at index 1 checked below.
        CompoundButton sw = list.getChildAt(1).findViewById(R.id.switch_button);
        assertTrue(sw.isChecked());
        sw.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The dialog's context may be a wrapper; the loop below unwraps base contexts until it
        // reaches the activity it was shown on.
        android.content.Context shownOn = ShadowAlertDialog.getLatestDialog().getContext();
        while (!(shownOn instanceof android.app.Activity)) shownOn = ((android.content.ContextWrapper) shownOn).getBaseContext();
        assertSame(a, shownOn); // the confirm opens over the settings, where it is seen
        confirm();
        // Status is stored as a string: "0" for the switched-off row, while the first row keeps
        // "1".
        waitFor(() -> "0".equals(server.store.table("message_settings").get(1).getAsJsonObject().get("status").getAsString()));
        assertEquals("1", server.store.table("message_settings").get(0).getAsJsonObject().get("status").getAsString());
    }

    @Test
    public void clearTheCache() throws Exception {
        FragmentActivity a = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // 300 * 1024 = 307200 bytes are written before the page is added, so the size label's
        // first reading already counts them.
        File junk = new File(a.getCacheDir(), "img.tmp");
        try (FileOutputStream out = new FileOutputStream(junk)) {
            out.write(new byte[300 * 1024]);
        }
        a.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new GeneralFragment()).commitNow();
        TextView size = a.findViewById(R.id.tv_cache);
        String before = size.getText().toString();
        a.findViewById(R.id.rl_clear).performClick();
        // Lets the click's dialog show before confirm() looks for it.
        shadowOf(Looper.getMainLooper()).idle();
        confirm();
        assertFalse(junk.exists());
        // Only a change in the label is checked, not a particular size text.
        assertFalse(before.equals(size.getText().toString()));
    }
}
