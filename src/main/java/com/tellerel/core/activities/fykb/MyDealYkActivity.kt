/*
 * Hosts a tabbed screen built from a ViewPager2 whose pages come from MyDealPagerAdapter. The tab
 * titles are taken from the adapter's getPageTitle for each position. initView wires the back
 * button, sets the adapter, links the tabs through TabLayoutMediator and registers a page-change
 * callback. The adapter has to be on the ViewPager2 before the mediator is attached.
 */
package com.tellerel.core.activities.fykb

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator
import com.gushenge.atools.util.StatusBarUtils
import com.tellerel.core.adapters.home.MyDealPagerAdapter
import com.tellerel.core.binding.ActivityMyDealYkBinding

class MyDealYkActivity : AppCompatActivity() {
    private lateinit var binding: ActivityMyDealYkBinding
    /**
     * Assigned in initView and read by the mediator's title lambda, so it must be set before
     * attach runs.
     */
    private lateinit var pagerAdapter: MyDealPagerAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtils.setDarkMode(this, true)
        binding = ActivityMyDealYkBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initView()
    }

    private fun initView() {
        // 设置返回按钮
        binding.backBtn.setOnClickListener { finish() }

        // 设置ViewPager2适配器
        pagerAdapter = MyDealPagerAdapter(this)
        // This must come before attach below: TabLayoutMediator.attach throws
        // IllegalStateException when the ViewPager2 has no adapter.
        binding.viewPager.adapter = pagerAdapter

        // 将TabLayout与ViewPager2关联并设置标题
        val tabLayoutMediator =
            TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
                tab.text = pagerAdapter.getPageTitle(position)
            }
        // Builds one tab per page, calling the lambda for each position, and keeps the selected
        // tab in step with swipes.
        tabLayoutMediator.attach()

        // 设置页面切换监听
        binding.viewPager.registerOnPageChangeCallback(PageChangeListener())
    }

    // 页面切换监听器
    private class PageChangeListener : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            // 可以在这里处理页面切换时的逻辑
        }
    }
}
