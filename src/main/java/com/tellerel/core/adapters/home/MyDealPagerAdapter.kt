package com.tellerel.core.adapters.home

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.tellerel.core.activities.fykb.MyDealYkActivity
import com.tellerel.core.fragments.BaseFragment
import com.tellerel.core.fragments.home.OrderListFragment
import com.tellerel.core.fragments.home.UnpaidOrderListFragment

/**
 * Two pages in fixed order. titles shares indices with fragments, so getPageTitle(0) labels the
 * OrderListFragment page.
 */
class MyDealPagerAdapter(fragment: MyDealYkActivity) : FragmentStateAdapter(fragment) {

    private val fragments: MutableList<BaseFragment> = mutableListOf()
    private val titles = listOf("已支付", "未支付")

    override fun getItemCount(): Int = fragments.size

    /**
     * The list gives the page count; its two instances are not shown. createFragment makes a new
     * fragment of the same class, in the same order, each time, as FragmentStateAdapter may ask
     * again for a page it removed.
     */
    init {
        // 初始化两个 Fragment
        fragments.add(OrderListFragment.newInstance())
        fragments.add(UnpaidOrderListFragment.newInstance())
    }

    override fun createFragment(position: Int): Fragment {
        return if (position == 0) OrderListFragment.newInstance() else UnpaidOrderListFragment.newInstance()
    }

    fun getPageTitle(position: Int): String = titles[position]
}
