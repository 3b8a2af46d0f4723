/*
 * Hosts a feedback web page in a WebView inside a refreshable layout. initData builds the feedback
 * URL from the user id and sets a fixed header title; initView then configures the WebView, loads
 * the URL and installs clients. The chrome client turns alerts into toasts and clears the
 * refreshing state at full progress. The view client hides the page header after each load,
 * cancels loads on certificate errors and routes link clicks. Back walks the WebView history
 * before closing, and onDestroy tears the WebView down.
 */
package com.tellerel.core.activities.fykb

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.net.http.SslError
import android.os.Bundle
import android.webkit.JsResult
import android.webkit.SslErrorHandler
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.gushenge.atools.util.StatusBarUtils
import com.gushenge.core.config.IntentKeys
import com.gushenge.core.config.UserConfig
import com.gushenge.core.net.HttpConsts
import com.tellerel.core.R
import com.tellerel.core.binding.ActBrowserBinding
import com.tellerel.core.utils.toast
import org.jetbrains.anko.browse

/**
 * 此类用于网页
 */
class H5FeedBackActivity : AppCompatActivity() {
    private var pageTitle: String? = null
    private var url: String? = null
    private lateinit var binding: ActBrowserBinding

    /**
     * Must run before initView, which loads url.
     */
    private fun initData() {
        url = "https://www.portal.example/api/app/v3/?ct=app&ac=feedback&token=" + UserConfig.getUserId()
        pageTitle = intent.getStringExtra(IntentKeys.title())
        binding.tvTitle.text = "意见反馈"
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun initView() {
        binding.webview.settings.apply {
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
        binding.webview.loadUrl(url ?: "")
        // The refreshing flag is cleared right after reload starts; onProgressChanged also clears
        // it when a load reaches 100.
        binding.root.setOnRefreshListener {
            binding.webview.reload()
            binding.root.isRefreshing = false
        }
        binding.webview.webChromeClient = object : WebChromeClient() {
            // Returning true after cancel suppresses the dialog and lets the page script continue,
            // with the alert text shown only as a toast.
            override fun onJsAlert(
                view: WebView?,
                url: String?,
                message: String?,
                result: JsResult?
            ): Boolean {
                message?.toast()
                result?.cancel()
                return true
            }

            override fun onProgressChanged(view: WebView, newProgress: Int) {
                //progress是页面加载的百分比
                if (newProgress == 100) {
                    binding.root.isRefreshing = false
                }
            }

            override fun onReceivedTitle(view: WebView?, title: String?) {
                super.onReceivedTitle(view, title)
                if (pageTitle == "隐私政策") {
                } else if (pageTitle == "注册协议") {
                }
            }
        }
        binding.webview.webViewClient = object : WebViewClient() {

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
                super.onReceivedSslError(view, handler, error)
                handler?.cancel()
            }


            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                // Checked before the generic http branch, since these URLs also start with http;
                // they are handed to another app via ACTION_VIEW instead of loading here.
                if (url.startsWith("https://wpa1.qq.com/")) {
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                    startActivity(intent)
                    return true
                }
                try {
                    // Other http and https links load in place with the base URL as Referer;
                    // non-http schemes go to browse, and an exception returns false so the WebView
                    // handles the URL.
                    if (url.startsWith("http")) {
                        val extraHeaders = HashMap<String, String>()
                        extraHeaders["Referer"] = HttpConsts.baseUrl()
                        view.loadUrl(url, extraHeaders)
                        return true
                    }

                    this@H5FeedBackActivity.browse(url)
                    return true
                } catch (e: Exception) {
                    return false
                }
            }
        }
    }

    override fun onBackPressed() {
        // Back steps through the page history first and closes the screen only when none remains.
        if (binding.webview.canGoBack()) {
            binding.webview.goBack() //返回上一页面
        } else {
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtils.setStatusBarMode(this, true)
        binding = DataBindingUtil.setContentView(this, R.layout.act_browser)
        initData()
        initView()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Child views are removed before destroy so the WebView is released when the screen goes
        // away.
        binding.webview.removeAllViews()
        binding.webview.destroy()
    }
}
