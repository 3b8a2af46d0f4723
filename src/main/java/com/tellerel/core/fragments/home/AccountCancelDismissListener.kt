/*
 * Dismisses the clicked dialog; a null dialog throws NullPointerException.
 */
package com.tellerel.core.fragments.home

import android.content.DialogInterface

object AccountCancelDismissListener : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        dialog!!.dismiss()
    }
}
