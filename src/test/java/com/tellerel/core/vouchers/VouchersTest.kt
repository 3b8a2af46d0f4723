/*
 * Robolectric tests of VouchersActivity for user 1001, whose list has three vouchers. open waits
 * for three attached rows and checks that the loading dialog has closed. isActive and isGrey tell
 * the claim button's state by which gradient drawable backs it. The tests cover the row texts, the
 * greyed empty voucher, and claiming until the server reports none left.
 */
package com.tellerel.core.vouchers

import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.tellerel.core.BackendTest
import com.tellerel.core.R
import com.tellerel.core.activities.VouchersActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class VouchersTest : BackendTest() {

    private lateinit var activity: VouchersActivity

    private fun rows(): List<View> {
        val rv = activity.findViewById<RecyclerView>(R.id.vouch_recycler)
        // Returns only the rows attached to the RecyclerView.
        return (0 until rv.childCount).map { rv.getChildAt(it) }
    }

    private fun open(): List<View> {
        logIn("1001")
        activity = Robolectric.buildActivity(VouchersActivity::class.java).setup().get()
        waitUntil { rows().size == 3 }
        // The loading spinner shown while the list loads is closed by the answer.
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
        return rows()
    }

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()
    private fun View.button() = findViewById<TextView>(R.id.get_vouch)
    /**
     * Drawables loaded from the same resource share one constant state, so comparing states
     * identifies the resource without comparing pixels.
     */
    private fun state(id: Int) = ContextCompat.getDrawable(activity, id)!!.constantState
    private fun View.isGrey() = button().background.constantState == state(R.drawable.bg_ovechers_jianbian_gray)
    private fun View.isActive() = button().background.constantState == state(R.drawable.bg_ovechers_jianbian)

    @Test
    fun listShowsEachVoucherAndAnEmptyOneStartsGrey() {
        val rows = open()
        assertEquals(listOf("5", "满30可用", "逍遥剑侠", "2025-01-01-2026-12-31"),
            listOf(R.id.money, R.id.money_use, R.id.vouch_name, R.id.vouch_time).map { rows[0].text(it) })
        assertEquals(listOf("仙途问道", "星海指挥官"), rows.drop(1).map { it.text(R.id.vouch_name) })
        // The first two buttons are active, while the third voucher starts grey.
        assertEquals(listOf(true, true, false), rows.map { it.isActive() })
        assertTrue(rows[2].isGrey())
        // A tap (a touch, which honours isClickable) on the greyed button claims nothing.
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            rows[2].button().dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 1f, 1f, 0))
        }
        settle(300)
        // Null means no toast appeared at all, so nothing was claimed.
        assertEquals(null, ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun claimKeepsTheButtonUntilTheServerSaysNoneAreLeft() {
        val row = open()[1]
        row.button().performClick()
        waitUntil { ShadowToast.getTextOfLatestToast() == "领取成功" }
        // A successful claim keeps the button active and clickable for another claim.
        assertTrue(row.isActive())
        assertTrue(row.button().isClickable)

        row.button().performClick()
        waitUntil { ShadowToast.getTextOfLatestToast() == "代金券已领完" }
        // Once the server says none are left, the button turns grey and stops taking clicks.
        assertTrue(row.isGrey())
        assertFalse(row.button().isClickable)
    }
}
