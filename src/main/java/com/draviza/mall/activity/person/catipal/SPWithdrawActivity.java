/*
 * Withdraws part of the balance carried by the serialized SPUser in the "user" extra. initSubViews
 * parses that balance once, shows it to two decimals and preselects method 1. The two method rows
 * switch payType between 1 and 2 and swap the check icons to match. submit checks the typed amount
 * against the stored balance and the pay password for presence. It then sends the amount, payType
 * and password to SPCapitalRequest.withdrawals, with the loading dialog covering the screen until
 * either listener answers.
 */
package com.draviza.mall.activity.person.catipal;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.draviza.mall.R;
import com.draviza.mall.activity.common.SPBaseActivity;
import com.draviza.mall.http.base.SPFailuredListener;
import com.draviza.mall.http.base.SPSuccessListener;
import com.draviza.mall.http.person.SPCapitalRequest;
import com.draviza.mall.model.person.SPUser;
import com.loopj.android.http.RequestParams;

import butterknife.ButterKnife;

/**
 * Withdrawal of the account balance ("user" extra) to Alipay or WeChat: the amount must be above
 * zero and within the balance, the pay password filled; the server then takes it off the balance.
 */
public class SPWithdrawActivity extends SPBaseActivity {
    ScrollView withdrawScrollView;
    TextView withdrawQuotaTv, withdrawMoneyTv, withdrawMethodTv, withdrawMethodName, withdrawMethodAccount, withdrawFeeTv,
            withdrawAllTv, setPwdTv, submitTv, withdrawTv1, withdrawTv2, withdrawTv3, withdrawTv4, moneyTipsTv;
    LinearLayout aliLl, wxLl, withdrawMethodLl;
    ImageView aliCheckImg, wxCheckImg, withdrawMethodImg;
    RelativeLayout withdrawBindRl, withdrawPwdRl;
    EditText withdrawMoneyEt, withdrawPwdEt;

    /**
     * Parsed once in initSubViews. It is 0 when the user or the money string is missing or not a
     * number, and then every amount fails the check in submit.
     */
    private double balance;
    /**
     * Only 1 or 2, set through choose and sent as pay_type.
     */
    private int payType = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setCustomerTitle(true, true, "提现");
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_withdraw);
        ButterKnife.bind(this);
        super.init();
    }

    @Override
    public void initSubViews() {
        SPUser user = (SPUser) getIntent().getSerializableExtra("user");
        try {
            balance = Double.parseDouble(user.getUserMoney());
        } catch (RuntimeException e) {
            balance = 0;
        }
        withdrawMoneyTv.setText(String.format("%.2f", balance));
        choose(1);
    }

    @Override
    public void initData() {
    }

    @Override
    public void initEvent() {
        aliLl.setOnClickListener(v -> choose(1));
        wxLl.setOnClickListener(v -> choose(2));
        withdrawAllTv.setOnClickListener(v -> withdrawMoneyEt.setText(String.format("%.2f", balance)));
        // Opens the binding screen; nothing here reads a result back from it.
        withdrawBindRl.setOnClickListener(v -> startActivity(new Intent(this, SPBindAliActivity.class)));
        submitTv.setOnClickListener(v -> submit());
    }

    private void choose(int type) {
        payType = type;
        aliCheckImg.setImageResource(type == 1 ? R.drawable.icon_checked : R.drawable.icon_checkno);
        wxCheckImg.setImageResource(type == 2 ? R.drawable.icon_checked : R.drawable.icon_checkno);
    }

    private void submit() {
        double money;
        try {
            money = Double.parseDouble(withdrawMoneyEt.getText().toString());
        } catch (NumberFormatException e) {
            money = 0;
        }
        // Unparseable text counts as 0, so empty or invalid input fails here too. With a balance
        // of 50.00, "50" passes, while "50.01" and "-1" are rejected.
        if (money <= 0 || money > balance) {
            showToast("提现金额有误!");
            return;
        }
        // Only emptiness is checked here; the password is sent as typed.
        if (withdrawPwdEt.getText().toString().isEmpty()) {
            showToast("请输入支付密码");
            return;
        }
        RequestParams params = new RequestParams();
        // The typed text is sent rather than the parsed double, so the server gets exactly what
        // the user entered, for example "10.5".
        params.put("money", withdrawMoneyEt.getText().toString());
        params.put("pay_type", payType);
        params.put("paypwd", withdrawPwdEt.getText().toString());
        // Each listener below hides this dialog first, so it stays up until the request answers
        // either way.
        showLoadingSmallToast();
        SPCapitalRequest.withdrawals(params, new SPSuccessListener() {
            @Override
            public void onRespone(String msg, Object obj) {
                hideLoadingSmallToast();
                showSuccessToast("提现申请已提交");
                // Closes only on success. On failure the screen stays with its input intact so the
                // user can retry.
                finish();
            }
        }, new SPFailuredListener() {
            @Override
            public void onRespone(String msg, int errorCode) {
                hideLoadingSmallToast();
                showFailedToast(msg);
            }
        });
    }
}
