/*
 * Renders each home section as a row holding two nested lists. list1 articles show in a two-column
 * grid through HomeBigAdapter, and list2 games show in a horizontal strip through HomeGameAdapter.
 * Tapping an article opens WenZhangDetailActivity with its id under "id". Tapping a game opens
 * GameDetailLKKBActivity with the id as a string under "game_id". The More button is only
 * registered here, so whoever sets this adapter's child click listener handles it.
 */
package com.tellerel.core.adapters.home

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tellerel.core.R
import com.tellerel.core.activities.fykb.WenZhangDetailActivity
import com.tellerel.core.activities.lkkb.GameDetailLKKBActivity
import com.tellerel.core.http.bean.HomeBigWAWBean
import com.tellerel.core.utils.DensityUtils

class HomeSectionAdapter(layoutResId: Int, data: MutableList<HomeBigWAWBean.DataBean>?) :
    BaseQuickAdapter<HomeBigWAWBean.DataBean, BaseViewHolder>(
        layoutResId,
        data
    ) {
    init {
        // 注册更多按钮的childClickViewId
        addChildClickViewIds(R.id.mMoreBtn)
    }

    override fun convert(holder: BaseViewHolder, item: HomeBigWAWBean.DataBean) {
        val mRecycler1: RecyclerView = holder.getView(R.id.mRecycler1)
        val mRecycler2: RecyclerView = holder.getView(R.id.mRecycler2)
        // New adapters and layout managers are built on every bind, so a recycled row replaces the
        // previous section's nested lists entirely.
        val adapter1 = HomeBigAdapter(R.layout.item_wenzhang_waw, item.getList1())
        mRecycler1.layoutManager = GridLayoutManager(context, 2)
        mRecycler1.setAdapter(adapter1)
        // 设置点击事件
        adapter1.setOnItemClickListener(OnItemClickListener { adapter: BaseQuickAdapter<*, *>, view: View, position: Int ->
            val id = item.getList1()[position].id
            // The tapped position is looked up in the item captured by this bind's listener, not
            // in whatever the row held earlier.
            DensityUtils.startActivity(
                context,
                WenZhangDetailActivity::class.java,
                "id" to id
            )
        })

        // 大图游戏推荐列表
        val adapter2 = HomeGameAdapter(R.layout.item_home_game_waw, item.getList2())
        mRecycler2.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        mRecycler2.setAdapter(adapter2)
        adapter2.setOnItemClickListener(OnItemClickListener { adapter: BaseQuickAdapter<*, *>, view: View, position: Int ->
            val id = item.getList2()[position].id.toString()
            // The game id is converted to a String before it is passed, unlike the article id
            // above.
            DensityUtils.startActivity(
                context,
                GameDetailLKKBActivity ::class.java,
                "game_id" to id
            )
        })
    }
}
