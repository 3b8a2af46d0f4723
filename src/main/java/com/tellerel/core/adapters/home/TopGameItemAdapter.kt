/*
 * Binds one List1Bean to a compact row with the formatted title, type and icon. It matches
 * TopGameIntroAdapter except that it leaves out the introduction text.
 */
package com.tellerel.core.adapters.home

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tellerel.core.R
import com.tellerel.core.http.bean.TopKYDGameBean
import com.tellerel.core.utils.ImageLoader
import com.tellerel.core.utils.NameFormatter

class TopGameItemAdapter(layoutResId: Int, data: MutableList<TopKYDGameBean.DataBean.List1Bean>?) :
    BaseQuickAdapter<TopKYDGameBean.DataBean.List1Bean,BaseViewHolder>
        (layoutResId, data) {
    override fun convert(holder: BaseViewHolder, item: TopKYDGameBean.DataBean.List1Bean) {
        // A null type is shown as empty text, which clears whatever a recycled row held before.
        holder.setText(
            R.id.mTitleTxt, NameFormatter.format(item.name)
        )
            .setText(R.id.mDescTxt, item.type ?: "")
        val iconImg: ImageView = holder.getView(R.id.mIconImg)
        //图标img
        ImageLoader.load(iconImg, item.icon)
    }
}
