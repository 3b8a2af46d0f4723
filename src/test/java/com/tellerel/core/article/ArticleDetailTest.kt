/*
 * Tests the question list and the two article detail screens, which share one checking routine.
 * open builds an Intent whose extras are Int or String. checkArticle waits for the title, compares
 * the title and the HTML content as plain text, and then either expects the header image to be
 * GONE or clicks it and checks the image viewer Intent. The last test expects both screens to stay
 * empty for an unknown id.
 */
package com.tellerel.core.article

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.tellerel.core.BackendTest
import com.tellerel.core.R
import com.tellerel.core.activities.ImageViewerActivity
import com.tellerel.core.activities.fykb.WenDaPayListActivity
import com.tellerel.core.activities.fykb.WenZhangDetailActivity
import com.tellerel.core.activities.lkkb.GongLueDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ArticleDetailTest : BackendTest() {

    private fun <T : Activity> open(cls: Class<T>, vararg extras: Pair<String, Any>): T {
        val intent = Intent(RuntimeEnvironment.getApplication(), cls)
        // Only Int and String values work here; any other type fails the cast to String with
        // ClassCastException.
        extras.forEach { (k, v) -> if (v is Int) intent.putExtra(k, v) else intent.putExtra(k, v as String) }
        return Robolectric.buildActivity(cls, intent).setup().get()
    }

    /** Opens the article [id] on [cls] and checks its title, its HTML as text and its header image. */
    private fun <T : Activity> checkArticle(cls: Class<T>, id: Int, image: Int, title: Int, content: Int,
                                            wantTitle: String, wantText: String, wantImage: String?) {
        val activity = open(cls, "id" to id)
        val titleView = activity.findViewById<TextView>(title)
        // A non-empty title marks the article as loaded, and every check below relies on that.
        waitUntil { titleView.text.isNotEmpty() }
        assertEquals(wantTitle, titleView.text.toString())
        // The content is compared as the view's rendered text, trimmed of surrounding whitespace.
        // For article 102 two sentences come out separated by a line break.
        assertEquals(wantText, activity.findViewById<TextView>(content).text.toString().trim())
        val header = activity.findViewById<ImageView>(image)
        // A null expected image means the header must be GONE, and the viewer checks are skipped.
        if (wantImage == null) {
            assertEquals(View.GONE, header.visibility)
            return
        }
        assertEquals(View.VISIBLE, header.visibility)
        header.performClick()
        val viewer = shadowOf(activity).nextStartedActivity
        assertEquals(ImageViewerActivity::class.java.name, viewer.component!!.className)
        // The viewer receives a single-element list holding the full URL (backend host plus the
        // image path) and starts at position 0.
        assertEquals(listOf(backend.apiUrl().substringBefore("/api/") + wantImage),
            viewer.getStringArrayListExtra(ImageViewerActivity.KEY_IMAGES))
        assertEquals(0, viewer.getIntExtra(ImageViewerActivity.KEY_POSITION, -1))
    }

    @Test
    fun questionListRowOpensItsArticle() {
        // The list is chosen by the bigType and smallType extras; with "D" and "a" the backend
        // returns two questions.
        val activity = open(WenDaPayListActivity::class.java, "bigType" to "D", "smallType" to "a")
        val list = activity.binding.mRecycler
        waitUntil { list.adapter!!.itemCount == 2 }
        assertEquals("如何快速升到30级？", list.row(0).findViewById<TextView>(R.id.mTitle).text.toString())
        assertEquals("新手送的礼包在哪领？", list.row(1).findViewById<TextView>(R.id.mTitle).text.toString())

        list.row(1).performClick()
        val detail = shadowOf(activity).nextStartedActivity
        assertEquals(WenZhangDetailActivity::class.java.name, detail.component!!.className)
        // The second row opens article 112, the one checked with a header image below.
        assertEquals(112, detail.getIntExtra("id", 0))
    }

    @Test
    fun articleShowsTitleHtmlTextAndHeaderImageOrNone() {
        checkArticle(WenZhangDetailActivity::class.java, 112, R.id.mImage, R.id.mTitleTv, R.id.mContent,
            "新手送的礼包在哪领？", "在福利页面点击礼包即可领取。", "/img/a112.png")
        checkArticle(WenZhangDetailActivity::class.java, 111, R.id.mImage, R.id.mTitleTv, R.id.mContent,
            "如何快速升到30级？", "做完每日任务再刷经验副本，双倍时段效率最高。", null)
    }

    @Test
    fun strategyShowsTitleHtmlTextAndHeaderImageOrNone() {
        checkArticle(GongLueDetailActivity::class.java, 102, R.id.topImg, R.id.tvGameName, R.id.tvTitleMain,
            "三消高分技巧", "优先在底部消除，连锁更多。\n道具留到最后一关。", "/img/a102.png")
        checkArticle(GongLueDetailActivity::class.java, 103, R.id.topImg, R.id.tvGameName, R.id.tvTitleMain,
            "仙途问道门派选择", "剑宗输出高，丹宗续航强，按喜好选择即可。", null)
    }

    @Test
    fun unknownArticleLeavesEitherPageEmpty() {
        // Each pair gives a detail screen class and the id of its title view.
        for ((cls, title) in listOf(GongLueDetailActivity::class.java to R.id.tvGameName, WenZhangDetailActivity::class.java to R.id.mTitleTv)) {
            val activity = open(cls, "id" to 999)
            // No title ever arrives for id 999, so there is no condition to wait on, and settle
            // gives the request time to finish instead.
            settle()
            assertEquals("", activity.findViewById<TextView>(title).text.toString())
        }
    }
}
