/*
 * Shows a game's title, image and price from intent extras, then opens a WebView purchase page
 * whose URL carries that price. initUI must run before initView, because the URL is built from
 * gamePrice, which initUI fills. The WebChromeClient turns JavaScript alerts into either a launch
 * of ZJLSActivity or a toast. The WebViewClient hides the page header once each page finishes
 * loading, and it routes links: http(s) links stay in the WebView with a Referer header, and every
 * other link goes to browse.
 */
package com.tellerel.core.activities.kezi.ui.activity

import android.net.http.SslError
import android.os.Bundle
import android.webkit.JsResult
import android.webkit.SslErrorHandler
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import com.gushenge.core.config.web.WebConfig
import com.tellerel.core.R
import com.tellerel.core.activities.BaseActivity
import com.tellerel.core.activities.ZJLSActivity
import com.tellerel.core.utils.load
import com.tellerel.core.utils.startActivity
import com.tellerel.core.utils.toast

import java.util.HashMap

import kotlinx.android.synthetic.main.buy_game_aiwan.*

import org.jetbrains.anko.browse

class BuyGameAiWanActivity:BaseActivity() {
    private var link: String? = null
private var gId = ""

private fun initView() {
    // The price is inserted into the query string exactly as read from the "price" extra, so a
    // price of 12.5 ends in money=12.5.
    link = "http://www.h5shop.example/?ct=appnew&ac=h5p&money=${gamePrice}"
    val settings: WebSettings = webview_test.settings
    settings.allowFileAccess = true

    settings.setSupportZoom(true)
    settings.builtInZoomControls = true
    settings.cacheMode = WebSettings.LOAD_NO_CACHE
    settings.domStorageEnabled = true
    settings.databaseEnabled = true
    settings.mediaPlaybackRequiresUserGesture = false
    settings.javaScriptEnabled = true
    webview_test.loadUrl(link ?: "")
    webview_test.webChromeClient = object : WebChromeClient() {
        //载入进度改变而触发
        override fun onProgressChanged(view: WebView, newProgress: Int) {
            // Only a full load of 100 stops the refresh indicator; partial progress values leave
            // it spinning.
            if (newProgress == 100) {
                root.isRefreshing = false
            }
        }

        override fun onReceivedTitle(view: WebView?, title: String?) {
            super.onReceivedTitle(view, title)
        }

            override fun onJsAlert(
                view: WebView?,
                url: String?,
                message: String?,
                result: JsResult?
            ): Boolean {
                // One exact alert message opens ZJLSActivity. Cancelling the JsResult and
                // returning true means the WebView shows no dialog of its own.
                when(message){
                    "中奖记录"->{
                        result?.cancel()
                        startActivity<ZJLSActivity>()
                        return true
                    }
                }



                // Any other message is shown as a toast instead of a dialog. It is still cancelled
                // so the page's script continues.
                message?.toast()
                result?.cancel()

                return true

            }


    }

    webview_test.webViewClient = object : WebViewClient() {

        override fun onPageFinished(view: WebView, url: String) {

            // Runs after every page finish, including pages reached through links. It hides the
            // element with id j_page_header if the page has one.
            view.loadUrl("javascript:(function() {document.getElementById(\"j_page_header\").style.display='none';})()")
            super.onPageFinished(view, url)
        }

        override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
            super.onReceivedSslError(view, handler, error)
        }

        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            try {
                // Covers both http and https. A link such as "tel:123" goes to browse, which hands
                // the URL to the system through an intent.
                if (url.startsWith("http")) {
                    val header = HashMap<String, String>()
                    // Loading the URL manually, rather than returning false, is what lets the
                    // Referer header be attached.
                    header["Referer"] = WebConfig.referer()
                    view.loadUrl(url, header)
                    return true
                }else{
                    browse(url)
                    return true
                }

            } catch (e: Exception) {
                // If loading or browse throws, returning false lets the WebView load the URL
                // itself, without the extra header.
                return false
            }

        }

    }


}

private var gameTitle = ""
private var gameImg = ""
private var gamePrice = ""
public fun initUI(){
    // Each extra is force-unwrapped, so opening this screen without "titles", "img" or "price"
    // throws NullPointerException.
    gameTitle = intent.getStringExtra("titles")!!
    gameImg = intent.getStringExtra("img")!!
    gamePrice = intent.getStringExtra("price")!!

    tvTitles.text = gameTitle
    ivImage.load(gameImg)
    price.text = "￥$gamePrice"
}
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.buy_game_aiwan)
        initUI()
        initView()
    }
}
