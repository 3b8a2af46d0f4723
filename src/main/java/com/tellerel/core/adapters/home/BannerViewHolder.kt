/*
 * Draws one banner page by loading its URL string into the page's rounded image view through
 * ImageLoader. Position and page count go unused.
 */
package com.tellerel.core.adapters.home

import android.view.View
import com.tellerel.core.R
import com.tellerel.core.utils.ImageLoader
import com.makeramen.roundedimageview.RoundedImageView
import com.zhpan.bannerview.BaseViewHolder

class BannerViewHolder(itemView: View) : BaseViewHolder<String>(itemView) {
    override fun bindData(data: String, position: Int, pageSize: Int) {
        val imageView = findView<RoundedImageView>(R.id.image)
        ImageLoader.load(imageView, data)
    }
}
