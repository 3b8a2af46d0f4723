/*
 * Robolectric tests of the gold order list and of the paid/unpaid order pager in MyDealYkActivity,
 * using the backend orders of user 1001. layOut gives a view tree a fixed 1080 by 1920 size.
 * myOrders and unpaidList build on it to open the activity and turn to the unpaid page, where they
 * wait for the user's two rows. The cancel tests also call Api directly, either to read the
 * server's remaining unpaid orders or to cancel an order before the screen does.
 */
package com.tellerel.core.orders

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.tellerel.core.BackendTest
import com.tellerel.core.R
import com.tellerel.core.activities.fykb.AccDetailActivity
import com.tellerel.core.activities.fykb.BuyAccActivity
import com.tellerel.core.activities.fykb.JinBiOrderActivity
import com.tellerel.core.activities.fykb.MyDealYkActivity
import com.tellerel.core.api.Api
import com.tellerel.core.fragments.home.OrderListFragment
import com.tellerel.core.fragments.home.UnpaidOrderListFragment
import com.tellerel.core.http.bean.UnPayBean
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class OrdersTest : BackendTest() {

    /**
     * Measures exactly 1080 by 1920 and lays out at the origin, so the pager and its lists have a
     * real size. Returns the view for chaining.
     */
    private fun View.layOut(): View {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 1920)
        return this
    }

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    /** MyDealYkActivity of user 1001, laid out so its pager shows the first tab. */
    private fun myOrders(): MyDealYkActivity {
        logIn("1001")
        val activity = Robolectric.buildActivity(MyDealYkActivity::class.java).setup().get()
        activity.window.decorView.layOut()
        settle(100)
        return activity
    }

    /** Turns to the unpaid tab and waits for the two rows of user 1001. */
    private fun MyDealYkActivity.unpaidList(): RecyclerView {
        // Page 1 is the unpaid tab. Laying out again after the switch lets the pager build that
        // page before its fragment is looked up.
        findViewById<ViewPager2>(R.id.viewPager).currentItem = 1
        window.decorView.layOut()
        settle(100)
        // single fails if the page's fragment has not been created or exists twice.
        val fragment = supportFragmentManager.fragments.filterIsInstance<UnpaidOrderListFragment>().single()
        val list = fragment.requireView().findViewById<RecyclerView>(R.id.rvList)
        waitUntil { list.adapter?.itemCount == 2 }
        return list
    }

    @Test
    fun goldOrdersListTheUsersOrders() {
        logIn("1001")
        val activity = Robolectric.buildActivity(JinBiOrderActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.rvOrder)
        waitUntil { list.adapter?.itemCount == 2 }
        // Row 0 is a paid order and row 1 an unpaid one, as their status texts show.
        val paid = list.row(0)
        assertEquals("订单号：JB202503010001", paid.text(R.id.mOrderNo))
        assertEquals("￥1.00", paid.text(R.id.mMoney))
        assertEquals("已支付", paid.text(R.id.mPayStatus))
        assertEquals("未支付", list.row(1).text(R.id.mPayStatus))
    }

    @Test
    fun myOrdersShowEmptyPaidTabAndUnpaidRowsThatBuyOrShowDetail() {
        val activity = myOrders()
        val tabs = activity.findViewById<TabLayout>(R.id.tabLayout)
        assertEquals(listOf("已支付", "未支付"), (0..1).map { tabs.getTabAt(it)!!.text.toString() })
        val paid = activity.supportFragmentManager.fragments.filterIsInstance<OrderListFragment>().single().requireView()
        // The paid tab of 1001 is empty, so the placeholder shows and the list is gone.
        assertEquals(View.VISIBLE, paid.findViewById<View>(R.id.mListNull).visibility)
        assertEquals(View.GONE, paid.findViewById<View>(R.id.rvList).visibility)

        val list = activity.unpaidList()
        val row = list.row(0)
        assertEquals("￥12.5", row.text(R.id.oldPrice))
        // Tapping a row opens BuyAccActivity. The extras carry price "50.0", id "201" and the
        // title, while the row itself shows 12.5.
        row.performClick()
        val buy = shadowOf(activity).nextStartedActivity
        assertEquals(BuyAccActivity::class.java.name, buy.component!!.className)
        assertEquals("50.0", buy.getStringExtra("price"))
        assertEquals("201", buy.getStringExtra("gId"))
        assertEquals("逍遥剑侠 满级剑宗号", buy.getStringExtra("titles"))

        row.findViewById<View>(R.id.xiangqingTv).performClick()
        val detail = shadowOf(activity).nextStartedActivity
        assertEquals(AccDetailActivity::class.java.name, detail.component!!.className)
        // The detail button passes the same order id as an int extra. 0 is the default, so a
        // missing extra fails the check.
        assertEquals(201, detail.getIntExtra("aid", 0))
    }

    @Test
    fun cancelAfterConfirmationRemovesTheOrder() {
        val list = myOrders().unpaidList()
        list.row(0).findViewById<View>(R.id.quxiaoTv).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        waitUntil { list.adapter!!.itemCount == 1 }
        // Order 201 is gone, so the former second row, priced 30, is now first.
        assertEquals("￥30", list.row(0).text(R.id.oldPrice))

        var left: List<UnPayBean>? = null
        // The server's own list confirms that only 202 remains.
        Api.loadUnpaidOrders { left = data }
        waitUntil { left != null }
        assertEquals(listOf("202"), left!!.map { it.id })
    }

    @Test
    fun refusedCancelKeepsTheRowAndShowsWhy() {
        val list = myOrders().unpaidList()
        var gone = false
        // The order is cancelled through Api first, so the server refuses the screen's later
        // cancel of 201.
        Api.cancelOrder("201") { gone = true }
        waitUntil { gone }
        list.row(0).findViewById<View>(R.id.quxiaoTv).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        waitUntil { ShadowToast.getTextOfLatestToast() == "订单不存在" }
        // A refusal only toasts the server's message, and both rows stay.
        assertEquals(2, list.adapter!!.itemCount)
    }
}
