/*
 * Shows a screen of four game lists filled from one network call, plus a button that opens
 * KeFuLKKBActivity. onViewCreated runs setup in a fixed order. First the four adapters are created
 * empty and attached, then the button is wired, then loadGames fetches data and splits its first
 * two groups into two lists each. Tapping any row opens the game detail screen with that row's id,
 * read from whatever data the adapters hold at that moment.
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
import com.tellerel.core.activities.lkkb.KeFuLKKBActivity
import com.tellerel.core.adapters.home.TopGameIconAdapter
import com.tellerel.core.adapters.home.TopGameIntroAdapter
import com.tellerel.core.adapters.home.TopGameItemAdapter
import com.tellerel.core.adapters.home.TopGameTagAdapter
import com.tellerel.core.api.Api
import com.tellerel.core.binding.FragmentNewGameHomeBinding
import com.tellerel.core.http.bean.TopKYDGameBean

class NewGameHomeFragment : Fragment() {

    private lateinit var binding: FragmentNewGameHomeBinding

    /**
     * Created in setupRecyclers, then used by loadGames and the click listeners, so that method
     * must run first.
     */
    private lateinit var gameAdapter1: TopGameIntroAdapter
    private lateinit var gameAdapter2: TopGameIconAdapter
    private lateinit var gameAdapter3: TopGameItemAdapter
    private lateinit var gameAdapter4: TopGameTagAdapter

    /**
     * Copies of the response's sections: the first* lists come from group 0 and the second* lists
     * from group 1, and each is cleared and refilled on every load.
     */
    private var firstList1: MutableList<TopKYDGameBean.DataBean.List1Bean> = mutableListOf()
    private var firstList2: MutableList<TopKYDGameBean.DataBean.List2Bean> = mutableListOf()
    private var secondList1: MutableList<TopKYDGameBean.DataBean.List1Bean> = mutableListOf()
    private var secondList2: MutableList<TopKYDGameBean.DataBean.List2Bean> = mutableListOf()

    private fun setupRecyclers() {
        // Adapters start with empty lists, so the lists show nothing until loadGames hands over
        // data.
        gameAdapter1 = TopGameIntroAdapter(R.layout.home_lkkb_game_list, mutableListOf())
        gameAdapter2 = TopGameIconAdapter(R.layout.home_lkkb_game_list2, mutableListOf())
        gameAdapter3 = TopGameItemAdapter(R.layout.home_lkkb_game_list3, mutableListOf())
        gameAdapter4 = TopGameTagAdapter(R.layout.home_lkkb_game_list4, mutableListOf())

        binding.rvGameList1.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = gameAdapter1
            // Stops this list from taking part in nested scrolling with an enclosing scroll
            // parent.
            isNestedScrollingEnabled = false
        }
        binding.rvGameList2.apply {
            // Only this second list scrolls sideways; the other three are vertical.
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
            adapter = gameAdapter2
            isNestedScrollingEnabled = false
        }
        binding.rvGameList3.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = gameAdapter3
            isNestedScrollingEnabled = false
        }
        binding.rvGameList4.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = gameAdapter4
            isNestedScrollingEnabled = false
        }

        // Item click listeners
        gameAdapter1.setOnItemClickListener { _, _, position ->
            val id = gameAdapter1.data[position].id
            // Position indexes the adapter's current data, so the id matches the row shown. It is
            // sent as a string under game_id, and all four listeners do the same.
            val intent = Intent(requireContext(), GameDetailLKKBActivity::class.java)
            intent.putExtra("game_id", id.toString())
            startActivity(intent)
        }
        gameAdapter2.setOnItemClickListener { _, _, position ->
            val id = gameAdapter2.data[position].id
            val intent = Intent(requireContext(), GameDetailLKKBActivity::class.java)
            intent.putExtra("game_id", id.toString())
            startActivity(intent)
        }
        gameAdapter3.setOnItemClickListener { _, _, position ->
            val id = gameAdapter3.data[position].id
            val intent = Intent(requireContext(), GameDetailLKKBActivity::class.java)
            intent.putExtra("game_id", id.toString())
            startActivity(intent)
        }
        gameAdapter4.setOnItemClickListener { _, _, position ->
            val id = gameAdapter4.data[position].id
            val intent = Intent(requireContext(), GameDetailLKKBActivity::class.java)
            intent.putExtra("game_id", id.toString())
            startActivity(intent)
        }
    }

    private fun setupKeFuButton() {
        // 設定客服按鈕點擊事件
        binding.btnKeFu.setOnClickListener {
            // 啟動 KeFuLKKBActivity
            val intent = Intent(requireContext(), KeFuLKKBActivity::class.java)
            startActivity(intent)
        }
    }

    /**
     * Clears all four lists before refilling them, so a repeated load replaces the content rather
     * than appending to it. The response needs at least two groups in data; with fewer, data[1]
     * throws IndexOutOfBoundsException.
     */
    private fun loadGames() {
        Api.loadTopKydGames {
            firstList1.clear()
            firstList2.clear()
            secondList1.clear()
            secondList2.clear()
            firstList1.addAll(data[0].list1)
            firstList2.addAll(data[0].list2)

            secondList1.addAll(data[1].list1)
            secondList2.addAll(data[1].list2)
            // 直接用 setNewData
            gameAdapter1.setNewData(firstList1)
            gameAdapter2.setNewData(firstList2)
            gameAdapter3.setNewData(secondList1)
            gameAdapter4.setNewData(secondList2)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without attaching, since the fragment manager adds the returned root to
        // container itself.
        binding = FragmentNewGameHomeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Order matters: setupRecyclers initialises the lateinit adapters that loadGames later
        // fills.
        setupRecyclers()
        setupKeFuButton()
        loadGames()
    }
}
