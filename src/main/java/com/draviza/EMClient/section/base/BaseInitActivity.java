/*
 * Owns two loading dialogs, a message dialog and a small one. Each is built on first use, reused
 * on later shows and closed in onDestroy before the ButterKnife binding is released. Subclasses
 * only give the layout id and override the hooks they need; every hook has an empty default.
 */
package com.draviza.EMClient.section.base;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;

import com.draviza.EMClient.common.utils.ToastUtils;
import com.draviza.mall.widgets.SPLoadingSmallDialog;
import com.hyphenate.easeui.ui.base.EaseBaseActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Base of the Easemob-era screens: sets the layout of getLayoutId(), binds @BindView fields, then
 * calls initIntent, initView, initListener and initData in that order.
 */
public abstract class BaseInitActivity extends EaseBaseActivity {
    /**
     * Set to this at the start of onCreate, so the hooks and the lambdas of subclasses can use it
     * as their Context.
     */
    public BaseInitActivity mContext;
    private Unbinder unbinder;
    private ProgressDialog loadingDialog;
    private SPLoadingSmallDialog smallDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        setContentView(getLayoutId());
        // The binding must follow setContentView, because the @BindView lookups need the inflated
        // layout.
        unbinder = ButterKnife.bind(this);
        initIntent(getIntent());
        initView(savedInstanceState);
        initListener();
        initData();
    }

    protected abstract int getLayoutId();

    protected void initIntent(Intent intent) {
    }

    protected void initView(Bundle savedInstanceState) {
    }

    protected void initListener() {
    }

    protected void initData() {
    }

    public void showToast(String message) {
        ToastUtils.showToast(message);
    }

    /**
     * Repeated calls only change the message on the one dialog. A touch outside does not close it.
     */
    public void showLoading(String message) {
        if (loadingDialog == null) {
            loadingDialog = new ProgressDialog(this);
            loadingDialog.setCanceledOnTouchOutside(false);
        }
        loadingDialog.setMessage(message);
        loadingDialog.show();
    }

    /**
     * Does nothing if the dialog was never built or is already hidden. The same holds for
     * hideLoadingSmallToast.
     */
    public void dismissLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    public void showLoadingSmallToast() {
        if (smallDialog == null) {
            smallDialog = new SPLoadingSmallDialog(this);
            smallDialog.setCanceledOnTouchOutside(false);
        }
        smallDialog.show();
    }

    public void hideLoadingSmallToast() {
        if (smallDialog != null && smallDialog.isShowing()) {
            smallDialog.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        // Both dialogs are closed while the activity still exists, so no dialog window outlives
        // it. The unbind then clears the bound views.
        dismissLoading();
        hideLoadingSmallToast();
        unbinder.unbind();
        super.onDestroy();
    }
}
