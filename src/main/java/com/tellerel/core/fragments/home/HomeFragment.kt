/*
 * Shows a vertical list of home sections above shortcut buttons, each of which starts another
 * activity. onCreateView inflates the layout, wires the adapter and every listener, then starts
 * the single data load. The load callback clears and refills dataList, which is the same list the
 * adapter was given, and notifies the adapter so it redraws.
 */
package com.tellerel.core.fragments.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.tellerel.core.R
import com.tellerel.core.activities.WenDaPayActivity
import com.tellerel.core.activities.fykb.QianDaoActivity
import com.tellerel.core.activities.fykb.TopMainActivity
import com.tellerel.core.activities.lkkb.KeFuLKKBActivity
import com.tellerel.core.adapters.home.HomeSectionAdapter
import com.tellerel.core.binding.FragmentRankBinding
import com.tellerel.core.http.bean.HomeBigWAWBean
import com.tellerel.core.api.Api
import com.tellerel.core.utils.DensityUtils
import com.tellerel.core.utils.NameFormatter

/**
 * 首页大分类Fragment
 */
@Suppress("DEPRECATION")
class HomeFragment : Fragment() {

    private lateinit var binding: FragmentRankBinding
    private lateinit var sectionAdapter: HomeSectionAdapter
    /**
     * HomeSectionAdapter holds a reference to this list, so updates must change this list rather
     * than replace it.
     */
    private var dataList = mutableListOf<HomeBigWAWBean.DataBean>()

    private fun setupViews() {
        // 设置 RecyclerView
        binding.mRecycler.layoutManager = LinearLayoutManager(context)
        sectionAdapter = HomeSectionAdapter(R.layout.item_home_big, dataList)
        binding.mRecycler.adapter = sectionAdapter

        // 1. 设置 Item 子控件点击监听
        sectionAdapter.setOnItemChildClickListener { _, view, _ ->
            when (view.id) {
                // Because of the safe cast, a click does nothing when the host activity is not a
                // TopMainActivity.
                R.id.mMoreBtn -> {
                    (activity as? TopMainActivity)?.selectTab(1)
                }
            }
        }

        // 设置快捷功能按钮的点击事件
        binding.btnAsk.setOnClickListener {
            DensityUtils.startActivity(requireActivity(), WenDaPayActivity::class.java)
        }

        binding.btnSignIn.setOnClickListener {
            // Starts QianDaoActivity only when NameFormatter.isLoggedIn(this) returns true, and
            // otherwise does nothing here; btnSignInAlt below behaves the same way.
            if (NameFormatter.isLoggedIn(this)) {
                DensityUtils.startActivity(requireActivity(), QianDaoActivity::class.java)
            }
        }

        binding.btnSignInAlt.setOnClickListener {
            if (NameFormatter.isLoggedIn(this)) {
                DensityUtils.startActivity(requireActivity(), QianDaoActivity::class.java)
            }
        }

        binding.btnAskType1.setOnClickListener {
            // Passes the extra "type" as 1, while btnAskType2 passes 2 and btnAsk passes no type
            // at all.
            DensityUtils.startActivity(requireActivity(), WenDaPayActivity::class.java, "type" to 1)
        }

        binding.btnAskType2.setOnClickListener {
            DensityUtils.startActivity(requireActivity(), WenDaPayActivity::class.java, "type" to 2)
        }

        binding.btnKeFu.setOnClickListener {
            DensityUtils.startActivity(requireActivity(), KeFuLKKBActivity::class.java)
        }
    }

    private fun loadBigData() {
        Api.loadBigData {
            dataList.clear()
            dataList.addAll(data)
            sectionAdapter.notifyDataSetChanged()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflating with the container but with attachToRoot false gives the root the parent's
        // layout params and leaves attaching it to the fragment manager.
        binding = FragmentRankBinding.inflate(inflater, container, false)

        // setupViews must run before loadBigData, because the load callback uses the lateinit
        // sectionAdapter, which setupViews assigns.
        setupViews()
        loadBigData()

        return binding.root
    }
}
