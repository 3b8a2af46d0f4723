/*
 * Builds a home-screen list in which the first row is a slide banner, the second row is a pair of
 * buttons, and each later row is one game. Callers supply data through updateSlides and
 * updateGames. Rows read the adapter's slides and games only when they are bound, so a shown row
 * changes only after one of these calls notifies the adapter. Clicks are passed to the four
 * constructor callbacks: banner and game clicks pass an id, and the buttons pass nothing.
 */
package com.tellerel.core.adapters.home

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.tellerel.core.R
import com.tellerel.core.http.bean.TopHomeGamesBean
import com.tellerel.core.utils.DensityUtils
import com.tellerel.core.utils.ImageLoader
import com.zhpan.bannerview.BannerViewPager

class HomeAdapter(
    private val onBannerClick: (Int) -> Unit,
    private val onListItemClick: (Int) -> Unit,
    private val onGameKBClick: () -> Unit,
    private val onWallpaperClick: () -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        const val VIEW_TYPE_BANNER = 0
        const val VIEW_TYPE_BUTTONS = 1
        const val VIEW_TYPE_GAME = 2
    }

    private var slides: List<TopHomeGamesBean.SlideBean> = emptyList()
    private val games = mutableListOf<TopHomeGamesBean.DataBean>()
    private var banner: BannerViewPager<TopHomeGamesBean.SlideBean, TopHomeBannerHolder>? = null

    override fun getItemViewType(position: Int) = when (position) {
        0 -> VIEW_TYPE_BANNER
        1 -> VIEW_TYPE_BUTTONS
        else -> VIEW_TYPE_GAME
    }

    /**
     * The two fixed rows are always counted, so the banner and buttons still show when there are
     * no games; 3 games give 5 rows.
     */
    override fun getItemCount() = games.size + 2

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            VIEW_TYPE_BANNER -> BannerHolder(inflater.inflate(R.layout.item_home_banner, parent, false))
            VIEW_TYPE_BUTTONS -> ButtonsHolder(inflater.inflate(R.layout.item_home_buttons, parent, false))
            else -> GameHolder(inflater.inflate(R.layout.home_lkkb_game_list, parent, false))
        }
    }

    /**
     * Game rows start at position 2, so position 4 reads games[2].
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is BannerHolder -> holder.bind()
            is ButtonsHolder -> holder.bind()
            is GameHolder -> holder.bindGame(games[position - 2])
        }
    }

    /**
     * Only row 0 is rebound, which reruns BannerHolder.bind with the new slides.
     */
    fun updateSlides(slides: List<TopHomeGamesBean.SlideBean>) {
        this.slides = slides
        notifyItemChanged(0)
    }

    /**
     * The items are copied into the adapter's own list, and every row is rebound, the banner
     * included.
     */
    fun updateGames(data: List<TopHomeGamesBean.DataBean>) {
        games.clear()
        games.addAll(data)
        notifyDataSetChanged()
    }

    inner class BannerHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind() {
            val pager = itemView.findViewById<BannerViewPager<TopHomeGamesBean.SlideBean, TopHomeBannerHolder>>(R.id.mBanner)
            banner = pager
            // With no slides, the pager is left unconfigured.
            if (slides.isNotEmpty()) {
                // The pager setup needs a FragmentActivity for its lifecycle and for dp
                // conversion; any other context returns and leaves the banner unconfigured.
                val act = itemView.context as? FragmentActivity ?: return
                pager.apply {
                    setLifecycleRegistry(act.lifecycle)
                    setOnPageClickListener(object : BannerViewPager.OnPageClickListener {
                        override fun onPageClick(position: Int) {
                            // The page index is looked up in the current slides; an out-of-range
                            // index or a null gid sends no click.
                            slides.getOrNull(position)?.gid?.let { onBannerClick(it) }
                        }
                    })
                    setAdapter(TopHomeBannerAdapter())
                    // Margin and reveal width are both 10 dp, converted to pixels for this
                    // activity.
                    setPageMargin(DensityUtils.dpToPx(act, 10))
                    setRevealWidth(DensityUtils.dpToPx(act, 10))
                    setIndicatorVisibility(View.GONE)
                    create(slides)
                }
            }
        }
    }

    inner class ButtonsHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind() {
            itemView.findViewById<View>(R.id.mGameKBBtn).setOnClickListener {
                onGameKBClick()
            }
            itemView.findViewById<View>(R.id.mWallpaperBtn).setOnClickListener {
                onWallpaperClick()
            }
        }
    }

    inner class GameHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bindGame(game: TopHomeGamesBean.DataBean) {
            itemView.findViewById<TextView>(R.id.mTitleTxt).text = game.name
            // A null type or introduce is written as empty text, so a reused row does not keep the
            // previous game's text.
            itemView.findViewById<TextView>(R.id.mDescTxt).text = game.type ?: ""
            itemView.findViewById<TextView>(R.id.mTimeTxt).text = game.introduce ?: ""
            // The point is shown as a Double, so a point of 5 reads 5.0.
            itemView.findViewById<TextView>(R.id.mPoint).text = game.point.toDouble().toString()
            val img = itemView.findViewById<ImageView>(R.id.mIconImg)
            ImageLoader.loadImage(img, game.tj_icon)
            itemView.setOnClickListener {
                onListItemClick(game.id)
            }
        }
    }
}
