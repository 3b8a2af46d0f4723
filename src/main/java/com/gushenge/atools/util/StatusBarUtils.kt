package com.gushenge.atools.util

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.view.View
import java.lang.ref.WeakReference

/**
 * The status-bar helper. ScreenUtils, ViewUtils and WindowUtils pass their status-bar calls here.
 * Each call that names an activity also makes it the one setColor(color) paints.
 */
object StatusBarUtils {
    private var lastActivity: WeakReference<Activity>? = null

    /**
     * Transparent status bar with the content drawn beneath it (the screen adds the bar height
     * itself where it needs to); dark icons when dark is true.
     */
    fun setStatusBar(activity: Activity, dark: Boolean = false) {
        lastActivity = WeakReference(activity)
        val window = activity.window
        window.statusBarColor = Color.TRANSPARENT
        window.decorView.systemUiVisibility = window.decorView.systemUiVisibility or
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        setDarkMode(activity, dark)
    }

    /**
     * Dark status-bar icons (for a light bar) when dark is true, light icons otherwise.
     */
    fun setDarkMode(activity: Activity, dark: Boolean) {
        lastActivity = WeakReference(activity)
        val decorView = activity.window.decorView
        decorView.systemUiVisibility = if (dark) {
            decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        } else {
            decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
        }
    }

    fun setStatusBarMode(activity: Activity, dark: Boolean) = setDarkMode(activity, dark)

    /**
     * Paints the status bar of the activity last given to this helper.
     */
    fun setColor(color: Int) {
        lastActivity?.get()?.let { setColor(it, color) }
    }

    fun setColor(activity: Activity, color: Int) {
        lastActivity = WeakReference(activity)
        activity.window.statusBarColor = color
    }

    fun getStatusBarHeight(context: Context): Int {
        val id = context.resources.getIdentifier("status_bar_height", "dimen", "android")
        return if (id > 0) context.resources.getDimensionPixelSize(id) else 0
    }
}
