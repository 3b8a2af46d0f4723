/*
 * Shows a swipeable pager with one page per string of the image list extra, plus an optional page
 * counter. onCreate reads the extras and hands the list to PageAdapter. It keeps the counter in
 * step through a page-change callback and one direct set for the opening page.
 */
package com.tellerel.core.activities

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tellerel.core.R
import com.tellerel.core.utils.load

/**
 * Pages through the images of the KEY_IMAGES extra, opened at KEY_POSITION. With KEY_SHOW_INDEX
 * the current page shows as "n/total".
 */
class ImageViewerActivity : BaseActivity() {

    companion object {
        const val KEY_IMAGES = "images"
        const val KEY_POSITION = "position"
        const val KEY_SHOW_INDEX = "showIndex"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_image_viewer)

        // A missing extra gives an empty list: the pager then has no pages and the counter reads
        // "1/0".
        val images = intent.getStringArrayListExtra(KEY_IMAGES) ?: arrayListOf()
        val position = intent.getIntExtra(KEY_POSITION, 0)
        val indexText = findViewById<TextView>(R.id.viewerIndex)
        indexText.visibility =
            if (intent.getBooleanExtra(KEY_SHOW_INDEX, false)) View.VISIBLE else View.GONE

        val pager = findViewById<ViewPager2>(R.id.viewerPager)
        pager.adapter = PageAdapter(images)
        pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // Pages count from 1 for display. For example, page index 2 of 5 images shows
                // "3/5".
                indexText.text = "${position + 1}/${images.size}"
            }
        })
        // Set directly so the counter already shows the opening page before any page callback
        // arrives.
        indexText.text = "${position + 1}/${images.size}"
        // false jumps straight to the page without a scroll animation.
        pager.setCurrentItem(position, false)
    }

    private class PageAdapter(images: MutableList<String>) :
        BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_image_viewer, images) {

        override fun convert(holder: BaseViewHolder, item: String) {
            holder.getView<ImageView>(R.id.viewerImage).load(item)
        }
    }
}
