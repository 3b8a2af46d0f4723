/*
 * Shows the chosen account's title, image and price and loads a payment web page for it. onCreate
 * runs initUI first, which copies the intent extras into fields. It then runs initView, which
 * builds the page URL from the user id, price and game id and configures the WebView. initView
 * also installs clients that toast alerts, hide the page header, cancel loads on certificate
 * errors and route link clicks.
 */
package com.tellerel.core.activities.fykb

import android.annotation.SuppressLint
import android.net.http.SslError
import android.os.Bundle
import android.webkit.SslErrorHandler
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import com.gushenge.core.config.UserConfig
import com.tellerel.core.activities.BaseActivity
import com.tellerel.core.binding.ActivityBuyAccBinding
import com.tellerel.core.utils.ImageLoader
import org.jetbrains.anko.browse

class BuyAccActivity : BaseActivity() {
    private var title: String = ""
    private var accountTitles: String = ""
    private var imageUrl: String = ""
    private var price: String = ""
    private var gameId: String = ""
    private var url: String? = null
    private lateinit var binding: ActivityBuyAccBinding

    /**
     * Reads price and gameId, so it must run after initUI; before that both are empty strings.
     */
    private fun initView() {
        url = "https://www.portal.example/?ct=appfl&ac=user_h5p_1y&user_id=" +
                UserConfig.getUserId() +
                "==&money=" + price + "&game_id=" + gameId

        // JavaScript and DOM storage are on for the page's scripts; the cache is bypassed so each
        // load fetches fresh content.
        binding.webviewTest.settings.apply {
            allowFileAccess = true
            setSupportZoom(true)
            builtInZoomControls = true
            //缓存
            cacheMode = WebSettings.LOAD_NO_CACHE
            domStorageEnabled = true
            databaseEnabled = true
            mediaPlaybackRequiresUserGesture = false
            javaScriptEnabled = true
        }
        binding.webviewTest.loadUrl(url ?: "")
        binding.webviewTest.webChromeClient = AlertChromeClient()
        binding.webviewTest.webViewClient = object : WebViewClient() {
            // After each page load, hides the element with id j_page_header if the page has one.
            override fun onPageFinished(view: WebView, url: String) {
                val js =
                    "javascript:(function() {document.getElementById(\"j_page_header\").style.display='none';})()"
                view.loadUrl(js)
                super.onPageFinished(view, url)
            }

            override fun onReceivedSslError(
                view: WebView?,
                handler: SslErrorHandler?,
                error: SslError?
            ) {
                // The load is cancelled rather than continued when the certificate check fails.
                super.onReceivedSslError(view, handler, error)
                handler?.cancel()
            }

            // http and https links stay in this WebView with a Referer header; other schemes go to
            // browse; if anything throws, false lets the WebView handle the URL itself.
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                try {
                    if (url.startsWith("http")) {
                        val extraHeaders = HashMap<String, String>()
                        extraHeaders["Referer"] = "http://www.portal.example"
                        view.loadUrl(url, extraHeaders)
                        return true
                    }

                    this@BuyAccActivity.browse(url)
                    return true
                } catch (e: Exception) {
                    return false
                }
            }


        }

    }

    @SuppressLint("SetTextI18n")
    fun initUI() {
        // AccDetailActivity sends no "title" extra, so the default applies there; the other four
        // extras must be present strings or !! throws.
        title = intent.getStringExtra("title") ?: "账号购买"
        accountTitles = intent.getStringExtra("titles")!!
        imageUrl = intent.getStringExtra("img")!!
        price = intent.getStringExtra("price")!!
        gameId = intent.getStringExtra("gId")!!




        binding.tvTitle.text = title
        binding.tvTitles.text = accountTitles
        ImageLoader.load(binding.ivImage, imageUrl)
        binding.price.text = "￥$price"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBuyAccBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initUI()
        initView()
    }


}
