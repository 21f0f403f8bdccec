/*
 * Drives the app's login entry points under Robolectric by following the intents each screen
 * starts. One test opens a goods page as a logged-out user and follows those intents from the buy
 * button through QuickLoginActivity to AccountActivity. The other calls EventBusHelper.checkLogin
 * before and after signIn and checks which screen, if any, it starts. Helpers such as waitFor,
 * tap, findText and signIn are inherited from the test base classes.
 */
package com.draviza.mall.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.draviza.mall.R;
import com.draviza.mall.helper.EventBusHelper;
import com.draviza.mall.ui.activity.AboutUsActivity;
import com.draviza.mall.ui.activity.AccountActivity;
import com.draviza.mall.ui.activity.QuickLoginActivity;
import com.draviza.mall.ui.activity.shop.ProductDetailsActivity;
import com.draviza.mall.utils.SPUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** How a user reaches the login screen: one-key login (B4) and the login gate. */
public class AccountEntryTest extends AccountTestBase {

    /** A logged-out user buys from a goods page: one-key login opens, and with no carrier number it gives way to the login page (password login). */
    @Test
    public void b4_oneKeyLoginNotAvailableFallsBackToTheLoginPage() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ProductDetailsActivity.class).putExtra("GOODS_ID", "2");
        Activity goods = Robolectric.buildActivity(ProductDetailsActivity.class, intent).setup().get();
        // The buy button is tapped only once the goods title is on screen, so the tap acts on the
        // loaded goods page.
        waitFor(() -> findText(goods, "考研数学复习全书") != null);
        tap(goods, R.id.tv_buy);
        Intent quick = shadowOf(goods).getNextStartedActivity();
        assertEquals(QuickLoginActivity.class.getName(), quick.getComponent().getClassName());
        // QuickLoginActivity is built from the captured intent, so it gets the same extras. During
        // setup it starts AccountActivity and finishes itself, which the next asserts check.
        Activity a = Robolectric.buildActivity(QuickLoginActivity.class, quick).setup().get();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(AccountActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(a.isFinishing());
        // Falling back to the password page must not log anyone in.
        assertFalse(SPUtils.isLogin());
    }

    @Test
    public void loginGateSendsALoggedOutUserToTheLoginScreen() {
        Activity a = Robolectric.buildActivity(AboutUsActivity.class).setup().get();
        // While logged out, checkLogin returns true and starts QuickLoginActivity as a side
        // effect.
        assertTrue(EventBusHelper.checkLogin(a));
        assertEquals(QuickLoginActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        signIn("token-user-1");
        assertFalse(EventBusHelper.checkLogin(a));
        // After signIn, checkLogin returns false and starts nothing, so the started-activity queue
        // is empty.
        assertEquals(null, shadowOf(a).getNextStartedActivity());
    }
}
