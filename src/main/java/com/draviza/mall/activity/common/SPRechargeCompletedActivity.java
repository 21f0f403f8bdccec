/*
 * Shows the result of a recharge below SPBaseActivity's title row with a back button: the
 * "tradeFee" string extra prefixed with ¥, and a button that only closes the screen.
 */
package com.draviza.mall.activity.common;

import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import com.draviza.mall.R;

import butterknife.ButterKnife;

/** Recharge result: the amount paid ("tradeFee"); the button closes the screen. */
public class SPRechargeCompletedActivity extends SPBaseActivity {
    Button checkOrder;
    TextView payMoneyText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setCustomerTitle(true, true, "充值完成");
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sprecharge_completed);
        ButterKnife.bind(this);
        // init() must come after setContentView, because its title row wraps the content view
        // already set, and initSubViews and initEvent use checkOrder and payMoneyText.
        super.init();
    }

    @Override
    public void initSubViews() {
        payMoneyText.setText("¥" + getIntent().getStringExtra("tradeFee"));
    }

    @Override
    public void initData() {
    }

    @Override
    public void initEvent() {
        checkOrder.setOnClickListener(v -> finish());
    }
}
