/*
 * Robolectric tests for the home tab of TopMainActivity, run against the test backend. Each test
 * first calls sections(), which launches the main screen and assigns main; every other helper
 * reads main, so sections() has to come first. The tests then click a section item or a button and
 * check the Intent the activity started. click() and started() both take the next Intent from the
 * shadow activity's queue, so each click should be followed by exactly one read; otherwise a later
 * assert would see an older Intent.
 */
package com.tellerel.core.home

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.tellerel.core.BackendTest
import com.tellerel.core.R
import com.tellerel.core.activities.LoginZyxActivity
import com.tellerel.core.activities.WenDaPayActivity
import com.tellerel.core.activities.fykb.QianDaoActivity
import com.tellerel.core.activities.fykb.TopMainActivity
import com.tellerel.core.activities.fykb.WenZhangDetailActivity
import com.tellerel.core.activities.lkkb.GameDetailLKKBActivity
import com.tellerel.core.activities.lkkb.KeFuLKKBActivity
import com.tellerel.core.fragments.home.NewGameHomeFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class HomeTabTest : BackendTest() {

    /**
     * This is lateinit and is only set by sections(), so reading it before that call throws.
     */
    private lateinit var main: TopMainActivity

    /** Launches the main screen, whose first tab is the home sections tab, and waits for the sections. */
    private fun sections(): RecyclerView {
        main = Robolectric.buildActivity(TopMainActivity::class.java).setup().get()
        // The count is read null-safely and taken as 0 while the list or its adapter is still
        // missing, because the rows arrive after setup returns.
        waitUntil { (main.findViewById<RecyclerView>(R.id.mRecycler)?.adapter?.itemCount ?: 0) > 0 }
        return main.findViewById(R.id.mRecycler)
    }

    /**
     * The declared non-null return makes this throw at once when no activity was started, instead
     * of passing a null on to the asserts.
     */
    private fun started(): Intent = shadowOf(main).nextStartedActivity

    /**
     * This returns Intent? so that callers choose how to fail; every test here unwraps it with !!.
     */
    private fun click(id: Int): Intent? {
        main.findViewById<View>(id).performClick()
        return shadowOf(main).nextStartedActivity
    }

    @Test
    fun sectionsOpenArticlesAndGames() {
        val list = sections()
        assertEquals(2, list.adapter!!.itemCount)
        // Each section row holds two nested lists: mRecycler1 opens articles and mRecycler2 opens
        // games.
        val articles = list.row(0).findViewById<RecyclerView>(R.id.mRecycler1)
        assertEquals("三消高分技巧", articles.row(1).findViewById<TextView>(R.id.mTitle).text.toString())
        articles.row(1).performClick()
        started().let {
            assertEquals(WenZhangDetailActivity::class.java.name, it.component!!.className)
            // The article id travels as an Int extra. The default of 0 means a missing extra fails
            // this check instead of passing.
            assertEquals(102, it.getIntExtra("id", 0))
        }
        list.row(0).findViewById<RecyclerView>(R.id.mRecycler2).row(2).performClick()
        started().let {
            assertEquals(GameDetailLKKBActivity::class.java.name, it.component!!.className)
            // The game id is a String extra, unlike the article's Int id.
            assertEquals("6", it.getStringExtra("game_id"))
        }
        // the second section opens its own items
        list.row(1).findViewById<RecyclerView>(R.id.mRecycler1).row(0).performClick()
        // The ids 104 and "2" differ from the first section's ids, which shows that each section
        // binds its own data.
        assertEquals(104, started().getIntExtra("id", 0))
        list.row(1).findViewById<RecyclerView>(R.id.mRecycler2).row(0).performClick()
        assertEquals("2", started().getStringExtra("game_id"))
    }

    @Test
    fun moreSelectsNewGameTab() {
        sections().row(0).findViewById<View>(R.id.mMoreBtn).performClick()
        // This gives the tab switch time to finish before the fragments are checked.
        settle(300)
        // Tabs stay added and are only hidden, so filtering out hidden fragments leaves just the
        // tab on screen.
        val shown = main.supportFragmentManager.fragments.filter { !it.isHidden }
        assertEquals(listOf(NewGameHomeFragment::class.java), shown.map { it.javaClass })
        // Index 1 in the bottom menu must become the checked item.
        assertTrue(main.findViewById<BottomNavigationView>(R.id.navigation).menu.getItem(1).isChecked)
    }

    @Test
    fun askButtonsAndCustomerService() {
        sections()
        click(R.id.btnAsk)!!.let {
            assertEquals(WenDaPayActivity::class.java.name, it.component!!.className)
            // The plain ask button starts the same activity as the type buttons, but with no type
            // extra at all.
            assertFalse(it.hasExtra("type"))
        }
        assertEquals(1, click(R.id.btnAskType1)!!.getIntExtra("type", 0))
        click(R.id.btnAskType2)!!.let {
            assertEquals(WenDaPayActivity::class.java.name, it.component!!.className)
            assertEquals(2, it.getIntExtra("type", 0))
        }
        assertEquals(KeFuLKKBActivity::class.java.name, click(R.id.btnKeFu)!!.component!!.className)
    }

    @Test
    fun signInNeedsLogin() {
        sections()
        assertEquals(LoginZyxActivity::class.java.name, click(R.id.btnSignIn)!!.component!!.className)
        // No second Intent may be queued, so QianDaoActivity must not also start while signed out.
        assertNull("only the login screen", shadowOf(main).nextStartedActivity)
        // Once signed in, both sign-in buttons go straight to QianDaoActivity.
        logIn("1001")
        assertEquals(QianDaoActivity::class.java.name, click(R.id.btnSignIn)!!.component!!.className)
        assertEquals(QianDaoActivity::class.java.name, click(R.id.btnSignInAlt)!!.component!!.className)
    }
}
