package com.tellerel.core.utils

import android.content.Context
import androidx.fragment.app.Fragment
import com.gushenge.core.constants.UserPrefs
import com.tellerel.core.activities.LoginZyxActivity

/**
 * True when a user id is stored. Otherwise opens the login screen and answers false. The other
 * login checks all end here.
 */
fun Context.checkLogin(): Boolean {
    if (UserPrefs.uid.isNotEmpty()) {
        return true
    }
    startActivity(LoginZyxActivity::class.java)
    return false
}

@JvmName("checkLoginWith")
fun checkLogin(context: Context): Boolean = context.checkLogin()

fun Context.isLoggedIn(): Boolean = checkLogin()

fun Fragment.isLoggedIn(): Boolean = requireContext().checkLogin()
