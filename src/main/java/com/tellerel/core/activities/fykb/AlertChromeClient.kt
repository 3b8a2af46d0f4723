/*
 * Shows a page's JavaScript alert text as a toast, then cancels the alert and returns true so no
 * dialog appears.
 */
package com.tellerel.core.activities.fykb

import android.webkit.JsResult
import android.webkit.WebChromeClient
import android.webkit.WebView
import com.tellerel.core.utils.toast

internal class AlertChromeClient : WebChromeClient() {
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
}
