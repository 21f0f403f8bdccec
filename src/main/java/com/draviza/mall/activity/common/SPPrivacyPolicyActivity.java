/*
 * Shows a fixed agreement page in a WebView under a titled screen. Only initData does work,
 * loading one page; the other two hooks are empty.
 */
package com.draviza.mall.activity.common;

import android.os.Bundle;
import android.webkit.WebView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.draviza.mall.R;

public class SPPrivacyPolicyActivity extends SPBaseActivity {


    @BindView(R.id.web_view)
    WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.setCustomerTitle(true, true, "隐私协议");
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_spprivacy_policy);
        // Binds webView before super.init(), because initData loads the page through it.
        ButterKnife.bind(this);
        super.init();
    }

    @Override
    public void initSubViews() {
    }

    @Override
    public void initEvent() {

    }

    @Override
    public void initData() {
        // Loads one fixed absolute address; nothing on this screen changes it.
        webView.loadUrl("https://www.shop.example/agreement.html");

    }
}
