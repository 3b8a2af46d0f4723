/*
 * Tests the category detail screen for category 11. The hot and all tabs reorder its three games
 * and restyle the tab labels, each row's collect button toggles a favourite in the backend, and
 * the played button toggles its own style. open logs in, opens the screen with a titleType and
 * waits for three rows. It also sets the lateinit a, so every test must call it before touching rv
 * or text.
 */
package com.tellerel.core.game

import android.content.Intent
import android.graphics.Color
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.tellerel.core.BackendTest
import com.tellerel.core.R
import com.tellerel.core.activities.fykb.TopYXKBDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class YxkbDetailTest : BackendTest() {

    private lateinit var a: TopYXKBDetailActivity
    /**
     * A getter, so each access reads the list of the current activity.
     */
    private val rv get() = a.findViewById<RecyclerView>(R.id.rvGameList)
    private fun text(id: Int) = a.findViewById<TextView>(id)

    /** Category 11 holds games 1 (hot 980, sort 2), 6 (hot 870, sort 1) and 2 (hot 640, sort 3). */
    private fun open(titleType: Int = 0) {
        logIn("1001")
        val i = Intent().putExtra("id", 11).putExtra("titleType", titleType).putExtra("titleName", "热门角色")
        a = Robolectric.buildActivity(TopYXKBDetailActivity::class.java, i).setup().get()
        waitUntil { rv.childCount == 3 }
    }

    private fun names() = (0 until rv.childCount).map { rv.getChildAt(it).findViewById<TextView>(R.id.mName).text.toString() }
    private fun collect(row: Int) = rv.getChildAt(row).findViewById<TextView>(R.id.mCollectBtn)
    private fun TextView.isBlack() =
        background.constantState == ContextCompat.getDrawable(a, R.drawable.btn_black_bg)!!.constantState
    /**
     * A selected tab is orange (#FB9F59) at text size 19; both must hold.
     */
    private fun TextView.selected() = currentTextColor == Color.parseColor("#FB9F59") && textSize == 19f

    @Test
    fun hotAndAllTabsSortAndRestyle() {
        open()
        // titleType 0 gives "近期热门" as the title; titleType 1 gives "社区精品" in the second test.
        assertEquals(listOf("近期热门", "热门角色"), listOf(R.id.tvTitle, R.id.tvGameTitle).map { text(it).text.toString() })
        // The hot order is by hot value, descending: game 1 (980), game 6 (870), game 2 (640).
        assertEquals(listOf("逍遥剑侠", "仙途问道", "星海指挥官"), names())

        text(R.id.mAllTitle).performClick()
        // The all order is by sort, ascending: game 6 (sort 1), game 1 (sort 2), game 2 (sort 3).
        waitUntil { names() == listOf("仙途问道", "逍遥剑侠", "星海指挥官") }
        assertEquals(listOf(true, false), listOf(text(R.id.mAllTitle).selected(), text(R.id.mHotTitle).selected()))

        text(R.id.mHotTitle).performClick()
        waitUntil { names() == listOf("逍遥剑侠", "仙途问道", "星海指挥官") }
        assertEquals(listOf(false, true), listOf(text(R.id.mAllTitle).selected(), text(R.id.mHotTitle).selected()))
    }

    @Test
    fun collectButtonTogglesTheRowsFavouriteInTheBackend() {
        open(titleType = 1)
        assertEquals("社区精品", text(R.id.tvTitle).text.toString())
        text(R.id.mAllTitle).performClick()
        waitUntil { names().first() == "仙途问道" }
        // In the all order row 1 is game 1. After the toggle only that row is black, and the order
        // stays the same.
        collect(1).performClick()
        waitUntil { collect(1).isBlack() }
        assertEquals(listOf(false, true, false), (0..2).map { collect(it).isBlack() })
        assertEquals("still the all sort", "仙途问道", names().first())

        collect(1).performClick()
        waitUntil { !collect(1).isBlack() }
        assertEquals(listOf(false, false, false), (0..2).map { collect(it).isBlack() })
    }

    @Test
    fun playedButtonTogglesItsBackground() {
        open()
        val played = text(R.id.btnPlayed)
        played.performClick()
        assertEquals(true, played.isBlack())
        // The played button toggles on the screen: a black background with white text, then no
        // black background and black text.
        assertEquals(Color.WHITE, played.currentTextColor)
        played.performClick()
        assertEquals(false, played.isBlack())
        assertEquals(Color.BLACK, played.currentTextColor)
    }
}
