package com.draviza.mall.widget;

import android.app.AlertDialog;
import android.content.Context;

/** Asks how to pay a top-up of the given amount; shows itself when given its listener. */
public class RechargeDialog {
    private final Context context;
    private final String money;

    public RechargeDialog(Context context, String money) {
        this.context = context;
        this.money = money;
    }

    public void setChargeDialogLister(RechargeDialogLister lister) {
        new AlertDialog.Builder(context).setTitle("充值 ￥" + money)
                .setItems(new String[]{"银联支付"}, (d, which) -> lister.unionPay())
                .setNegativeButton("取消", null).show();
    }

    public interface RechargeDialogLister {
        void unionPay();
    }
}
