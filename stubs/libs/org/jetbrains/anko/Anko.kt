// Stand-in for the two org.jetbrains.anko helpers the app uses (Anko, not served):
// Context.browse(url) and View.backgroundResource.
package org.jetbrains.anko

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View

/** Opens [url] with an ACTION_VIEW intent; false when no activity handles it. */
fun Context.browse(url: String): Boolean {
    return try {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        true
    } catch (e: ActivityNotFoundException) {
        e.printStackTrace()
        false
    }
}

/** Write-only: sets the view's background from a drawable resource. */
var View.backgroundResource: Int
    get() = throw UnsupportedOperationException("'backgroundResource' property does not have a getter")
    set(value) = setBackgroundResource(value)
