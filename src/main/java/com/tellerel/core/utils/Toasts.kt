package com.tellerel.core.utils

import android.content.Context
import android.widget.Toast
import com.tellerel.core.App

/**
 * Shows msg as a short toast. The other toast helpers all end here.
 */
fun Context.toast(msg: CharSequence) {
    Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
}

/**
 * Shows this text as a short toast on the application context, so any caller can use it.
 */
fun String.toast() {
    App.instance.toast(this)
}

fun showToast(msg: String) {
    msg.toast()
}
