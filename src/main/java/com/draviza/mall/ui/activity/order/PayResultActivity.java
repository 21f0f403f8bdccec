/*
 * Shows the outcome of an order payment and offers two ways forward. Start builds an intent
 * carrying the status, order number and type. initData reads those back into fields and picks the
 * result text, icon and second-button label, and showPayResult can later replace that state from a
 * result bean. The second button reads payStatus when clicked, so whichever of those two methods
 * set it last decides whether the button opens the order list or reopens payment for the same
 * order; both routes close this screen.
 */
package com.draviza.mall.ui.activity.order;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.draviza.mall.R;
import com.draviza.mall.base.activity.BaseActivity;
import com.draviza.mall.bean.order.OrderPayResultBean;
import com.draviza.mall.databinding.ActivityPayResultBinding;
import com.draviza.mall.ui.viewmodel.order.PayResultViewModel;

import kotlin.jvm.JvmStatic;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PayResultActivity extends BaseActivity<PayResultViewModel, ActivityPayResultBinding> {
    @NotNull
    public static final Companion Companion = new Companion();

    /* 1 = paid, 2 = waiting for payment, anything else = failed */
    private int payStatus;

    /**
     * Passed unchanged to the payment screen on retry; 0 when the extra is absent.
     */
    private int orderType;
    /**
     * Starts empty, but initData overwrites it with the intent extra, which is null when the
     * caller passed none; a null value makes the retry button do nothing.
     */
    @Nullable
    private String orderSn = "";

    @Override
    public void initClick() {
        ((ActivityPayResultBinding) getVb()).btnLeave.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                PayResultActivity.onLeaveClick(PayResultActivity.this, view);
            }
        });
        ((ActivityPayResultBinding) getVb()).btnPayAgain.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                PayResultActivity.onPayAgainClick(PayResultActivity.this, view);
            }
        });
    }

    @JvmStatic
    public static final void start(@NotNull Context context, int payStatus, @Nullable String orderSn, @Nullable Integer orderType) {
        Companion.start(context, payStatus, orderSn, orderType);
    }

    /**
     * Only finishes this screen; no other activity is started.
     */
    private static final void onLeaveClick(PayResultActivity payResultActivity, View view) {
        payResultActivity.finish();
    }

    /**
     * Status 1 sends the user to the order list. Any other status retries payment, but only when
     * an order number is known; otherwise the click is ignored and the screen stays open, since
     * back is disabled.
     */
    private static final void onPayAgainClick(PayResultActivity payResultActivity, View view) {
        if (payResultActivity.getPayStatus() == 1) {
            OrderListActivity.start(payResultActivity.getMContext());
            payResultActivity.finish();
            return;
        }
        String str = payResultActivity.getOrderSn();
        if (str != null) {
            OrderPayActivity.start(payResultActivity.getMContext(), str, payResultActivity.getOrderType());
            payResultActivity.finish();
        }
    }

    @Nullable
    public final String getOrderSn() {
        return this.orderSn;
    }

    public final int getOrderType() {
        return this.orderType;
    }

    public final int getPayStatus() {
        return this.payStatus;
    }

    @Override
    public void initData() {
        if (getIntent() != null) {
            // Missing extras default to 0, which falls into the failure branch below.
            setPayStatus(getIntent().getIntExtra("PAY_STATUS", 0));
            setOrderSn(getIntent().getStringExtra("ORDER_SN"));
            setOrderType(getIntent().getIntExtra("ORDER_TYPE", 0));
            // Only status 1 counts as success here; status 2 still gets the failure text until
            // showPayResult switches it to the waiting view.
            if (getPayStatus() == 1) {
                ((ActivityPayResultBinding) getVb()).tvPayResult.setText(getString(R.string.pay_success));
                ((ActivityPayResultBinding) getVb()).ivPayResult.setImageDrawable(ContextCompat.getDrawable(getMContext(), R.drawable.icon_pay_success));
                ((ActivityPayResultBinding) getVb()).btnPayAgain.setText(getString(R.string.pay_check_order));
                return;
            }
            ((ActivityPayResultBinding) getVb()).tvPayResult.setText(getString(R.string.pay_error));
            ((ActivityPayResultBinding) getVb()).ivPayResult.setImageDrawable(ContextCompat.getDrawable(getMContext(), R.drawable.icon_pay_error));
            ((ActivityPayResultBinding) getVb()).btnPayAgain.setText(getString(R.string.pay_again));
        }
    }

    @Override
    public void initView() {
    }

    @Override
    public void initViewModel() {
    }

    /**
     * Maps a fetched result onto the screen and stores the status so the second button follows it.
     * Any value other than 1 or 2 is stored as 0, so a status of 3 becomes 0 and shows the failure
     * view.
     */
    public final void showPayResult(@NotNull OrderPayResultBean orderPayResultBean) {
        if (orderPayResultBean.getPay_status() == 1) {
            this.payStatus = 1;
            ((ActivityPayResultBinding) getVb()).tvPayResult.setText(getString(R.string.pay_success));
            ((ActivityPayResultBinding) getVb()).ivPayResult.setImageDrawable(ContextCompat.getDrawable(getMContext(), R.drawable.icon_pay_success));
            ((ActivityPayResultBinding) getVb()).btnPayAgain.setText(getString(R.string.pay_check_order));
        } else if (orderPayResultBean.getPay_status() == 2) {
            this.payStatus = 2;
            ((ActivityPayResultBinding) getVb()).tvPayResult.setText(getString(R.string.pay_wait));
            ((ActivityPayResultBinding) getVb()).ivPayResult.setImageDrawable(ContextCompat.getDrawable(getMContext(), R.drawable.ic_pay_wait));
            ((ActivityPayResultBinding) getVb()).btnPayAgain.setText(getString(R.string.pay_again));
        } else {
            this.payStatus = 0;
            ((ActivityPayResultBinding) getVb()).tvPayResult.setText(getString(R.string.pay_error));
            ((ActivityPayResultBinding) getVb()).ivPayResult.setImageDrawable(ContextCompat.getDrawable(getMContext(), R.drawable.icon_pay_error));
            ((ActivityPayResultBinding) getVb()).btnPayAgain.setText(getString(R.string.pay_again));
        }
    }

    /* back navigation is intentionally disabled on this screen */
    @Override
    public void onBackPressed() {
    }

    public final void setOrderSn(@Nullable String str) {
        this.orderSn = str;
    }

    public final void setOrderType(int i2) {
        this.orderType = i2;
    }

    public final void setPayStatus(int i2) {
        this.payStatus = i2;
    }

    public static final class Companion {
        private Companion() {
        }

        @JvmStatic
        public final void start(@NotNull Context context, int payStatus, @Nullable String orderSn, @Nullable Integer orderType) {
            // These keys must match the ones initData reads; a null orderType is stored as null
            // and read back as 0.
            Intent putExtra = new Intent(context, PayResultActivity.class).putExtra("PAY_STATUS", payStatus).putExtra("ORDER_SN", orderSn).putExtra("ORDER_TYPE", orderType);
            context.startActivity(putExtra);
        }
    }
}
