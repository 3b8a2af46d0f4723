package com.gushenge.atools.util

import android.app.Activity
import android.graphics.Color

object WindowUtils {
    /**
     * dark true gives a white status bar with dark icons; false gives light icons and leaves the
     * bar's colour as it is.
     */
    fun setStyle(activity: Activity, dark: Boolean) {
        if (dark) StatusBarUtils.setColor(activity, Color.WHITE)
        StatusBarUtils.setDarkMode(activity, dark)
    }
}
