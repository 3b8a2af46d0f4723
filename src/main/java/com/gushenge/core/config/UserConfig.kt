package com.gushenge.core.config

import com.gushenge.core.constants.UserPrefs

/**
 * The logged-in user's id, the same stored value as UserPrefs.uid ("" when logged out).
 */
object UserConfig {
    fun getUserId(): String = UserPrefs.uid
}
