/*
 * Fills a screen with two two-column grids from one network call. onViewCreated sets the title and
 * starts loadData. The callback builds a fresh adapter for each grid from the response and makes
 * each item open TopYXKBDetailActivity. The binding exists only between onCreateView and
 * onDestroyView, and the callback checks for it before touching views.
 */
package com.tellerel.core.fragments.home

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.GridLayoutManager
import com.gushenge.core.beans.IndexTop
import com.tellerel.core.activities.fykb.TopYXKBDetailActivity
import com.tellerel.core.adapters.home.KuaiBaoAdapter
import com.tellerel.core.adapters.home.KuaiBaoTwoAdapter
import com.tellerel.core.api.Api
import com.tellerel.core.binding.FragmentHomeSzldyBinding
import com.tellerel.core.fragments.BaseFragment
import com.tellerel.core.http.bean.GoodNav

class QuickBurstFragment : BaseFragment() {


    /**
     * Non-null only while the view exists; onDestroyView sets it back to null.
     */
    var _binding: FragmentHomeSzldyBinding? = null

    /**
     * Throws NullPointerException if read before onCreateView assigns _binding or after
     * onDestroyView clears it.
     */
    private val binding get() = _binding!!

    val topList = arrayListOf<IndexTop>()

    val navList = arrayListOf<GoodNav>()

    var page = 1

    private fun loadData() {
        Api.loadYouXiKuaiBao {
            // An answer that arrives after the view is gone has nothing to fill.
            val binding = _binding ?: return@loadYouXiKuaiBao
            // Each response builds new adapters, so a later load replaces the grids rather than
            // adding to them.
            val hotAdapter = KuaiBaoAdapter(data)
            binding.mHotRecycler.adapter = hotAdapter
            binding.mHotRecycler.layoutManager = GridLayoutManager(context, 2)
            hotAdapter.setOnItemClickListener { _, _, position ->
                val intent = Intent(context, TopYXKBDetailActivity::class.java)
                // Both listeners read the same lists their adapters were built from, so position
                // picks the tapped item. titleType is 0 for this grid and 1 for the second.
                intent.putExtra("id", data[position].id)
                intent.putExtra("titleType", 0)
                intent.putExtra("titleName", data[position].name)
                startActivity(intent)
            }

            val tuiJianAdapter = KuaiBaoTwoAdapter(data2)
            binding.mTuiJianRecycler.adapter = tuiJianAdapter
            binding.mTuiJianRecycler.layoutManager = GridLayoutManager(context, 2)
            tuiJianAdapter.setOnItemClickListener { _, _, position ->
                val intent = Intent(context, TopYXKBDetailActivity::class.java)
                intent.putExtra("id", data2[position].id)
                intent.putExtra("titleType", 1)
                intent.putExtra("titleName", data2[position].name)
                startActivity(intent)
            }
        }
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): LinearLayout {
        _binding = FragmentHomeSzldyBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.mTitleLayout.tvTitle.text = "游戏快爆"
        loadData()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment holds no destroyed views, which also lets loadData's
        // callback detect an answer that arrives late.
        _binding = null
    }
}
