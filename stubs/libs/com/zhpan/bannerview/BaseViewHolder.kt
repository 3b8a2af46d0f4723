// Stand-in for com.zhpan.bannerview.BaseViewHolder (zhpan BannerViewPager library, not served).
// Written from the app's callers only: a page holder that binds one item and finds its views.
package com.zhpan.bannerview

import android.view.View
import androidx.recyclerview.widget.RecyclerView

abstract class BaseViewHolder<T>(itemView: View) : RecyclerView.ViewHolder(itemView) {

    abstract fun bindData(data: T, position: Int, pageSize: Int)

    fun <V : View> findView(id: Int): V = itemView.findViewById(id)
}
