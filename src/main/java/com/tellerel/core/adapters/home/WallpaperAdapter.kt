/*
 * Shows wallpaper images in home_wallpaper_item cells with a date label and shows the title strip
 * only on the first cell. Each bind stamps the current date and loads item.image through one
 * shared set of Glide options.
 */
package com.tellerel.core.adapters.home

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tellerel.core.R
import com.tellerel.core.http.bean.HomeBiZhiBean
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class WallpaperAdapter(
    data: List<HomeBiZhiBean.DataBean>?,
    private val activity: Activity
) : BaseQuickAdapter<HomeBiZhiBean.DataBean, BaseViewHolder>(R.layout.home_wallpaper_item, data as MutableList<HomeBiZhiBean.DataBean>?) {
    private val sdf = SimpleDateFormat("M月d", Locale.getDefault())
    /**
     * This is recomputed on every read, so each bind shows the current month and day followed by a
     * fixed suffix.
     */
    private val date: String
        get() = sdf.format(Date()) + "日更新"
    /**
     * Built once and reused for every cell: the image is sized to 332 by 436 pixels,
     * center-cropped, uses one drawable for placeholder and error, and is cached on disk.
     */
    private val requestOptions: RequestOptions =
        RequestOptions()
            .override(332, 436)
            .centerCrop()
            .placeholder(R.drawable.zhanwei)
            .error(R.drawable.zhanwei)
            .diskCacheStrategy(DiskCacheStrategy.ALL)

    override fun convert(holder: BaseViewHolder, item: HomeBiZhiBean.DataBean) {
        val wallpaperView = holder.getView<ImageView>(R.id.iv_wallpaper)
        val liner = holder.getView<LinearLayout>(R.id.mTitle)
        val mDateTv = holder.getView<TextView>(R.id.mDateTv)
        mDateTv.text = date
        Glide.with(context).load(item.image).apply(requestOptions).into(wallpaperView)
        // Only position 0 shows the title strip; other positions hide it, which also resets a
        // reused view.
        if (holder.adapterPosition == 0) {
            liner.visibility = View.VISIBLE
        } else {
            liner.visibility = View.GONE
        }
    }

}
