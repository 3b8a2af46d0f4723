/*
 * Feeds image URL strings to the banner view. Each page inflates item_home_banner_view and is
 * wrapped in a BannerViewHolder. onBind then passes the URL, page position and page count to that
 * holder to draw.
 */
package com.tellerel.core.adapters.home

import android.view.View
import android.view.ViewGroup
import com.tellerel.core.R
import com.zhpan.bannerview.BaseBannerAdapter

class BannerAdapter : BaseBannerAdapter<String, BannerViewHolder>() {
    override fun getLayoutId(viewType: Int): Int {
        return R.layout.item_home_banner_view
    }

    override fun createViewHolder(parent: ViewGroup, itemView: View, viewType: Int): BannerViewHolder {
        return BannerViewHolder(itemView)
    }

    override fun onBind(
        holder: BannerViewHolder,
        data: String,
        position: Int,
        pageSize: Int
    ) {
        holder.bindData(data, position, pageSize)
    }
}
