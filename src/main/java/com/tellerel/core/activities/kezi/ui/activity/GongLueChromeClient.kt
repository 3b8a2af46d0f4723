/*
 * Turns JavaScript alerts from the page into toasts instead of dialogs; only the alert "中奖记录" is
 * dismissed without a toast.
 */
package com.tellerel.core.activities.kezi.ui.activity

import android.webkit.JsResult
import android.webkit.WebChromeClient
import android.webkit.WebView

import com.tellerel.core.utils.toast

class GongLueChromeClient internal constructor() : WebChromeClient() {

    override fun onJsAlert(
        view: WebView?,
        url: String?,
        message: String?,
        result: JsResult?
    ): Boolean {
        when(message){
            "中奖记录"->{
                result?.cancel()
                return true
            }
        }



        message?.toast()
        // Cancelling the result unblocks the page's alert() call.
        result?.cancel()

       return true

    }

}
