/*
 * Shows a vertical list of LKKB ranking games under a header image chosen by the "type" extra.
 * setupRecyclerView must run before initData, because the request callback uses the lateinit
 * adapter. The adapter is built over dataList, and each response clears and refills that list
 * before handing the data to the adapter.
 */
package com.tellerel.core.activities.lkkb

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager

import com.gushenge.atools.util.ScreenUtils
import com.tellerel.core.R
import com.tellerel.core.adapters.HotGameAdapter
import com.tellerel.core.binding.ActivityGameListLkkbActivityBinding
import com.tellerel.core.http.bean.LKKBRankBean
import com.tellerel.core.api.Api

/**
 * LKKB 游戏列表页
 */
class GameListLKKBActivity : AppCompatActivity() {
    lateinit var binding: ActivityGameListLkkbActivityBinding
    private lateinit var adapter: HotGameAdapter
    
    private val dataList = mutableListOf<LKKBRankBean.DataBean>()
    private lateinit var type: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityGameListLkkbActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        ScreenUtils.setStatusBarLight(this, true)
        
        // 获取传入的类型
        type = intent.getStringExtra("type") ?: "hot"
        
        // 按类型设置图片
        when (type) {
            "hot" -> binding.ivHeader.setImageResource(R.drawable.ic_game_list_hot)
            "free" -> binding.ivHeader.setImageResource(R.drawable.ic_game_list_free)
        }
        
        setupRecyclerView()
        initData()
    }
    
    /**
     * 设置RecyclerView
     */
    private fun setupRecyclerView() {
        // 初始化适配器
        adapter = HotGameAdapter(R.layout.item_lkkb_hot_game, dataList)
        
        // 设置RecyclerView
        binding.mRecycler.layoutManager = LinearLayoutManager(this)
        binding.mRecycler.adapter = adapter
    }
    
    /**
     * 加载数据
     */
    private fun initData() {
        Api.lkkbRank {
            // Clearing before adding replaces the list's contents rather than appending, so a
            // repeated load shows no duplicates.
            dataList.clear()
            dataList.addAll(data)
            // The type extra is not sent with the request; both header types load the same
            // lkkbRank data.
            adapter.setList(data)
        }
    }

}
