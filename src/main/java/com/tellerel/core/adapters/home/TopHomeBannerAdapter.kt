/*
 * Supplies the pages of the home screen's top banner. The banner library asks for the page layout
 * and a TopHomeBannerHolder for each page, then onBind passes each SlideBean to the holder's
 * bindData.
 */
package com.tellerel.core.adapters.home

import android.view.View
import android.view.ViewGroup

import com.tellerel.core.R
import com.tellerel.core.http.bean.TopHomeGamesBean
import com.zhpan.bannerview.BaseBannerAdapter

class TopHomeBannerAdapter : BaseBannerAdapter<TopHomeGamesBean.SlideBean,TopHomeBannerHolder>(){
    override fun getLayoutId(viewType: Int): Int = R.layout.item_homev3_recom_banner_item

    override fun createViewHolder(parent: ViewGroup, itemView: View, viewType: Int): TopHomeBannerHolder =
            TopHomeBannerHolder(itemView)

    override fun onBind(holder: TopHomeBannerHolder, data: TopHomeGamesBean.SlideBean,
            position: Int, pageSize: Int) {
        holder.bindData(data,position, pageSize)
    }
}
