/*
 * Shows a game list for the id passed in the intent, with a header chosen by titleType and a
 * random player count. Two sort tabs restyle themselves and reload the list with sort "2" or "1".
 * Each favorite click adds or removes a favorite and then reloads with the current gameId and
 * sortType. The played button only flips showPlayedOnly and its own look.
 */
package com.tellerel.core.activities.fykb

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.tellerel.core.R
import com.tellerel.core.activities.BaseActivity
import com.tellerel.core.adapters.YXKBDetailAdapter
import com.tellerel.core.api.Api
import com.tellerel.core.binding.ActivityTopYxkbdetailBinding
import com.tellerel.core.http.bean.YXKBDetailBean
import org.jetbrains.anko.backgroundResource

class TopYXKBDetailActivity : BaseActivity() {
    lateinit var binding: ActivityTopYxkbdetailBinding

    var gameId = 0
    
    // “玩过”按钮是否处于选中状态
    var showPlayedOnly = false

    private lateinit var adapter: YXKBDetailAdapter
    
    var sortType: String = "2"
    
    // 游戏列表数据
    private val gameList = ArrayList<YXKBDetailBean.DataBean>()

    

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding =
            ActivityTopYxkbdetailBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // A missing extra gives 0.
        gameId = intent.getIntExtra("id", 0)
        val titleType = intent.getIntExtra("titleType", 0)

        val titleName = intent.getStringExtra("titleName")
        binding.tvGameTitle.text = titleName
        // The count is random on each launch and a literal 3 is put in front as text. For example,
        // 45678 shows as "345678".
        val randomNum = (30000..99999).random()
        binding.tvGameTags.text = "3$randomNum 人玩过"
        
        // 根据titleType设置标题
        val headerTitle = when(titleType) {
            0 -> "近期热门"
            1 -> "社区精品"
            else -> "近期热门"
        }
        binding.mTitleLayout.tvTitle.text = headerTitle
        binding.mTitleLayout.close.visibility = View.VISIBLE
        binding.mTitleLayout.close.setOnClickListener { finish() }

        // 初始化RecyclerView
        initRecycler()


        binding.mHotTitle.setOnClickListener {
            binding.mHotTitle.setTextColor(Color.parseColor("#FB9F59"))
            binding.mHotTitle.textSize = 19F

            binding.mAllTitle.setTextColor(Color.parseColor("#575757"))
            binding.mAllTitle.textSize = 15F

            // sortType starts as "2", the same value this tab sends, so the first load uses this
            // tab's sort.
            sortType = "2"
            loadGameList(gameId, sortType)
        }

        binding.mAllTitle.setOnClickListener {
            binding.mAllTitle.setTextColor(Color.parseColor("#FB9F59"))
            binding.mAllTitle.textSize = 19F

            binding.mHotTitle.setTextColor(Color.parseColor("#575757"))
            binding.mHotTitle.textSize = 15F

            sortType = "1"
            loadGameList(gameId, sortType)
        }

        // Only the flag and the button's look change here; no reload is made.
        binding.btnPlayed.setOnClickListener {
            // 切换显示状态
            if (showPlayedOnly) {
                showPlayedOnly = false
                binding.btnPlayed.backgroundResource = R.drawable.btn_white_border

                binding.btnPlayed.setTextColor(resources.getColor(R.color.black))
            } else {
                showPlayedOnly = true
                binding.btnPlayed.backgroundResource = R.drawable.btn_black_bg
                binding.btnPlayed.setTextColor(resources.getColor(R.color.white))
            }
        }



        // This call must come after initRecycler, because loadGameList's callback uses the
        // lateinit adapter.
        loadGameList(gameId, sortType)

    }

    /**
     * Both sort tabs and both favorite branches go through here, and each response replaces the
     * whole list, not appends to it.
     */
    private fun loadGameList(id: Int, sort: String) {
        Api.yxkbDetail(id.toString(), sort) {
            gameList.clear()
           adapter.setList(data)
        }
    }

    private fun initRecycler() {
        // 创建适配器
        adapter = YXKBDetailAdapter(
            R.layout.yxkb_detail_item,
            gameList,
        )
        
        // 设置RecyclerView
        binding.rvGameList.layoutManager =
            LinearLayoutManager(this)
        binding.rvGameList.adapter = adapter
        
        // 设置点击事件处理收藏功能
        adapter.setOnItemChildClickListener { _, _, position ->
            val item = gameList[position]
            // 收藏/取消收藏逻辑
            if (item.is_shoucang == 0) {
                Api.favorite("shoucang_add", item.id.toString()) {
                    loadGameList(gameId, sortType) // 重新加载数据
                }
            } else {
                Api.favorite("shoucang_del", item.shoucang_id.toString()) {
                    loadGameList(gameId, sortType) // 重新加载数据
                }
            }
        }
        

    }
    
}
