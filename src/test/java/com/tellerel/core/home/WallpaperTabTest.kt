/*
 * Robolectric tests for the wallpaper tab and for WallpaperDetailActivity. openTab() launches
 * TopMainActivity, taps the wallpaper navigation item and waits until all four lists hold beans.
 * tab() confines view lookups to the fragment tagged wallpaperFragment. images() turns an
 * adapter's beans into bare file names, so the checks do not depend on the backend's host.
 * detail() and viewer() assert which activity an Intent targets and return its extras, so a test
 * can compare them in one equality.
 */
package com.tellerel.core.home

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.tellerel.core.BackendTest
import com.tellerel.core.R
import com.tellerel.core.activities.ImageViewerActivity
import com.tellerel.core.activities.fykb.TopMainActivity
import com.tellerel.core.activities.fykb.WallpaperDetailActivity
import com.tellerel.core.http.bean.HomeBiZhiBean
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class WallpaperTabTest : BackendTest() {

    private lateinit var main: TopMainActivity

    /** Launches the main screen, taps the wallpaper tab and waits for its four lists. */
    private fun openTab() {
        main = Robolectric.buildActivity(TopMainActivity::class.java).setup().get()
        waitUntil { main.supportFragmentManager.fragments.isNotEmpty() }
        main.findViewById<BottomNavigationView>(R.id.navigation).findViewById<View>(R.id.wallpaper).performClick()
        // images() returns an empty list while the fragment, list or adapter is missing, so this
        // poll tolerates a tab that is not created yet.
        waitUntil { listOf(R.id.mRecycler1, R.id.mRecycler2, R.id.mRecycler3, R.id.mRecycler4).all { images(it).isNotEmpty() } }
    }

    /** The tab's own views: the home tab beside it has lists with the same ids. */
    private fun tab(): View? = main.supportFragmentManager.findFragmentByTag("wallpaperFragment")?.view

    /**
     * The !! fails the test at once if the wallpaper fragment or its view is missing.
     */
    private fun list(id: Int) = tab()!!.findViewById<RecyclerView>(id)

    /**
     * The cast is unchecked because the generic type is erased. as? gives null for any other
     * adapter class, and that null becomes an empty list.
     */
    @Suppress("UNCHECKED_CAST")
    private fun images(id: Int, root: View? = tab()): List<String> =
        ((root?.findViewById<RecyclerView>(id)?.adapter as? BaseQuickAdapter<HomeBiZhiBean.DataBean, *>)?.data ?: emptyList())
            .map { it.image!!.substringAfterLast('/') }

    private fun detail(started: Intent): List<String?> {
        assertEquals(WallpaperDetailActivity::class.java.name, started.component!!.className)
        // The extras come back in the order type, smileType, title, with null for any that is
        // absent.
        return listOf("type", "smileType", "title").map { started.getStringExtra(it) }
    }

    private fun viewer(started: Intent): Pair<List<String>, Int> {
        assertEquals(ImageViewerActivity::class.java.name, started.component!!.className)
        assertEquals(true, started.getBooleanExtra(ImageViewerActivity.KEY_SHOW_INDEX, false))
        // The position defaults to -1, so a missing position cannot match any expected index.
        return started.getStringArrayListExtra(ImageViewerActivity.KEY_IMAGES)!!.map { it.substringAfterLast('/') } to
            started.getIntExtra(ImageViewerActivity.KEY_POSITION, -1)
    }

    @Test
    fun fourListsOfTheirTypes() {
        openTab()
        assertEquals(listOf("wp_mn1.png", "wp_mn2.png", "wp_mn3.png"), images(R.id.mRecycler1))
        assertEquals(listOf("wp_gf1.png", "wp_gf2.png", "wp_gf3.png"), images(R.id.mRecycler2))
        assertEquals(listOf("wp_dm1.png", "wp_dm2.png"), images(R.id.mRecycler3))
        assertEquals(listOf("wp_yy1.png", "wp_yy2.png"), images(R.id.mRecycler4))
        // only the first cell of the first list carries the title block with today's date
        assertEquals(View.VISIBLE, list(R.id.mRecycler1).row(0).findViewById<View>(R.id.mTitle).visibility)
        // The second cell of the same list has its title block set to GONE.
        assertEquals(View.GONE, list(R.id.mRecycler1).row(1).findViewById<View>(R.id.mTitle).visibility)
    }

    @Test
    fun categoriesAndFirstListOpenWallpaperDetail() {
        openTab()
        // The expected text is built the way the test expects the app to show the date; for 5
        // March it would be "3月5日更新". It uses the default locale and the current date.
        val today = SimpleDateFormat("M月d", Locale.getDefault()).format(Date()) + "日更新"
        fun tap(id: Int): List<String?> {
            main.findViewById<View>(id).performClick()
            return detail(shadowOf(main).nextStartedActivity)
        }
        assertEquals(listOf("古风", "唯美浪漫", "神话仙侠"), tap(R.id.btnAncient))
        assertEquals(listOf("动漫", "立绘精致画风唯美", "卡牌二次元"), tap(R.id.btnAnime))
        assertEquals(listOf("趣味", today, "排行榜"), tap(R.id.btnFun))
        // The classic button sends an empty type string, not a missing extra.
        assertEquals(listOf("", today, "经典系列"), tap(R.id.btnClassic))
        // Clicking a cell in the first list opens the detail screen, unlike the other three lists,
        // which open the viewer.
        list(R.id.mRecycler1).row(2).performClick()
        assertEquals(listOf("美女", today, "新品速递"), detail(shadowOf(main).nextStartedActivity))
    }

    @Test
    fun otherListsOpenTheViewerAtTheClickedImage() {
        openTab()
        for (id in listOf(R.id.mRecycler2, R.id.mRecycler3, R.id.mRecycler4)) {
            list(id).row(1).performClick()
            // The pair compares the whole image list of the clicked list together with the
            // position 1.
            assertEquals(images(id) to 1, viewer(shadowOf(main).nextStartedActivity))
        }
    }

    @Test
    fun wallpaperDetailLoadsItsTypeAndOpensTheViewer() {
        // The Intent is built directly with the three extras, so the detail screen is tested
        // without going through the tab.
        val extras = Intent(org.robolectric.RuntimeEnvironment.getApplication(), WallpaperDetailActivity::class.java)
            .putExtra("type", "古风").putExtra("smileType", "唯美浪漫").putExtra("title", "神话仙侠")
        val a = Robolectric.buildActivity(WallpaperDetailActivity::class.java, extras).setup().get()
        // The detail screen is an activity and not the tab's fragment, so its decor view is passed
        // as the lookup root.
        waitUntil { images(R.id.mRecycler, a.window.decorView).isNotEmpty() }
        // The title extra ends up in mNewProductTv and the smileType extra in mGengXinTv.
        assertEquals("神话仙侠", a.findViewById<TextView>(R.id.mNewProductTv).text.toString())
        assertEquals("唯美浪漫", a.findViewById<TextView>(R.id.mGengXinTv).text.toString())
        // The type 古风 yields the same images as the tab's second list.
        assertEquals(listOf("wp_gf1.png", "wp_gf2.png", "wp_gf3.png"), images(R.id.mRecycler, a.window.decorView))
        a.findViewById<RecyclerView>(R.id.mRecycler).row(2).performClick()
        assertEquals(images(R.id.mRecycler, a.window.decorView) to 2, viewer(shadowOf(a).nextStartedActivity))
    }
}
