// Stand-in for chinaums UnifyPay (not served): nothing can be paid here; the paying screen gets the return link (onNewIntent, errCode/errStr) of a cancelled payment, or what a test set.
package com.chinaums.pppay.unify;

import android.app.Activity;
import android.app.Instrumentation;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

public class UnifyPayPlugin {
    private static String errCode = "1000", errStr = "支付已取消";
    private final Context context;

    private UnifyPayPlugin(Context context) {
        this.context = context;
    }

    /** For tests only: the errCode ("0000" = paid) and errStr that the next payments give. */
    public static void setPayResult(String code, String message) {
        errCode = code;
        errStr = message;
    }

    public static UnifyPayPlugin getInstance(Context context) {
        return new UnifyPayPlugin(context);
    }

    public void sendPayRequest(UnifyPayRequest request) {
        if (!(context instanceof Activity)) {
            return;
        }
        Uri link = new Uri.Builder().scheme("unifypay").authority("result")
                .appendQueryParameter("errCode", errCode).appendQueryParameter("errStr", errStr).build();
        Intent intent = new Intent(context, context.getClass()).setData(link);
        new Handler(Looper.getMainLooper()).post(() -> new Instrumentation().callActivityOnNewIntent((Activity) context, intent));
    }
}
