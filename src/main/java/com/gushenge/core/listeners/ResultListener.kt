package com.gushenge.core.listeners

/**
 * Answer of a request made for a screen. Callers override only the methods they need: success()
 * when nothing comes back, success(bean) when a result does, error(error) with the message to show.
 */
interface ResultListener {
    fun success() {}

    fun success(bean: Any) {}

    fun error(error: String) {}
}
