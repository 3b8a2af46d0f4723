/*
 * Displays an order list screen that always shows its empty-state image: once the view exists, the
 * RecyclerView is hidden and mListNull is shown, and no adapter or data is set on the list.
 */
package com.tellerel.core.fragments.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.tellerel.core.R
import com.tellerel.core.fragments.BaseFragment

class OrderListFragment : BaseFragment() {

    companion object {
        /**
         * Creates the fragment without an arguments Bundle.
         */
        fun newInstance() = OrderListFragment()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_order_list, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // 初始化视图引用
        val rvList = view.findViewById<RecyclerView>(R.id.rvList)
        val mListNull = view.findViewById<ImageView>(R.id.mListNull)
        
        // 初始隐藏列表，显示空视图
        rvList.visibility = View.GONE
        // Requires both rvList and mListNull in fragment_order_list; if either id is missing, the
        // lookup returns null and setting visibility throws.
        mListNull.visibility = View.VISIBLE
    }

    private fun initData() {
    }

    private fun initListeners() {
    }
}
