/*
 * Fills recycled rows in convert, setting the title and switching the image view between hidden
 * and loaded on every bind.
 */
package com.tellerel.core.adapters

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tellerel.core.R
import com.tellerel.core.http.bean.WenDaPayListBean
import com.tellerel.core.utils.load

/**
 * One paid Q&A article per row: its title, and its image when it has one.
 */
class WenDaPayAdapter(layoutResId: Int, data: MutableList<WenDaPayListBean.DataBean>?) :
    BaseQuickAdapter<WenDaPayListBean.DataBean, BaseViewHolder>(layoutResId, data) {

    override fun convert(holder: BaseViewHolder, item: WenDaPayListBean.DataBean) {
        holder.setText(R.id.mTitle, item.title)
        val image = holder.getView<ImageView>(R.id.mImage)
        // TextUtils.isEmpty treats null and "" alike, so both hide the image. Visibility is set in
        // both branches because a recycled row may arrive hidden from an earlier item.
        if (TextUtils.isEmpty(item.image)) {
            image.visibility = View.GONE
        } else {
            image.visibility = View.VISIBLE
            image.load(item.image)
        }
    }
}
