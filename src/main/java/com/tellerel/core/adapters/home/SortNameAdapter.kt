/*
 * Shows sort category names as a selectable list. The single row at selectedPosition is drawn
 * large and dark, and every other row small and grey.
 */
package com.tellerel.core.adapters.home

import android.graphics.Color
import android.widget.TextView
import com.tellerel.core.R
import com.tellerel.core.http.bean.YouXiKuaiBaoBean

class SortNameAdapter(layoutResId: Int, data: MutableList<YouXiKuaiBaoBean.DataBean>?) : com.chad.library.adapter.base.BaseQuickAdapter<YouXiKuaiBaoBean.DataBean,  com.chad.library.adapter.base.viewholder.BaseViewHolder>(layoutResId, data) {
    // 当前选中位置
    private var selectedPosition = 0

    override fun convert(holder: com.chad.library.adapter.base.viewholder.BaseViewHolder, item: YouXiKuaiBaoBean.DataBean) {
        holder.setText(R.id.tv_sort_name, item.name)
        val view = holder.getView<TextView>(R.id.tv_sort_name)
        // selectedPosition starts at 0, so the first row is highlighted before any selection.
        // After setSelectedPosition(2), row 2 gets 20sp #373737 and the others 15sp #575757.
        if (holder.adapterPosition == selectedPosition) {
            view.textSize = 20f
            view.setTextColor(Color.parseColor("#373737"))
        } else {
            view.textSize = 15f
            view.setTextColor(Color.parseColor("#575757"))
        }
    }

    fun setSelectedPosition(position: Int) {
        selectedPosition = position
        // A full refresh is needed so that both the previously selected row and the new one are
        // restyled.
        notifyDataSetChanged()
    }
}
