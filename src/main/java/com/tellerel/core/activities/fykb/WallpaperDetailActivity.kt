/*
 * Shows a two-column grid of wallpapers chosen by the "type" extra, with two header texts from
 * other extras, and opens a full-screen image viewer when an item is tapped.
 */
package com.tellerel.core.activities.fykb

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.gushenge.atools.util.StatusBarUtils
import com.tellerel.core.adapters.home.WallpaperBottomAdapter
import com.tellerel.core.api.Api
import com.tellerel.core.binding.ActivityWallpaperDetailBinding
import com.tellerel.core.utils.NameFormatter

class WallpaperDetailActivity : AppCompatActivity() {
    lateinit var binding: ActivityWallpaperDetailBinding
    private lateinit var adapter: WallpaperBottomAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWallpaperDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        StatusBarUtils.setStatusBar(this)
        // Must follow initView, which assigns the lateinit adapter that the load callback fills;
        // otherwise the callback would throw on the uninitialized property.
        initView()
        initData()
    }

    private fun initData() {
        // Missing extras become empty strings, so the header shows blank text and the request is
        // sent with an empty type.
        val type = intent.getStringExtra("type") ?: ""
        val smileType = intent.getStringExtra("smileType") ?: ""
        val title = intent.getStringExtra("title") ?: ""
        binding.mGengXinTv.text = smileType
        binding.mNewProductTv.text = title
        Api.loadWallpapers(1, 30, type) {
            adapter.setList(data)
        }
    }

    private fun initView() {
        binding.mBack.setOnClickListener {
            finish()
        }
        adapter = WallpaperBottomAdapter(arrayListOf())
        binding.mRecycler.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        binding.mRecycler.adapter = adapter
        adapter.setOnItemClickListener{_, _, position ->
            val data = arrayListOf<String>()
            // Items with a null image are left out of the list handed to the viewer, which opens at the
            // tapped item's image, counted among those.
            adapter.data.forEach {
                it.image?.let { image ->
                    data.add(image)
                }
            }
            // The start index is the count of non-null images before the tapped position: for
            // images [A, null, B], tapping position 2 counts one, which is B's index in [A, B].
            NameFormatter.showImages(this, data, adapter.data.take(position).count { it.image != null },true)
        }
    }
}
