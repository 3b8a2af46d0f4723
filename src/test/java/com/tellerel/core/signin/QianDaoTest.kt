/*
 * Robolectric tests of the monthly sign-in calendar in QianDaoActivity for user 1001, who starts
 * with 3 points and sign-ins 1 and 2 days ago. Every expectation is computed from LocalDate.now(),
 * so the grid size and which cells count as past, today or future follow the current date. cell
 * binds a fresh holder for any day, so days off screen can be checked and each call reflects the
 * adapter's current data.
 */
package com.tellerel.core.signin

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tellerel.core.BackendTest
import com.tellerel.core.R
import com.tellerel.core.activities.fykb.QianDaoActivity
import com.tellerel.core.api.Api
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import java.time.LocalDate

@RunWith(RobolectricTestRunner::class)
class QianDaoTest : BackendTest() {

    private val today = LocalDate.now()
    private lateinit var activity: QianDaoActivity
    /**
     * A getter, so it looks up the view in whichever activity is current.
     */
    private val rv get() = activity.findViewById<RecyclerView>(R.id.rvDays)

    /** 1001 has 3 points and signed in 1 and 2 days ago. */
    private fun open() {
        logIn("1001")
        activity = Robolectric.buildActivity(QianDaoActivity::class.java).setup().get()
        // The screen is ready when the grid has one cell per day of the month, for example 30 in
        // April, and the points have loaded.
        waitUntil { rv.adapter?.itemCount == today.lengthOfMonth() && text(R.id.tvPoint) == "3" }
        settle(300)
    }

    private fun text(id: Int) = activity.findViewById<TextView>(id).text.toString()

    /** The cell of day [day] of the month as the current adapter binds it. */
    private fun cell(day: Int): View {
        val adapter = rv.adapter!!
        @Suppress("UNCHECKED_CAST")
        val a = adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
        // Day d is adapter position d - 1, so day 1 is position 0. The holder is never attached to
        // the RecyclerView.
        val holder = a.createViewHolder(rv, a.getItemViewType(day - 1))
        a.bindViewHolder(holder, day - 1)
        return holder.itemView
    }

    private fun View.status() = findViewById<TextView>(R.id.tvStatus).text.toString()
    /**
     * Throws if the cell background is not a plain ColorDrawable.
     */
    private fun View.purple() = (background as ColorDrawable).color == Color.parseColor("#9472FF")

    @Test
    fun showsPointsMonthAndSevenColumnsAndTodaysCellSignsIn() {
        open()
        // The month is zero-padded, so month 3 shows as 03月.
        assertEquals("%02d月".format(today.monthValue), text(R.id.tvMonth))
        assertEquals("/${today.year}年", text(R.id.tvYear))
        assertEquals(7, (rv.layoutManager as GridLayoutManager).spanCount)
        val mine = cell(today.dayOfMonth)
        assertEquals("%02d".format(today.dayOfMonth), mine.findViewById<TextView>(R.id.tvDay).text.toString())
        assertEquals("未签到", mine.status())
        assertEquals(true, mine.purple())

        mine.performClick()
        // Signing in raises the points from 3 to 5, and cell is bound again to see the new status.
        waitUntil { text(R.id.tvPoint) == "5" && cell(today.dayOfMonth).status() == "已签到" }
        cell(today.dayOfMonth).performClick()
        assertEquals("您已签到", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun otherCellsOnlyToast() {
        open()
        // Keeps only the signed days in this month. On the 1st both fall in the previous month and
        // the set is empty; on the 2nd only day 1 remains.
        val signed = setOf(today.minusDays(1), today.minusDays(2)).filter { it.month == today.month }.map { it.dayOfMonth }
        for (day in 1..today.lengthOfMonth()) {
            if (day == today.dayOfMonth) continue
            val c = cell(day)
            // Expected status, toast and colour for signed days, for earlier unsigned days and for
            // later days.
            val expected = when {
                day in signed -> listOf("已签到", "您已签到", true)
                day < today.dayOfMonth -> listOf("未签到", "已过签到时间", false)
                else -> listOf("未签到", "时间未到,禁止签到", false)
            }
            c.performClick()
            assertEquals("day $day", expected, listOf(c.status(), ShadowToast.getTextOfLatestToast(), c.purple()))
        }
        settle(300)
        // The points stay at 3, so no click on another day signed in.
        assertEquals("3", text(R.id.tvPoint))
    }

    @Test
    fun signInRefusedByTheServerOnlyToastsItsMessage() {
        open()
        var signedElsewhere = false
        // Signing in through Api first makes the server refuse the later tap on today.
        Api.signIn { signedElsewhere = true }
        waitUntil { signedElsewhere }
        cell(today.dayOfMonth).performClick()
        waitUntil { ShadowToast.getTextOfLatestToast() == "今天已签到" }
        settle(300)
        // With no reload, the screen keeps 3 points and the unsigned status.
        assertEquals("no reload", listOf("3", "未签到"), listOf(text(R.id.tvPoint), cell(today.dayOfMonth).status()))
    }
}
