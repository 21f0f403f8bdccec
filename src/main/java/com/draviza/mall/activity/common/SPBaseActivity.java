package com.draviza.mall.activity.common;

import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.draviza.mall.utils.SPConfirmDialog;
import com.draviza.mall.widget.dialog.LoadingDialog;

/**
 * Base of the older screens. Subclasses call setCustomerTitle before onCreate, set their content
 * view, then init(), which puts the title row (if any) above the content and runs
 * initSubViews, initData and initEvent.
 */
public abstract class SPBaseActivity extends AppCompatActivity {
    private boolean showBack;
    private boolean showTitle;
    private String titleText;
    private TextView closeView;

    public void setCustomerTitle(boolean showBack, boolean showTitle, String title) {
        this.showBack = showBack;
        this.showTitle = showTitle;
        this.titleText = title;
    }

    public void init() {
        if (showTitle) addTitleRow();
        initSubViews();
        initData();
        initEvent();
    }

    /** The web screen with a title row (it may later show a close button). */
    public void initWithWebTitle() {
        init();
    }

    /** The web screen without a title row. */
    public void initWebContact() {
        initSubViews();
        initData();
        initEvent();
    }

    /** Shows the close button of the web title row; it finishes the screen. */
    public void showCloseImageView() {
        if (closeView != null) closeView.setVisibility(View.VISIBLE);
    }

    private void addTitleRow() {
        ViewGroup root = findViewById(android.R.id.content);
        if (root == null || root.getChildCount() == 0) return;
        View content = root.getChildAt(0);
        root.removeView(content);
        LinearLayout column = new LinearLayout(this);
        column.setOrientation(LinearLayout.VERTICAL);
        LinearLayout bar = new LinearLayout(this);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        bar.setBackgroundColor(Color.WHITE);
        int h = (int) (48 * getResources().getDisplayMetrics().density);
        TextView back = button("‹");
        back.setVisibility(showBack ? View.VISIBLE : View.INVISIBLE);
        back.setOnClickListener(v -> {
            if (isDealBack()) dealBack();
            else onBackPressed();
        });
        closeView = button("×");
        closeView.setVisibility(View.GONE);
        closeView.setOnClickListener(v -> finish());
        TextView title = new TextView(this);
        title.setText(titleText);
        title.setTextSize(17);
        title.setTextColor(Color.BLACK);
        title.setGravity(Gravity.CENTER);
        bar.addView(back, new LinearLayout.LayoutParams(h, h));
        bar.addView(closeView, new LinearLayout.LayoutParams(h, h));
        bar.addView(title, new LinearLayout.LayoutParams(0, h, 1));
        bar.addView(new View(this), new LinearLayout.LayoutParams(h, h));
        column.addView(bar, new LinearLayout.LayoutParams(-1, h));
        column.addView(content, new LinearLayout.LayoutParams(-1, 0, 1));
        root.addView(column, new ViewGroup.LayoutParams(-1, -1));
    }

    private TextView button(String text) {
        TextView v = new TextView(this);
        v.setText(text);
        v.setTextSize(24);
        v.setTextColor(Color.BLACK);
        v.setGravity(Gravity.CENTER);
        return v;
    }

    /** true when the screen handles its title row's back button itself (dealBack). */
    public boolean isDealBack() {
        return false;
    }

    public void dealBack() {
        finish();
    }

    /** The screen's web view; only the web screens have one. */
    public WebView getWebView() {
        return null;
    }

    public abstract void initSubViews();

    public abstract void initData();

    public abstract void initEvent();

    public void showToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    public void showSuccessToast(String msg) {
        showToast(msg);
    }

    public void showFailedToast(String msg) {
        showToast(msg);
    }

    public void showLoadingSmallToast() {
        LoadingDialog.show(this);
    }

    public void hideLoadingSmallToast() {
        LoadingDialog.dismiss();
    }

    public void showConfirmDialog(String message, String title, SPConfirmDialog.ConfirmDialogListener listener, int type) {
        SPConfirmDialog.show(this, message, title, listener, type);
    }
}
