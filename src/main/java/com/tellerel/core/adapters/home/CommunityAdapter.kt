/*
 * Shows each community item in a list row by loading its image into the row's iv_image view;
 * BaseQuickAdapter keeps the data list and calls convert once for each row it binds.
 */
package com.tellerel.core.adapters.home

import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tellerel.core.R
import com.tellerel.core.http.bean.LKKBSheQuBean
import com.tellerel.core.utils.load

class CommunityAdapter(layoutResId: Int, data: MutableList<LKKBSheQuBean.DataBean>?) :
    BaseQuickAdapter<LKKBSheQuBean.DataBean, BaseViewHolder>(layoutResId, data) {

    override fun convert(holder: BaseViewHolder, item: LKKBSheQuBean.DataBean) {
        holder.getView<ImageView>(R.id.iv_image).load(item.image)
    }
}
