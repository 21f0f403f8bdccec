package com.draviza.mall.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.draviza.mall.helper.EventBusHelper;
import com.draviza.mall.ui.activity.AboutUsActivity;
import com.draviza.mall.ui.activity.AccountActivity;
import com.draviza.mall.ui.activity.QuickLoginActivity;
import com.draviza.mall.utils.SPUtils;

import org.junit.Test;
import org.robolectric.Robolectric;

/** How a user reaches the login screen: one-key login (B4) and the login gate. */
public class AccountEntryTest extends AccountTestBase {

    @Test
    public void b4_oneKeyLoginNotAvailableFallsBackToSmsLogin() {
        Activity a = Robolectric.buildActivity(QuickLoginActivity.class).setup().get();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(AccountActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(a.isFinishing());
        assertFalse(SPUtils.isLogin());
    }

    @Test
    public void loginGateSendsALoggedOutUserToTheLoginScreen() {
        Activity a = Robolectric.buildActivity(AboutUsActivity.class).setup().get();
        assertTrue(EventBusHelper.checkLogin(a));
        assertEquals(AccountActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        signIn("token-user-1");
        assertFalse(EventBusHelper.checkLogin(a));
        assertEquals(null, shadowOf(a).getNextStartedActivity());
    }
}
