package com.gushenge.core.base

import com.gushenge.core.constants.UserPrefs

/**
 * The logged-in user's id, the same stored value as UserPrefs.uid.
 */
object UserStore {
    var uid: String
        get() = UserPrefs.uid
        set(value) {
            UserPrefs.uid = value
        }
}
