/*
 * Drives the account listing detail screen under Robolectric against the test backend. open builds
 * the screen for a listing id and returns once the price text has loaded, and buy clicks the buy
 * button and hands back the Intent that the click starts. The first test checks the shown price,
 * the number of banner pages and every extra passed to the purchase screen, then opens that screen
 * from the same Intent. The second test checks where buying leads for a logged-out user and for
 * user 1001.
 */
package com.tellerel.core.account

import android.content.Intent
import android.view.ViewGroup
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import com.tellerel.core.BackendTest
import com.tellerel.core.R
import com.tellerel.core.activities.LoginZyxActivity
import com.tellerel.core.activities.VerifiedActivity
import com.tellerel.core.activities.fykb.AccDetailActivity
import com.tellerel.core.activities.fykb.BuyAccActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AccDetailTest : BackendTest() {

    private fun open(aid: Int): AccDetailActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), AccDetailActivity::class.java).putExtra("aid", aid)
        val activity = Robolectric.buildActivity(AccDetailActivity::class.java, intent).setup().get()
        // The price counts as loaded only when its text has more than one character, so an empty
        // price view does not pass; "￥50.00" has seven characters.
        waitUntil { activity.findViewById<TextView>(R.id.price).text.length > 1 }
        return activity
    }

    private fun AccDetailActivity.buy(): Intent {
        findViewById<TextView>(R.id.buy).performClick()
        // The wait only peeks, which leaves the Intent queued, so nextStartedActivity on the next
        // line still pops it.
        waitUntil { shadowOf(this).peekNextStartedActivity() != null }
        return shadowOf(this).nextStartedActivity
    }

    @Test
    fun listingShowsItsImagesAndPriceAndVerifiedUserBuysIt() {
        logIn("1002")
        val activity = open(201)
        assertEquals("￥50.00", activity.findViewById<TextView>(R.id.price).text.toString())
        // img4 and img5 of this listing are empty: three pages.
        val pager = activity.findViewById<ViewGroup>(R.id.banner).getChildAt(0) as ViewPager2
        // The pager is the banner's first child, and its page count comes from the pager's
        // adapter.
        assertEquals(3, pager.adapter!!.itemCount)

        val buy = activity.buy()
        assertEquals(BuyAccActivity::class.java.name, buy.component!!.className)
        // Every extra is a String: the price has no currency sign, the id is "201", and the image
        // URL is the backend host plus /img/acc201.png, with the host taken from the API URL cut
        // before "/api/".
        assertEquals("50.00", buy.getStringExtra("price"))
        assertEquals("201", buy.getStringExtra("gId"))
        assertEquals("逍遥剑侠 满级剑宗号", buy.getStringExtra("titles"))
        assertEquals(backend.apiUrl().substringBefore("/api/") + "/img/acc201.png", buy.getStringExtra("img"))
        // The purchase page opens from that Intent.
        val page = Robolectric.buildActivity(BuyAccActivity::class.java, buy).setup().get()
        assertEquals("￥50.00", page.findViewById<TextView>(R.id.price).text.toString())
    }

    @Test
    fun buyNeedsLoginThenVerification() {
        // Logged out, buying leads to login. User 1001 is sent to verification, while user 1002 in
        // the first test reaches the purchase page.
        assertEquals(LoginZyxActivity::class.java.name, open(202).buy().component!!.className)
        logIn("1001")
        assertEquals(VerifiedActivity::class.java.name, open(202).buy().component!!.className)
    }
}
