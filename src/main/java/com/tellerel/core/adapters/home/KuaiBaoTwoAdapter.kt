/*
 * Binds Data2Bean items into the same home_type2_item layout as KuaiBaoAdapter, but sets a fixed
 * type text and uses the bottom-left and bottom-right backgrounds.
 */
package com.tellerel.core.adapters.home

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tellerel.core.R
import com.tellerel.core.http.bean.YouXiKuaiBaoBean

class KuaiBaoTwoAdapter(data: List<YouXiKuaiBaoBean.Data2Bean>?) :
    BaseQuickAdapter<YouXiKuaiBaoBean.Data2Bean, BaseViewHolder>(R.layout.home_type2_item, data as MutableList<YouXiKuaiBaoBean.Data2Bean>?) {
    override fun convert(holder: BaseViewHolder, item: YouXiKuaiBaoBean.Data2Bean) {
        holder.setText(R.id.mNameTv, item.name)
        // The type label is the same constant for every item and is not read from the item.
        holder.setText(R.id.mTypeTv, "精品推荐")
        val mCon = holder.getView<ConstraintLayout>(R.id.mCon)
        val pos = holder.bindingAdapterPosition
        // NO_POSITION means no adapter position, so the background is left unchanged.
        if (pos != RecyclerView.NO_POSITION) {
            // Position parity picks the image: 0 and 2 get bottom-left, and 1 and 3 get
            // bottom-right.
            if (pos % 2 == 0) {
                mCon.setBackgroundResource(R.drawable.icon_yxkb_bottom_left)
            } else {
                mCon.setBackgroundResource(R.drawable.icon_yxkb_bottom_right)
            }
        }
    }

}
