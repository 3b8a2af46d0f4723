/*
 * Binds one List2Bean from the top game data to a card. The card shows the formatted title, a
 * large image and a small icon, each image loaded separately through ImageLoader.
 */
package com.tellerel.core.adapters.home

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tellerel.core.R
import com.tellerel.core.http.bean.TopKYDGameBean
import com.tellerel.core.utils.ImageLoader
import com.tellerel.core.utils.NameFormatter

class TopGameIconAdapter(layoutResId: Int, data: MutableList<TopKYDGameBean.DataBean.List2Bean>?) :
    BaseQuickAdapter<TopKYDGameBean.DataBean.List2Bean,BaseViewHolder>
        (layoutResId, data) {
    override fun convert(holder: BaseViewHolder, item: TopKYDGameBean.DataBean.List2Bean) {
        holder.setText(
            R.id.mTitleTxt, NameFormatter.format(item.name)
        )
        // Both views are fetched as ImageView, so the item layout must declare mImg and mIconImg
        // as image views.
        val imgImg: ImageView = holder.getView(R.id.mImg)
        val iconImg: ImageView = holder.getView(R.id.mIconImg)
        //图标img
        ImageLoader.load(imgImg, item.image)
        ImageLoader.load(iconImg, item.icon)
    }
}
