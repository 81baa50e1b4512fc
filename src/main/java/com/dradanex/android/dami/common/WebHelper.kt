/*
 * Holds one shared, preconfigured WebView: initWebView builds and stores it, and fetchWebView
 * hands it out, returning null until initWebView has run.
 */
package com.dradanex.android.dami.common

import android.content.Context
import android.os.Build
import android.view.ViewGroup
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.LinearLayout

object WebHelper {
    private var mWebView : WebView? = null



    fun initWebView(context: Context) {
        // Each call replaces the stored WebView with a new one bound to the given context.
        mWebView = WebView(context).apply {
            layoutParams =
                LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )

            settings.javaScriptEnabled = true
            // Uses cached content whenever it exists, even if stale, and goes to the network only
            // on a cache miss.
            settings.cacheMode = WebSettings.LOAD_CACHE_ELSE_NETWORK
            settings.domStorageEnabled = true
            settings.databaseEnabled = true
            settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
            settings.loadWithOverviewMode = true

            settings.setSupportZoom(true)
            // mixedContentMode exists only from Lollipop on, so older devices keep their default.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                settings.mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
            }

        }
    }

    fun fetchWebView(): WebView?{
        return mWebView
    }

}
