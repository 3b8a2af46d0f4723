package com.gushenge.core.beans

/**
 * A video shown by VideoDetailBinding: like count and liked state, comment count, title, point and
 * type line, and the icon image.
 */
class Video {
    var zan: Int = 0

    @get:JvmName("is_zan")
    var is_zan: Boolean = false

    var pinglun: String = ""

    var point: String = ""

    var name: String = ""

    var type: String = ""

    var icon: String = ""
}
