/*
 * Top-up screen. It shows the balance passed in the "usermoney" extra, takes an amount typed by
 * the user or picked from presets of 50, 100 or 500, and enables the next button only while the
 * field holds text. Next parses the amount and, if it is positive, builds a RechargeDialog with
 * the raw text. That text stays in money and is later sent as "tradeFee" to
 * SPRechargeCompletedActivity. A result in onActivityResult with pay_result success, fail or
 * cancel shows a toast, and only success moves on to the completion screen.
 */
package com.draviza.mall.activity.person.catipal;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.draviza.mall.R;
import com.draviza.mall.activity.common.SPBaseActivity;
import com.draviza.mall.activity.common.SPRechargeCompletedActivity;
import com.draviza.mall.widget.RechargeDialog;

/**
 * 描述：充值金额
 */
public class SPTopUpActivity extends SPBaseActivity implements View.OnClickListener {


    @BindView(R.id.balance_tv)
    TextView balanceTv;
    @BindView(R.id.charge_et)
    EditText chargeEt;
    @BindView(R.id.clear_img)
    ImageView clearImg;

    @BindView(R.id.charge_tv1)
    TextView chargeTv1;
    @BindView(R.id.charge_tv2)
    TextView chargeTv2;
    @BindView(R.id.charge_tv3)
    TextView chargeTv3;
    @BindView(R.id.next_tv)
    TextView nextTv;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setCustomerTitle(true, true, getString(R.string.capital_top_up));
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_top_up);
        ButterKnife.bind(this);
        super.init();
    }

    @Override
    public void initData() {

    }


    @Override
    public void initSubViews() {
        String userMoney = getIntent().getStringExtra("usermoney");
        // The extra is shown exactly as passed, with no number formatting.
        balanceTv.setText(userMoney);
    }

    @Override
    public void initEvent() {
        chargeEt.addTextChangedListener(textWatcher);
        clearImg.setOnClickListener(this);
        chargeTv1.setOnClickListener(this);
        chargeTv2.setOnClickListener(this);
        chargeTv3.setOnClickListener(this);
        nextTv.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.clear_img:
                // setText runs the text watcher. Clearing therefore disables the next button, and
                // each preset enables it.
                chargeEt.setText("");
                break;
            case R.id.charge_tv1:
                chargeEt.setText("50");
                break;
            case R.id.charge_tv2:
                chargeEt.setText("100");
                break;
            case R.id.charge_tv3:
                chargeEt.setText("500");
                break;
            case R.id.next_tv:
                next();
                break;
        }
    }

    private void next() {
        // The raw text is kept, not the parsed number, so "50.0" reaches the dialog and the
        // completion screen as "50.0".
        money = chargeEt.getText().toString();
        double chargeMoney;
        try {
            chargeMoney = Double.parseDouble(money);
        } catch (NumberFormatException e) {
            // Unparsable input counts as an invalid amount
            chargeMoney = 0;
        }
        // Zero, negative and unparsable input all land here. For example, "0.00" parses to 0 and
        // "abc" falls back to 0; both show the toast and clear the field, which also disables
        // next.
        if (chargeMoney <= 0) {

            showToast("充值金额有误!");
            chargeEt.setText("");
        } else {
            new RechargeDialog(this, money).setChargeDialogLister(new RechargeDialog.RechargeDialogLister() {

                @Override
                public void unionPay() {

                }
            });


        }
    }

    private String money;

    /**
     * The watcher only touches nextTv when it fires, which happens after initEvent has registered
     * it on the bound field.
     */
    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            // Only an empty field disables next. Spaces count as text, so next stays enabled and
            // the amount check rejects them.
            if (editable.length() == 0) {
                nextTv.setEnabled(false);

            } else {
                nextTv.setEnabled(true);
            }
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A null result, such as returning without any payment result, is ignored with no toast.
        if (data == null) {
            return;
        }

        String msg = "";
        /*
         * 支付控件返回字符串:success、fail、cancel 分别代表支付成功，支付失败，支付取消
         */
        String str = data.getExtras().getString("pay_result");
        // The match ignores case. A pay_result other than these three values shows nothing.
        if (str.equalsIgnoreCase("success")) {
            msg = " 支付成功";
            showToast(msg);
            onPayFinish();

        } else if (str.equalsIgnoreCase("fail")) {
            msg = " 支付失败";
            showToast(msg);

        } else if (str.equalsIgnoreCase("cancel")) {
            msg = " 您已取消了本次充值支付";
            showToast(msg);

        }
    }

    public void onPayFinish() {

        Intent intent = new Intent(this, SPRechargeCompletedActivity.class);
        // This uses money from the last next() call, so the completion screen receives the amount
        // that was confirmed, not the field's current text.
        intent.putExtra("tradeFee", money);
        startActivity(intent);
        // This screen is finished so that going back from the completion screen does not return to
        // it.
        finish();
    }


}
