/*
 * Lists entries fetched for the bigType and smallType extras and opens WenZhangDetailActivity for
 * the tapped entry. dataList is passed to the adapter when the field is built and is refilled
 * after each load, so the click handler can look up the tapped row's id by position.
 */
package com.tellerel.core.activities.fykb

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.gushenge.atools.util.StatusBarUtils
import com.tellerel.core.R
import com.tellerel.core.adapters.WenDaPayAdapter
import com.tellerel.core.api.Api
import com.tellerel.core.binding.ActivityWenDaPayListBinding
import com.tellerel.core.http.bean.WenDaPayListBean
import com.tellerel.core.utils.DensityUtils

class WenDaPayListActivity : AppCompatActivity() {

    lateinit var binding: ActivityWenDaPayListBinding
    var bigType = ""
    var smallType = ""
    var dataList: MutableList<WenDaPayListBean.DataBean> = arrayListOf()
    var adapter: WenDaPayAdapter = WenDaPayAdapter(R.layout.item_wenda_pay_detail, dataList)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWenDaPayListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        StatusBarUtils.setStatusBar(this)
        // Without extras the request falls back to "E" and "a".
        bigType = intent.getStringExtra("bigType") ?: "E"
        smallType = intent.getStringExtra("smallType") ?: "a"
        initView()
        initData()
    }

    private fun initData() {
        Api.getWenDaPayList(bigType, smallType) {
            // Cleared before adding so dataList holds exactly the loaded items and its positions
            // match the adapter's rows.
            dataList.clear()
            dataList.addAll(data)
            adapter.setList(data)
            adapter.notifyDataSetChanged()
        }
    }

    private fun initView() {
        binding.mTitleLayout.tvTitle.text = "详情"
        binding.mTitleLayout.close.visibility = View.VISIBLE
        binding.mTitleLayout.close.setOnClickListener {
            finish()
        }
        binding.mRecycler.layoutManager = LinearLayoutManager(this)
        binding.mRecycler.adapter = adapter
        adapter.setOnItemClickListener {_, _, position ->
            val id = dataList[position].id
            // The detail screen reads this key with getIntExtra and falls back to 0 when it is
            // absent.
            DensityUtils.startActivity(this, WenZhangDetailActivity::class.java, arrayOf("id" to id))
        }
    }
}
