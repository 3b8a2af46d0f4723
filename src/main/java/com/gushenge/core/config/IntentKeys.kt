package com.gushenge.core.config

/**
 * The same keys as constants.IntentKeys, asked for through functions.
 */
object IntentKeys {
    fun title(): String = com.gushenge.core.constants.IntentKeys.title
}
