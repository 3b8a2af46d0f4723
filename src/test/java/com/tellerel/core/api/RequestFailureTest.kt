/*
 * Checks that the game detail screen shows a toast and stays empty when its requests fail. One
 * test stops the backend; the other points the client at a local server that answers 500 on every
 * path. openFailing waits for two toasts, one per request, and then asserts there is no detail
 * bean, the title is empty and the similar-games list is empty.
 */
package com.tellerel.core.api

import android.content.Intent
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.sun.net.httpserver.HttpServer
import com.tellerel.core.BackendTest
import com.tellerel.core.R
import com.tellerel.core.activities.fykb.TopHomeGameDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import java.net.InetAddress
import java.net.InetSocketAddress

@RunWith(RobolectricTestRunner::class)
class RequestFailureTest : BackendTest() {

    /** Opens a game detail; its two requests fail, so a toast and an untouched screen are expected. */
    private fun openFailing() {
        val a = Robolectric.buildActivity(TopHomeGameDetailActivity::class.java, Intent().putExtra("game_id", "1")).setup().get()
        // Two toasts are expected, one per failing request. settle then lets any late callback run
        // before the screen is checked.
        waitUntil { ShadowToast.shownToastCount() >= 2 }
        settle(200)
        assertNull(a.gameDetail)
        assertEquals("", a.findViewById<TextView>(R.id.tvGameTitle).text.toString())
        assertEquals(0, a.findViewById<RecyclerView>(R.id.rvGames).adapter!!.itemCount)
    }

    @Test
    fun stoppedBackendToastsTheNetworkError() {
        backend.stop()
        openFailing()
        // The toast text doubles as the assertion message, so a failure shows what was actually
        // toasted.
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().startsWith("网络错误"))
    }

    @Test
    fun serverErrorToastsTheStatus() {
        val broken = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
        // Every path answers 500 with no body (length -1) and closes the exchange.
        broken.createContext("/") { it.sendResponseHeaders(500, -1); it.close() }
        broken.start()
        try {
            // Repoints the client through the api.url system property. Api.reset comes after this
            // so the new URL is used.
            System.setProperty("api.url", "http://127.0.0.1:${broken.address.port}/api/app/v3/")
            Api.reset()
            openFailing()
            assertEquals("请求失败(500)", ShadowToast.getTextOfLatestToast())
        } finally {
            // Stopping with zero delay in finally frees the server even when an assertion fails.
            broken.stop(0)
        }
    }
}
