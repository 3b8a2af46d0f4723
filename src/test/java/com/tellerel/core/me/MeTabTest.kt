/*
 * Robolectric tests of the "me" tab (MeSettingsFragment) inside TopMainActivity, run against the
 * test backend with a chosen user logged in or with none. openMeTab launches the activity and
 * switches the navigation to that tab. It also stores the activity in the field that later
 * shadowOf(activity) calls read, so each test must call it first. header flattens the user card
 * into its text lines, and clickGrid taps a grid entry by title. center fetches the backend's user
 * record directly, to check server state apart from the UI. The tests cover header and logout,
 * where entries lead with and without login, two-step account deletion, and avatar upload.
 */
package com.tellerel.core.me

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.gushenge.core.constants.UserPrefs
import com.tellerel.core.BackendTest
import com.tellerel.core.R
import com.tellerel.core.activities.BrowserActivity
import com.tellerel.core.activities.LoginZyxActivity
import com.tellerel.core.activities.SafetyActivity
import com.tellerel.core.activities.fykb.H5FeedBackActivity
import com.tellerel.core.activities.fykb.JinBiOrderActivity
import com.tellerel.core.activities.fykb.MyDealYkActivity
import com.tellerel.core.activities.fykb.TopMainActivity
import com.tellerel.core.fragments.home.MeSettingsFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast
import java.io.ByteArrayInputStream
import java.net.URL

@RunWith(RobolectricTestRunner::class)
class MeTabTest : BackendTest() {

    /**
     * Assigned only by openMeTab.
     */
    private lateinit var activity: TopMainActivity

    /** Launches the main screen, picks the "me" tab and returns its fragment. */
    private fun openMeTab(): MeSettingsFragment {
        activity = Robolectric.buildActivity(TopMainActivity::class.java).setup().get()
        val nav = activity.findViewById<BottomNavigationView>(R.id.navigation)
        // Switching only after the first item is checked and fragments exist keeps the switch from
        // running before the initial tab is set up.
        waitUntil { nav.menu.getItem(0).isChecked && activity.supportFragmentManager.fragments.isNotEmpty() }
        nav.selectedItemId = R.id.me
        // The tag lookup must return a fragment whose view has been created, since every helper
        // below calls requireView.
        waitUntil { activity.supportFragmentManager.findFragmentByTag("meSzldyFragment")?.view != null }
        return activity.supportFragmentManager.findFragmentByTag("meSzldyFragment") as MeSettingsFragment
    }

    /** The header texts (name, admin, phone, id card lines) of the user card. */
    private fun header(f: MeSettingsFragment): List<String?> {
        val card = f.requireView().findViewById<View>(R.id.mCardView)
        // The binding clears the tags, so the lines are found in the card's order.
        val texts = mutableListOf<String?>()
        // Depth-first walk in child order. Each TextView adds its text (null when it has none) and
        // is not descended into; other views that are not groups are skipped.
        fun walk(v: View) {
            if (v is TextView) texts.add(v.text?.toString()) else if (v is android.view.ViewGroup) (0 until v.childCount).forEach { walk(v.getChildAt(it)) }
        }
        walk(card)
        return texts
    }

    private fun clickGrid(f: MeSettingsFragment, title: String) {
        val rv = f.requireView().findViewById<RecyclerView>(R.id.rvMeFun)
        // Only rows currently attached to the RecyclerView are searched; first throws if no row
        // has that title.
        val item = (0 until rv.childCount).map { rv.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.tvTitle).text == title }
        item.performClick()
        // Idling the main looper runs the work the click posted, so the started activity or dialog
        // is recorded before the caller checks.
        shadowOf(android.os.Looper.getMainLooper()).idle()
    }

    /**
     * Blocking GET of the backend's user center for uid, for example
     * "<apiUrl>?ct=user&ac=center&uid=1001", returned as the raw response text.
     */
    private fun center(uid: String) = URL(backend.apiUrl() + "?ct=user&ac=center&uid=$uid").readText()

    @Test
    fun headerShowsTheLoggedInUserAndLogoutClearsIt() {
        logIn("1001")
        val f = openMeTab()
        waitUntil { header(f)[0] == "玩家小明" }
        settle() // the tab's other reloads for this user land before the logout's
        // The expected lines are the name, then the account, phone and real-name labels with their
        // values; the last value is empty for this user.
        assertEquals(listOf("玩家小明", "账号：test01", "手机号：13800000001", "实名认证："), header(f))

        f.requireView().findViewById<View>(R.id.loginOut).performClick()
        // Logout clears the stored uid synchronously with the click, before any reload.
        assertEquals("", UserPrefs.uid)
        assertEquals("退出登录成功", ShadowToast.getTextOfLatestToast())
        waitUntil { header(f)[0].isNullOrEmpty() }
        // After logout the labels stay but their values are empty.
        assertEquals("账号：", header(f)[1])
    }

    @Test
    fun gridOpensEachScreenForALoggedInUser() {
        logIn("1002")
        val f = openMeTab()
        val expected = listOf(
            "我的订单" to MyDealYkActivity::class.java, "金币订单" to JinBiOrderActivity::class.java,
            "安全中心" to SafetyActivity::class.java, "意见反馈" to H5FeedBackActivity::class.java,
            "个人信息收集清单" to BrowserActivity::class.java, "第三方信息共享清单" to BrowserActivity::class.java,
            "隐私协议" to BrowserActivity::class.java,
        )
        // When logged in, the card itself opens SafetyActivity.
        f.requireView().findViewById<View>(R.id.mCardView).performClick()
        assertEquals(SafetyActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
        for ((title, cls) in expected) {
            clickGrid(f, title)
            val started = shadowOf(activity).nextStartedActivity
            // The title is the assertion message, so a failure names the entry.
            assertEquals(title, cls.name, started?.component?.className)
            if (cls == BrowserActivity::class.java) {
                // Browser entries pass their grid title as the page title, except the privacy
                // entry, whose page title differs.
                assertEquals(if (title == "隐私协议") "隐私政策" else title, started.getStringExtra("title"))
                assertTrue(started.getStringExtra("url")!!.startsWith("https://"))
            }
        }
    }

    @Test
    fun loggedOutTheGatedEntriesOpenLogin() {
        val f = openMeTab()
        // These four grid entries, and the card below, lead to LoginZyxActivity instead of their
        // screens.
        for (title in listOf("我的订单", "金币订单", "安全中心", "个人信息收集清单")) {
            clickGrid(f, title)
            assertEquals(title, LoginZyxActivity::class.java.name, shadowOf(activity).nextStartedActivity?.component?.className)
        }
        f.requireView().findViewById<View>(R.id.mCardView).performClick()
        assertEquals(LoginZyxActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
        clickGrid(f, "第三方信息共享清单")
        assertEquals(BrowserActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
        // The text entries below the grid: feedback needs a login, the privacy policy does not.
        f.requireView().findViewById<View>(R.id.yijianfankui).performClick()
        assertEquals(LoginZyxActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
        f.requireView().findViewById<View>(R.id.yinsixieyi).performClick()
        assertEquals("隐私政策", shadowOf(activity).nextStartedActivity.getStringExtra("title"))
    }

    @Test
    fun accountDeletionAfterTwoConfirmationsRemovesTheUser() {
        logIn("1001")
        val f = openMeTab()
        // Each confirmation round opens the first dialog and accepts it. It then expects a new
        // second dialog to be showing in place of the first.
        fun confirmOnce(): AlertDialog {
            clickGrid(f, "注销账号")
            val first = ShadowAlertDialog.getLatestAlertDialog()
            first.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
            shadowOf(android.os.Looper.getMainLooper()).idle()
            val second = ShadowAlertDialog.getLatestAlertDialog()
            assertTrue(second !== first && second.isShowing && !first.isShowing)
            return second
        }
        // Cancelling the second confirmation keeps the account.
        val second = confirmOnce()
        second.getButton(AlertDialog.BUTTON_NEGATIVE).performClick()
        settle(300)
        assertFalse(second.isShowing)
        assertEquals("1001", UserPrefs.uid)
        // center is checked as well, to prove that the account is still present on the backend and
        // not only locally.
        assertTrue(center("1001").contains("玩家小明"))

        // Waits for the header to show the user again before the second round.
        waitUntil { header(f)[0] == "玩家小明" }
        confirmOnce().getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        waitUntil { UserPrefs.uid.isEmpty() }
        assertEquals("注销成功", ShadowToast.getTextOfLatestToast())
        // The header drops the deleted user at once.
        waitUntil { header(f)[0].isNullOrEmpty() }
        // The backend answer is also the failure message; a deleted user shows up as a null user
        // field.
        assertTrue(center("1001"), center("1001").contains("\"user\":null"))
    }

    @Test
    fun pickedAvatarIsUploadedAndPostedAsFace() {
        logIn("1001")
        val f = openMeTab()
        val uri = Uri.parse("content://picker.test/images/picked.png")
        // These are the bytes served for uri; the uploaded file must come back byte for byte equal
        // to them.
        val png = byteArrayOf(0x89.toByte(), 'P'.code.toByte(), 'N'.code.toByte(), 'G'.code.toByte(), 1, 2, 3)
        shadowOf(activity.contentResolver).registerInputStream(uri, ByteArrayInputStream(png))
        // Tapping the avatar opens the system image picker; its answer is uploaded.
        f.requireView().findViewById<View>(R.id.ivIcon).performClick()
        // The avatar tap must start an activity for a result; its intent is taken so the answer
        // can be delivered to it.
        val pick = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(Intent.ACTION_GET_CONTENT, pick.action)
        assertEquals("image/*", pick.type)
        // receiveResult feeds the picked uri back as an OK result, and that result triggers the
        // upload.
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, Intent().setData(uri))
        waitUntil { ShadowToast.getTextOfLatestToast() == "修改成功" }
        // The face URL is pulled from the user record with a regex; !! fails if the record has no
        // face field.
        val face = Regex("\"face\":\"([^\"]+)\"").find(center("1001"))!!.groupValues[1]
        assertTrue(face, face.endsWith("/upload/1.png"))
        // Downloading the face URL proves that the stored file holds exactly the picked bytes.
        assertTrue(URL(face).readBytes().contentEquals(png))
        // The header reloads a second after the change; let it finish within this test.
        settle(1500)
        // A crop answer without its image shows the error.
        f.onActivityResult(94, Activity.RESULT_OK, Intent())
        assertEquals("图片裁剪失败", ShadowToast.getTextOfLatestToast())
    }
}
