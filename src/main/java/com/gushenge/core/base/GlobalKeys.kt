package com.gushenge.core.base

import com.gushenge.core.constants.IntentKeys

/**
 * The Intent extra keys BrowserActivity reads, the same strings as IntentKeys.
 */
object GlobalKeys {
    const val TITLE = IntentKeys.title

    const val URL = IntentKeys.url
}
