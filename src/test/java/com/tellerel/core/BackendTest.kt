package com.tellerel.core

import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.gushenge.core.constants.UserPrefs
import com.tellerel.backend.BackendServer
import com.tellerel.core.api.Api
import org.junit.After
import org.junit.Before
import org.robolectric.Shadows.shadowOf

/**
 * Starts a fresh backend stand-in for each test and points the app's request layer at it.
 */
abstract class BackendTest {
    lateinit var backend: BackendServer

    @Before
    fun startBackend() {
        backend = BackendServer.start()
        System.setProperty("api.url", backend.apiUrl())
        Api.reset()
    }

    @After
    fun stopBackend() {
        backend.stop()
    }

    fun logIn(uid: String) {
        UserPrefs.uid = uid
    }

    /** Runs the main looper until [condition] holds, letting answers from the backend arrive. */
    fun waitUntil(timeoutMs: Long = 10_000, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            if (System.currentTimeMillis() > end) throw AssertionError("condition not met in $timeoutMs ms")
            Thread.sleep(10)
        }
    }

    /** Lets every request in flight finish and its callback run. */
    fun settle(ms: Long = 600) {
        val end = System.currentTimeMillis() + ms
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Lays the list out (at 1080x1920 while it has no size) and answers the view of row [pos]. */
    fun RecyclerView.row(pos: Int): View {
        scrollToPosition(pos)
        val w = if (width > 0) width else 1080
        val h = if (height > 0) height else 1920
        measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY))
        layout(left, top, left + w, top + h)
        return findViewHolderForAdapterPosition(pos)!!.itemView
    }
}
