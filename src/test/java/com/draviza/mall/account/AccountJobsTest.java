package com.draviza.mall.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.draviza.mall.R;
import com.draviza.mall.ui.activity.AccountActivity;
import com.draviza.mall.utils.SPUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** Jobs B1-B3, B5, B6: login, registration, third-party login and password reset, from the login screen. */
public class AccountJobsTest extends AccountTestBase {

    private Activity open() {
        return Robolectric.buildActivity(AccountActivity.class).setup().get();
    }

    @Test
    public void b1_logInWithPhoneAndPassword() {
        Activity a = open();
        input(a, R.id.account_phone_edit, "13800000001");
        input(a, R.id.account_pass_edit, "123456");
        agree(a);
        tap(a, R.id.pass_sure_btn);
        waitFor(SPUtils::isLogin);
        assertEquals("token-user-1", SPUtils.getToken());
        assertEquals("13800000001", SPUtils.getUser().getMobile());
        assertTrue(a.isFinishing());
    }

    @Test
    public void wrongPasswordIsRefusedAndShown() {
        Activity a = open();
        input(a, R.id.account_phone_edit, "13800000001");
        input(a, R.id.account_pass_edit, "654321");
        agree(a);
        tap(a, R.id.pass_sure_btn);
        waitFor(() -> "账号或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(SPUtils.isLogin());
        assertFalse(a.isFinishing());
    }
}
