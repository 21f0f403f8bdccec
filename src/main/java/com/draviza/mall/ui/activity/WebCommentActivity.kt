/*
 * Shows one URL in a WebView created in code and added to a frame layout. The title text and
 * whether the title bar shows both come from extras that start writes. Back moves through the
 * page's history before leaving the activity, and the WebView is destroyed along with the
 * activity.
 */
package com.draviza.mall.ui.activity

import android.content.Context
import android.content.Intent
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import com.draviza.mall.base.activity.BaseActivity
import com.draviza.mall.base.viewmodel.BaseViewModel
import com.draviza.mall.databinding.ActivityCommWebBinding

/** A web page (agreements, menu links, campaign pages) under a title bar, or without one. */
class WebCommentActivity : BaseActivity<BaseViewModel<ActivityCommWebBinding>, ActivityCommWebBinding>() {
    lateinit var webView: WebView

    companion object {
        @JvmField val companion = this

        @JvmStatic
        @JvmOverloads
        fun start(context: Context, url: String?, title: String? = "", showTitle: Boolean = true) {
            context.startActivity(
                Intent(context, WebCommentActivity::class.java)
                    .putExtra("url", url).putExtra("title", title).putExtra("showTitle", showTitle)
            )
        }

        @JvmStatic
        fun launch(context: Context, url: String?, title: String?) = start(context, url, title)
    }

    override fun initView() {
        vb.titleBar.setTitleContent(intent.getStringExtra("title"))
        // The flag defaults to true, so an intent without it still shows the bar.
        vb.titleBar.visibility = if (intent.getBooleanExtra("showTitle", true)) View.VISIBLE else View.GONE
        webView = WebView(this)
        webView.settings.javaScriptEnabled = true
        webView.webViewClient = WebViewClient()
        vb.webFrameLayout.addView(webView)
        webView.loadUrl(intent.getStringExtra("url") ?: "")
    }

    override fun initClick() {
    }

    override fun initData() {
    }

    override fun initViewModel() {
    }

    override fun onBackPressed() {
        // Back steps through pages visited inside the WebView first, and closes the activity only
        // when no history is left.
        if (webView.canGoBack()) webView.goBack() else super.onBackPressed()
    }

    override fun onDestroy() {
        webView.destroy()
        super.onDestroy()
    }
}
