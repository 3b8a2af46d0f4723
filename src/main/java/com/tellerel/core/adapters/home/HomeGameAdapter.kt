/*
 * Fills one game card per List2Bean with its formatted name, its type and its image, loaded
 * through ImageLoader. HomeSectionAdapter uses it for the horizontal big-image game strip in each
 * home section.
 */
package com.tellerel.core.adapters.home

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tellerel.core.R
import com.tellerel.core.http.bean.HomeBigWAWBean
import com.tellerel.core.utils.ImageLoader
import com.tellerel.core.utils.NameFormatter

/**
 * 首页游戏推荐
 */
class HomeGameAdapter(layoutResId: Int, data: MutableList<HomeBigWAWBean.DataBean.List2Bean>?) :
    BaseQuickAdapter<HomeBigWAWBean.DataBean.List2Bean, BaseViewHolder>(
        layoutResId,
        data
    ) {
    override fun convert(holder: BaseViewHolder, item: HomeBigWAWBean.DataBean.List2Bean) {
        holder.setText(R.id.mName, NameFormatter.format(item.name))
            .setText(R.id.mType, item.type)
        // The item layout must declare mIcon as an ImageView, or the typed getView lookup fails.
        val iconImg: ImageView = holder.getView(R.id.mIcon)
        ImageLoader.load(iconImg, item.image)
    }
}
