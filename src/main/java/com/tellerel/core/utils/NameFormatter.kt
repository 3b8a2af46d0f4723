/*
 * Gathers helpers for name formatting, toasts, the login check, clipboard copy and screen starts
 * for the game detail and the image viewer. Apart from format and copyText, each member passes its
 * call on to another function, which builds the intent or shows the message, so behaviour changes
 * belong there.
 */
package com.tellerel.core.utils

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import androidx.fragment.app.Fragment
import com.tellerel.core.App
import com.tellerel.core.activities.ImageViewerActivity
import com.tellerel.core.activities.fykb.TopHomeGameDetailActivity

object NameFormatter {

    /**
     * The one name format: outer whitespace removed; null gives empty text.
     */
    fun format(name: String?): String = name?.trim() ?: ""

    fun formatName(name: String?): String = format(name)

    fun toast(msg: String) {
        msg.toast()
    }

    fun showToast(msg: String) {
        msg.toast()
    }

    fun isLoggedIn(fragment: Fragment): Boolean = fragment.isLoggedIn()

    fun copyText(text: String) {
        // Uses the application instance, so no caller context is needed; "text" is only the clip's
        // label.
        val clipboard = App.instance.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText("text", text))
    }

    /**
     * Opens the game detail for id, which TopHomeGameDetailActivity reads as "game_id".
     */
    fun openDetail(activity: Activity, id: String?) {
        // The extra is a String, or null; reading it back as an int would give the default
        // instead.
        activity.startActivity(TopHomeGameDetailActivity::class.java, "game_id" to id)
    }

    /**
     * Opens the image viewer on images at position; showIndex shows "n/total" over the images.
     */
    fun showImages(activity: Activity, images: List<String?>, position: Int, showIndex: Boolean) {
        activity.startActivity(
            ImageViewerActivity::class.java,
            ImageViewerActivity.KEY_IMAGES to ArrayList(images.map { it ?: "" }),
            ImageViewerActivity.KEY_POSITION to position,
            ImageViewerActivity.KEY_SHOW_INDEX to showIndex
        )
    }

    fun showImages(fragment: Fragment, images: List<String?>, position: Int, showIndex: Boolean) {
        // requireActivity throws IllegalStateException when the fragment is not attached.
        showImages(fragment.requireActivity(), images, position, showIndex)
    }

    fun previewImages(activity: Activity, images: List<String?>, position: Int, showIndex: Boolean) {
        showImages(activity, images, position, showIndex)
    }
}
