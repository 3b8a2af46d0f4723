/*
 * Loads each wallpaper image into item_wallpaper_center cells with one set of Glide options, built
 * once per adapter.
 */
package com.tellerel.core.adapters.home

import android.app.Activity
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tellerel.core.R
import com.tellerel.core.http.bean.HomeBiZhiBean

class WallpaperCenterAdapter(data: List<HomeBiZhiBean.DataBean>?, private val activity: Activity) :
    BaseQuickAdapter<HomeBiZhiBean.DataBean, BaseViewHolder>(R.layout.item_wallpaper_center, data as MutableList<HomeBiZhiBean.DataBean>?) {
    /**
     * Requests a 332 by 436 pixel image, center-cropped, with zhanwei shown while loading and on
     * error, and with all variants cached on disk.
     */
    private val requestOptions: RequestOptions =
        RequestOptions()
            .override(332, 436)
            .centerCrop()
            .placeholder(R.drawable.zhanwei)
            .error(R.drawable.zhanwei)
            .diskCacheStrategy(DiskCacheStrategy.ALL)

    override fun convert(holder: BaseViewHolder, item: HomeBiZhiBean.DataBean) {
        val mImg = holder.getView<ImageView>(R.id.mImg)
        // apply merges the shared options into each load.
        Glide.with(context).load(item.image).apply(requestOptions).into(mImg)
    }

}
