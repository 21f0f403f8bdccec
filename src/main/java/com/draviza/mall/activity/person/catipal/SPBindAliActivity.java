/*
 * Lets the user enter or change the Alipay account and real name used for withdrawals. Both fields
 * are prefilled from the launching intent's "realName" and "cashAli" extras. The confirm button
 * checks that both are filled and that the account looks like a phone number or an email address,
 * then sends them through SPCapitalRequest.addCard. On success it broadcasts the "withdraw_change"
 * action and closes the screen. On failure it only shows the returned error and stays open.
 */
package com.draviza.mall.activity.person.catipal;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.draviza.mall.R;
import com.draviza.mall.activity.common.SPBaseActivity;
import com.draviza.mall.http.base.SPFailuredListener;
import com.draviza.mall.http.base.SPSuccessListener;
import com.draviza.mall.http.person.SPCapitalRequest;
import com.draviza.mall.utils.SPUtils;
import com.loopj.android.http.RequestParams;
import com.draviza.mall.utils.SPStringUtils;

/**
 * 描述：绑定支付宝页面
 */
public class SPBindAliActivity extends SPBaseActivity implements View.OnClickListener {


    @BindView(R.id.account_et)
    EditText accountEt;
    @BindView(R.id.user_et)
    EditText userEt;
    @BindView(R.id.sure_tv)
    TextView sureTv;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setCustomerTitle(true, true, "修改支付宝");
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bind_ali);
        // Binding must follow setContentView, because ButterKnife looks the views up under the
        // window's decor view. It must also come before init, so the fields are set before any
        // view is used.
        ButterKnife.bind(this);
        super.init();
    }

    @Override
    public void initData() {

    }

    @Override
    public void initSubViews() {
        if (getIntent() != null) {
            String realName = getIntent().getStringExtra("realName");
            String cashAli = getIntent().getStringExtra("cashAli");
            // A missing or empty extra leaves the field with whatever the layout gives it.
            if (!SPStringUtils.isEmpty(realName)) {
                userEt.setText(realName);
            }
            if (!SPStringUtils.isEmpty(cashAli)) {
                accountEt.setText(cashAli);
            }

        }
    }

    @Override
    public void initEvent() {
        sureTv.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.sure_tv:
                confirm();
                break;
        }
    }

    private void confirm() {
        String aliNumber = accountEt.getText().toString();
        String realName = userEt.getText().toString();

        if(aliNumber.trim().isEmpty()){
            showToast("请填写支付宝账号");
            return;
        }
        if(realName.trim().isEmpty()){
            showToast("请填写真实姓名");
            return;
        }
        // Passing either check is enough. An email address is accepted even though it fails the
        // phone check; only text that fails both is refused, and no request is made for it.
        if (!SPUtils.isPhoneLegal(aliNumber) && !SPUtils.isMail(aliNumber)) {
            showToast("支付宝账号不合法");

        } else {
            RequestParams requestParams = new RequestParams();
            requestParams.put("type", 0);
            requestParams.put("card", aliNumber);
            requestParams.put("cash_name",realName);

            // Neither callback re-enables anything or clears the fields. A failure leaves the
            // input as typed so the user can correct it and tap again.
            SPCapitalRequest.addCard(requestParams, new SPSuccessListener() {
                @Override
                public void onRespone(String success, Object data) {
                    showSuccessToast(success);
                    Intent intent  = new Intent("withdraw_change");
                    sendBroadcast(intent);
                    finish();
                }
            }, new SPFailuredListener() {
                @Override
                public void onRespone(String error, int error_code) {
                    showFailedToast(error);
                }
            });
        }
    }
}
