/*
 * Runs the withdraw screen in Robolectric with a user parsed from JSON who holds 120.00. Asking
 * for 200 must bring up an error toast. Asking for 50 must close the screen and leave user 1's
 * distributor row in server.store at 70.00.
 */
package com.draviza.mall.legacy;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.draviza.mall.MallTest;
import com.draviza.mall.R;
import com.draviza.mall.activity.person.catipal.SPWithdrawActivity;
import com.draviza.mall.model.person.SPUser;
import com.google.gson.Gson;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Distributor's withdrawal: more than the balance is refused, an amount within it is taken off. */
public class WithdrawTest extends MallTest {

    @Test
    public void withdrawWithinBalance() {
        signIn("token-user-1");
        // Only userMoney is set on the user passed as the "user" extra; the final balance is read
        // from server.store, not from this object.
        SPUser user = new Gson().fromJson("{\"userMoney\":\"120.00\"}", SPUser.class);
        Intent it = new Intent(RuntimeEnvironment.getApplication(), SPWithdrawActivity.class).putExtra("user", user);
        SPWithdrawActivity a = Robolectric.buildActivity(SPWithdrawActivity.class, it).setup().get();
        type(a, R.id.withdraw_money_et, "200");
        type(a, R.id.withdraw_pwd_et, "123456");
        tap(a, R.id.submit_tv);
        // 200 is more than 120.00, so the screen shows the error toast and stays open; the
        // password typed before stays in its field for the retry.
        assertEquals("提现金额有误!", ShadowToast.getTextOfLatestToast());
        type(a, R.id.withdraw_money_et, "50");
        tap(a, R.id.submit_tv);
        waitFor(a::isFinishing);
        // 120.00 − 50 = 70.00, read back as a string so the two decimals are compared too.
        assertEquals("70.00", server.store.find("distributors", "user_id", "1").get("userMoney").getAsString());
    }
}
