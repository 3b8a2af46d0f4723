package com.gushenge.atools.util

import android.app.Activity
import android.view.View
import android.view.ViewGroup

object ViewUtils {
    /**
     * Sets the four margins in pixels. Views whose layout params have no margins are left as they
     * are.
     */
    fun setMargins(view: View, left: Int, top: Int, right: Int, bottom: Int) {
        val params = view.layoutParams as? ViewGroup.MarginLayoutParams ?: return
        params.setMargins(left, top, right, bottom)
        view.layoutParams = params
    }

    fun setStatusBar(activity: Activity, dark: Boolean) = StatusBarUtils.setStatusBar(activity, dark)
}
