/*
 * Robolectric tests of four web screens: the account purchase page, the game purchase page, the
 * feedback page and the plain browser. open starts an activity with string extras. checkPageRules
 * drives the WebView's clients directly through their shadows to check the rules three of the
 * pages share. Each page test first checks the URL built from its extras or from the logged-in
 * user, and the header texts. It then checks the page's own behaviour, such as a special alert,
 * pull to refresh or back navigation through web history.
 */
package com.tellerel.core.web

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.webkit.WebView
import android.widget.TextView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.tellerel.core.BackendTest
import com.tellerel.core.R
import com.tellerel.core.activities.BrowserActivity
import com.tellerel.core.activities.ZJLSActivity
import com.tellerel.core.activities.fykb.BuyAccActivity
import com.tellerel.core.activities.fykb.H5FeedBackActivity
import com.tellerel.core.activities.kezi.ui.activity.BuyGameAiWanActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class WebPagesTest : BackendTest() {
    /**
     * The pages load this script after each page finishes; it hides the element with that id.
     */
    private val hideHeader = "javascript:(function() {document.getElementById(\"j_page_header\").style.display='none';})()"
    /**
     * The Referer expected from the game purchase and feedback pages.
     */
    private val site = "https://www.game-portal.example/"

    private fun <T : Activity> open(cls: Class<T>, vararg extras: Pair<String, String>): T {
        // Builds an explicit intent for cls and adds every pair as a string extra.
        val intent = Intent(RuntimeEnvironment.getApplication(), cls)
        extras.forEach { (k, v) -> intent.putExtra(k, v) }
        return Robolectric.buildActivity(cls, intent).setup().get()
    }

    private fun Activity.text(id: Int) = findViewById<TextView>(id).text.toString()

    /** The rules the three pages share: header script after loading, http links kept with [referer], others out, alerts toasted. */
    private fun checkPageRules(activity: Activity, web: WebView, referer: String) {
        val page = shadowOf(web)
        // Finishing the initial page makes the client load the header script, which then becomes
        // the last loaded URL.
        page.webViewClient.onPageFinished(web, page.lastLoadedUrl)
        assertEquals(hideHeader, page.lastLoadedUrl)

        // true means the client loaded the https link itself, in the same view and with a Referer
        // header.
        assertTrue(page.webViewClient.shouldOverrideUrlLoading(web, "https://pay.example/step2"))
        assertEquals("https://pay.example/step2", page.lastLoadedUrl)
        assertEquals(referer, page.lastAdditionalHttpHeaders["Referer"])
        // A non-http scheme is handled too, but by starting an outside ACTION_VIEW activity, and
        // the view keeps its last URL.
        assertTrue(page.webViewClient.shouldOverrideUrlLoading(web, "weixin://wap/pay?id=7"))
        val out = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, out.action)
        assertEquals(Uri.parse("weixin://wap/pay?id=7"), out.data)
        assertEquals("https://pay.example/step2", page.lastLoadedUrl)

        // The client answers the alert itself (true) and shows its message as a toast; the result
        // argument is null.
        assertTrue(page.webChromeClient!!.onJsAlert(web, "https://pay.example/step2", "支付成功", null))
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun accountPurchasePageLoadsPriceAndGameUrl() {
        logIn("1002")
        val activity = open(BuyAccActivity::class.java, "title" to "金币购买", "titles" to "购买60金币",
            "img" to "https://oss.example/a.png", "price" to "6", "gId" to "1")
        val web = activity.findViewById<WebView>(R.id.webviewTest)
        // Worked URL: user 1002, price 6 and gId 1 become user_id=1002==, money=6 and game_id=1.
        assertEquals("https://www.portal.example/?ct=appfl&ac=user_h5p_1y&user_id=1002==&money=6&game_id=1",
            shadowOf(web).lastLoadedUrl)
        assertEquals("金币购买", activity.text(R.id.tvTitle))
        assertEquals("购买60金币", activity.text(R.id.tvTitles))
        // The price extra is shown with a ￥ prefix.
        assertEquals("￥6", activity.text(R.id.price))
        // This page sends its own Referer, not site.
        checkPageRules(activity, web, "http://www.portal.example")
    }

    @Test
    fun gamePurchasePageOpensPrizeRecordsFromItsAlert() {
        // No login is needed, and the URL takes only the price, as money=30.
        val activity = open(BuyGameAiWanActivity::class.java, "titles" to "逍遥剑侠", "img" to "https://oss.example/g.png", "price" to "30")
        val web = activity.findViewById<WebView>(R.id.webview_test)
        assertEquals("http://www.h5shop.example/?ct=appnew&ac=h5p&money=30", shadowOf(web).lastLoadedUrl)
        assertEquals("逍遥剑侠", activity.text(R.id.tvTitles))
        assertEquals("￥30", activity.text(R.id.price))
        checkPageRules(activity, web, site)

        // An alert with this message opens ZJLSActivity instead of showing a toast.
        assertTrue(shadowOf(web).webChromeClient!!.onJsAlert(web, "", "中奖记录", null))
        assertEquals(ZJLSActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        // The same client ends a pull to refresh once the page has loaded.
        val refresh = activity.findViewById<SwipeRefreshLayout>(R.id.root).apply { isRefreshing = true }
        shadowOf(web).webChromeClient!!.onProgressChanged(web, 100)
        assertFalse(refresh.isRefreshing)
    }

    @Test
    fun feedbackPageSendsUidRefreshesAndGoesBackInHistory() {
        logIn("1001")
        val activity = open(H5FeedBackActivity::class.java)
        val web = activity.findViewById<WebView>(R.id.webview)
        val page = shadowOf(web)
        // The logged-in uid 1001 is sent as the token.
        assertEquals("https://www.portal.example/api/app/v3/?ct=app&ac=feedback&token=1001", page.lastLoadedUrl)
        assertEquals("意见反馈", activity.text(R.id.tvTitle))
        checkPageRules(activity, web, site)
        // This chat link is an https URL but still opens outside the app, and the view stays on
        // the previous page.
        assertTrue(page.webViewClient.shouldOverrideUrlLoading(web, "https://wpa1.qq.com/chat?uin=1"))
        assertEquals(Uri.parse("https://wpa1.qq.com/chat?uin=1"), shadowOf(activity).nextStartedActivity.data)
        assertEquals("https://pay.example/step2", page.lastLoadedUrl)

        val refresh = web.parent.parent as SwipeRefreshLayout
        refresh.isRefreshing = true
        // The listener is read through reflection because SwipeRefreshLayout has no public getter
        // for it. Calling it runs the same code as a pull gesture.
        val listener = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
        (listener.get(refresh) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        // A refresh reloads the page once and ends the spinner.
        assertEquals(1, page.reloadInvocations)
        assertFalse(refresh.isRefreshing)

        page.setCanGoBack(true)
        // With history to go back to, back goes back in the WebView and the activity stays open.
        activity.onBackPressed()
        assertEquals(1, page.goBackInvocations)
        assertFalse(activity.isFinishing)
        page.setCanGoBack(false)
        activity.onBackPressed()
        // With no history, back finishes the activity.
        assertTrue(activity.isFinishing)
    }

    @Test
    fun browserShowsTitleAndLoadsUrl() {
        // The title and url extras go straight to the header text and to the loaded page.
        val activity = open(BrowserActivity::class.java, "title" to "隐私政策", "url" to "https://www.game-portal.example/privacy")
        assertEquals("隐私政策", activity.text(R.id.screenTitle))
        assertEquals("https://www.game-portal.example/privacy", shadowOf(activity.findViewById<WebView>(R.id.browserWeb)).lastLoadedUrl)
        // Tapping the back text finishes the activity.
        activity.findViewById<TextView>(R.id.screenBack).performClick()
        assertTrue(activity.isFinishing)
    }
}
