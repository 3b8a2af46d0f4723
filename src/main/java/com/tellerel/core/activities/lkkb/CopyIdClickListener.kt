package com.tellerel.core.activities.lkkb

import android.view.View
import com.tellerel.core.utils.NameFormatter

/**
 * Stateless object, so one instance can serve any number of views.
 */
object CopyIdClickListener : View.OnClickListener {
    override fun onClick(v: View?) {
        // Copy the ID to the clipboard
        NameFormatter.copyText("1234567890")
        NameFormatter.toast("已复制")
    }
}
