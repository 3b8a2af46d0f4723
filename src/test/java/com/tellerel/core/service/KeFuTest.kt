/*
 * Robolectric test of KeFuLKKBActivity, run without the test backend. The copy button puts a fixed
 * id on the system clipboard and toasts; the contact button starts an ACTION_VIEW intent for a
 * fixed link.
 */
package com.tellerel.core.service

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.view.View
import com.tellerel.core.R
import com.tellerel.core.activities.lkkb.KeFuLKKBActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class KeFuTest {

    @Test
    fun copyPutsTheIdOnTheClipboardAndContactOpensTheLink() {
        val a = Robolectric.buildActivity(KeFuLKKBActivity::class.java).setup().get()
        a.findViewById<View>(R.id.copyIdButton).performClick()
        // primaryClip!! fails if the copy click set no clip.
        val clip = (a.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!
        assertEquals("1234567890", clip.getItemAt(0).text.toString())
        assertEquals("已复制", ShadowToast.getTextOfLatestToast())

        a.findViewById<View>(R.id.contactButton).performClick()
        // The link leaves the app as a plain view intent, not loaded in a screen of its own.
        val view = shadowOf(a).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, view.action)
        assertEquals("https://work.weixin.qq.com/kfid/KF_ID_PLACEHOLDER", view.dataString)
    }
}
