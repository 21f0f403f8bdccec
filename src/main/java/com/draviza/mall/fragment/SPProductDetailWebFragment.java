/*
 * Shows a goods item's detail page in a WebView and lets script in that page call back into the
 * app. The fragment must be attached to a ProductDetailsActivity, whose intent supplies the
 * GOODS_ID extra. initSubView configures the WebView and registers two JavaScript bridges, and
 * lazyInit then calls loadData to request the page. The page can call
 * TPshop.gotoSchoolShopDetails, which opens SPCommonWebActivity on the given https address with
 * app parameters and the Base64 JSON of the login user's mobile appended.
 */
package com.draviza.mall.fragment;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.draviza.mall.R;
import com.draviza.mall.activity.common.SPCommonWebActivity;
import com.draviza.mall.ui.activity.shop.ProductDetailsActivity;
import com.draviza.mall.entity.OnlineSchoolJsonBean;
import com.draviza.mall.global.SPMobileApplication;
import com.draviza.mall.utils.GsonUtil;
import com.zhuge.analysis.stat.ZhugeSDK;

public class SPProductDetailWebFragment extends SPBaseFragment {

    private WebView mWebView;
    private ProductDetailsActivity activity;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The cast throws ClassCastException under any other host activity; loadData later reads
        // the goods id through this reference.
        this.activity = (ProductDetailsActivity) activity;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.common_webview_main, null, false);
        init(v);
        return v;
    }

    @Override
    public void initSubView(View v) {
        mWebView = v.findViewById(R.id.common_webview);
        // JavaScript must be on, or neither registered bridge can be reached from the page.
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        mWebView.getSettings().setSupportMultipleWindows(true);
        mWebView.setWebViewClient(new WebViewClient());
        mWebView.setWebChromeClient(new WebChromeClient());
        //设置内置的缩放控件。若为false，则该wb不可缩放
        mWebView.getSettings().setBuiltInZoomControls(false);
        mWebView.getSettings().setDisplayZoomControls(false);
        mWebView.getSettings().setSupportZoom(false);
            mWebView.getSettings().setUseWideViewPort(true);
        mWebView.getSettings().setLoadWithOverviewMode(true);
        // Only methods marked @JavascriptInterface on JSInterface become callable from page
        // script, under the global name TPshop.
        mWebView.addJavascriptInterface(new JSInterface(), "TPshop");
        mWebView.addJavascriptInterface(new ZhugeSDK.ZhugeJS(), "zhugeTracker");
        mWebView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);//排版适应屏幕
        // setMixedContentMode exists only from API 21, so older devices keep their default
        // mixed-content handling.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            mWebView.getSettings().setMixedContentMode(
                    WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }

        //图片加载
        mWebView.getSettings().setBlockNetworkImage(false);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initEvent() {

    }

    @Override
    public void lazyInit(View v, Bundle savedInstanceState) {
        loadData();
    }

    public void loadData() {
        // mWebView is null until initSubView runs, so an earlier call loads nothing instead of
        // throwing.
        if (mWebView != null) {
            // The goods id fills the %s slot; if the extra is absent, String.format writes the
            // text "null".
            String url = String.format("https://www.shop.example//index.php?m=api&c=goods&a=goodsContent&id=%s", activity.getIntent().getStringExtra("GOODS_ID"));
            mWebView.loadUrl(url);
        }
    }

    /**
     * 商城JS与Android交互方法
     */
    private class JSInterface {

        @JavascriptInterface
        public void gotoSchoolShopDetails(String goods_id) {
            // Despite its name, the argument is handled as a full URL: a null value or any scheme
            // other than https (case-insensitive) is ignored.
            if (goods_id == null || !"https".equalsIgnoreCase(Uri.parse(goods_id).getScheme())) {
                return;
            }
            OnlineSchoolJsonBean sb = new OnlineSchoolJsonBean("android", SPMobileApplication.getInstance().getLoginUser().getMobile());
            // The platform tag and mobile are serialized to JSON, then Base64-encoded below so
            // they fit in the query string.
            String mobile = GsonUtil.toJson(sb);

            Intent intent = new Intent(getContext(), SPCommonWebActivity.class);
            intent.putExtra("web_title", "");
            // The extra parameters start with &, so they extend a query that goods_id already
            // carries, e.g. "...?id=7" becomes "...?id=7&type=app&app2detail=true&mobile=...".
            intent.putExtra("web_url", goods_id + "&type=app&app2detail=true&mobile=" +
                    Base64.encodeToString(mobile.getBytes(), Base64.DEFAULT));
            getContext().startActivity(intent);
        }

    }
}
