/*
 * Lists vouchers from the server and lets the user claim each one. onCreate inflates the layout
 * and calls initData. The initData callback attaches a vertical layout manager and a
 * VoucherAdapter over the returned list. The adapter binds each voucher's amount, threshold, name
 * and validity range, and wires the claim button to Api.receiveVoucher. The button's grey or
 * active state follows the item's num field, which the claim callback writes back so that later
 * binds show the same state.
 */
package com.tellerel.core.activities

import android.annotation.SuppressLint
import android.os.Bundle
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tellerel.core.R
import com.tellerel.core.dialog.showLoading
import com.tellerel.core.http.bean.VoucherBeanItem
import com.tellerel.core.api.Api
import com.tellerel.core.utils.toast
import kotlinx.android.synthetic.main.activity_vouchers.*

class VouchersActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_vouchers)

        initData()
    }

    private fun initData() {
        showLoading(this)
        // The recycler gets its layout manager and adapter only inside this callback, so it stays
        // empty until the list arrives.
        Api.vouchers(this) { list ->
            vouch_recycler.layoutManager = LinearLayoutManager(this)
            vouch_recycler.adapter = VoucherAdapter(R.layout.vouchers_recyclerview, list)
        }
    }

    class VoucherAdapter(layout: Int, beans: ArrayList<VoucherBeanItem>) : BaseQuickAdapter<VoucherBeanItem, BaseViewHolder>(layout,
        beans
    ) {
        /**
         * The threshold and validity texts are built by concatenation, which this lint check would
         * otherwise flag.
         */
        @SuppressLint("SetTextI18n")
        override fun convert(holder: BaseViewHolder, item: VoucherBeanItem) {
            holder
                .setText(R.id.money, item.jian)
                .setText(R.id.money_use, "满" + item.money + "可用")
                .setText(R.id.vouch_name, item.gname)
                .setText(R.id.vouch_time, "${item.start_time}-${item.end_time}")
            // A listener is set on every bind and captures this item, replacing the listener for
            // whatever voucher the holder showed before.
            holder.getView<TextView>(R.id.get_vouch).setOnClickListener {
                Api.receiveVoucher(item.id) {
                    // Code 2 marks the voucher as none left and greys and disables its button, code 1
                    // keeps it active; both show the server message, and other codes change nothing.
                    // The button is looked up by the voucher's position, as the tapped holder may
                    // show another voucher by now.
                    val button = getViewByPosition(getItemPosition(item), R.id.get_vouch)
                    if (code == 2){
                        // Writing "0" back makes later binds of this row keep the grey, disabled
                        // state.
                        item.num = "0"
                        button?.setBackgroundResource(R.drawable.bg_ovechers_jianbian_gray)
                        button?.isClickable=false
                        message.toast()
                    }else if (code == 1){
                        message.toast()
                        button?.setBackgroundResource(R.drawable.bg_ovechers_jianbian)
                        button?.isClickable=true
                    }
                 //1领取成功  2领取完了
                }
            }
            // Both branches set the background and clickability because holders are reused.
            // Without the else, a row for a voucher that still has stock could keep the grey state
            // from an earlier voucher.
            if (item.num.equals("0") || item.num == "0"){
                holder.getView<TextView>(R.id.get_vouch).setBackgroundResource(R.drawable.bg_ovechers_jianbian_gray)
                holder.getView<TextView>(R.id.get_vouch).isClickable=false
            }else{
                holder.getView<TextView>(R.id.get_vouch).setBackgroundResource(R.drawable.bg_ovechers_jianbian)
                holder.getView<TextView>(R.id.get_vouch).isClickable=true
            }

        }

    }

    private fun initView() {

    }

}
