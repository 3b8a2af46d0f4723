package com.tellerel.core.adapters

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tellerel.core.binding.ItemLkkbHotGameBinding
import com.tellerel.core.http.bean.LKKBRankBean
import com.tellerel.core.utils.NameFormatter
import com.tellerel.core.utils.load

/**
 * One ranked game per row: icon, name, introduction and its first two pictures. A game with no
 * pictures hides the picture row; with one picture the right slot stays empty.
 */
class HotGameAdapter(layoutResId: Int, data: MutableList<LKKBRankBean.DataBean>?) :
    BaseQuickAdapter<LKKBRankBean.DataBean, BaseViewHolder>(layoutResId, data) {

    override fun convert(holder: BaseViewHolder, item: LKKBRankBean.DataBean) {
        val binding = ItemLkkbHotGameBinding.bind(holder.itemView)
        binding.avatar.load(item.icon)
        binding.title.text = NameFormatter.format(item.name)
        binding.desc.text = item.introduce
        val imgs = item.imgs.orEmpty()
        binding.imageLayout.visibility = if (imgs.isEmpty()) View.GONE else View.VISIBLE
        binding.leftImg.load(imgs.getOrNull(0))
        binding.rightImg.load(imgs.getOrNull(1))
    }
}
