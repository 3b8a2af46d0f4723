package com.tellerel.core.utils

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide

/**
 * Loads url into this view with Glide. The other image helpers all end here.
 */
fun ImageView.load(url: String?) {
    Glide.with(this).load(url).into(this)
}

object ImageLoader {

    fun load(view: ImageView, url: String?) {
        view.load(url)
    }

    fun loadImage(view: ImageView, url: String?) {
        view.load(url)
    }
}

object ImageUtils {

    fun instance(): ImageUtils = this

    /**
     * The view's own context is used for the request; context is the caller's and the same screen.
     */
    fun load(context: Context, url: String?, view: ImageView) {
        view.load(url)
    }
}
