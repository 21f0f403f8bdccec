/*
 * Hosts the store application web page below SPBaseActivity's title row. The page is loaded for
 * the signed-in user, with that user's id and token in its query string. The native button submits
 * the page's first form by running JavaScript in the web view, and nothing is read back.
 */
package com.draviza.mall.activity.person;

import android.os.Bundle;
import android.widget.Button;

import com.draviza.mall.R;
import com.draviza.mall.activity.common.SPBaseActivity;
import com.draviza.mall.global.SPMobileApplication;
import com.draviza.mall.model.person.SPUser;
import com.draviza.mall.widget.ProgressWebView;

import butterknife.ButterKnife;

/** "我要开店": the shop site's store application page for the signed-in user; the button submits what was filled in on it. */
public class SPMerchantsSettledActivity extends SPBaseActivity {
    ProgressWebView webView;
    Button btnSave;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setCustomerTitle(true, true, "我要开店");
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_merchants_settled);
        ButterKnife.bind(this);
        super.init();
    }

    @Override
    public void initSubViews() {
        // JavaScript is needed both for the page itself and for the javascript: URL that the save
        // button loads.
        webView.getSettings().setJavaScriptEnabled(true);
        SPUser user = SPMobileApplication.getInstance().getLoginUser();
        webView.loadUrl("https://www.shop.example//index.php?m=api&c=store&a=apply&user_id=" + user.getUserID() + "&token=" + user.getToken());
    }

    @Override
    public void initData() {
    }

    @Override
    public void initEvent() {
        // Submits document.forms[0], so the page's first form must be the application form.
        btnSave.setOnClickListener(v -> webView.loadUrl("javascript:document.forms[0].submit()"));
    }
}
