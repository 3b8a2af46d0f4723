package com.gushenge.atools.util

import android.app.Activity
import android.content.Context

/**
 * Screen measures and the status bar, through StatusBarUtils.
 */
object ScreenUtils {
    fun getStatusBarHeight(context: Context): Int = StatusBarUtils.getStatusBarHeight(context)

    /**
     * A light status bar is one with dark icons.
     */
    fun setStatusBarLight(activity: Activity, light: Boolean) = StatusBarUtils.setDarkMode(activity, light)
}
