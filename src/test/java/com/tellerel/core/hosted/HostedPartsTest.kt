/*
 * Robolectric tests that host the app's fragments and adapters outside their usual screens. The
 * host is a plain FragmentActivity, created lazily and once per test instance. add() commits a
 * fragment into android.R.id.content at once and returns its view. list() makes a RecyclerView
 * with a vertical LinearLayoutManager the whole content view. The RecyclerView extensions read the
 * bound children's texts or pick out the children whose sort name has the highlight colour, and
 * started() takes the host's next started Intent. Covered here are the quick burst grids, the game
 * list and its refresh, the HomeAdapter callbacks, three image adapters, the empty order list, and
 * the download listener's button states, install Intent and Game records.
 */
package com.tellerel.core.hosted

import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.download.Progress
import com.gushenge.core.beans.Game
import com.tellerel.core.BackendTest
import com.tellerel.core.R
import com.tellerel.core.activities.fykb.TopYXKBDetailActivity
import com.tellerel.core.activities.lkkb.GameDetailLKKBActivity
import com.tellerel.core.adapters.home.CommunityAdapter
import com.tellerel.core.adapters.home.HomeAdapter
import com.tellerel.core.adapters.home.TopGamesIconAdapter
import com.tellerel.core.api.Api
import com.tellerel.core.download.AnimButtonListener
import com.tellerel.core.fragments.home.DiscussAdapter
import com.tellerel.core.fragments.home.GameListFragment
import com.tellerel.core.fragments.home.OrderListFragment
import com.tellerel.core.fragments.home.QuickBurstFragment
import com.tellerel.core.http.bean.LKKBSheQuBean
import com.tellerel.core.http.bean.TopHomeGamesBean
import com.tellerel.core.uis.AnimDownloadProgressButton
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.litepal.LitePal
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

@RunWith(RobolectricTestRunner::class)
class HostedPartsTest : BackendTest() {

    /**
     * JUnit makes a new test class instance for every test, so each test gets its own host on
     * first use.
     */
    private val host: FragmentActivity by lazy { Robolectric.buildActivity(FragmentActivity::class.java).setup().get() }

    private fun add(f: Fragment): View {
        // commitNow makes the view exist before requireView, which would throw otherwise.
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, f).commitNow()
        return f.requireView()
    }

    private fun list(adapter: RecyclerView.Adapter<*>) = RecyclerView(host).also {
        it.layoutManager = LinearLayoutManager(host)
        it.adapter = adapter
        // setContentView replaces whatever was shown before, so each list() call puts only the
        // newest list on screen.
        host.setContentView(it)
    }

    /**
     * This reads only the children that are laid out, not every adapter item, so rows scrolled out
     * of view are missing from the result.
     */
    private fun RecyclerView.texts(id: Int) = (0 until childCount).map { getChildAt(it).findViewById<TextView>(id).text.toString() }
    /**
     * A row counts as highlighted when its sort name is drawn in #373737; the indices of those
     * rows are returned.
     */
    private fun RecyclerView.highlighted() = (0 until childCount)
        .filter { getChildAt(it).findViewById<TextView>(R.id.tv_sort_name).currentTextColor == Color.parseColor("#373737") }
    private fun View.rv(id: Int) = findViewById<RecyclerView>(id)
    private fun started(): Intent = shadowOf(host).nextStartedActivity
    /**
     * For an apiUrl of base + "/api" + path, the name c1 gives base + "/img/c1.png".
     */
    private fun img(name: String) = backend.apiUrl().substringBefore("/api") + "/img/$name.png"

    @Test
    fun quickBurstGridsOpenTheCategoryDetail() {
        val v = add(QuickBurstFragment())
        waitUntil { v.rv(R.id.mHotRecycler).childCount == 2 && v.rv(R.id.mTuiJianRecycler).childCount == 2 }
        assertEquals(listOf("热门角色", "休闲益智"), v.rv(R.id.mHotRecycler).texts(R.id.mNameTv))
        assertEquals(listOf("社区精品", "独立佳作"), v.rv(R.id.mTuiJianRecycler).texts(R.id.mNameTv))
        // This clicks the second hot item and the first recommended item and collects id,
        // titleType and titleName from each Intent.
        val detail = listOf(v.rv(R.id.mHotRecycler).getChildAt(1), v.rv(R.id.mTuiJianRecycler).getChildAt(0)).map {
            it.performClick()
            started().run {
                assertEquals(TopYXKBDetailActivity::class.java.name, component!!.className)
                listOf(getIntExtra("id", -1), getIntExtra("titleType", -1), getStringExtra("titleName"))
            }
        }
        // The hot grid sends titleType 0 and the recommended grid sends 1.
        assertEquals(listOf(listOf(12, 0, "休闲益智"), listOf(21, 1, "社区精品")), detail)
    }

    @Test
    fun gameListShowsCategoriesGamesAndRefreshes() {
        val v = add(GameListFragment())
        val sorts = v.rv(R.id.sortRecyclerview)
        val games = v.rv(R.id.vouchRecycler)
        waitUntil { games.childCount == 3 }
        assertEquals(listOf("热门角色", "休闲益智", "社区精品", "独立佳作"), sorts.texts(R.id.tv_sort_name))
        assertEquals(listOf("仙途问道", "逍遥剑侠", "星海指挥官"), games.texts(R.id.mName))
        // The first category starts out highlighted.
        assertEquals(listOf(0), sorts.highlighted())

        // Clicking a category reloads the games and moves the highlight to that category.
        sorts.getChildAt(1).performClick()
        waitUntil { games.texts(R.id.mName) == listOf("萌宠消消乐", "古城秘录") }
        assertEquals(listOf(1), sorts.highlighted())
        games.getChildAt(1).performClick()
        started().run {
            assertEquals(GameDetailLKKBActivity::class.java.name, component!!.className)
            assertEquals("4", getStringExtra("game_id"))
        }

        val refresh = v.findViewById<SwipeRefreshLayout>(R.id.swipeRefresh)
        // onRefresh is called directly, with no swipe gesture. The listener is read through
        // reflection from the library's private mListener field, and the spinner is set first so
        // that waiting for it to clear shows the fragment ended the refresh.
        refresh.isRefreshing = true
        (SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
            .get(refresh) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        waitUntil { !refresh.isRefreshing }
        // The refresh goes back to the first category's games.
        assertEquals(listOf("仙途问道", "逍遥剑侠", "星海指挥官"), games.texts(R.id.mName))
        // This gives the highlight time to update before it is checked.
        settle(100)
        assertEquals(listOf(0), sorts.highlighted())
    }

    @Test
    fun homeAdapterShowsBannerButtonsAndGames() {
        val calls = mutableListOf<String>()
        // The four callbacks append to calls in the order they fire; the banner and game callbacks
        // get a value.
        val adapter = HomeAdapter({ calls += "banner $it" }, { calls += "game $it" }, { calls += "kb" }, { calls += "wallpaper" })
        val rv = list(adapter)
        // The callback's receiver provides slide and data, which feed the banner and the game
        // rows.
        Api.getTopHomeGames { adapter.updateSlides(slide); adapter.updateGames(data) }
        // This waits for 11 items and at least three bound children, so that child 2, the first
        // game row, exists.
        waitUntil { adapter.itemCount == 11 && rv.childCount > 2 }
        val game = rv.getChildAt(2)
        assertEquals(listOf("逍遥剑侠", "角色扮演", "御剑江湖，快意恩仇的武侠大作。", "8.6"),
            listOf(R.id.mTitleTxt, R.id.mDescTxt, R.id.mTimeTxt, R.id.mPoint).map { game.findViewById<TextView>(it).text.toString() })
        game.performClick()
        rv.getChildAt(1).findViewById<View>(R.id.mGameKBBtn).performClick()
        rv.getChildAt(1).findViewById<View>(R.id.mWallpaperBtn).performClick()
        // The banner's pages are reached through the view tree: the first child of mBanner, then
        // that child's first child.
        val pages = (rv.getChildAt(0).findViewById<ViewGroup>(R.id.mBanner).getChildAt(0) as ViewGroup).getChildAt(0) as RecyclerView
        waitUntil { pages.childCount > 0 }
        pages.getChildAt(0).performClick()
        // The order follows the clicks; 1 and 2 are the values the adapter passed to its
        // callbacks.
        assertEquals(listOf("game 1", "kb", "wallpaper", "banner 2"), calls)
    }

    @Test
    fun communityDiscussAndGameIconAdaptersBindTheirRows() {
        // The beans get ids 1 and 2 and image URLs served by the test backend.
        val beans = listOf("c1" to "新版本爆料", "c2" to "玩家攻略分享").mapIndexed { i, (image, title) ->
            LKKBSheQuBean.DataBean().apply { id = i + 1; this.title = title; this.image = img(image) }
        }
        val community = list(CommunityAdapter(R.layout.item_image, beans.toMutableList()))
        // This waits until both image views hold a drawable, which means the images were loaded.
        waitUntil { community.childCount == 2 && (0..1).all { community.getChildAt(it).findViewById<ImageView>(R.id.iv_image).drawable != null } }

        // DiscussAdapter gets the same beans through setList.
        val discuss = list(DiscussAdapter().apply { setList(beans) })
        waitUntil { discuss.childCount == 2 && discuss.getChildAt(0).findViewById<ImageView>(R.id.ivImage).drawable != null }
        assertEquals(listOf("新版本爆料", "玩家攻略分享"), discuss.texts(R.id.tvContent))

        val games = mutableListOf<TopHomeGamesBean.DataBean>()
        val icons = TopGamesIconAdapter(R.layout.home_lkkb_game_list, games)
        val rv = list(icons)
        // The icon list shows each game's icon, with or without a recommendation icon.
        Api.getTopHomeGames { data.forEach { it.tj_icon = "" }; icons.setList(data) }
        // Row 1 is waited on until its icon bitmap differs from this placeholder. The == false
        // keeps waiting while the drawable is null or not a bitmap.
        val placeholder = (ContextCompat.getDrawable(host, R.drawable.fuyoukuaibao) as BitmapDrawable).bitmap
        waitUntil { rv.childCount > 1 && (rv.getChildAt(1).findViewById<ImageView>(R.id.mIconImg).drawable as? BitmapDrawable)?.bitmap?.sameAs(placeholder) == false }
        assertEquals(listOf("星海指挥官", "策略", "指挥舰队征服星海的策略游戏。", "7.9"),
            listOf(R.id.mTitleTxt, R.id.mDescTxt, R.id.mTimeTxt, R.id.mPoint).map { rv.getChildAt(1).findViewById<TextView>(it).text.toString() })
    }

    @Test
    fun orderListShowsTheEmptyView() {
        // The view is checked right after commitNow, with no waiting.
        val v = add(OrderListFragment.newInstance())
        assertEquals(View.GONE, v.findViewById<View>(R.id.rvList).visibility)
        assertEquals(View.VISIBLE, v.findViewById<View>(R.id.mListNull).visibility)
    }

    @Test
    fun downloadListenerShowsProgressAndInstallsKeepingOneRowPerPackage() {
        // The button is built straight from code, with null attributes.
        val button = AnimDownloadProgressButton(host, null)
        val listener = AnimButtonListener("g", button, host)
        val file = File(host.filesDir, "game.apk").apply { writeText("not a real apk") }
        val progress = Progress("g", "http://dl.example/game.apk", file.absolutePath)
        // Each pair is a status and a fraction. Status 2 with fraction 0.4567 shows 45.67% in
        // #333333; statuses 1, 5 and 3 show the asserted labels in white.
        val shown = listOf(1 to 0f, 2 to 0.4567f, 5 to 1f, 3 to 0.5f).map { (status, fraction) ->
            progress.status = status
            progress.fraction = fraction
            listener.onProgress(progress)
            button.text.toString() to button.currentTextColor
        }
        assertEquals(listOf("排队中" to Color.WHITE, "45.67%" to Color.parseColor("#333333"),
            "安装" to Color.WHITE, "继续" to Color.WHITE), shown)

        // single() throws unless the test package declares exactly one provider. The install URI
        // must use that provider's authority.
        val authority = host.packageManager.getPackageInfo(host.packageName, PackageManager.GET_PROVIDERS).providers.single().authority
        // Even a file that is not an APK still produces the install Intent.
        listener.onFinish(file, progress)
        started().run {
            assertEquals(Intent.ACTION_VIEW, action)
            assertEquals("application/vnd.android.package-archive", type)
            assertEquals("content://$authority/files/game.apk", dataString)
            // Both the read grant and the new-task flag must be set.
            assertTrue(flags and Intent.FLAG_GRANT_READ_URI_PERMISSION != 0 && flags and Intent.FLAG_ACTIVITY_NEW_TASK != 0)
        }
        assertEquals("a file that is no apk records nothing", 0, LitePal.where("aurl = ?", progress.url).find(Game::class.java).size)

        // From here on, the shadow package manager reports package com.example.game for this file
        // path.
        shadowOf(host.packageManager).setPackageArchiveInfo(file.absolutePath, PackageInfo().apply {
            packageName = "com.example.game"
            applicationInfo = ApplicationInfo().apply { packageName = "com.example.game" }
        })
        listener.onFinish(file, progress)
        // A second finish for the same package comes with a different download URL.
        listener.onFinish(file, Progress("g", "http://dl.example/game-v2.apk", file.absolutePath))
        val rows = LitePal.where("packageName = ?", "com.example.game").find(Game::class.java)
        // Only one row remains for the package, and it holds the latest URL.
        assertEquals(listOf("http://dl.example/game-v2.apk"), rows.map { it.aurl })
    }
}
