/*
 * Starts payments after asking the server for payment data through SPShopRequest.getUnionPayInfo.
 * Each start method shows a modal loading dialog, sends the given params, and hides the dialog in
 * both the success and the failure callback. On failure, the server message appears as a toast
 * with the fail icon. On success, the appPayRequest of the returned UnionpayBean goes to a payment
 * SDK. startUnionPay passes its tn field to UPPayAssistEx, and the other two pass its whole text
 * to UnifyPayPlugin with a channel code.
 */
package com.draviza.mall.utils;

import android.content.Context;

import com.chinaums.pppay.unify.UnifyPayPlugin;
import com.chinaums.pppay.unify.UnifyPayRequest;
import com.draviza.mall.R;
import com.draviza.mall.bean.UnionpayBean;
import com.draviza.mall.http.base.SPFailuredListener;
import com.draviza.mall.http.base.SPSuccessListener;
import com.draviza.mall.http.shop.SPShopRequest;
import com.draviza.mall.widget.CustomToast;
import com.draviza.mall.widgets.SPLoadingSmallDialog;
import com.loopj.android.http.RequestParams;
import com.unionpay.UPPayAssistEx;

import org.json.JSONException;
import org.json.JSONObject;

public class PayUtils {
    private static PayUtils mInstance = null;
    private static Object mLock = new Object();
    /**
     * Holds at most one dialog. Showing a new one dismisses the previous one, and hiding dismisses
     * and clears it.
     */
    public SPLoadingSmallDialog mLoadingSmallDialog;

    /**
     * Creates the instance on the first call and returns the same one afterwards, so callers using
     * getInstance share the dialog field.
     */
    public static PayUtils getInstance() {
        if (mInstance == null) {
            synchronized (mLock) {
            }
            mInstance = new PayUtils();
        }
        return mInstance;
    }


    /**
     * 显示loading
     */
    public void showLoadingSmallToast(Context context) {
        if (mLoadingSmallDialog != null) {
            mLoadingSmallDialog.dismiss();
            mLoadingSmallDialog = null;
        }

        mLoadingSmallDialog = new SPLoadingSmallDialog(context);
        // Touches outside the dialog do not close it.
        mLoadingSmallDialog.setCanceledOnTouchOutside(false);
        mLoadingSmallDialog.show();
    }

    /**
     * 隐藏弹出状态
     */
    public void hideLoadingSmallToast() {
        if (mLoadingSmallDialog != null) {
            // The reference is dropped once dismissed. The next show call creates a new one.
            mLoadingSmallDialog.dismiss();
            mLoadingSmallDialog = null;
        }
    }

    private void showFailedToast(Context context, String msg) {
        // Uses the app's shared CustomToast with the fail drawable as its icon.
        CustomToast.getToast().ToastShow(context, msg, R.drawable.fail);
    }

    /**
     * 向后台获取支付数据并启动银联支付
     *
     * @param context
     * @param params
     */
    public void startUnionPay(final Context context, RequestParams params) {
        // The dialog is shown before the request and hidden first in each callback, so it goes
        // away whether the request succeeds or fails.
        showLoadingSmallToast(context);

        SPShopRequest.getUnionPayInfo(params, new SPSuccessListener() {
            @Override
            public void onRespone(String response, Object model) {
                hideLoadingSmallToast();
                // A null model hides the dialog and does nothing else; no toast is shown.
                if (model != null) {
                    UnionpayBean unionpayBean = (UnionpayBean) model;
                    String tn = "";
                    // Reparses the appPayRequest text as JSON to read tn. On a JSONException the
                    // trace is printed, tn keeps its initial value, and that value is still passed
                    // to startPay.
                    try {
                        tn = new JSONObject(unionpayBean
                                .getAppPayRequest().toString())
                                .getString("tn");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    // Launches the UnionPay control from context with the tn and the mode string
                    // "00"; null is passed for the other two arguments.
                    UPPayAssistEx.startPay(context, null, null, tn, "00");
                }
            }
        }, new SPFailuredListener() {
            @Override
            public void onRespone(String strMsg, int errorCode) {
                hideLoadingSmallToast();
                showFailedToast(context, strMsg);
            }
        });
    }

    /**
     * 向后台获取支付数据并通过银联商务插件发起微信支付
     *
     * @param context
     * @param params
     */
    public void startWxPay(final Context context, RequestParams params) {
        showLoadingSmallToast(context);

        SPShopRequest.getUnionPayInfo(params, new SPSuccessListener() {
            @Override
            public void onRespone(String response, Object model) {
                hideLoadingSmallToast();
                if (model != null) {
                    UnionpayBean unionpayBean = (UnionpayBean) model;
                    UnifyPayRequest payRequest = new UnifyPayRequest();
                    // Sends channel code "01" with the server's appPayRequest text, unchanged, as
                    // the payload.
                    payRequest.payChannel = "01";
                    payRequest.payData = unionpayBean
                            .getAppPayRequest().toString();
                    UnifyPayPlugin.getInstance(context).sendPayRequest(payRequest);
                }
            }
        }, new SPFailuredListener() {
            @Override
            public void onRespone(String strMsg, int errorCode) {
                hideLoadingSmallToast();
                showFailedToast(context, strMsg);
            }
        });
    }

    /**
     * 向后台获取支付数据并通过银联商务插件发起支付宝支付
     *
     * @param context
     * @param params
     */
    public void startAliPay(final Context context, RequestParams params) {
        showLoadingSmallToast(context);

        SPShopRequest.getUnionPayInfo(params, new SPSuccessListener() {
            @Override
            public void onRespone(String response, Object model) {
                hideLoadingSmallToast();
                if (model != null) {
                    UnionpayBean unionpayBean = (UnionpayBean) model;
                    UnifyPayRequest payRequest = new UnifyPayRequest();
                    // Same flow as startWxPay, except for channel code "04".
                    payRequest.payChannel = "04";
                    payRequest.payData = unionpayBean
                            .getAppPayRequest().toString();
                    UnifyPayPlugin.getInstance(context).sendPayRequest(payRequest);
                }
            }
        }, new SPFailuredListener() {
            @Override
            public void onRespone(String strMsg, int errorCode) {
                hideLoadingSmallToast();
                showFailedToast(context, strMsg);
            }
        });
    }
}
