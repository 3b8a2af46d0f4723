/*
 * Draws one top-banner page for TopHomeBannerAdapter by loading the SlideBean's image into the
 * page's RoundedImageView through the shared load extension.
 */
package com.tellerel.core.adapters.home

import android.view.View

import com.tellerel.core.R
import com.tellerel.core.http.bean.TopHomeGamesBean
import com.tellerel.core.utils.load
import com.makeramen.roundedimageview.RoundedImageView
import com.zhpan.bannerview.BaseViewHolder

class TopHomeBannerHolder(itemView: View) : BaseViewHolder<TopHomeGamesBean.SlideBean>(itemView) {

    override fun bindData(data: TopHomeGamesBean.SlideBean, position: Int, pageSize: Int) {
        findView<RoundedImageView>(R.id.image).load(data.image)
    }
}
