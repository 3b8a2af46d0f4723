/*
 * Shows one article's detail. onCreate inflates the binding, reads the "id" extra, sets up the
 * title bar and then requests the article by that id. The request callback takes the first
 * returned item, shows or hides the top image, sets the title and renders the body as HTML. The
 * binding must be assigned before loadNewsDetail runs, because the callback writes straight into
 * its views.
 */
package com.tellerel.core.activities.lkkb

import android.os.Bundle
import android.text.Html
import android.text.TextUtils
import android.view.View
import com.bumptech.glide.Glide
import com.tellerel.core.activities.BaseActivity
import com.tellerel.core.binding.GongLueDetailBinding
import com.tellerel.core.api.Api
import com.tellerel.core.utils.NameFormatter

class GongLueDetailActivity : BaseActivity() {
    private lateinit var binding: GongLueDetailBinding
    private var newsId = 0

    private fun loadNewsDetail(newsId: Int) {
        Api.getWenZhangNews(newsId.toString()) {
            // If the response list is empty, the callback returns without touching any view, so
            // the screen keeps its layout defaults.
            val dataBean = data.firstOrNull() ?: return@getWenZhangNews
            val imgUrl = dataBean.image
            // isEmpty treats null and "" alike, so either one hides the image instead of passing a
            // missing URL to Glide.
            if (TextUtils.isEmpty(imgUrl)) {
                binding.topImg.visibility = View.GONE
            } else {
                binding.topImg.visibility = View.VISIBLE
                Glide.with(this@GongLueDetailActivity).load(imgUrl).into(binding.topImg)
                // A tap previews a one-item list that starts at index 0.
                binding.topImg.setOnClickListener {
                    NameFormatter.previewImages(this@GongLueDetailActivity, listOf(imgUrl), 0, true)
                }
            }
            binding.tvGameName.text = dataBean.title
            // 直接使用 HTML 格式的内容
            val htmlContent = dataBean.content
            // The body arrives as HTML markup, so it is parsed into styled text rather than shown
            // raw.
            binding.tvTitleMain.text = Html.fromHtml(htmlContent, Html.FROM_HTML_MODE_COMPACT)
        }
    }

    private fun initView() {
        binding.mTitleLinear.tvTitle.text = "详情"
        binding.mTitleLinear.close.visibility = View.VISIBLE
        binding.mTitleLinear.close.setOnClickListener { finish() }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = GongLueDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // A missing extra gives 0, which is still sent to the request as "0".
        newsId = intent.getIntExtra("id", 0)
        initView()
        loadNewsDetail(newsId)
    }
}
