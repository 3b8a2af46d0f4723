/*
 * Shows the coin order list screen. onCreate builds the view binding, sets the title and a close
 * button that finishes the activity, and then requests the orders. When the request returns, its
 * items are copied into orderList, and a new layout manager and adapter are attached to rvOrder.
 * initView and initData both read binding, so they must run after it is assigned.
 */
package com.tellerel.core.activities.fykb

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.gushenge.atools.util.StatusBarUtils
import com.tellerel.core.R
import com.tellerel.core.adapters.JinBiOrderAdapter
import com.tellerel.core.binding.ActivityJinBiOrderBinding
import com.tellerel.core.http.bean.JinBiOrderListBean
import com.tellerel.core.api.Api

class JinBiOrderActivity : AppCompatActivity() {
    lateinit var binding: ActivityJinBiOrderBinding
    /**
     * Backing list for the adapter; it is cleared before each fill, so a repeated response
     * replaces the items rather than appending to them.
     */
    private var orderList = ArrayList<JinBiOrderListBean.DataBean>()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityJinBiOrderBinding.inflate(layoutInflater)
        setContentView(binding.root)
        StatusBarUtils.setStatusBar(this)
        initView()
        initData()

    }

    private fun initData() {
        // Each response installs a fresh LinearLayoutManager and adapter, so calling this again
        // rebuilds the list view from scratch.
        Api.getJinBiOrderList {
            orderList.clear()
            orderList.addAll(data)
            binding.rvOrder.layoutManager = LinearLayoutManager(this@JinBiOrderActivity)
            binding.rvOrder.adapter =
                JinBiOrderAdapter(R.layout.item_jinbi_order, orderList)
            binding.rvOrder.adapter?.notifyDataSetChanged()
        }
    }

    private fun initView() {
        binding.mTitleLayout.tvTitle.text = "金币订单"
        binding.mTitleLayout.close.visibility = View.VISIBLE
        binding.mTitleLayout.close.setOnClickListener {
            finish()
        }
    }
}
