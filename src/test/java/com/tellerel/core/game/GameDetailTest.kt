/*
 * Tests the game detail screen: its header texts, the similar-games grid, the played and
 * want-to-play toggle, and the more-games grid. open waits until the detail bean is loaded and
 * eight similar games are laid out. played reads which of the two buttons carries the black
 * background and asserts that exactly one does. The toggle state is checked on the open screen and
 * again on a freshly opened one, so it has to come back from the backend.
 */
package com.tellerel.core.game

import android.content.Intent
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tellerel.core.BackendTest
import com.tellerel.core.R
import com.tellerel.core.activities.fykb.MoreGameActivity
import com.tellerel.core.activities.fykb.TopHomeGameDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class GameDetailTest : BackendTest() {

    /**
     * The backend's nine games in id order, so position n holds game id n+1: row 2 opens "3" and
     * row 5 opens "6" below.
     */
    private val names = listOf("逍遥剑侠", "星海指挥官", "萌宠消消乐", "古城秘录", "极速狂飙", "仙途问道", "云海仙舟", "铁血战线", "花园物语")

    private fun open(id: String): TopHomeGameDetailActivity {
        val a = Robolectric.buildActivity(TopHomeGameDetailActivity::class.java,
            Intent().putExtra("game_id", id)).setup().get()
        // Both conditions are needed, because the detail bean can arrive before the similar list
        // has laid out its eight rows.
        waitUntil { a.gameDetail != null && a.findViewById<RecyclerView>(R.id.rvGames).childCount == 8 }
        return a
    }

    private fun RecyclerView.names() = (0 until childCount).map { getChildAt(it).findViewById<TextView>(R.id.mNameTv).text.toString() }

    /** true when "played" is the selected (black) button, false when "want to play" is. */
    private fun TopHomeGameDetailActivity.played(): Boolean {
        // Backgrounds are compared by constantState, since getDrawable returns a new object on
        // every call.
        val black = ContextCompat.getDrawable(this, R.drawable.btn_black_bg)!!.constantState
        val p = findViewById<TextView>(R.id.btnPlayed)
        val w = findViewById<TextView>(R.id.btnWantPlay)
        // Exactly one button may be black; if both or neither are, this inequality fails.
        assertTrue((p.background.constantState == black) != (w.background.constantState == black))
        return p.background.constantState == black
    }

    @Test
    fun showsDetailAndSimilarGamesWhichOpenTheirDetailClosingThisOne() {
        logIn("1001")
        val a = open("1")
        assertEquals(listOf("逍遥剑侠", "角色扮演", "御剑江湖，快意恩仇的武侠大作。"),
            listOf(R.id.tvGameTitle, R.id.tvGameTags, R.id.tvGameDesc).map { a.findViewById<TextView>(it).text.toString() })
        assertEquals(false, a.played())
        val rv = a.findViewById<RecyclerView>(R.id.rvGames)
        assertEquals(4, (rv.layoutManager as GridLayoutManager).spanCount)
        // The backend has nine games; the similar list keeps the first eight.
        assertEquals(names.take(8), rv.names())

        // Row 2 is game id 3. Opening it also finishes the current detail screen.
        rv.getChildAt(2).performClick()
        val next = shadowOf(a).nextStartedActivity
        assertEquals(TopHomeGameDetailActivity::class.java.name, next.component!!.className)
        assertEquals("3", next.getStringExtra("game_id"))
        assertTrue(a.isFinishing)
    }

    @Test
    fun playedAndWantToPlayRestyleAndPersistInTheBackend() {
        logIn("1001")
        val a = open("4")
        // The background changes at once on click, while is_shoucang on the loaded bean changes
        // only after the backend replies. A second screen opened for game 4 must then show the
        // saved state.
        a.findViewById<TextView>(R.id.btnPlayed).performClick()
        assertEquals(true, a.played())
        waitUntil { a.gameDetail!!.is_shoucang == 1 }
        assertEquals(true, open("4").played())

        a.findViewById<TextView>(R.id.btnWantPlay).performClick()
        assertEquals(false, a.played())
        waitUntil { a.gameDetail!!.is_shoucang == 0 }
        assertEquals(false, open("4").played())
    }

    @Test
    fun moreOpensFourColumnGridWhoseGamesOpenTheirDetail() {
        val a = open("1")
        a.findViewById<TextView>(R.id.btnMoreGame).performClick()
        val more = shadowOf(a).nextStartedActivity
        assertEquals(MoreGameActivity::class.java.name, more.component!!.className)

        val m = Robolectric.buildActivity(MoreGameActivity::class.java, more).setup().get()
        val rv = m.findViewById<RecyclerView>(R.id.rvGame)
        // The more-games grid shows all nine games, unlike the eight of the similar list.
        waitUntil { rv.childCount == names.size }
        assertEquals(4, (rv.layoutManager as GridLayoutManager).spanCount)
        assertEquals(names, rv.names())
        // Row 5 is game id 6.
        rv.getChildAt(5).performClick()
        val detail = shadowOf(m).nextStartedActivity
        assertEquals(TopHomeGameDetailActivity::class.java.name, detail.component!!.className)
        assertEquals("6", detail.getStringExtra("game_id"))
    }
}
