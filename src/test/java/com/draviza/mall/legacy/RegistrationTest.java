/*
 * Lists user "1"'s registrations, cancels one through a confirm dialog, and checks that the
 * server's registrations table ends up empty.
 */
package com.draviza.mall.legacy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.AlertDialog;
import android.content.DialogInterface;

import com.draviza.mall.MallTest;
import com.draviza.mall.activity.person.MyRegistrationActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** Older "my registrations" screen: lists the user's sign-ups and cancels one. */
public class RegistrationTest extends MallTest {

    @Test
    public void cancelRemovesRegistration() {
        signIn("token-user-1");
        MyRegistrationActivity a = Robolectric.buildActivity(MyRegistrationActivity.class).setup().get();
        waitFor(() -> findText(a, "英语四级网课") != null);
        // findViewById returns the first tv_cancel in the view tree, so the first listed
        // registration is the one cancelled.
        a.findViewById(com.draviza.mall.R.id.tv_cancel).performClick();
        AlertDialog d = (AlertDialog) ShadowDialog.getLatestDialog();
        assertNotNull(d);
        d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Reaching zero rows requires the seeded table to hold only this one registration.
        waitFor(() -> server.store.table("registrations").size() == 0);
        // Idling after the wait runs the screen's handling of the response, and the table must
        // still be empty afterwards.
        ShadowLooper.idleMainLooper();
        assertEquals(0, server.store.table("registrations").size());
    }
}
