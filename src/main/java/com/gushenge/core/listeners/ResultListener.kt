package com.gushenge.core.listeners

import com.tellerel.core.utils.toast

/**
 * Answer of a request made for a screen. Callers override only the methods they need: success()
 * when nothing comes back, success(bean) when a result does, error(error) with the message to show,
 * which by default is shown as a toast.
 */
interface ResultListener {
    fun success() {}

    fun success(bean: Any) {}

    fun error(error: String) {
        error.toast()
    }
}
