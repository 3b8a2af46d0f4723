package com.tellerel.core.adapters

import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tellerel.core.R
import com.tellerel.core.http.bean.YXKBDetailBean
import com.tellerel.core.utils.NameFormatter

/**
 * One game per row with its "played" button, dark when the game is in the user's favourites
 * (is_shoucang 1). The host receives taps on the button as child clicks.
 */
class YXKBDetailAdapter(layoutResId: Int, data: MutableList<YXKBDetailBean.DataBean>?) :
    BaseQuickAdapter<YXKBDetailBean.DataBean, BaseViewHolder>(layoutResId, data) {

    init {
        addChildClickViewIds(R.id.mCollectBtn)
    }

    override fun convert(holder: BaseViewHolder, item: YXKBDetailBean.DataBean) {
        holder.setText(R.id.mName, NameFormatter.format(item.name))
            .setText(R.id.mType, item.type ?: "")
        val button = holder.getView<TextView>(R.id.mCollectBtn)
        if (item.is_shoucang == 1) {
            button.setBackgroundResource(R.drawable.btn_black_bg)
            button.setTextColor(ContextCompat.getColor(context, R.color.white))
        } else {
            button.setBackgroundResource(R.drawable.btn_white_border)
            button.setTextColor(ContextCompat.getColor(context, R.color.black))
        }
    }
}
