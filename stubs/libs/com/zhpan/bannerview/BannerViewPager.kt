// Stand-in for com.zhpan.bannerview.BannerViewPager (zhpan BannerViewPager library, not served).
// Written from the app's callers only: a FrameLayout holding a ViewPager2 and a dot indicator,
// with auto play tied to a Lifecycle, page clicks, page margin and reveal width.
package com.zhpan.bannerview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.MarginPageTransformer
import androidx.viewpager2.widget.ViewPager2

class BannerViewPager<T, VH : BaseViewHolder<T>> @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    interface OnPageClickListener {
        fun onPageClick(position: Int)
    }

    private val viewPager = ViewPager2(context)
    private val indicator = DotIndicator(context)
    private val loopHandler = Handler(Looper.getMainLooper())
    private var bannerAdapter: BaseBannerAdapter<T, VH>? = null
    private var pageClickListener: OnPageClickListener? = null
    private var autoPlay = true
    private var pageMargin = 0
    private var revealWidth = 0
    private val interval = 3000L

    private val loop = object : Runnable {
        override fun run() {
            val count = bannerAdapter?.itemCount ?: 0
            if (count > 1) {
                // From the last page this scrolls back to page 0; zhpan's BannerViewPager loops by
                // default (setCanLoop) over a larger virtual page count, so its auto play keeps
                // moving forward.
                viewPager.currentItem = (viewPager.currentItem + 1) % count
                loopHandler.postDelayed(this, interval)
            }
        }
    }

    private val lifecycleObserver = LifecycleEventObserver { _, event ->
        when (event) {
            Lifecycle.Event.ON_RESUME -> startLoop()
            Lifecycle.Event.ON_PAUSE, Lifecycle.Event.ON_DESTROY -> stopLoop()
            else -> {}
        }
    }

    init {
        addView(viewPager, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        val dp = resources.displayMetrics.density
        addView(indicator, LayoutParams(LayoutParams.WRAP_CONTENT, (16 * dp).toInt(),
            Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL).apply { bottomMargin = (6 * dp).toInt() })
        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                indicator.current = position
                indicator.invalidate()
            }
        })
    }

    fun setLifecycleRegistry(lifecycle: Lifecycle): BannerViewPager<T, VH> {
        lifecycle.addObserver(lifecycleObserver)
        return this
    }

    fun setOnPageClickListener(listener: OnPageClickListener): BannerViewPager<T, VH> {
        pageClickListener = listener
        return this
    }

    fun setAdapter(adapter: BaseBannerAdapter<T, VH>): BannerViewPager<T, VH> {
        bannerAdapter = adapter
        return this
    }

    /** View.VISIBLE / View.INVISIBLE / View.GONE for the dot indicator. */
    fun setIndicatorVisibility(visibility: Int): BannerViewPager<T, VH> {
        indicator.visibility = visibility
        return this
    }

    fun setAutoPlay(autoPlay: Boolean): BannerViewPager<T, VH> {
        this.autoPlay = autoPlay
        if (!autoPlay) stopLoop()
        return this
    }

    /** Gap in px between neighbouring pages. */
    fun setPageMargin(margin: Int): BannerViewPager<T, VH> {
        pageMargin = margin
        viewPager.setPageTransformer(MarginPageTransformer(margin))
        applyPadding()
        return this
    }

    /** Width in px of the neighbouring pages left visible at each side. */
    fun setRevealWidth(width: Int): BannerViewPager<T, VH> {
        revealWidth = width
        applyPadding()
        return this
    }

    /** Shows the pages of [data] (null items are skipped) through the adapter set before. */
    fun create(data: List<T?>) {
        val adapter = bannerAdapter ?: throw IllegalStateException("setAdapter() before create()")
        stopLoop()
        adapter.data = data.filterNotNull()
        adapter.onPageClick = { position -> pageClickListener?.onPageClick(position) }
        viewPager.adapter = adapter
        indicator.count = adapter.itemCount
        indicator.current = viewPager.currentItem
        indicator.requestLayout()
        indicator.invalidate()
        startLoop()
    }

    private fun applyPadding() {
        val recycler = viewPager.getChildAt(0) as RecyclerView
        val side = if (revealWidth > 0) revealWidth + pageMargin else 0
        recycler.setPadding(side, 0, side, 0)
        recycler.clipToPadding = false
    }

    private fun startLoop() {
        stopLoop()
        if (autoPlay && (bannerAdapter?.itemCount ?: 0) > 1) loopHandler.postDelayed(loop, interval)
    }

    private fun stopLoop() {
        loopHandler.removeCallbacks(loop)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        startLoop()
    }

    override fun onDetachedFromWindow() {
        stopLoop()
        super.onDetachedFromWindow()
    }

    /** One dot per page; the current page's dot is white, the others grey. */
    private class DotIndicator(context: Context) : View(context) {
        var count = 0
        var current = 0
        private val dp = resources.displayMetrics.density
        private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

        override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
            setMeasuredDimension((count * 12 * dp).toInt(), (16 * dp).toInt())
        }

        override fun onDraw(canvas: Canvas) {
            for (i in 0 until count) {
                paint.color = if (i == current) Color.WHITE else Color.argb(128, 128, 128, 128)
                canvas.drawCircle((6 + 12 * i) * dp, 8 * dp, 3 * dp, paint)
            }
        }
    }
}
