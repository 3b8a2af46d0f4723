/*
 * Shows one discussion entry per row of item_shequ_discuss. Glide loads the entry's image into
 * ivImage and its title fills tvContent, with rows taken from the adapter's data list.
 */
package com.tellerel.core.fragments.home

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tellerel.core.R
import com.tellerel.core.http.bean.LKKBSheQuBean

class DiscussAdapter : BaseQuickAdapter<LKKBSheQuBean.DataBean, BaseViewHolder>(R.layout.item_shequ_discuss) {


  override fun convert(helper: BaseViewHolder, item: LKKBSheQuBean.DataBean) {
    Glide.with(context).load(item.image).into(helper.getView<ImageView>(R.id.ivImage))
    helper.setText(R.id.tvContent,item.title)
  }
}
