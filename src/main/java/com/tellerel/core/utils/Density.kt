/*
 * Converts dp to pixels by multiplying by the display density and adding 0.5 before truncation, so
 * 10 dp at density 2.75 gives 28 pixels; the object forwards to that extension and to
 * startActivity.
 */
package com.tellerel.core.utils

import android.content.Context

/**
 * value dp in pixels for this context's screen density, rounded.
 */
fun Context.dp(value: Int): Int = (value * resources.displayMetrics.density + 0.5f).toInt()

object DensityUtils {

    fun dpToPx(context: Context, dp: Int): Int = context.dp(dp)

    fun startActivity(context: Context, cls: Class<*>, vararg pairs: Pair<String, Any?>) {
        context.startActivity(cls, *pairs)
    }

    // The JVM name keeps this array overload apart from the vararg one, whose Java signature would
    // otherwise clash with it.
    @JvmName("startActivityWithArray")
    fun startActivity(context: Context, cls: Class<*>, pairs: Array<out Pair<String, Any?>>) {
        context.startActivity(cls, *pairs)
    }
}
