package com.tellerel.core.utils

/**
 * A game name as shown: outer whitespace removed; null shows as empty text.
 */
fun formatName(name: String?): String = NameFormatter.format(name)

fun String.format(): String = NameFormatter.format(this)
