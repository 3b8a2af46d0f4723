/*
 * Shows one article loaded by the "id" extra: an optional image that opens in a full-screen
 * viewer, a title, and HTML body text. initView sets the fixed header and close button, and
 * initData requests the article and fills the views from the callback.
 */
package com.tellerel.core.activities.fykb

import android.os.Bundle
import android.text.Html
import android.text.TextUtils
import android.view.View
import com.bumptech.glide.Glide
import com.tellerel.core.activities.BaseActivity
import com.tellerel.core.api.Api
import com.tellerel.core.binding.ActivityWenZhangDetailBinding
import com.tellerel.core.utils.NameFormatter

class WenZhangDetailActivity : BaseActivity() {
    lateinit var binding: ActivityWenZhangDetailBinding
    private var articleId: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWenZhangDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // A missing extra gives 0, which is still sent as the request id "0".
        articleId = intent.getIntExtra("id", 0)
        initView()
        initData(articleId.toString())
    }

    private fun initData(newsId: String) {
        Api.getWenZhangNews(newsId) {
            // Only the first entry is read; an empty answer (an unknown id) leaves the page as laid out.
            if (data.isEmpty()) return@getWenZhangNews
            val image = data[0].image
            // isEmpty treats null and "" alike, hiding the image view in both cases.
            if (TextUtils.isEmpty(image)) {
                binding.mImage.visibility = View.GONE
            } else {
                binding.mImage.visibility = View.VISIBLE
                Glide.with(this@WenZhangDetailActivity).load(image).into(binding.mImage)
                binding.mImage.setOnClickListener {
                    // The viewer gets a one-item list and starts at index 0.
                    NameFormatter.showImages(this@WenZhangDetailActivity, arrayListOf(image), 0, true)
                }
            }
            binding.mTitleTv.text = data[0].title
            // Compact mode separates block elements with single line breaks; this overload needs
            // API 24 or later.
            binding.mContent.text =
                Html.fromHtml(data[0].content, Html.FROM_HTML_MODE_COMPACT)
        }
    }

    private fun initView() {
        binding.mTitleLayout.tvTitle.text = "星乐园资讯"
        binding.mTitleLayout.close.visibility = View.VISIBLE
        binding.mTitleLayout.close.setOnClickListener {
            finish()
        }
    }
}
