/*
 * Exercises the safety settings list, identity verification, prize records and the image viewer.
 * rows reads the given text views from each laid-out row, and verify fills in a name and an ID
 * number and submits them. The safety test goes from the list to verification and back, and it
 * sees the new status only after the list screen is paused and resumed. The other tests check the
 * toast shown when logged out, the exact prize rows, and the viewer's start page and page counter.
 */
package com.tellerel.core.account

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.tellerel.core.BackendTest
import com.tellerel.core.R
import com.tellerel.core.activities.ImageViewerActivity
import com.tellerel.core.activities.SafetyActivity
import com.tellerel.core.activities.VerifiedActivity
import com.tellerel.core.activities.ZJLSActivity
import com.tellerel.core.utils.NameFormatter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class AccountScreensTest : BackendTest() {

    /** The texts of each row of the list, row by row. */
    private fun rows(rv: RecyclerView, vararg ids: Int) = (0 until rv.childCount).map { i ->
        ids.map { rv.getChildAt(i).findViewById<TextView>(it).text.toString() }
    }

    private fun verify(verified: VerifiedActivity, name: String, idCard: String) {
        verified.findViewById<EditText>(R.id.verifiedName).setText(name)
        verified.findViewById<EditText>(R.id.verifiedIdCard).setText(idCard)
        verified.findViewById<View>(R.id.verifiedSubmit).performClick()
    }

    @Test
    fun safetyOpensVerificationAndShowsTheResultOnReturn() {
        logIn("1001")
        val controller = Robolectric.buildActivity(SafetyActivity::class.java).setup()
        val safety = controller.get()
        val list = safety.findViewById<RecyclerView>(R.id.safetyList)
        // Three rows are expected, in this order: real-name verification, phone binding and login
        // password.
        waitUntil { list.childCount == 3 }
        assertEquals(listOf(listOf("实名认证", "未认证"), listOf("绑定手机", "已绑定"), listOf("登录密码", "已设置")),
            rows(list, R.id.safetyName, R.id.safetyStatus))

        list.getChildAt(0).performClick()
        val intent = shadowOf(safety).nextStartedActivity
        assertEquals(VerifiedActivity::class.java.name, intent.component?.className)
        val verified = Robolectric.buildActivity(VerifiedActivity::class.java, intent).setup().get()
        // A five-digit ID number is rejected with a format toast and the screen stays open. The
        // eighteen-character number ending in X is then accepted, which finishes the screen and
        // toasts success.
        verify(verified, "张三", "12345")
        waitUntil { ShadowToast.getTextOfLatestToast() == "身份证号格式不正确" }
        assertFalse(verified.isFinishing)
        verify(verified, "张三", "11010119900101123X")
        waitUntil { verified.isFinishing }
        assertEquals("认证成功", ShadowToast.getTextOfLatestToast())

        // The first row changes to verified only after pause and resume, without the activity
        // being rebuilt.
        controller.pause().resume()
        waitUntil { rows(list, R.id.safetyStatus).firstOrNull() == listOf("已认证") }
    }

    @Test
    fun safetyLoggedOutShowsTheServerMessage() {
        Robolectric.buildActivity(SafetyActivity::class.java).setup()
        // With nobody logged in, the server's login-required message shows as a toast.
        waitUntil { ShadowToast.getTextOfLatestToast() == "请先登录" }
    }

    @Test
    fun prizeRecordsListTheUsersPrizes() {
        logIn("1001")
        val activity = Robolectric.buildActivity(ZJLSActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.prizeList)
        waitUntil { list.childCount > 0 }
        // settle runs after the first row appears, giving the list time to bind both rows before
        // the exact comparison.
        settle(200)
        assertEquals(listOf(listOf("10金币", "2025-03-01 12:00"), listOf("5元代金券", "2025-03-09 20:30")),
            rows(list, R.id.prizeName, R.id.prizeTime))
    }

    @Test
    fun imageViewerOpensAtThePositionAndCountsPages() {
        val host = Robolectric.buildActivity(ZJLSActivity::class.java).setup().get()
        // Each image URL is the backend host, taken from the API URL cut before "/api", plus
        // /img/<name>.png.
        val images = listOf("a", "b", "c").map { backend.apiUrl().substringBefore("/api") + "/img/$it.png" }
        NameFormatter.showImages(host, images, 1, true)
        val intent = shadowOf(host).nextStartedActivity
        val viewer = Robolectric.buildActivity(ImageViewerActivity::class.java, intent).setup().get()
        val pager = viewer.findViewById<ViewPager2>(R.id.viewerPager)
        val index = viewer.findViewById<TextView>(R.id.viewerIndex)
        assertEquals(1, pager.currentItem)
        // The counter is one-based: position 1 of 3 shows "2/3".
        assertEquals("2/3" to View.VISIBLE, index.text.toString() to index.visibility)
        pager.currentItem = 2
        // Idling the main looper delivers the page change, so the counter then reads "3/3".
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertEquals("3/3", index.text.toString())
    }
}
