/*
 * Shows unpaid orders in a vertical list where each row can open a purchase screen, open a detail
 * screen, or be cancelled after a confirmation dialog. Control runs from onViewCreated to
 * Api.loadUnpaidOrders, whose callback installs an OrderAdapter. Cancelling chains
 * CancelClickListener, the dialog's ConfirmClickListener and Api.cancelOrder, whose
 * RefreshCallback removes the row. Each listener keeps a reference to the one that created it, so
 * the final callback reaches the adapter and bean through that chain.
 */
package com.tellerel.core.fragments.home

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.chad.library.adapter.base.module.LoadMoreModule
import com.tellerel.core.R
import com.tellerel.core.activities.fykb.AccDetailActivity
import com.tellerel.core.activities.fykb.BuyAccActivity
import com.tellerel.core.api.Api
import com.tellerel.core.binding.ItemUnpayBinding
import com.tellerel.core.fragments.BaseFragment
import com.tellerel.core.http.bean.Code6
import com.tellerel.core.http.bean.Codes3
import com.tellerel.core.http.bean.UnPayBean
import com.tellerel.core.utils.startActivity

/**
 * 订单列表页面
 * 用于显示未支付的订单，允许用户取消或查看详情
 */
class UnpaidOrderListFragment : BaseFragment() {
    
    /**
     * Takes no arguments, so the fragment needs no Bundle and loads its data only in
     * onViewCreated.
     */
    companion object {
        fun newInstance(): UnpaidOrderListFragment = UnpaidOrderListFragment()
    }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_order_list, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // 初始化RecyclerView
        val rvList = view.findViewById<RecyclerView>(R.id.rvList)
        // The layout manager is set here, so the list already lays out vertically when the adapter
        // arrives from the asynchronous load.
        rvList.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)

        // 加载未支付订单数据
        Api.loadUnpaidOrders(DataLoadCallback(rvList))
    }
    
    /**
     * 数据加载回调
     */
    private class DataLoadCallback(
        private val recyclerView: RecyclerView
    ) : (Code6<UnPayBean>) -> Unit {

        /**
         * Every successful load builds a new adapter from data.data and replaces whatever adapter
         * the RecyclerView had.
         */
        override fun invoke(data: Code6<UnPayBean>) {
            recyclerView.adapter = OrderAdapter(R.layout.item_unpay, data.data)
        }
    }
    
    /**
     * 订单列表适配器
     */
    class OrderAdapter(layout: Int, beans: ArrayList<UnPayBean>) :
        BaseQuickAdapter<UnPayBean, BaseDataBindingHolder<ItemUnpayBinding>>(layout, beans), LoadMoreModule {
        
        override fun convert(holder: BaseDataBindingHolder<ItemUnpayBinding>, bean: UnPayBean) {
            // 绑定数据
            holder.dataBinding?.bean = bean
            // Forces the binding to apply now, so a recycled holder never briefly shows the
            // previous bean's values.
            holder.dataBinding?.executePendingBindings()
            
            // 设置整个Item的点击事件
            holder.itemView.setOnClickListener {

                // The price extra is old_Price parsed as a float, multiplied by 4 and turned back
                // into text, e.g. "2.5" becomes "10.0".
                context.startActivity<BuyAccActivity>(
                    "titles" to bean.list_Title,
                    "img" to bean.list_Img,
                    "price" to (bean.old_Price.toFloat() * 4).toString(),
                    "gId" to bean.id
                )
            }
            
            // 设置"详情"按钮点击事件
            holder.getView<TextView>(R.id.xiangqingTv).setOnClickListener {
                // The id is passed here as an Int, while the purchase screen receives the raw id.
                context.startActivity<AccDetailActivity>("aid" to bean.id.toInt())
            }
            
            // 设置"取消"按钮点击事件
            holder.getView<TextView>(R.id.quxiaoTv).setOnClickListener(
                CancelClickListener(this, bean)
            )
        }
        
        /**
         * 取消订单点击监听器
         */
        private class CancelClickListener(
            private val adapter: OrderAdapter,
            private val bean: UnPayBean
        ) : View.OnClickListener {

            /**
             * The dialog is built with the adapter's context, so it appears over the screen that
             * hosts the list.
             */
            override fun onClick(v: View) {
                val dialog = AlertDialog.Builder(adapter.context)
                    .setTitle("取消订单")
                    .setMessage("请再次确认是否取消订单")
                    .setNegativeButton("取消", DismissListener)
                    .setPositiveButton("确定", ConfirmClickListener(this@CancelClickListener))
                    .create()
                dialog.show()
            }
            
            /**
             * 取消按钮点击事件
             */
            private object DismissListener : DialogInterface.OnClickListener {
                /**
                 * The negative button only closes the dialog and leaves the order and list
                 * unchanged.
                 */
                override fun onClick(dialog: DialogInterface, which: Int) {
                    dialog.dismiss()
                }
            }
            
            /**
             * 确定按钮点击事件
             */
            private class ConfirmClickListener(
                private val cancel: CancelClickListener
            ) : DialogInterface.OnClickListener {

                /**
                 * The cancel request uses the bean captured when the row was bound, so the order
                 * is the one whose button was tapped.
                 */
                override fun onClick(dialog: DialogInterface, which: Int) {
                    // 调用API取消订单
                    Api.cancelOrder(cancel.bean.id, RefreshCallback(this))
                    // The dialog closes right away, without waiting for the cancel request to
                    // return.
                    dialog.dismiss()
                }
                
                /**
                 * 刷新列表回调
                 */
                private class RefreshCallback(
                    private val confirm: ConfirmClickListener
                ) : (Codes3) -> Unit {
                    /**
                     * The Codes3 payload is not read, so any invocation of this callback removes
                     * the row.
                     */
                    override fun invoke(data: Codes3) {
                        // 从列表中移除已取消的订单
                        with(confirm.cancel.adapter) {
                            // The position is looked up again from the bean instead of being
                            // captured, because earlier removals can shift the rows.
                            removeAt(getItemPosition(confirm.cancel.bean))
                        }
                    }
                }
            }
        }
    }
    
    override fun onDestroyView() {
        super.onDestroyView()
    }
}
