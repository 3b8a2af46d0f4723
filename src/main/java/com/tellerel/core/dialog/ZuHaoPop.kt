package com.tellerel.core.dialog

import android.app.Activity
import androidx.appcompat.app.AlertDialog
import com.tellerel.core.api.Api

/**
 * Lists the gold packages from the backend; picking one passes its id, name and price to the
 * listener and closes the list.
 */
class ZuHaoPop(private val activity: Activity, private val listener: OnSelectListener) {

    interface OnSelectListener {
        fun onSelect(id: Int, name: String, price: Int)
    }

    fun show() {
        Api.goldPackages {
            // The answer can come after the screen has closed; a dialog cannot show then.
            if (activity.isFinishing) return@goldPackages
            val packages = data
            AlertDialog.Builder(activity)
                .setTitle("金币充值")
                .setItems(packages.map { "${it.name}  ￥${it.price}" }.toTypedArray()) { dialog, which ->
                    val item = packages[which]
                    listener.onSelect(item.id, item.name, item.price)
                    dialog.dismiss()
                }
                .setNegativeButton("取消") { dialog, _ -> dialog.dismiss() }
                .show()
        }
    }
}
