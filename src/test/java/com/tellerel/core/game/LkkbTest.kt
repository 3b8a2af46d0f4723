/*
 * Tests the LKKB game detail and game list screens. detail opens game 1 and waits for detailBean,
 * and priceClick clicks the price, then waits for the next started Intent and returns it. Clicking
 * the price leads to login, purchase or verification depending on who is logged in, checked on one
 * screen that stays open. The list test runs once for the hot type and once for the free type.
 */
package com.tellerel.core.game

import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.tellerel.core.BackendTest
import com.tellerel.core.R
import com.tellerel.core.activities.LoginZyxActivity
import com.tellerel.core.activities.VerifiedActivity
import com.tellerel.core.activities.fykb.BuyAccActivity
import com.tellerel.core.activities.lkkb.GameDetailLKKBActivity
import com.tellerel.core.activities.lkkb.GameListLKKBActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LkkbTest : BackendTest() {

    private fun detail(): GameDetailLKKBActivity {
        val a = Robolectric.buildActivity(GameDetailLKKBActivity::class.java, Intent().putExtra("game_id", "1")).setup().get()
        // A non-null detailBean marks the request as done, and the texts are read only after that.
        waitUntil { a.detailBean != null }
        return a
    }

    private fun GameDetailLKKBActivity.priceClick(): Intent {
        findViewById<View>(R.id.mPrice).performClick()
        var next: Intent? = null
        // nextStartedActivity pops the Intent, so it is kept in next as soon as it appears;
        // calling it again would return null or a later Intent.
        waitUntil { shadowOf(this).nextStartedActivity?.also { next = it } != null }
        return next!!
    }

    @Test
    fun detailShowsTheGameAndItsPrice() {
        val a = detail()
        // The price shows with a currency sign and two decimals: "￥30.00".
        assertEquals(listOf("逍遥剑侠", "角色扮演", "首充六折，满级账号可交易", "御剑江湖，快意恩仇的武侠大作。", "￥30.00"),
            listOf(R.id.tvGameTitle, R.id.tvGameTags, R.id.mGameMsg, R.id.tvGameDesc, R.id.mPrice)
                .map { a.findViewById<TextView>(it).text.toString() })
    }

    @Test
    fun detailOfAGameWithNoScreenshotsStillShowsIt() {
        // Game 9 has no screenshots, and the test passes as long as the detail still loads and
        // shows the title.
        val a = Robolectric.buildActivity(GameDetailLKKBActivity::class.java, Intent().putExtra("game_id", "9")).setup().get()
        waitUntil { a.detailBean != null }
        assertEquals("花园物语", a.findViewById<TextView>(R.id.tvGameTitle).text.toString())
    }

    @Test
    fun priceOpensLoginBuyOrVerificationByTheUsersState() {
        val a = detail()
        assertEquals(LoginZyxActivity::class.java.name, a.priceClick().component!!.className)

        logIn("1002")
        val buy = a.priceClick()
        assertEquals(BuyAccActivity::class.java.name, buy.component!!.className)
        // The purchase extras are Strings. Here the price is "30.0", unlike the "50.00" passed
        // from the account detail, and the image is the game's cover.
        assertEquals(listOf("逍遥剑侠", "${backend.apiUrl().substringBefore("/api")}/img/g1_cover.png", "30.0", "1"),
            listOf("titles", "img", "price", "gId").map { buy.getStringExtra(it) })

        // The same screen is reused after logging in as 1001, so the destination depends on the
        // login state at click time.
        logIn("1001")
        assertEquals(VerifiedActivity::class.java.name, a.priceClick().component!!.className)
    }

    @Test
    fun gameListShowsTheTypesHeaderAndTheRankList() {
        // Each type must show its own header drawable; the type string serves as the assertion
        // message.
        for ((type, header) in listOf("hot" to R.drawable.ic_game_list_hot, "free" to R.drawable.ic_game_list_free)) {
            val a = Robolectric.buildActivity(GameListLKKBActivity::class.java, Intent().putExtra("type", type)).setup().get()
            assertEquals(type, ContextCompat.getDrawable(a, header)!!.constantState,
                a.findViewById<ImageView>(R.id.ivHeader).drawable.constantState)
            val rv = a.findViewById<RecyclerView>(R.id.mRecycler)
            // Five ranked games are expected, and childCount > 0 makes sure a row is laid out
            // before it is read.
            waitUntil { rv.adapter!!.itemCount == 5 && rv.childCount > 0 }
            val first = rv.getChildAt(0)
            assertEquals(listOf("萌宠消消乐", "轻松解压的三消小游戏。"),
                listOf(R.id.mTitle, R.id.mDesc).map { first.findViewById<TextView>(it).text.toString() })
            assertEquals(View.VISIBLE, first.findViewById<View>(R.id.mImageLayout).visibility)
        }
    }
}
