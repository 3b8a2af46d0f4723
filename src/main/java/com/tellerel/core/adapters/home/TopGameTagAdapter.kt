/*
 * Binds one List2Bean to a row showing the formatted title, the type, its first tag and the icon.
 */
package com.tellerel.core.adapters.home

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tellerel.core.R
import com.tellerel.core.http.bean.TopKYDGameBean
import com.tellerel.core.utils.ImageLoader
import com.tellerel.core.utils.NameFormatter

class TopGameTagAdapter(layoutResId: Int, data: MutableList<TopKYDGameBean.DataBean.List2Bean>?) :
    BaseQuickAdapter<TopKYDGameBean.DataBean.List2Bean,BaseViewHolder>
        (layoutResId, data) {
    override fun convert(holder: BaseViewHolder, item: TopKYDGameBean.DataBean.List2Bean) {
        holder.setText(
            R.id.mTitleTxt, NameFormatter.format(item.name)
        )
            .setText(R.id.mDescTxt, item.type ?: "")
        // biaoqian is a comma-separated tag list, and only the first tag is shown. "RPG,Card"
        // shows RPG, and a value without commas shows whole. An empty string shows empty text,
        // because split always returns at least one element.
        val split = item.biaoqian.split(",")
        holder.setText(R.id.mTimeTxt, split[0])

        val iconImg: ImageView = holder.getView(R.id.mIconImg)
        //图标img
        ImageLoader.load(iconImg, item.icon)
    }
}
