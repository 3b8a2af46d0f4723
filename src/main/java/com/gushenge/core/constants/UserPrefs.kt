package com.gushenge.core.constants

import android.content.Context
import android.content.SharedPreferences
import com.tellerel.core.App

/**
 * The stored user, kept in the SharedPreferences file "user" of the app. An empty uid means
 * logged out. Every read goes to the preferences, so a change is seen at once everywhere.
 */
object UserPrefs {
    private val prefs: SharedPreferences
        get() = App.instance.getSharedPreferences("user", Context.MODE_PRIVATE)

    var uid: String
        get() = prefs.getString("uid", "") ?: ""
        set(value) = prefs.edit().putString("uid", value).apply()

    var account: String
        get() = prefs.getString("account", "") ?: ""
        set(value) = prefs.edit().putString("account", value).apply()

    var password: String
        get() = prefs.getString("password", "") ?: ""
        set(value) = prefs.edit().putString("password", value).apply()
}
