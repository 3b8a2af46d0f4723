/*
 * Loads each wallpaper image into item_wallpaper_bottom cells with Glide, without the fixed size
 * or crop that the other wallpaper adapters apply.
 */
package com.tellerel.core.adapters.home

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tellerel.core.R
import com.tellerel.core.http.bean.HomeBiZhiBean

class WallpaperBottomAdapter(data: List<HomeBiZhiBean.DataBean>?) :
    BaseQuickAdapter<HomeBiZhiBean.DataBean, BaseViewHolder>(R.layout.item_wallpaper_bottom, data as MutableList<HomeBiZhiBean.DataBean>?) {
    override fun convert(holder: BaseViewHolder, item: HomeBiZhiBean.DataBean) {
        val mImg = holder.getView<ImageView>(R.id.mImg)

        // The zhanwei drawable covers both loading and failure, and DiskCacheStrategy.ALL keeps
        // both the source and the decoded image on disk.
        Glide.with(context)
            .load(item.image).placeholder(R.drawable.zhanwei)
            .error(R.drawable.zhanwei)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .into(mImg)
    }

}
