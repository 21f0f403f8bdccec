/*
 * Signs in for the day as user "1" and checks the signs table and the screen after one tap and
 * after a second tap.
 */
package com.draviza.mall.legacy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.draviza.mall.MallTest;
import com.draviza.mall.R;
import com.draviza.mall.activity.person.user.SPUserSignActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** Daily sign-in: signing earns the day's points once; a second sign-in the same day is refused. */
public class SignInTest extends MallTest {

    @Test
    public void signOncePerDay() {
        signIn("token-user-1");
        SPUserSignActivity a = Robolectric.buildActivity(SPUserSignActivity.class).setup().get();
        waitFor(() -> findText(a, "签到") != null && findText(a, "奖励积分") != null);
        tap(a, R.id.sign_ll);
        waitFor(() -> findText(a, "今日已签") != null);
        // One sign-in shows 5 points earned this month and writes one row to signs.
        assertNotNull(findText(a, "本月已获：5分"));
        assertEquals(1, server.store.table("signs").size());
        tap(a, R.id.sign_ll);
        // String.valueOf turns a missing toast into "null", so the wait keeps polling instead of
        // failing on null.
        waitFor(() -> "今日已签到".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        // The refused second tap must leave the row count at one.
        assertEquals(1, server.store.table("signs").size());
    }
}
