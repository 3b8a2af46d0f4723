/*
 * Shows one game's details, picked by the id passed in the "game_id" extra, with a grid of games
 * below it. onCreate inflates the layout, reads that id and calls loadGameDetail, which sends two
 * requests: one fills the text, cover and the two toggle buttons, and the other refills the grid.
 * Both listener classes restyle the buttons at once, send an add or delete request, and then call
 * loadGameDetail again so the styling follows the server's is_shoucang. collectId comes from each
 * detail response and is what the delete request sends, so it holds 0 until the first detail
 * arrives.
 */
package com.tellerel.core.activities.fykb

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.bumptech.glide.Glide
import com.tellerel.core.R
import com.tellerel.core.activities.BaseActivity
import com.tellerel.core.adapters.home.TopGamesAdapter
import com.tellerel.core.api.Api
import com.tellerel.core.binding.TopHomeGameDetailBinding
import com.tellerel.core.http.bean.TopHomeGameDetailBean
import com.tellerel.core.http.bean.TopHomeGamesBean
import com.tellerel.core.utils.formatName
import com.tellerel.core.utils.launchActivity
import org.jetbrains.anko.backgroundResource

class TopHomeGameDetailActivity : BaseActivity() {
    /**
     * Assigned in onCreate before any listener is registered; the nested listener classes reach
     * the views through activity.binding.
     */
    lateinit var binding: TopHomeGameDetailBinding
    var gameDetail: TopHomeGameDetailBean.DataBean? = null
    /**
     * Overwritten from shoucang_id on every detail response and read only by
     * UnfavoriteClickListener.
     */
    var collectId = 0
    /**
     * Used both to read the incoming id and to start the next detail page, so the two ends always
     * agree on the key.
     */
    val keyGameId = "game_id"

    
    /**
     * The adapter keeps this exact list, so it is changed in place with clear and addAll rather
     * than replaced.
     */
    private val dataList = ArrayList<TopHomeGamesBean.DataBean>()
    private val adapter = TopGamesAdapter(R.layout.home_new_game_list_item, dataList)

    private fun setupRecyclerView() {
        // 设置 RecyclerView 的布局管理器
        binding.rvGames.layoutManager = GridLayoutManager(this@TopHomeGameDetailActivity, 4) // 显示4列
        binding.rvGames.setHasFixedSize(true)
        // 设置适配器
        binding.rvGames.adapter = adapter

        // 设置 Item 点击事件：打开所点游戏的详情并关闭当前页面
        adapter.setOnItemClickListener { _, _, position ->
            val size = dataList.size
            if (position in 0 until size) {
                val gameId = dataList[position].id
                val intent = Intent(this@TopHomeGameDetailActivity, TopHomeGameDetailActivity::class.java)
                // Passed as a string because onCreate reads it back with getStringExtra.
                intent.putExtra(keyGameId, gameId.toString())
                startActivity(intent)
                // Closing this page means Back skips the previous detail page instead of stacking
                // one page per tap.
                finish()
            }
        }
    }
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = TopHomeGameDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.mTitleLayout.tvTitle.text = "详情"
        binding.mTitleLayout.close.visibility = View.VISIBLE
        binding.mTitleLayout.close.setOnClickListener{
            finish()
        }
        
        // Null if the extra is missing; the same value goes to loadGameDetail and both listeners.
        val id = intent.getStringExtra(keyGameId)
        loadGameDetail(id)
        binding.btnMoreGame.setOnClickListener{
            launchActivity(MoreGameActivity::class.java)
        }
        binding.btnPlayed.setOnClickListener(FavoriteClickListener(this@TopHomeGameDetailActivity, id))
        binding.btnWantPlay.setOnClickListener(UnfavoriteClickListener(this@TopHomeGameDetailActivity, id))
        setupRecyclerView()
    }

    // 点击我玩过监听器
    class FavoriteClickListener(
        private val activity: TopHomeGameDetailActivity,
        private val id:String?
    ) : View.OnClickListener {
        override fun onClick(v: View?) {
            // The buttons are restyled before the request returns; the reload in the callback
            // applies the styling again from the fresh detail.
            activity.binding.btnPlayed.backgroundResource = R.drawable.btn_black_bg
            activity.binding.btnPlayed.setTextColor(activity.resources.getColor(R.color.white))
            activity.binding.btnWantPlay.backgroundResource = R.drawable.btn_white_border
            activity.binding.btnWantPlay.setTextColor(activity.resources.getColor(R.color.black))
            Api.favorite("shoucang_add", id.toString()){
                activity.loadGameDetail(id)
            }
            
        }
    }

    // 点击想玩监听器
    class UnfavoriteClickListener(
        private val activity: TopHomeGameDetailActivity,
        private val id:String?
    ) : View.OnClickListener {
        override fun onClick(v: View?) {
            activity.binding.btnWantPlay.backgroundResource = R.drawable.btn_black_bg
            activity.binding.btnWantPlay.setTextColor(activity.resources.getColor(R.color.white))
            activity.binding.btnPlayed.backgroundResource = R.drawable.btn_white_border
            activity.binding.btnPlayed.setTextColor(activity.resources.getColor(R.color.black))
            // The delete request sends collectId from the last detail response, not the game id.
            Api.favorite("shoucang_del",activity.collectId.toString()){
                activity.loadGameDetail(id)
            }
        }
    }
    /**
     * Each call also reloads the grid, so every toggle refetches both the detail and the game
     * list.
     */
    private fun loadGameDetail(id: String?) {
        Api.gameDetail(id) {
            gameDetail = data
            binding.tvGameTitle.text = formatName(data.name)
            binding.tvGameTags.text = data.type
            binding.tvGameDesc.text = data.introduce
            collectId = data.shoucang_id
            // A value of 1 darkens the "played" button; any other value darkens "want to play".
            if(data.is_shoucang == 1){
                binding.btnPlayed.backgroundResource = R.drawable.btn_black_bg
                binding.btnPlayed.setTextColor(resources.getColor(R.color.white))
                binding.btnWantPlay.backgroundResource = R.drawable.btn_white_border
                binding.btnWantPlay.setTextColor(resources.getColor(R.color.black))
            }else{
                binding.btnWantPlay.backgroundResource = R.drawable.btn_black_bg
                binding.btnWantPlay.setTextColor(resources.getColor(R.color.white))
                binding.btnPlayed.backgroundResource = R.drawable.btn_white_border
                binding.btnPlayed.setTextColor(resources.getColor(R.color.black))
            }

            // 使用 Glide 加载图片
            Glide.with(this@TopHomeGameDetailActivity)
                .load(data.image) // 图片 URL
                .into(binding.ivGameCover)
                

        }
        Api.getTopHomeGames {
            dataList.clear()
            val size = data.size
            // At most 8 games are kept: a list of 12 shows its first 8, and a list of 5 shows all
            // 5. With 4 columns that is at most two rows.
            val shownGames = if (size > 8) {
                data.take(8)
            } else {
                data
            }
            dataList.addAll(shownGames)
            adapter.notifyDataSetChanged()
        }
        
    }
}
