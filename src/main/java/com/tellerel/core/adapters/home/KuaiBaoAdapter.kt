/*
 * Lists KuaiBao items by name in the home_type2_item layout and gives each cell one of two
 * backgrounds by its position. BaseQuickAdapter keeps the data list and calls convert once for
 * each bound item.
 */
package com.tellerel.core.adapters.home

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tellerel.core.R
import com.tellerel.core.http.bean.YouXiKuaiBaoBean

class KuaiBaoAdapter(data: List<YouXiKuaiBaoBean.DataBean>?) :
    BaseQuickAdapter<YouXiKuaiBaoBean.DataBean, BaseViewHolder>(
        R.layout.home_type2_item, data as MutableList<YouXiKuaiBaoBean.DataBean>?
    ) {
    override fun convert(holder: BaseViewHolder, item: YouXiKuaiBaoBean.DataBean) {
        holder.setText(R.id.mNameTv, item.name)
        val mCon = holder.getView<ConstraintLayout>(R.id.mCon)
        val pos = holder.bindingAdapterPosition
        // NO_POSITION means the holder has no adapter position. The background is then not set and
        // stays as it was.
        if (pos != RecyclerView.NO_POSITION) {
            // Position parity picks the image: positions 0, 2 and 4 get top-left, and 1, 3 and 5
            // get top-right.
            if (pos % 2 == 0) {
                mCon.setBackgroundResource(R.drawable.icon_yxkb_top_left)
            } else {
                mCon.setBackgroundResource(R.drawable.icon_yxkb_top_right)
            }
        }

    }

}
