package com.gushenge.core.requests

import com.tellerel.core.api.Api
import com.tellerel.core.api.Api.go
import com.tellerel.core.utils.toast

object KeyRequest {
    /**
     * Sends the app key to the backend exactly as given and runs block when the backend accepts
     * it. A refusal is toasted and block does not run.
     */
    fun request(key: String, block: () -> Unit) {
        Api.service.key(Api.url("app", "key"), key).go {
            if (code == 1) {
                block()
            } else {
                message.toast()
            }
        }
    }
}
