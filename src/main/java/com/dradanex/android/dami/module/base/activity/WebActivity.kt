/*
 * Shows a web page in a WebView taken from WebHelper.fetchWebView rather than one built here, so a
 * single view instance can pass between screens. The URL comes from the intent extra named by
 * pathKey. onCreate moves the WebView into web_content_view and loads the URL, and onDestroy
 * removes it again.
 */
package com.dradanex.android.dami.module.base.activity

import android.os.Bundle
import android.webkit.ConsoleMessage
import android.webkit.JsResult
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.LinearLayout

import com.dradanex.android.dami.R
import com.dradanex.android.dami.common.WebHelper

class WebActivity : BaseActivity() {
    companion object {
        const val pathKey: String = "path_key"
    }

    private var url: String? = null
    private lateinit var mWebView: WebView
    private lateinit var parent: LinearLayout

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_web)
        url = intent.getStringExtra(WebActivity.pathKey)
        // The !! throws NullPointerException if WebHelper returns no view.
        mWebView = WebHelper.fetchWebView()!!
        (mWebView.parent as? LinearLayout)?.removeAllViews()
        parent   = findViewById(R.id.web_content_view)
        parent.addView(mWebView)
        // A missing or empty extra starts no load.
        if (!url.isNullOrEmpty()) {
            mWebView.loadUrl(url!!)
        }
        // Both clients are set after loadUrl. Their overrides only defer to the default behaviour.
        mWebView.webChromeClient = CWWebChromeClient()
        mWebView.webViewClient   = CWWebClient()
    }

    override fun onDestroy() {
        super.onDestroy()
        parent.removeAllViews()
    }

    inner class CWWebChromeClient : WebChromeClient() {
        override fun onJsAlert(
            view: WebView?,
            url: String?,
            message: String?,
            result: JsResult?
        ): Boolean {
            return super.onJsAlert(view, url, message, result)
        }

        override fun onConsoleMessage(consoleMessage: ConsoleMessage?): Boolean {
            return super.onConsoleMessage(consoleMessage)
        }
    }

    inner class CWWebClient : WebViewClient() {
        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
        }
    }
}
