/*
 * Base Fragment whose subclasses implement four setup hooks. In return they inherit helpers for
 * toasts, a loading dialog, a confirm dialog and opening the login screen. toLoginPage, showToast
 * and showConfirmDialog first check getActivity(), so each of them does nothing while the fragment
 * is detached.
 */
package com.draviza.mall.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.draviza.mall.utils.SPConfirmDialog;
import com.draviza.mall.widget.dialog.LoadingDialog;

/**
 * Base of the older fragments: onCreateView inflates and calls init(view), which runs
 * initSubView, initEvent and initData; lazyInit runs once the view is created.
 */
public abstract class SPBaseFragment extends Fragment {

    /**
     * Only initSubView receives the root view, so initEvent and initData must work through views
     * that initSubView stored.
     */
    public void init(View view) {
        initSubView(view);
        initEvent();
        initData();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // This runs after super, and it passes on the same savedInstanceState, which is null when
        // the fragment is created for the first time.
        lazyInit(view, savedInstanceState);
    }

    public abstract void initSubView(View view);

    public abstract void initEvent();

    public abstract void initData();

    public abstract void lazyInit(View view, Bundle savedInstanceState);

    /** Hook for subclasses to refresh what they show; nothing by default. */
    protected void notifyData() {
    }

    public void toLoginPage() {
        // The target is named by a class-name string, so that string must match the login
        // activity's full class name.
        if (getActivity() != null) startActivity(new Intent().setClassName(getActivity(), "com.draviza.mall.ui.activity.QuickLoginActivity"));
    }

    public void showToast(String msg) {
        if (getActivity() != null) Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * The success and failure variants both show the same plain short toast.
     */
    public void showSuccessToast(String msg) {
        showToast(msg);
    }

    public void showFailedToast(String msg) {
        showToast(msg);
    }

    public void showLoadingSmallToast() {
        // This is paired with hideLoadingSmallToast, which dismisses through a static
        // LoadingDialog call without naming any activity.
        LoadingDialog.show(getActivity());
    }

    public void hideLoadingSmallToast() {
        LoadingDialog.dismiss();
    }

    public void showConfirmDialog(String message, String title, SPConfirmDialog.ConfirmDialogListener listener, int type) {
        // Passes the message, title, listener and type unchanged to SPConfirmDialog.
        if (getActivity() != null) SPConfirmDialog.show(getActivity(), message, title, listener, type);
    }
}
