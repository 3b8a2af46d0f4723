package com.tellerel.core.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Parcelable
import java.io.Serializable

/**
 * Starts cls with each pair put as an extra. From a context that is not an Activity the new
 * task flag is added, which Android requires there. The other start helpers all end here.
 */
fun Context.startActivity(cls: Class<*>, vararg pairs: Pair<String, Any?>) {
    val intent = Intent(this, cls)
    pairs.forEach { (key, value) -> intent.putAny(key, value) }
    if (this !is Activity) {
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    }
    startActivity(intent)
}

inline fun <reified T : Activity> Context.startActivity(vararg pairs: Pair<String, Any?>) {
    startActivity(T::class.java, *pairs)
}

fun Context.openActivity(cls: Class<*>, vararg pairs: Pair<String, Any?>) {
    startActivity(cls, *pairs)
}

fun Context.launchActivity(cls: Class<*>, vararg pairs: Pair<String, Any?>) {
    startActivity(cls, *pairs)
}

fun Context.jump(cls: Class<*>, vararg pairs: Pair<String, Any?>) {
    startActivity(cls, *pairs)
}

/**
 * Puts value with the putExtra overload of its type. A null value is put as a null String, so
 * the key is present and reads back as null.
 */
private fun Intent.putAny(key: String, value: Any?) {
    when (value) {
        null -> putExtra(key, null as String?)
        is String -> putExtra(key, value)
        is Int -> putExtra(key, value)
        is Long -> putExtra(key, value)
        is Boolean -> putExtra(key, value)
        is Float -> putExtra(key, value)
        is Parcelable -> putExtra(key, value)
        is Serializable -> putExtra(key, value)
        else -> throw IllegalArgumentException("Extra $key has unsupported type ${value.javaClass.name}")
    }
}
