package com.gushenge.core.config.web

import com.gushenge.core.net.HttpConsts

/**
 * Settings of the in-app web pages.
 */
object WebConfig {
    fun referer(): String = HttpConsts.baseUrl()
}
