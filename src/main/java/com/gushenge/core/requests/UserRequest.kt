package com.gushenge.core.requests

import com.gushenge.core.constants.UserPrefs
import com.gushenge.core.listeners.ResultListener
import com.tellerel.core.api.Api
import com.tellerel.core.api.Api.go

/**
 * The user's own requests. Answers arrive on the main thread through the listener.
 */
object UserRequest {
    /**
     * Account login. An accepted login stores the user's id and calls success(); a refused one, or
     * a failed request, calls error(message).
     */
    fun login(account: String, password: String, listener: ResultListener) {
        Api.service.login(Api.url("user", "login"), account, password).go(onError = { listener.error(it) }) {
            if (code == 1) {
                UserPrefs.uid = data.uid
                listener.success()
            } else {
                listener.error(message)
            }
        }
    }

    /**
     * The logged-in user's safety centre: success(bean) gets a Safety.
     */
    fun safety(listener: ResultListener) {
        Api.service.safety(Api.url("user", "safety"), UserPrefs.uid).go(onError = { listener.error(it) }) {
            if (code == 1) {
                listener.success(data)
            } else {
                listener.error(message)
            }
        }
    }

    fun getSafety(listener: ResultListener) = safety(listener)
}
