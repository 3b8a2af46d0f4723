/*
 * Shows a game's detail from two sources. The header (icon, name, type and detail picture) comes
 * from the HomeNewGameBean list passed in the intent, matched against the "id" extra. The
 * description and comments come from a network request made with that same id. onCreate must
 * assign gameId and topGameList before calling initData, because initData reads both values.
 */
package com.tellerel.core.activities.lkkb

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.gushenge.atools.util.StatusBarUtils
import com.tellerel.core.R
import com.tellerel.core.activities.BaseActivity
import com.tellerel.core.adapters.home.CommentAdapter
import com.tellerel.core.binding.NewGameDetailBinding
import com.tellerel.core.http.bean.GameDetailBean
import com.tellerel.core.http.bean.HomeNewGameBean
import com.tellerel.core.api.Api

class NewGameDetailActivity : BaseActivity() {
    private lateinit var binding: NewGameDetailBinding
    private var gameId: Int = 0
    /**
     * Assigned in onCreate before initData runs; reading it any earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var topGameList: List<HomeNewGameBean>  // 直接声明为 List

    private fun loadGameDetail(id: Int) {
        Api.getGameDetail(id.toString()) {
            // Only the first returned item is used, and an empty result leaves the description and
            // comments as they were.
            if (data.isNotEmpty()) {
                val detail = data[0]
                // 加载游戏描述
                binding.mContentTv.text = detail.introduce

                // 显示评论
                val comments = detail.pinglun ?: emptyList() // 简化空判断
                showComments(comments)
            }
        }
    }

    private fun showComments(commentList: List<GameDetailBean.DataBean.PinglunBean>) {
        // Each call installs a new layout manager and adapter, replacing any earlier ones.
        binding.gameRecycler.layoutManager = LinearLayoutManager(this)
        binding.gameRecycler.adapter = CommentAdapter(commentList)
    }

    private fun initData() {
        if (topGameList.isNotEmpty()) {
            // If no entry matches, for example when gameId fell back to 0 and no entry has that
            // id, the header keeps its layout defaults.
            val game = topGameList.firstOrNull { it.id == gameId }
            if (game != null) {
                // The bundled drawable shows while the icon loads or when no image is available.
                Glide.with(this)
                    .load(game.icon)
                    .placeholder(R.drawable.xiaoyaoshushan_icon)
                    .into(binding.mIconImg)

                binding.mNameTv.text = game.name
                binding.mTypeNameTv.text = game.typeName

                Glide.with(this)
                    .load(game.pictureDetail)
                    .placeholder(R.drawable.xiaoyaoshushan_icon)
                    .into(binding.mPictureDetailImg)
            }
        }
        // This runs whether or not the list matched, so the description and comments still load
        // without header data.
        loadGameDetail(gameId)
    }

    private fun initView() {
        binding.mTitleLinear.tvTitle.text = "游戏详情"
        binding.mTitleLinear.close.visibility = View.VISIBLE
        binding.mTitleLinear.close.setOnClickListener { finish() }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = NewGameDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // 设置状态栏为白色并设置深色模式
        StatusBarUtils.setDarkMode(this, true)
        StatusBarUtils.setColor(Color.WHITE)

        // Both extras have fallbacks: the id defaults to 0, and an absent list comes back null and
        // becomes empty through the elvis operator below.
        gameId = intent.getIntExtra("id", 0)
        // 直接获取可序列化的列表
        topGameList = intent.getParcelableArrayListExtra<HomeNewGameBean>("topGameList")?.toList() ?: emptyList()

        initView()
        initData()
    }
}
