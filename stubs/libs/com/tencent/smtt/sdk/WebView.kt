// Stand-in for com.tencent.smtt.sdk.WebView (Tencent X5 WebView SDK, not served):
// the platform android.webkit.WebView under the SDK's name.
package com.tencent.smtt.sdk

import android.content.Context
import android.util.AttributeSet

open class WebView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.webViewStyle
) : android.webkit.WebView(context, attrs, defStyleAttr)
