/*
 * Builds a wallpaper home screen from four category buttons and four lists: three horizontal
 * strips and a two-column staggered grid. setupViews must run before loadWallpapers, because the
 * load callbacks write into the lateinit adapters it creates. Each button and the first strip open
 * WallpaperDetailActivity with type, smileType and title extras. Taps in the other three lists
 * open an image viewer over the images of the tapped list.
 */
package com.tellerel.core.fragments.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.tellerel.core.activities.fykb.WallpaperDetailActivity
import com.tellerel.core.adapters.home.WallpaperAdapter
import com.tellerel.core.adapters.home.WallpaperBottomAdapter
import com.tellerel.core.adapters.home.WallpaperCenterAdapter
import com.tellerel.core.api.Api
import com.tellerel.core.binding.FragmentWallpaperBinding
import com.tellerel.core.fragments.BaseFragment
import com.tellerel.core.utils.DensityUtils
import com.tellerel.core.utils.NameFormatter
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class WallpaperFragment : BaseFragment() {
    private lateinit var binding: FragmentWallpaperBinding
    private lateinit var adapter: WallpaperAdapter
    private lateinit var adapter2: WallpaperCenterAdapter
    private lateinit var adapter3: WallpaperCenterAdapter
    private lateinit var adapter4: WallpaperBottomAdapter
    /**
     * All four requests send this same page value, and none of the code here changes it from 1.
     */
    private var page = 1


    private fun setupViews() {
        binding.btnAncient.setOnClickListener {
            DensityUtils.startActivity(requireActivity(), WallpaperDetailActivity::class.java, arrayOf("type" to "古风", "smileType" to "唯美浪漫", "title" to "神话仙侠"))
        }
        
        binding.btnAnime.setOnClickListener {
            DensityUtils.startActivity(requireActivity(), WallpaperDetailActivity::class.java, arrayOf("type" to "动漫", "smileType" to "立绘精致画风唯美", "title" to "卡牌二次元"))
        }
        
        binding.btnFun.setOnClickListener {
            // The smileType extra is the text from getUpdateDate for this button, for btnClassic
            // and for the first strip, instead of a fixed style label.
            DensityUtils.startActivity(requireActivity(), WallpaperDetailActivity::class.java, arrayOf("type" to "趣味", "smileType" to getUpdateDate(), "title" to "排行榜"))
        }
        
        binding.btnClassic.setOnClickListener {
            // An empty type is sent here, unlike the other three buttons.
            DensityUtils.startActivity(requireActivity(), WallpaperDetailActivity::class.java, arrayOf("type" to "", "smileType" to  getUpdateDate(), "title" to "经典系列"))
        }

        // Each adapter starts with an empty list, so the lists show nothing until their request
        // returns.
        adapter = WallpaperAdapter(java.util.ArrayList(),requireActivity())
        binding.mRecycler1.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        binding.mRecycler1.adapter = adapter
        adapter2 = WallpaperCenterAdapter(java.util.ArrayList(),requireActivity())
        binding.mRecycler2.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        binding.mRecycler2.adapter = adapter2
        adapter3 = WallpaperCenterAdapter(java.util.ArrayList(),requireActivity())
        binding.mRecycler3.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        binding.mRecycler3.adapter = adapter3
        adapter4 = WallpaperBottomAdapter(java.util.ArrayList())
        // The fourth list uses two vertical staggered columns, so items of different heights pack
        // unevenly.
        binding.mRecycler4.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        binding.mRecycler4.adapter = adapter4

        // Any tap in the first strip opens the same detail screen, whatever the position.
        adapter.setOnItemClickListener { adapter, view, position ->
            DensityUtils.startActivity(requireActivity(), WallpaperDetailActivity::class.java, arrayOf("type" to "美女", "smileType" to  getUpdateDate(), "title" to "新品速递"))
        }
        adapter2.setOnItemClickListener { adapter, view, position ->
            val list = ArrayList<String>()
            // Only items with a non-null image are passed to the viewer, which opens at the tapped
            // item's image, counted among those.
            adapter2.data.forEach {
                if (it.image != null) list.add(it.image!!)
            }
            // The start index counts only the imaged items before the tap. With data [A, B(no
            // image), C] and a tap at position 2, the list is [A, C] and the index is 1, which is
            // C.
            NameFormatter.showImages(this, list,adapter2.data.take(position).count { it.image != null },true)
        }
        adapter3.setOnItemClickListener { adapter, view, position ->
            val list = ArrayList<String>()
            adapter3.data.forEach {
                if (it.image != null) list.add(it.image!!)
            }
            // Same filtering and index rule as the mRecycler2 handler, applied to the anime strip.
            NameFormatter.showImages(this, list,adapter3.data.take(position).count { it.image != null },true)
        }
        adapter4.setOnItemClickListener { adapter, view, position ->
            val list = ArrayList<String>()
            adapter4.data.forEach {
                if (it.image != null) list.add(it.image!!)
            }
            // Same rule again for the grid, so a tap on an item with no image still opens at the
            // next imaged item.
            NameFormatter.showImages(this, list,adapter4.data.take(position).count { it.image != null },true)
        }
    }
    
    /**
     * Sends four independent requests, so the lists can fill in any order. The first asks for 10
     * items and the rest for 30.
     */
    private fun loadWallpapers() {
        Api.loadWallpapers(page,10,"美女") {
            // setList replaces the strip's whole contents, so a repeated load does not append.
            adapter.setList(data)
        }
        Api.loadWallpapers(page,30,"古风") {
            adapter2.setList(data)
        }
        Api.loadWallpapers(page,30,"动漫") {
            adapter3.setList(data)
        }
        Api.loadWallpapers(page,30,"养眼") {
            adapter4.setList(data)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentWallpaperBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Views and adapters are created first, because loadWallpapers' callbacks need the
        // adapters.
        setupViews()
        initData()
        loadWallpapers()
    }

    private fun initData() {
    }
    
    override fun onDestroyView() {
        super.onDestroyView()
    }


    fun getUpdateDate(): String {
        // The pattern has no padding, so single-digit months and days appear without a leading
        // zero. The result is built again at each tap from the current time.
        val sdf = SimpleDateFormat("M月d", Locale.getDefault())
        val currentDate = Date()
        return sdf.format(currentDate) + "日更新"
    }
}
