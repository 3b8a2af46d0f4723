package com.gushenge.core.net

import com.tellerel.core.api.ApiUrls

/**
 * The project's site address, sent as the Referer of in-page web navigation.
 */
object HttpConsts {
    fun baseUrl(): String = ApiUrls.siteUrl
}
