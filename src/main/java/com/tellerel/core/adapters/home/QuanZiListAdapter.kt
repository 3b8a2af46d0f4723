/*
 * Binds each QuanZiListBean item to an icon and two text lines, in a layout chosen by the caller.
 */
package com.tellerel.core.adapters.home

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tellerel.core.R
import com.tellerel.core.activities.kezi.ui.utils.RadiuImageView
import com.tellerel.core.http.bean.QuanZiListBean
import com.tellerel.core.utils.ImageLoader

class QuanZiListAdapter(layoutResId: Int, data: List<QuanZiListBean.DataBean>?) :
    BaseQuickAdapter<QuanZiListBean.DataBean, BaseViewHolder>(layoutResId, data as MutableList<QuanZiListBean.DataBean>?) {
    override fun convert(holder: BaseViewHolder, item: QuanZiListBean.DataBean) {
        ImageLoader.loadImage(holder.getView<RadiuImageView>(R.id.mIconImg), item.icon)
        // setText returns the holder, so the calls chain; the name comes from small_type_name and
        // the type from big_type_nqme.
        holder.setText(R.id.mNameTv, item.small_type_name)
            .setText(R.id.mTypeTv, item.big_type_nqme)

    }

}
