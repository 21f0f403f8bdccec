// Stand-in for UnionPay (not served): nothing can be paid here; the paying screen gets the activity result pay_result "cancel" ("fail" without a tn), or what a test set.
package com.unionpay;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.lang.reflect.Method;

public class UPPayAssistEx {
    private static String payResult = "cancel";

    /** For tests only: the pay_result ("success", "fail" or "cancel") that the next payments give. */
    public static void setPayResult(String result) {
        payResult = result;
    }

    public static int startPay(Context context, String spId, String sysProvider, String tn, String mode) {
        if (!(context instanceof Activity)) {
            return 0;
        }
        Intent data = new Intent().putExtra("pay_result", TextUtils.isEmpty(tn) ? "fail" : payResult);
        new Handler(Looper.getMainLooper()).post(() -> {
            try {
                Method result = Activity.class.getDeclaredMethod("onActivityResult", int.class, int.class, Intent.class);
                result.setAccessible(true);
                result.invoke(context, 10, Activity.RESULT_OK, data);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        });
        return 0;
    }
}
