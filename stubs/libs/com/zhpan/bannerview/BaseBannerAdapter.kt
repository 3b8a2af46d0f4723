// Stand-in for com.zhpan.bannerview.BaseBannerAdapter (zhpan BannerViewPager library, not served).
// Written from the app's callers only: inflates getLayoutId(viewType), makes the holder with
// createViewHolder and binds each page through onBind; a tap on a page is reported to the pager.
package com.zhpan.bannerview

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

abstract class BaseBannerAdapter<T, VH : BaseViewHolder<T>> : RecyclerView.Adapter<VH>() {

    internal var data: List<T> = emptyList()
    internal var onPageClick: ((Int) -> Unit)? = null

    abstract fun getLayoutId(viewType: Int): Int

    abstract fun createViewHolder(parent: ViewGroup, itemView: android.view.View, viewType: Int): VH

    protected abstract fun onBind(holder: VH, data: T, position: Int, pageSize: Int)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        val itemView = LayoutInflater.from(parent.context).inflate(getLayoutId(viewType), parent, false)
        return createViewHolder(parent, itemView, viewType)
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        holder.itemView.setOnClickListener { onPageClick?.invoke(holder.bindingAdapterPosition) }
        onBind(holder, data[position], position, data.size)
    }

    override fun getItemCount(): Int = data.size
}
