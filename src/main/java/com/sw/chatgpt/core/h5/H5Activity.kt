/*
 * Shows a web page in a WebView placed inside the plain screen layout, with the toolbar title
 * following the page's title. The start helper passes the address as an intent extra.
 */
package com.sw.chatgpt.core.h5

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.widget.Toolbar
import com.sw.basiclib.base.BaseActivity
import com.sw.chatgpt.R
import com.sw.chatgpt.core.setPlainContent

/**
 * A web page inside the app.
 */
class H5Activity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val webView = WebView(this)
        // A plain WebViewClient keeps link navigation inside this WebView.
        webView.webViewClient = WebViewClient()
        // the page's own title goes to the toolbar
        webView.webChromeClient = object : WebChromeClient() {
            override fun onReceivedTitle(view: WebView, title: String?) {
                // The toolbar must exist in the layout set by setPlainContent. The non-null
                // assertion throws if it does not.
                findViewById<Toolbar>(R.id.toolbar)!!.title = title
            }
        }
        // The empty title is only a placeholder until the page reports its own title.
        setPlainContent("").addView(webView)
        // Without the extra, an empty address is loaded.
        webView.loadUrl(intent.getStringExtra(KEY_URL) ?: "")
    }

    companion object {
        private const val KEY_URL = "url"

        fun start(context: Context, url: String) {
            context.startActivity(Intent(context, H5Activity::class.java).putExtra(KEY_URL, url))
        }
    }
}
