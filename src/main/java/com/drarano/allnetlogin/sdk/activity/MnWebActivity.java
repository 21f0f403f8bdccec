/*
 * Shows a web page, used for user agreements, in a WebView inside its own activity.
 * startWebActivity passes only the URL. onCreate configures the WebView with JavaScript, zoom,
 * caching and storage, sends links that are not web links through handleCustomScheme, hands
 * downloads to an outside viewer, and loads the URL after a short delay. Back, whether from the
 * key or the close icon, first steps back through the WebView history and closes the activity only
 * when no history is left. The WebView follows the activity's resume, pause and destroy calls.
 */
package com.drarano.allnetlogin.sdk.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.DownloadListener;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.draviza.mall.R;
import com.drarano.allnetlogin.sdk.LoginSdk;
import com.drarano.allnetlogin.sdk.util.DisplayUtil;

/**
 * 本页面用于处理用户协议加载.
 */
public class MnWebActivity extends Activity {
    private ProgressBar progressBar;
    private WebView webView;
    private String pageTitle;
    private String pageUrl;

    public static void startWebActivity(Context context, String pageUrl) {
        Intent intent = new Intent(context, MnWebActivity.class);
        intent.putExtra("BUNDLE_KEY_URL", pageUrl);
        // NEW_TASK lets a context that is not an Activity start this page.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Returns true when it has consumed the URL. Anything not http, https or ftp is parsed as an
     * intent URI and started. If parsing or starting fails it returns false, and the WebView
     * handles the URL itself. For example, a tel: link goes to startActivity, while an https link
     * returns false at once.
     */
    private boolean handleCustomScheme(WebView view, String url) {
        if (!url.startsWith("http://") && !url.startsWith("https://") && !url.startsWith("ftp://")) {
            try {
                // 以下固定写法
                final Intent intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
                intent.addCategory(Intent.CATEGORY_BROWSABLE);
                // With the component and selector cleared and the browsable category added, the
                // intent is resolved among activities that accept browsable intents, not sent to a
                // class named in the URI.
                intent.setComponent(null);
                intent.setSelector(null);
                startActivity(intent);
                return true;
            } catch (Exception e) {
                e.printStackTrace();
                return false;
            }
        } else {
            return false;
        }
    }

    /**
     * 判断url是否为http url.
     *
     * @param url 被判定的url
     * @return true为http或https， false非http[s]
     */
    public boolean isHttpUrl(String url) {
        // Null or empty yields false; ftp and every other scheme also yield false.
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        if (url.startsWith("http://") || url.startsWith("https://")) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.mn_auth_webview_activity);
        pageUrl = getIntent().getStringExtra("BUNDLE_KEY_URL");
        pageTitle = getIntent().getStringExtra("BUNDLE_KEY_TITLE");
        progressBar = findViewById(R.id.progressbar);
        webView = findViewById(R.id.webview);
        webView.clearHistory();
        // In every page mode except 3, the WebView fills its parent but is pushed down by 45 dp.
        if (LoginSdk.getPageMode(MnWebActivity.this) != 3) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(-1, -1);
            params.topMargin = DisplayUtil.dp2px(this, 45.0f);
            webView.setLayoutParams(params);
        }
        ImageView imageView = (ImageView) findViewById(R.id.title_close_iv);
        // The close icon behaves like back: it steps back through history while it can and
        // finishes only from the first page.
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!webView.canGoBack()) {
                    finish();
                } else {
                    webView.goBack();
                }
            }
        });
        // With no URL, the WebView is left unconfigured and nothing is loaded.
        if (!TextUtils.isEmpty(pageUrl)) {
            WebSettings settings = webView.getSettings();
            settings.setJavaScriptEnabled(true);
            settings.setUseWideViewPort(true);
            //支持页面缩放，不然在手机屏幕上会很难看
            settings.setSupportZoom(true);
            //显示webview缩放按钮
            settings.setDisplayZoomControls(true);
            //支持手势缩放页面
            settings.setBuiltInZoomControls(true);
            //自适应屏幕宽度
            settings.setLoadWithOverviewMode(true);
            //开启Application Cache
            settings.setAppCacheEnabled(true);
            //开启Database Storage API
            settings.setDatabaseEnabled(true);
            //开启DOM storage API
            settings.setDomStorageEnabled(true);
            // The initial scale is a percentage; here it is 72 converted from dp to px, so it
            // grows with screen density.
            webView.setInitialScale(DisplayUtil.dp2px(this, 72.0f));
            settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
            settings.setBlockNetworkImage(false);
            if (Build.VERSION.SDK_INT >= 21) {
                //  页面里面有https出现的时候，webview的默认设置是不加载的
                settings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
            }

            settings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);//优先使用缓存

            webView.setWebChromeClient(new WebChromeClient() {
                @Override
                public void onProgressChanged(WebView view, int newProgress) {
                    // The bar is shown on each progress update and hidden in onPageFinished, so it
                    // is visible only while a page loads.
                    progressBar.setVisibility(View.VISIBLE);
                    progressBar.setProgress(newProgress);
                }

                @Override
                public void onReceivedTitle(WebView view, String receivedTitle) {
                    if (TextUtils.isEmpty(pageTitle)) {
                    }
                }
            });

            webView.setWebViewClient(new WebViewClient() {
                @Override
                public void onPageFinished(WebView view, String url) {
                    progressBar.setVisibility(View.GONE);
                }

                @Override
                public void onReceivedSslError(WebView webView, SslErrorHandler handler, SslError
                        error) {
                    // Any certificate error cancels the load instead of continuing it.
                    handler.cancel();
                }

                //页面跳转回调
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    // Links with a custom scheme leave the WebView. Web links fall through to the
                    // default handling, which loads them in place.
                    if (handleCustomScheme(view, url)) {
                        return true;
                    }
                    return super.shouldOverrideUrlLoading(view, url);
                }
            });
            webView.setDownloadListener(new DownloadListener() {
                //点击H5页面上的下载的时候回调
                @Override
                public void onDownloadStart(String url, String userAgent,
                                            String contentDisposition, String mimetype, long contentLength) {
                    // The download is handed to whatever browsable activity can view the URL; no
                    // file is saved here.
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.addCategory(Intent.CATEGORY_BROWSABLE);
                    intent.setData(Uri.parse(url));
                    startActivity(intent);
                }
            });

            // 非http[s]地址前面添加http://
            if (!isHttpUrl(pageUrl)) {
                pageUrl = "http://" + pageUrl;
            }
            // Handler() binds to the main looper here, so loadUrl runs on the UI thread 150 ms
            // after onCreate.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    webView.loadUrl(pageUrl);
                }
            }, 150);
        }
    }

    @Override
    public void onDestroy() {
        if (webView != null) {
            // The load is stopped and the WebView is detached from its parent before destroy, so
            // it is no longer in the view tree when released.
            webView.stopLoading();
            ((ViewGroup) webView.getParent()).removeView(webView);
            webView.removeAllViews();
            webView.destroy();
        }
        super.onDestroy();
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Back is handled on key up, and history comes first. Without history the activity
        // finishes and the key still goes to super.
        if (keyCode == KeyEvent.KEYCODE_BACK && null != webView) {
            if (webView.canGoBack()) {
                webView.goBack();
                return true;
            } else {
                finish();
            }
        }
        return super.onKeyUp(keyCode, event);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (null != webView) {
            // Keeps the WebView's resume and pause in step with the activity.
            webView.onResume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (null != webView) {
            webView.onPause();
        }
    }
}
