/*
 * Opens the recharge screen with a balance, picks an amount and starts payment. It then feeds the
 * screen a cancelled payment result and checks that the screen only shows a toast.
 */
package com.draviza.mall.legacy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.draviza.mall.MallTest;
import com.draviza.mall.R;
import com.draviza.mall.activity.person.catipal.SPTopUpActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Old recharge: a cancelled payment stays unpaid, no result screen opens. */
public class TopUpTest extends MallTest {

    @Test
    public void cancelledPayStaysUnpaid() throws Exception {
        signIn("token-user-1");
        // The usermoney extra is shown unchanged as the balance.
        Intent it = new Intent(RuntimeEnvironment.getApplication(), SPTopUpActivity.class).putExtra("usermoney", "120.00");
        SPTopUpActivity a = Robolectric.buildActivity(SPTopUpActivity.class, it).setup().get();
        assertEquals("120.00", ((android.widget.TextView) a.findViewById(R.id.balance_tv)).getText().toString());
        // charge_tv2 picks an amount and next_tv starts payment, and the payment result is
        // delivered by hand below.
        tap(a, R.id.charge_tv2);
        tap(a, R.id.next_tv);
        // the UnionPay control answers "cancel" (its stand-in never pays)
        java.lang.reflect.Method result = SPTopUpActivity.class.getDeclaredMethod("onActivityResult", int.class, int.class, Intent.class);
        result.setAccessible(true);
        result.invoke(a, 10, Activity.RESULT_OK, new Intent().putExtra("pay_result", "cancel"));
        // The toast text must match exactly, leading space included.
        assertEquals(" 您已取消了本次充值支付", ShadowToast.getTextOfLatestToast());
        // The cancelled payment must start no activity, so no result screen appears.
        assertNull(shadowOf(a).getNextStartedActivity());
    }
}
