/*
 * Robolectric tests for the new game tab of TopMainActivity. openTab() launches the main screen,
 * waits until the fragment manager holds fragments, taps the function item in the bottom
 * navigation, and waits until rvGameList4 has rows. One test walks a table of four lists. For each
 * list it checks the item count and one row's title, then clicks that row and checks the game_id
 * of the GameDetailLKKBActivity Intent it starts. The other test checks the customer service
 * button.
 */
package com.tellerel.core.home

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.tellerel.core.BackendTest
import com.tellerel.core.R
import com.tellerel.core.activities.fykb.TopMainActivity
import com.tellerel.core.activities.lkkb.GameDetailLKKBActivity
import com.tellerel.core.activities.lkkb.KeFuLKKBActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class NewGameTabTest : BackendTest() {

    private lateinit var main: TopMainActivity

    /** Launches the main screen and taps the new game tab in the bottom navigation. */
    private fun openTab() {
        main = Robolectric.buildActivity(TopMainActivity::class.java).setup().get()
        // The navigation tap waits until fragments exist, so there is a tab for it to switch to.
        waitUntil { main.supportFragmentManager.fragments.isNotEmpty() }
        main.findViewById<BottomNavigationView>(R.id.navigation).findViewById<View>(R.id.function).performClick()
        // Waiting on the fourth list alone is enough here, because all four lists are filled from
        // one request.
        waitUntil { (main.findViewById<RecyclerView>(R.id.rvGameList4)?.adapter?.itemCount ?: 0) > 0 }
    }

    @Test
    fun fourListsFromOneRequestOpenTheirGames() {
        openTab()
        // The fields are the list's view id, its expected item count, the position to click, and
        // the expected game_id and title.
        class Row(val list: Int, val size: Int, val pos: Int, val id: String, val name: String)
        // as the backend's new_games give them: entry 0 fills lists 1 and 2, entry 1 lists 3 and 4
        for (r in listOf(Row(R.id.rvGameList1, 3, 2, "4", "古城秘录"), Row(R.id.rvGameList2, 2, 0, "1", "逍遥剑侠"),
                Row(R.id.rvGameList3, 2, 0, "5", "极速狂飙"), Row(R.id.rvGameList4, 3, 1, "6", "仙途问道"))) {
            val list = main.findViewById<RecyclerView>(r.list)
            assertEquals(r.size, list.adapter!!.itemCount)
            val row = list.row(r.pos)
            assertEquals(r.name, row.findViewById<TextView>(R.id.mTitleTxt).text.toString())
            row.performClick()
            // The Intent is read inside each pass, so every click consumes its own Intent before
            // the next click.
            val started = shadowOf(main).nextStartedActivity
            assertEquals(GameDetailLKKBActivity::class.java.name, started.component!!.className)
            assertEquals(r.id, started.getStringExtra("game_id"))
        }
    }

    @Test
    fun customerServiceButton() {
        openTab()
        main.findViewById<View>(R.id.btnKeFu).performClick()
        assertEquals(KeFuLKKBActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
    }
}
