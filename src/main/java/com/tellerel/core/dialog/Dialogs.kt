package com.tellerel.core.dialog

import android.app.Activity
import android.app.Dialog
import android.widget.ProgressBar
import androidx.appcompat.app.AlertDialog
import java.util.WeakHashMap

/**
 * Asks to confirm message; only 确定 runs onConfirm. Either button closes the dialog.
 */
fun showConfirmDialog(activity: Activity, message: String, onConfirm: () -> Unit) {
    AlertDialog.Builder(activity)
        .setTitle("提示")
        .setMessage(message)
        .setNegativeButton("取消") { dialog, _ -> dialog.dismiss() }
        .setPositiveButton("确定") { dialog, _ ->
            dialog.dismiss()
            onConfirm()
        }
        .create()
        .show()
}

private val loadingDialogs = WeakHashMap<Activity, Dialog>()

/**
 * Shows a spinner while a screen loads, until [dismissLoading] runs for the same activity.
 * Back or a tap outside closes it too.
 */
fun showLoading(activity: Activity): Dialog {
    val dialog = AlertDialog.Builder(activity)
        .setView(ProgressBar(activity))
        .setCancelable(true)
        .create()
    dialog.setCanceledOnTouchOutside(true)
    dialog.show()
    loadingDialogs[activity] = dialog
    return dialog
}

fun dismissLoading(activity: Activity) {
    loadingDialogs.remove(activity)?.dismiss()
}
