package com.gushenge.core.constants

/**
 * The Intent extra keys shared by the screens. GlobalKeys and config.IntentKeys answer the same
 * strings.
 */
object IntentKeys {
    const val title = "title"

    const val url = "url"

    const val type = "type"
}
