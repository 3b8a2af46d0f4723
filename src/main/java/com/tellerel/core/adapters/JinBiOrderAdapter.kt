/*
 * convert writes each row's four texts straight into its views by id, chaining setText calls; one
 * date formatter is shared by all rows.
 */
package com.tellerel.core.adapters

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tellerel.core.R
import com.tellerel.core.http.bean.JinBiOrderListBean
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * One gold order per row: order number, amount, payment state and order time (time is in
 * seconds).
 */
class JinBiOrderAdapter(layoutResId: Int, data: MutableList<JinBiOrderListBean.DataBean>?) :
    BaseQuickAdapter<JinBiOrderListBean.DataBean, BaseViewHolder>(layoutResId, data) {

    private val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA)

    override fun convert(holder: BaseViewHolder, item: JinBiOrderListBean.DataBean) {
        // Only pay_status 1 reads as 已支付, and any other value as 未支付; time is scaled to
        // milliseconds, e.g. 90 becomes 90000.
        holder.setText(R.id.mOrderNo, "订单号：${item.oid}")
            .setText(R.id.mMoney, "￥${item.money}")
            .setText(R.id.mPayStatus, if (item.pay_status == 1) "已支付" else "未支付")
            .setText(R.id.mOrderTime, dateFormat.format(Date(item.time * 1000L)))
    }
}
