/*
 * Lets the user pick one of three payment channels for an order, or for a bare amount, and hands
 * request params for that channel to PayUtils. checkPayNum holds the choice and checkPay mirrors
 * it in the check icons. Results come back two ways: as a URI in onNewIntent or as an extras
 * bundle in onActivityResult. On success both call onPayFinish, which opens SPPayCompletedActivity
 * when an order was passed and SPRechargeCompletedActivity otherwise, then finishes with
 * RESULT_OK. The newest instance is kept in a static field so other code can reach it.
 */
package com.draviza.mall.activity.common;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.draviza.EMClient.common.utils.ToastUtils;
import com.draviza.mall.R;
import com.draviza.mall.model.order.SPOrder;
import com.draviza.mall.utils.LogUtils;
import com.draviza.mall.utils.PayUtils;
import com.draviza.mall.utils.SPUtils;
import com.draviza.mall.utils.ZhugeUtils;
import com.loopj.android.http.RequestParams;

public class SPPayListActivity extends SPBaseActivity {
    @BindView(R.id.pay_money_txtv)
    TextView payMoneyText;
    @BindView(R.id.order_id_tv)
    TextView orderIdTv;
    @BindView(R.id.pay_btn)
    Button payBtn;
    @BindView(R.id.unionpay_check)
    ImageView unionpayCheck;
    @BindView(R.id.alipay_check)
    ImageView alipayCheck;
    @BindView(R.id.weixin_check)
    ImageView weixinCheck;
    @BindView(R.id.unionpay_ll)
    LinearLayout unionpayLl;
    @BindView(R.id.alipay_ll)
    LinearLayout alipayLl;
    @BindView(R.id.weixin_ll)
    LinearLayout weixinLl;

    /**
     * When order is null, the screen works on account alone, and onPayFinish takes the recharge
     * path.
     */
    private SPOrder order;
    private String account;
    /**
     * The amount shown, and sent on the union channel: the order's amount, or account when there
     * is no order.
     */
    private String money;
    private boolean isLifting = false;
    private boolean isGroup = false;

    private final int SDK_PAY_FLAG = 1;
    private boolean isOrderJoin = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.setCustomerTitle(true, true, getString(R.string.title_pay_list));
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pay_list);
        ButterKnife.bind(this);
        super.init();
        // Each new instance replaces the previous one in this static field.
        mPayListActivity = this;
    }

    public static SPPayListActivity mPayListActivity;  //当前实例，供其他页面获取

    /**
     * Returns the most recently created instance, or null if none has been created in this
     * process.
     */
    public static SPPayListActivity getInstantce() {
        return mPayListActivity;
    }

    @Override
    public void initData() {
        if (getIntent() != null) {
            order = (SPOrder) getIntent().getSerializableExtra("order");
            account = getIntent().getStringExtra("account");
            isLifting = getIntent().getBooleanExtra("isLifting", false);
            isGroup = getIntent().getBooleanExtra("isGroup", false);
            isOrderJoin = getIntent().getBooleanExtra("isOrderJoin", false);
        }

        if (order != null) {
            money = order.getOrderAmount();
            orderIdTv.setText(order.getOrderSN());
        } else {
            money = account;
        }
        payMoneyText.setText("¥" + money);
    }

    @Override
    public void initEvent() {
    }

    @Override
    public void initSubViews() {
    }

    @OnClick({R.id.unionpay_ll, R.id.alipay_ll, R.id.pay_btn, R.id.weixin_ll})
    public void onButtonClick(View view) {
        // Each row click stores its number and refreshes the icons. The pay button reads the
        // stored number, so paying without choosing a row uses channel 1.
        switch (view.getId()) {
            case R.id.unionpay_ll:
                checkPayNum = 1;
                checkPay(checkPayNum);
                break;
            case R.id.alipay_ll:
                checkPayNum = 2;
                checkPay(checkPayNum);
                break;
            case R.id.weixin_ll:
                checkPayNum = 3;
                checkPay(checkPayNum);
                break;
            case R.id.pay_btn:
                RequestParams params = new RequestParams();
                // Group, virtual and joined orders send the SN as order_sn, and others as
                // master_order_sn. This path reads order, so it needs the order extra.
                if (isGroup || order.isVirtual() || isOrderJoin) // 虚拟订单、拼团订单
                    params.put("order_sn", order.getOrderSN());
                else
                    params.put("master_order_sn", order.getOrderSN());
                //银联
                if (checkPayNum == 1) {
                    // Only the union channel also sends money as account. Each channel sends its
                    // own pay_code.
                    params.put("pay_code", "app");
                    params.put("account", money);
                    PayUtils.getInstance().startUnionPay(this, params);

                }
                //支付宝
                else if (checkPayNum == 2) {
                    // If SPUtils.isAliPayAvilible returns false, only a toast shows and no payment
                    // starts.
                    if (SPUtils.isAliPayAvilible(this)) {
                        params.put("pay_code", "trade");
                        PayUtils.getInstance().startAliPay(this, params);
                    } else {
                        ToastUtils.showToast("未安装支付宝");
                    }

                }

                //微信
                else if (checkPayNum == 3) {
                    // Likewise, if SPUtils.isWeixinAvilible returns false, only a toast shows and
                    // no request is made.
                    if (SPUtils.isWeixinAvilible(this)) {
                        params.put("pay_code", "wx");
                        PayUtils.getInstance().startWxPay(this, params);
                    } else {
                        ToastUtils.showToast("未安装微信");
                    }

                }

                break;
            default:
                break;
        }
    }

    private String mAlipayOrderSignInfo;
    /**
     * The selected channel: 1 is union, 2 is ali, 3 is wx. It matches the rows in onButtonClick
     * and the icons in checkPay.
     */
    private int checkPayNum = 1;

    private void checkPay(int p) {
        // For p from 1 to 3, exactly one icon shows as checked; any other value leaves all three
        // unchecked.
        unionpayCheck.setImageResource(p == 1 ? R.drawable.icon_checked : R.drawable.icon_checkno);
        alipayCheck.setImageResource(p == 2 ? R.drawable.icon_checked : R.drawable.icon_checkno);
        weixinCheck.setImageResource(p == 3 ? R.drawable.icon_checked : R.drawable.icon_checkno);

    }


    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The result arrives as a URI whose errCode and errStr query parameters carry the outcome.
        // Only errCode "0000" counts as success; any other code shows errStr as a toast.
        if (intent != null) {
            Uri uri = intent.getData();
            if (uri != null) {
                String returnUrl = uri.toString();
                String returnCode = uri.getQueryParameter("errCode");
                String returnStr = uri.getQueryParameter("errStr");
                if (returnCode.equals("0000")) {
                    showToast(" 支付成功");
                    onPayFinish();
                } else {
                    ToastUtils.showToast(returnStr);
                }
                LogUtils.e("1111", "err:" + returnCode + " " + returnStr);
                LogUtils.e("1111", "url:" + returnUrl);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Returns early when the finished activity supplied no result intent.
        if (data == null) {
            return;
        }
        /*
         * 支付控件返回字符串:success、fail、cancel 分别代表支付成功，支付失败，支付取消
         */
        String str = data.getExtras().getString("pay_result");
        LogUtils.e("1111", "str：" + str);
        // Any pay_result other than the three listed values is ignored, with no toast.
        if (str.equalsIgnoreCase("success")) {
            showToast(" 支付成功");
            onPayFinish();
        } else if (str.equalsIgnoreCase("fail")) {
            showToast(" 支付失败");
        } else if (str.equalsIgnoreCase("cancel")) {
            showToast(" 您已取消了本次充值支付");
        }
    }

    /**
     * Both result paths end here. With an order, it reports through ZhugeUtils and passes the
     * amount, the SN and the three flags that SPPayCompletedActivity reads in initData. Without an
     * order, it passes only account as tradeFee. Both branches set RESULT_OK before finishing.
     */
    public void onPayFinish() {
        if (order != null) {
            ZhugeUtils.Companion.getInstance().paySuccessOrder(order);
            Intent intent = new Intent(this, SPPayCompletedActivity.class);
            intent.putExtra("tradeFee", order.getOrderAmount());
            intent.putExtra("tradeNo", order.getOrderSN());
            intent.putExtra("isVirtual", order.isVirtual());
            intent.putExtra("isLifting", isLifting);
            intent.putExtra("isGroup", isGroup);
            startActivity(intent);
            setResult(RESULT_OK);
            finish();
        } else {
            Intent intent = new Intent(this, SPRechargeCompletedActivity.class);
            intent.putExtra("tradeFee", account);
            startActivity(intent);
            setResult(RESULT_OK);
            finish();
        }
    }
}
