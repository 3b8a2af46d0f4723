/*
 * Robolectric tests of the bottom-navigation screen in TopMainActivity, run against the test
 * backend. launch builds the activity and returns only once exactly one tab fragment is visible.
 * tap clicks a navigation item and settles. shown and checkedIndex then report the visible
 * fragment and the checked menu position, and both throw when they find too many or too few. The
 * tests cover tab switching with fragment reuse, a stopped backend, back presses, a detail-type
 * launch intent and restoring the tab after recreation.
 */
package com.tellerel.core.main

import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.gushenge.core.constants.GlobalConsts
import com.tellerel.core.BackendTest
import com.tellerel.core.R
import com.tellerel.core.activities.fykb.TopHomeGameDetailActivity
import com.tellerel.core.activities.fykb.TopMainActivity
import com.tellerel.core.fragments.home.HomeFragment
import com.tellerel.core.fragments.home.MeSettingsFragment
import com.tellerel.core.fragments.home.NewGameHomeFragment
import com.tellerel.core.fragments.home.WallpaperFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class MainScreenTest : BackendTest() {

    /**
     * A null intent builds the activity with its default intent. The waitUntil goes through shown,
     * so launch also fails if two tabs are ever shown at once.
     */
    private fun launch(intent: Intent? = null): ActivityController<TopMainActivity> {
        val c = Robolectric.buildActivity(TopMainActivity::class.java, intent).setup()
        waitUntil { shown(c.get()) != null }
        return c
    }

    private fun nav(a: TopMainActivity) = a.findViewById<BottomNavigationView>(R.id.navigation)

    /**
     * Clicks the item's own view in the navigation bar, then settles 300 ms so the tab switch has
     * taken effect before the caller inspects fragments.
     */
    private fun tap(a: TopMainActivity, itemId: Int) {
        nav(a).findViewById<View>(itemId).performClick()
        settle(300)
    }

    /** The one visible tab fragment, checked against the navigation's checked item. */
    private fun shown(a: TopMainActivity): Fragment? {
        // Switching tabs hides fragments rather than removing them, so a fragment counts as shown
        // only if it is added and not hidden.
        val visible = a.supportFragmentManager.fragments.filter { it.isAdded && !it.isHidden }
        if (visible.size > 1) throw AssertionError("several tabs shown: $visible")
        return visible.firstOrNull()
    }

    private fun checkedIndex(a: TopMainActivity): Int {
        val menu = nav(a).menu
        // single throws unless exactly one item is checked, so this also asserts that the menu has
        // one selection.
        return (0 until menu.size()).single { menu.getItem(it).isChecked }
    }

    @Test
    fun fourTabsAfterKeyEachCreatedOnce() {
        val a = launch().get()
        assertTrue(shown(a) is HomeFragment)
        assertEquals(0, checkedIndex(a))

        val expected = listOf(R.id.function to NewGameHomeFragment::class.java,
            R.id.wallpaper to WallpaperFragment::class.java, R.id.me to MeSettingsFragment::class.java)
        // Index i is one behind the menu position because the first tab is checked before the
        // loop; for example wallpaper, at i = 1, must be checked item 2.
        expected.forEachIndexed { i, (id, cls) ->
            tap(a, id)
            assertEquals(cls, shown(a)!!.javaClass)
            assertEquals(i + 1, checkedIndex(a))
        }
        val newGame = a.supportFragmentManager.findFragmentByTag("newGameHomeFragment")
        tap(a, R.id.sort)
        tap(a, R.id.function)
        assertSame("re-shown, not re-created", newGame, shown(a))
        // Four fragments, one per tab, prove that none of the taps added a second instance.
        assertEquals(4, a.supportFragmentManager.fragments.size)
    }

    @Test
    fun noKeyAnswerNoTabs() {
        // The backend is stopped before launch, and launch is not used because its wait for a
        // visible fragment would never end.
        backend.stop()
        val a = Robolectric.buildActivity(TopMainActivity::class.java).setup().get()
        waitUntil { ShadowToast.getTextOfLatestToast() != null }
        // The extra 200 ms lets any late fragment appear before the test asserts that there is
        // none.
        settle(200)
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("网络错误"))
        assertTrue(a.supportFragmentManager.fragments.isEmpty())
    }

    @Test
    fun backOnAnotherTabReturnsToTheFirst() {
        val a = launch().get()
        for (id in listOf(R.id.function, R.id.wallpaper)) {
            tap(a, id)
            a.onBackPressed()
            settle(100)
            assertFalse(a.isFinishing)
            assertTrue(shown(a) is HomeFragment)
            assertEquals(0, checkedIndex(a))
        }
    }

    @Test
    fun doubleBackWithin1500msOnTheFirstTabExits() {
        val a = launch().get()
        a.onBackPressed() // right after launch the first press only warns
        assertFalse(a.isFinishing)
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast())
        // 1600 ms is past the 1500 ms window, so the next press counts as a first press again.
        settle(1600)
        a.onBackPressed() // too late for the first press: only the toast again
        assertFalse(a.isFinishing)
        // 700 ms after the previous press is inside the window, so this press finishes the
        // activity.
        settle(700)
        a.onBackPressed()
        assertTrue(a.isFinishing)
    }

    @Test
    fun detailTypeIntentOpensThatGamesDetail() {
        // The id extra is a string and must arrive unchanged as game_id on the started detail
        // activity.
        val detail = Intent().putExtra(GlobalConsts.typeKey, GlobalConsts.detailType).putExtra("id", "3")
        val a = launch(detail).get()
        val started = shadowOf(a).nextStartedActivity
        assertEquals(TopHomeGameDetailActivity::class.java.name, started.component!!.className)
        assertEquals("3", started.getStringExtra("game_id"))

        // A separate activity with another type value starts nothing; its shadow has its own queue
        // of started activities.
        val other = launch(Intent().putExtra(GlobalConsts.typeKey, "list").putExtra("id", "3")).get()
        assertNull(shadowOf(other).nextStartedActivity)
    }

    @Test
    fun tabRestoredAfterRecreation() {
        val c = launch()
        tap(c.get(), R.id.wallpaper)
        c.recreate()
        val a = c.get()
        waitUntil { nav(a).itemIconTintList == null } // initView ran after the key answer
        settle(300)
        assertTrue(shown(a) is WallpaperFragment)
        tap(a, R.id.sort)
        assertTrue(shown(a) is HomeFragment)
        // Only home and wallpaper were ever created. Two fragments after tapping sort show that
        // the restored home was shown again and no new one was added.
        assertEquals("restored fragments reused", 2, a.supportFragmentManager.fragments.size)
    }
}
