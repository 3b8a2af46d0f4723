package com.tellerel.core.activities

import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.TextView
import com.gushenge.core.base.GlobalKeys
import com.tellerel.core.R

/**
 * Shows the page of the URL extra under the TITLE extra. Links open in the same view.
 */
class BrowserActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_browser)

        findViewById<TextView>(R.id.screenTitle).text = intent.getStringExtra(GlobalKeys.TITLE)
        findViewById<TextView>(R.id.screenBack).setOnClickListener { finish() }

        val webView = findViewById<WebView>(R.id.browserWeb)
        webView.settings.javaScriptEnabled = true
        webView.webViewClient = WebViewClient()
        webView.loadUrl(intent.getStringExtra(GlobalKeys.URL) ?: "")
    }
}
