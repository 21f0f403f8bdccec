/*
 * Screen where the logged-in user types a reason and submits a refund (order cancel) request for
 * one order. launch passes the order as an intent extra, initIntent reads it back, initView finds
 * the views and caches the login user, and initListener wires the submit button to refund().
 * refund uses both order and user without null checks, so both must be set before the button is
 * pressed. On success it broadcasts an order-change action and closes; on failure it shows the
 * error and stays open.
 */
package com.draviza.mall.activity.person;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import com.draviza.EMClient.common.utils.ToastUtils;
import com.draviza.EMClient.section.base.BaseInitActivity;
import com.draviza.mall.R;
import com.draviza.mall.global.SPMobileApplication;
import com.draviza.mall.http.base.SPFailuredListener;
import com.draviza.mall.http.base.SPSuccessListener;
import com.draviza.mall.http.person.SPPersonRequest;
import com.draviza.mall.model.order.SPOrder;
import com.draviza.mall.model.person.SPUser;
import com.hyphenate.easeui.widget.EaseTitleBar;
import com.loopj.android.http.RequestParams;

public class SPRefundActivity extends BaseInitActivity {

    private EaseTitleBar mTitleBar;
    private EditText mEditRefund;
    private TextView mTvRefundCommit;

    private SPOrder order;
    private SPUser user;

    /**
     * The order travels as a Serializable extra under "data", the key initIntent reads.
     */
    public static void launch(Activity act, SPOrder o) {
        Intent date = new Intent(act, SPRefundActivity.class);
        date.putExtra("data", o);
        act.startActivity(date);
    }

    @Override
    protected void initIntent(Intent intent) {
        super.initIntent(intent);
        // Reads from the activity's own launch intent; if the extra is absent, order stays null.
        if (getIntent() != null) {
            order = (SPOrder) getIntent().getSerializableExtra("data");
        }
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        mTitleBar = (EaseTitleBar) findViewById(R.id.title_bar);
        mEditRefund = (EditText) findViewById(R.id.edit_refund);
        mTvRefundCommit = (TextView) findViewById(R.id.tv_refund_commit);
        // The user is cached once here and supplies the nickname and mobile number for the
        // request.
        user = SPMobileApplication.getInstance().getLoginUser();
    }

    @Override
    protected void initListener() {
        super.initListener();
        mTvRefundCommit.setOnClickListener(v -> {
            refund();
        });
        mTitleBar.setOnBackPressListener(view -> {
            onBackPressed();
        });
    }

    private void refund() {
        // The text is trimmed, so a reason of only spaces counts as empty: a prompt is shown and
        // nothing is sent.
        if (mEditRefund.getText().toString().trim().isEmpty()) {
            showToast("请填退费原因");
            return;
        }
        showLoadingSmallToast();
        RequestParams params = new RequestParams();

        // The trimmed reason goes under "consignee" and the nickname under "user_note"; these are
        // the keys the request is sent with.
        params.put("order_id", order.getOrderID());
        params.put("user_note", user.getNickName());
        params.put("consignee", mEditRefund.getText().toString().trim());
        params.put("mobile", user.getMobile());
        SPPersonRequest.cancelOrder(params, new SPSuccessListener() {
            @Override
            public void onRespone(String msg, Object object) {
                hideLoadingSmallToast();
                ToastUtils.showToast(msg);
                // Other screens registered for this action can refresh their order data; it is
                // sent before finish() closes this screen.
                Intent intent = new Intent("com.draviza.malls.order_change");
                SPRefundActivity.this.sendBroadcast(intent);
                finish();
            }
        }, new SPFailuredListener() {
            @Override
            public void onRespone(String error, int errorCode) {
                // On failure the loading toast is hidden and the screen stays open, so the user
                // can edit the reason and retry.
                hideLoadingSmallToast();
                ToastUtils.showToast(error);
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.aptivity_sprefund;
    }
}
