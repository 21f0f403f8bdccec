/*
 * Shows the amount and trade number of a finished payment, each with its value tinted, and offers
 * two ways on. The check-order button opens OrderListActivity with extras that depend on the order
 * kind. The title-bar text view either returns RESULT_OK or goes back to MainActivity. initData
 * reads the extras that SPPayListActivity.onPayFinish supplies, and the three boolean flags steer
 * both click paths. initSubViews must run before initEvent, because initEvent attaches a listener
 * to the view that initSubViews creates.
 */
package com.draviza.mall.activity.common;

import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.draviza.mall.R;
import com.draviza.mall.ui.activity.MainActivity;
import com.draviza.mall.ui.activity.order.OrderListActivity;
import com.draviza.mall.global.SPMobileApplication;
import com.draviza.mall.utils.SPOrderUtils;
import com.draviza.mall.utils.SPStringUtils;

public class SPPayCompletedActivity extends SPBaseActivity
        implements View.OnClickListener {

    @BindView(R.id.check_order_btn)
    TextView checkOrder;
    /**
     * Built in code rather than bound, so it stays null until initSubViews runs.
     */
    private TextView tvComplete;
    @BindView(R.id.pay_money_txtv)
    TextView payMoneyText;
    @BindView(R.id.pay_trade_no_txtv)
    TextView payTradeNoText;
    private String tradeFee;
    private String tradeNo;

    /**
     * Each flag defaults to false when its extra is absent.
     */
    private boolean isVirtual;
    private boolean isLifting;
    private boolean isGroup;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setCustomerTitle(true, true, "订单支付成功");
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_spreceiving_completed);
        // Fills checkOrder, payMoneyText and payTradeNoText through
        // SPPayCompletedActivity_ViewBinding, before super.init(), since initEvent and initData
        // use these views.
        ButterKnife.bind(this);
        super.init();
    }

    @Override
    public void initSubViews() {
        // Adds a right-aligned text view to the existing title bar layout, sized to its text and
        // as tall as the bar, with 10 px of padding and 10 px of margin on its right side.
        FrameLayout layout = findViewById(R.id.titlebar_normal_layout);
        tvComplete = new TextView(this);
        tvComplete.setText("完成");
        tvComplete.setTextColor(getResources().getColor(R.color.gray));
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams
                .MATCH_PARENT);
        layoutParams.gravity = Gravity.RIGHT;
        tvComplete.setPadding(0, 0, 10, 0);
        layoutParams.setMargins(0, 0, 10, 0);
        tvComplete.setGravity(Gravity.CENTER_VERTICAL);
        tvComplete.setTextSize(16f);
        layout.addView(tvComplete, layoutParams);

    }

    @Override
    public void initEvent() {
        checkOrder.setOnClickListener(this);
        tvComplete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Virtual orders just return RESULT_OK to the caller. Other orders do the same
                // when the global fellBack is 1 or 3. Any other value opens MainActivity with
                // selectIndex 2 and CLEAR_TOP, which removes the activities above an existing
                // MainActivity in the task.
                if (isVirtual) {
                    setResult(RESULT_OK);
                    finish();
                } else {
                    if (SPMobileApplication.getInstance().fellBack == 1 || SPMobileApplication.getInstance().fellBack == 3) {
                        setResult(RESULT_OK);
                        finish();
                    } else {
                        Intent intent = new Intent(SPPayCompletedActivity.this, MainActivity.class);
                        intent.putExtra("selectIndex", 2);
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                    }
                }
            }
        });
    }

    @Override
    public void initData() {
        // Without an intent, both strings stay null and all three flags stay false.
        if (getIntent() != null) {
            tradeFee = getIntent().getStringExtra("tradeFee");
            tradeNo = getIntent().getStringExtra("tradeNo");
            isVirtual = getIntent().getBooleanExtra("isVirtual", false);
            isLifting = getIntent().getBooleanExtra("isLifting", false);
            isGroup = getIntent().getBooleanExtra("isGroup", false);
        }
        // If either value is null or empty according to SPStringUtils.isEmpty, a toast shows and
        // neither text view is changed.
        if (SPStringUtils.isEmpty(tradeFee) || SPStringUtils.isEmpty(tradeNo)) {
            showToast("数据不完整!");
            return;
        }
        String moneyMsg = "支付金额:¥" + tradeFee;
        String tradeNoMsg = "订单编号:" + tradeNo;
        // Offset 5 is the length of the label before the value, so the tint starts at the currency
        // sign. For example, tradeFee "12.50" gives an 11-character moneyMsg, and the span 5..11
        // covers "¥12.50".
        int start = 5;
        int end = moneyMsg.length();
        SpannableString moneySp = new SpannableString(moneyMsg);
        moneySp.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.light_red)), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        payMoneyText.setText(moneySp);

        // The trade-number label is also 5 characters long, so reusing start tints only the
        // number.
        end = tradeNoMsg.length();
        SpannableString tradeNoSp = new SpannableString(tradeNoMsg);
        tradeNoSp.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.light_red)), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        payTradeNoText.setText(tradeNoSp);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.check_order_btn) {
            // A virtual order gets a plain list with CLEAR_TOP. Lifting orders pass orderStatus 0
            // and isLifting true, with no flags. Group orders pass no extras. All others pass
            // OrderStatus.all with CLEAR_TOP. isLifting is tested before isGroup, so lifting wins
            // when both are set.
            if (isVirtual) {
                Intent intent = new Intent(this, OrderListActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            } else {
                if (isLifting) {
                    Intent intent = new Intent(this, OrderListActivity.class);
                    intent.putExtra("orderStatus", 0);
                    intent.putExtra("isLifting", true);
                    startActivity(intent);
                } else if (isGroup) {
                    Intent intent = new Intent(this, OrderListActivity.class);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(this, OrderListActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.putExtra("orderStatus", SPOrderUtils.OrderStatus.all.value());
                    startActivity(intent);
                }
            }
        }
    }
}
