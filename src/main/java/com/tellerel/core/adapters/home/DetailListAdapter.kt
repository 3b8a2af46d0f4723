/*
 * Binds game news detail items into a list row showing the formatted name, the type text and a
 * cover image. getImageUrl picks the cover URL, and Glide loads it at a fixed size. A bundled
 * drawable shows while loading and on failure.
 */
package com.tellerel.core.adapters.home

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.tellerel.core.R
import com.tellerel.core.http.bean.YXKBDetailBean
import com.tellerel.core.utils.NameFormatter

class DetailListAdapter(layoutResId: Int, data: MutableList<YXKBDetailBean.DataBean>?) : com.chad.library.adapter.base.BaseQuickAdapter<YXKBDetailBean.DataBean, com.chad.library.adapter.base.viewholder.BaseViewHolder>(layoutResId, data) {
    
    /**
     * 获取图片URL，优先使用rand_imgs字段，如果不存在则使用imgs数组的第一个图片
     */
    private fun getImageUrl(item: YXKBDetailBean.DataBean): String? {
        // 优先使用rand_imgs字段
        if (!item.rand_imgs.isNullOrEmpty()) {
            // When rand_imgs is set, imgs is never consulted; for example, rand_imgs a.jpg with
            // imgs [b.jpg] gives a.jpg.
            return item.rand_imgs
        }

        // 如果没有rand_imgs，使用imgs数组的第一个图片
        if (!item.imgs.isNullOrEmpty()) {
            return item.imgs[0]
        }

        // When both are missing the result is null. Glide then shows the fuyoukuaibao drawable,
        // because placeholder and error use the same image.
        return null
    }
    
    override fun convert(holder: com.chad.library.adapter.base.viewholder.BaseViewHolder, item: YXKBDetailBean.DataBean) {
        holder.setText(R.id.mName, NameFormatter.format(item.name))
            .setText(R.id.mType, "${item.type} ".trim())
        
        // 获取图片URL
        val imageUrl = getImageUrl(item)
        
        // The image is decoded at 400x300 px and center-cropped to keep its aspect ratio. ALL
        // caches both the source and the resized result on disk.
        Glide.with(holder.getView<ImageView>(R.id.mIcon).context)
            .load(imageUrl)
            .placeholder(R.drawable.fuyoukuaibao)
            .error(R.drawable.fuyoukuaibao)
            .override(400, 300)  // 设置固定尺寸
            .centerCrop()        // 居中裁剪，保持比例不变形
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .into(holder.getView<ImageView>(R.id.mIcon))
    }
}
