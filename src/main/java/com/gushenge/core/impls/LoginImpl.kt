package com.gushenge.core.impls

import com.gushenge.core.constants.UserPrefs
import com.tellerel.core.api.Api
import com.tellerel.core.api.Api.go
import com.tellerel.core.utils.toast

object LoginImpl {
    /**
     * Logs in with the SMS code of the session the code request opened. A new user (reg 0 from
     * the code request) also sends the password chosen for the new account. An accepted login
     * stores the user's id and runs onSuccess; any error is toasted.
     */
    fun phoneLogin(
        phone: String,
        newUser: Boolean,
        password: String,
        sessionId: String,
        code: String,
        invite: String,
        onSuccess: () -> Unit
    ) {
        Api.service.phoneLogin(
            Api.url("user", "phoneLogin"),
            phone,
            if (newUser) password else "",
            sessionId,
            code,
            invite,
            if (newUser) 0 else 1
        ).go {
            if (this.code == 1) {
                UserPrefs.uid = data.uid
                onSuccess()
            } else {
                message.toast()
            }
        }
    }
}
