/*
 * Shows a horizontal row of categories above a vertical list of games, and fills the game list
 * with the games of the selected category. Both adapters are built once over sortList and
 * gameList. Each load clears and refills those same lists before notifying, so the adapters never
 * need to be replaced. When the view is created, the recyclers are wired first, because the load
 * callbacks use the lateinit adapters. loadSortList then selects index 0 and loads that category's
 * games, and whichever callback ends the chain stops the refresh spinner.
 */
package com.tellerel.core.fragments.home

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.tellerel.core.R
import com.tellerel.core.activities.lkkb.GameDetailLKKBActivity
import com.tellerel.core.adapters.home.DetailListAdapter
import com.tellerel.core.adapters.home.SortNameAdapter
import com.tellerel.core.binding.FragmentShequLkkbBinding
import com.tellerel.core.http.bean.YXKBDetailBean
import com.tellerel.core.http.bean.YouXiKuaiBaoBean
import com.tellerel.core.api.Api
import com.tellerel.core.utils.NameFormatter

@Suppress("DEPRECATION")
class GameListFragment : Fragment() {

    /**
     * Assigned in onCreateView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentShequLkkbBinding
    private lateinit var sortAdapter: SortNameAdapter
    private lateinit var gameAdapter: DetailListAdapter
    private var sortList = mutableListOf<YouXiKuaiBaoBean.DataBean>()
    /**
     * DetailListAdapter holds a reference to this list, so it must be changed in place rather than
     * reassigned, or the screen stops following it.
     */
    private var gameList = mutableListOf<YXKBDetailBean.DataBean>()

    private fun loadGameList(type: String) {
        Api.loadGameList(type) {
            gameList.clear()
            gameList.addAll(data)
            gameAdapter.notifyDataSetChanged()
            // Ends the spinner started by a pull-to-refresh, which runs through loadSortList and
            // then reaches here.
            binding.swipeRefresh.isRefreshing = false
        }
    }

    private fun loadSortList() {
        Api.loadSortList {
            sortList.clear()
            sortList.addAll(data)
            // The first category is highlighted again, as its games are the ones loaded below.
            sortAdapter.setSelectedPosition(0)
            
            // 默认加载第一个分类的游戏列表
            if (sortList.isNotEmpty()) {
                // The category id is passed as text, so an id of 7 becomes "7".
                loadGameList(sortList[0].id.toString())
            } else {
                // With no categories, no game load starts, so the spinner is stopped here instead
                // and the previous games stay on screen.
                binding.swipeRefresh.isRefreshing = false
            }
        }
    }

    private fun setupRecyclerViews() {
        // Setup sort recycler view (horizontal)
        binding.sortRecyclerview.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        sortAdapter = SortNameAdapter(R.layout.item_category_sort, sortList)
        binding.sortRecyclerview.adapter = sortAdapter

        // Setup game recycler view
        binding.vouchRecycler.layoutManager = LinearLayoutManager(context)
        gameAdapter = DetailListAdapter(R.layout.zuhao_waw_game_item, gameList)
        binding.vouchRecycler.adapter = gameAdapter

        // Set click listener for sort items
        sortAdapter.setOnItemClickListener { _, _, position ->
            if (position < sortList.size) {
                sortAdapter.setSelectedPosition(position)
                loadGameList(sortList[position].id.toString())
            }
        }

        // Set click listener for game items
        gameAdapter.setOnItemClickListener { _, _, position ->
            if (position < gameList.size) {
                val intent = Intent(context, GameDetailLKKBActivity::class.java)
                // The detail activity receives the id as text under "game_id" and the formatted
                // name under "name".
                intent.putExtra("game_id", gameList[position].id.toString())
                intent.putExtra("name", NameFormatter.formatName(gameList[position].name))
                startActivity(intent)
            }
        }

        // Setup swipe refresh
        binding.swipeRefresh.setOnRefreshListener {
            // A refresh reloads the categories and selects the first one, whose games it shows.
            loadSortList()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentShequLkkbBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupRecyclerViews()
        // 先加载分类列表，再加载对应分类的游戏列表
        loadSortList()
    }
}
