/*
 * Tests the new-game detail screen. It takes its header from a parcelled list passed in the
 * Intent, and its description and comments from the backend. open passes two beans with id 1
 * selected and waits for two comment rows. liked compares a row's like icon with icon_zan_true.
 * The second test checks that a like is stored in the game_comment_like preferences under like_1
 * and comes back when the screen is opened again.
 */
package com.tellerel.core.game

import android.content.Context
import android.content.Intent
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.tellerel.core.BackendTest
import com.tellerel.core.R
import com.tellerel.core.activities.lkkb.NewGameDetailActivity
import com.tellerel.core.http.bean.HomeNewGameBean
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NewGameDetailTest : BackendTest() {

    private fun bean(id: Int, name: String, type: String) = HomeNewGameBean().apply {
        this.id = id; this.name = name; typeName = type; icon = ""; pictureDetail = ""
    }

    private fun open(): NewGameDetailActivity {
        // Game 1 is second in the list, so the header has to be picked by id, not by position.
        val list = arrayListOf(bean(2, "星海指挥官", "策略"), bean(1, "逍遥剑侠", "角色扮演"))
        val i = Intent().putExtra("id", 1).putParcelableArrayListExtra("topGameList", list)
        val a = Robolectric.buildActivity(NewGameDetailActivity::class.java, i).setup().get()
        waitUntil { a.findViewById<RecyclerView>(R.id.gameRecycler).childCount == 2 }
        return a
    }

    private fun NewGameDetailActivity.text(id: Int) = findViewById<TextView>(id).text.toString()
    private fun NewGameDetailActivity.zan(row: Int) =
        findViewById<RecyclerView>(R.id.gameRecycler).getChildAt(row).findViewById<ImageView>(R.id.ivZan)
    /**
     * Compared by constantState, because each getDrawable call returns a new drawable.
     */
    private fun NewGameDetailActivity.liked(row: Int) = zan(row).drawable.constantState ==
        ContextCompat.getDrawable(this, R.drawable.icon_zan_true)!!.constantState

    @Test
    fun headerFromTheListDescriptionAndCommentsFromTheBackend() {
        val a = open()
        assertEquals(listOf("逍遥剑侠", "角色扮演", "御剑江湖，快意恩仇的武侠大作。"),
            listOf(R.id.mNameTv, R.id.mTypeNameTv, R.id.mContentTv).map { a.text(it) })
        val rv = a.findViewById<RecyclerView>(R.id.gameRecycler)
        assertEquals(listOf("剑心: 画面很好，打击感十足。", "风铃: 剧情不错，就是有点肝。"), (0..1).map {
            val row = rv.getChildAt(it)
            row.findViewById<TextView>(R.id.tvUserName).text.toString() + ": " + row.findViewById<TextView>(R.id.tvContent).text
        })
        assertEquals(listOf(false, false), listOf(a.liked(0), a.liked(1)))
    }

    @Test
    fun likeTogglesTheIconAndPersistsPerComment() {
        val a = open()
        a.zan(0).performClick()
        assertEquals(listOf(true, false), listOf(a.liked(0), a.liked(1)))
        val prefs = a.getSharedPreferences("game_comment_like", Context.MODE_PRIVATE)
        // The first comment's like is stored under like_1.
        assertEquals(true, prefs.getBoolean("like_1", false))

        // A new screen reads the stored like back. Clicking it again clears the icon and writes
        // false.
        val again = open()
        assertEquals(listOf(true, false), listOf(again.liked(0), again.liked(1)))
        again.zan(0).performClick()
        assertEquals(false, again.liked(0))
        // The default is true here, so only an explicitly stored false passes.
        assertEquals(false, prefs.getBoolean("like_1", true))
    }
}
