package com.tellerel.core.binding2

import android.widget.ImageView

import androidx.databinding.BindingAdapter

import com.bumptech.glide.Glide

//添加自定义的 DataBinding 属性，这里的 XML 自定义属性名是：imageUrl
object ImageBindingAdapter {
    /**
     * A null url still goes to Glide, which clears the view instead of leaving an earlier image in
     * place.
     */
    @BindingAdapter("imageUrl")
    @JvmStatic
    fun loadImage(imageView: ImageView, url: String?) {
        //用 Glide 加载图片
        Glide.with(imageView.context).load(url).into(imageView)
    }
}
