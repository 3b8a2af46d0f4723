package com.tellerel.core.utils

import android.os.SystemClock
import android.view.View

/**
 * Passes a click on to onSingleClick unless it comes within a second of the last one passed on,
 * so a rapid double tap acts once.
 */
abstract class SingleClickListener : View.OnClickListener {

    private var lastClickTime = 0L

    abstract fun onSingleClick(v: View?)

    override fun onClick(v: View?) {
        val now = SystemClock.elapsedRealtime()
        if (lastClickTime == 0L || now - lastClickTime >= 1000) {
            lastClickTime = now
            onSingleClick(v)
        }
    }
}
