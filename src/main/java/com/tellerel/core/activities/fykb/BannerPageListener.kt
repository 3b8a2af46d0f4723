/*
 * Handles banner page taps by doing nothing, whatever the position.
 */
package com.tellerel.core.activities.fykb

import com.zhpan.bannerview.BannerViewPager

internal object BannerPageListener : BannerViewPager.OnPageClickListener {
    override fun onPageClick(position: Int) {}
}
