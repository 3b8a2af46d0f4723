/*
 * Fills a game row with the formatted name, type, introduce text, point and icon, as HomeAdapter's
 * game rows do, but it loads icon rather than tj_icon.
 */
package com.tellerel.core.adapters.home

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tellerel.core.R
import com.tellerel.core.http.bean.TopHomeGamesBean
import com.tellerel.core.utils.NameFormatter

class TopGamesIconAdapter(layoutResId: Int, data: List<TopHomeGamesBean.DataBean>?) :
    BaseQuickAdapter<TopHomeGamesBean.DataBean, BaseViewHolder>(layoutResId, data as MutableList<TopHomeGamesBean.DataBean>?) {

    override fun convert(holder: BaseViewHolder, item: TopHomeGamesBean.DataBean) {
        holder.setText(R.id.mTitleTxt, NameFormatter.format(item.name))
            .setText(R.id.mDescTxt, item.type)
            .setText(R.id.mTimeTxt, item.introduce)
            .setText(R.id.mPoint, item.point.toDouble().toString())

        val img = holder.getView<ImageView>(R.id.mIconImg)
        // With an empty icon, the default drawable is set directly, so a reused row shows it
        // rather than the previous game's image.
        if (item.icon.isNotEmpty()) {
            Glide.with(context)
                .load(item.icon)
                .placeholder(R.drawable.fuyoukuaibao)
                .into(img)
        } else {
            img.setImageResource(R.drawable.fuyoukuaibao)
        }
    }
}
