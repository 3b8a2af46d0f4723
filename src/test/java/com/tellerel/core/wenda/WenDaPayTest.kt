/*
 * Robolectric tests of WenDaPayActivity: each test logs in as a given uid through BackendTest's
 * logIn, or stays logged out, then opens the activity. It waits for the two-row list and the gold
 * balance to load before clicking a row, the recharge view or the sign-in view. It then checks the
 * confirm dialog, toasts, shown text and the activities started. Started activities are read
 * through a helper that consumes each recorded start, so later checks in the same test see only
 * newer ones.
 */
package com.tellerel.core.wenda

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.tellerel.core.BackendTest
import com.tellerel.core.R
import com.tellerel.core.activities.LoginZyxActivity
import com.tellerel.core.activities.VerifiedActivity
import com.tellerel.core.activities.WenDaPayActivity
import com.tellerel.core.activities.fykb.BuyAccActivity
import com.tellerel.core.activities.fykb.QianDaoActivity
import com.tellerel.core.activities.fykb.WenDaPayListActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class WenDaPayTest : BackendTest() {

    /**
     * A null type leaves the "type" extra out, so the activity's default applies; test two shows
     * that default yields the "网游" label.
     */
    private fun open(type: Int? = null): WenDaPayActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), WenDaPayActivity::class.java)
        type?.let { intent.putExtra("type", it) }
        val activity = Robolectric.buildActivity(WenDaPayActivity::class.java, intent).setup().get()
        // Returns only once both loads have finished: the adapter holds two rows and the balance
        // text is non-empty, so callers never read a half-filled screen.
        waitUntil { activity.binding.recyclerView.adapter!!.itemCount == 2 && activity.binding.mSignedTv.text.isNotEmpty() }
        return activity
    }

    /**
     * Reads only rows 0 and 1, matching the two rows that open waits for.
     */
    private fun names(list: RecyclerView) = (0..1).map { list.row(it).findViewById<TextView>(R.id.mNameTv).text.toString() }

    /**
     * The cast fails if the latest dialog is missing or is not an AlertDialog, which fails the
     * test at that point.
     */
    private fun latestDialog() = ShadowDialog.getLatestDialog() as AlertDialog

    /**
     * Peeking first waits without consuming the start; the final read consumes it, so a second
     * call needs a new start.
     */
    private fun WenDaPayActivity.started(): Intent {
        waitUntil { shadowOf(this).peekNextStartedActivity() != null }
        return shadowOf(this).nextStartedActivity
    }

    @Test
    fun singleGameRowSpendsOneGoldAndOpensItsList() {
        logIn("1002")
        val activity = open(2)
        assertEquals("单机", activity.binding.tvOnline.text.toString())
        assertEquals(listOf("交易", "充值"), names(activity.binding.recyclerView))
        assertEquals("金币余额 12", activity.binding.mSignedTv.text.toString())

        // Row 1 is the second row, "充值"; confirming its dialog spends gold and opens that row's
        // list.
        activity.binding.recyclerView.row(1).performClick()
        latestDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        val list = activity.started()
        assertEquals(WenDaPayListActivity::class.java.name, list.component!!.className)
        assertEquals("E", list.getStringExtra("bigType"))
        assertEquals("c", list.getStringExtra("smallType"))
        activity.binding.ivRefresh.performClick()
        // Refresh reloads the balance, so 12 becoming 11 shows that exactly one gold was spent.
        waitUntil { activity.binding.mSignedTv.text.toString() == "金币余额 11" }
    }

    @Test
    fun onlineGameRowWithoutGoldOnlyToasts() {
        logIn("1003")
        val activity = open()
        assertEquals("网游", activity.binding.tvOnline.text.toString())
        assertEquals(listOf("新手", "进阶"), names(activity.binding.recyclerView))
        assertEquals("金币余额 0", activity.binding.mSignedTv.text.toString())

        activity.binding.recyclerView.row(0).performClick()
        latestDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        waitUntil { ShadowToast.getTextOfLatestToast() == "您没有足够的金币" }
        // Nothing was consumed earlier in this test, so null proves the failed spend started no
        // activity at all.
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun rechargeOfVerifiedUserOpensPurchaseAndSignInOpensCalendar() {
        logIn("1002")
        val activity = open()
        activity.binding.tvRecharge.performClick()
        waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        // Position 1 is the second entry of the recharge dialog's list; the extras below come from
        // that entry.
        latestDialog().listView.performItemClick(null, 1, 1)
        val buy = activity.started()
        assertEquals(BuyAccActivity::class.java.name, buy.component!!.className)
        assertEquals("金币购买", buy.getStringExtra("title"))
        assertEquals("购买60金币", buy.getStringExtra("titles"))
        assertEquals("6", buy.getStringExtra("price"))
        assertEquals("1", buy.getStringExtra("gId"))
        assertTrue(buy.getStringExtra("img")!!.startsWith("https://"))

        activity.binding.tvSignIn.performClick()
        assertEquals(QianDaoActivity::class.java.name, activity.started().component!!.className)
    }

    @Test
    fun rechargeOfUnverifiedUserOpensVerification() {
        logIn("1001")
        val activity = open()
        activity.binding.tvRecharge.performClick()
        waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        // Here the first entry is picked; because user 1001 is not verified, the app opens
        // verification instead of purchase.
        latestDialog().listView.performItemClick(null, 0, 0)
        assertEquals(VerifiedActivity::class.java.name, activity.started().component!!.className)
    }

    @Test
    fun loggedOutRowRechargeAndSignInAskForLogin() {
        val activity = open()
        // Each click must start the login screen on its own, because started consumes the previous
        // start.
        for (view in listOf(activity.binding.recyclerView.row(0), activity.binding.tvRecharge, activity.binding.tvSignIn)) {
            view.performClick()
            assertEquals(LoginZyxActivity::class.java.name, activity.started().component!!.className)
        }
        // After a short settle, no dialog at all may exist: a logged-out row click goes straight
        // to login without the spend confirmation.
        settle(300)
        assertNull(ShadowDialog.getLatestDialog())
    }
}
