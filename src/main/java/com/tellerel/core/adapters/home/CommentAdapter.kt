/*
 * Shows a fixed list of game comments in a RecyclerView, each with name, text, round avatar and a
 * like icon. Like state is kept only on the device, in a private SharedPreferences file that is
 * opened whenever a row view is created. That file is read on every bind and every tap, so the
 * icon reflects the stored flag rather than any server value.
 */
package com.tellerel.core.adapters.home

import android.content.Context
import android.content.SharedPreferences
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.tellerel.core.R
import com.tellerel.core.binding.GameCommentItemBinding
import com.tellerel.core.http.bean.GameDetailBean

class CommentAdapter(private val dataList: List<GameDetailBean.DataBean.PinglunBean>) : RecyclerView.Adapter<CommentAdapter.CommentViewHolder>() {
    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun onBindViewHolder(holder: CommentViewHolder, position: Int) {
        val item = dataList[position]
        holder.bind(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CommentViewHolder {
        // 创建布局
        val inflater = LayoutInflater.from(parent.context)
        val binding = GameCommentItemBinding.inflate(inflater, parent, false)
        // This is assigned for each new row view. bind only runs on holders created here, so the
        // lateinit field is always set before the first like lookup.
        sharedPreferences = parent.context.getSharedPreferences(prefsName, Context.MODE_PRIVATE)
        return CommentViewHolder(binding)
    }

    private lateinit var sharedPreferences: SharedPreferences

    // 点赞记录所用的 SharedPreferences 文件名
    private val prefsName = "game_comment_like"

    inner class CommentViewHolder(private val binding: GameCommentItemBinding) : RecyclerView.ViewHolder(binding.root) {

        // 查询点赞状态
        private fun queryLiked(commentId: Int): Boolean {
            // Keys are "like_" plus the comment id, so id 42 reads like_42. An id that was never
            // stored counts as not liked.
            return sharedPreferences.getBoolean("like_$commentId", false)
        }

        // 点赞或取消点赞
        private fun storeLiked(commentId: Int, isLiked: Boolean) {
            // apply() updates the in-memory value at once and writes to disk in the background, so
            // the next queryLiked already sees the new flag.
            sharedPreferences.edit().putBoolean("like_$commentId", isLiked).apply()
        }

        // 根据点赞状态切换图标
        private fun applyLikeIcon(isLiked: Boolean, count: Int) {
            if (isLiked) {
                binding.zanIcon.setImageResource(R.drawable.icon_zan_true)
            } else {
                binding.zanIcon.setImageResource(R.drawable.icon_zan_false)
            }
        }

        fun bind(item: GameDetailBean.DataBean.PinglunBean) {
            // 绑定数据到布局
            binding.userNameText.text = item.name
            // Null or empty content falls back to the placeholder text.
            binding.contentText.text = if (item.content.isNullOrEmpty()) "暂无评论内容" else item.content

            // 使用Glide加载头像
            Glide.with(binding.root.context)
                .load(item.face)
                .transform(CircleCrop()) // 将图片转换为圆形
                .placeholder(R.drawable.xiaobingyuansheng) // 占位图
                .into(binding.avatar)

            //初始化点赞状态
            applyLikeIcon(queryLiked(item.id), item.zan)

            // 点赞按钮点击事件
            binding.zanIcon.setOnClickListener {
                // The toggle starts from the stored flag rather than a captured one, so repeated
                // taps alternate: an unliked id 42 becomes true, then false on the next tap.
                val isLiking = !queryLiked(item.id)
                storeLiked(item.id, isLiking)
                applyLikeIcon(isLiking, item.zan)
            }
        }
    }
}
