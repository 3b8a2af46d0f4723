/*
 * Fills each home list row from a List1Bean by putting its title into mTitle and loading its image
 * into mIcon; BaseQuickAdapter keeps the data list and calls convert for each row it binds.
 */
package com.tellerel.core.adapters.home

import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tellerel.core.R
import com.tellerel.core.http.bean.HomeBigWAWBean
import com.tellerel.core.utils.load

class HomeBigAdapter(layoutResId: Int,data: MutableList<HomeBigWAWBean.DataBean.List1Bean>?) :
    BaseQuickAdapter<HomeBigWAWBean.DataBean.List1Bean, BaseViewHolder>(layoutResId, data) {

    override fun convert(holder: BaseViewHolder, item: HomeBigWAWBean.DataBean.List1Bean) {
        holder.setText(R.id.mTitle, item.title)
        holder.getView<ImageView>(R.id.mIcon).load(item.image)
    }
}
