/*
 * Dismisses the clicked dialog, whichever button; a null dialog throws NullPointerException.
 */
package com.tellerel.core.fragments.home

import android.content.DialogInterface

object AccountConfirmDismissListener : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        dialog!!.dismiss()
    }

}
