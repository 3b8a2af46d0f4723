/*
 * Shows a four-column grid of games and opens a detail screen when one is tapped. The adapter is
 * built when the field is created and wraps the games list itself. loadGames later empties and
 * refills that same list and calls notifyDataSetChanged, so the grid updates without a new
 * adapter. onCreate attaches the adapter and click listener before any data arrives, so the grid
 * starts empty.
 */
package com.tellerel.core.activities.fykb

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import com.gushenge.atools.util.StatusBarUtils
import com.tellerel.core.R
import com.tellerel.core.adapters.home.TopGamesAdapter
import com.tellerel.core.binding.ActivityMoreGameBinding
import com.tellerel.core.http.bean.TopHomeGamesBean
import com.tellerel.core.api.Api

class MoreGameActivity : AppCompatActivity() {
    lateinit var binding: ActivityMoreGameBinding
    private val games = mutableListOf<TopHomeGamesBean.DataBean>()
    /**
     * Shares the games list object, so assigning a new list to games would stop the adapter from
     * seeing updates.
     */
    private val gameAdapter = TopGamesAdapter(R.layout.home_new_game_list_item, games)
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMoreGameBinding.inflate(layoutInflater)
        setContentView(binding.root)
        StatusBarUtils.setDarkMode(this, true)
        
        // 设置标题
        binding.mTitleLayout.tvTitle.text = "相似游戏"
        binding.mTitleLayout.close.visibility = View.VISIBLE
        binding.mTitleLayout.close.setOnClickListener { finish() }
        
        setupRecyclerView()
        setupClickListener()
        initData()
    }
    
    private fun setupRecyclerView() {
        binding.rvGame.layoutManager = GridLayoutManager(this, 4)
        binding.rvGame.setHasFixedSize(true)
        binding.rvGame.adapter = gameAdapter
    }
    
    private fun setupClickListener() {
        gameAdapter.setOnItemClickListener { _, _, position: Int ->
            val size = games.size
            // Ignores taps whose position is outside the current list, for example position 3 when
            // only 3 games are loaded.
            if (position >= 0 && size > position) {
                val gameId = games[position].id
                val detailIntent = Intent(this, TopHomeGameDetailActivity::class.java)
                // The id is sent as a String under the "game_id" extra.
                detailIntent.putExtra("game_id", gameId.toString())
                startActivity(detailIntent)
            }
        }
    }
    
    private fun initData() {
        loadGames()
    }
    
    private fun loadGames() {
        Api.getTopHomeGames {
            games.clear()
            games.addAll(data)
            // A full refresh is used because the whole list content is replaced.
            gameAdapter.notifyDataSetChanged()
        }
        
    }
}
