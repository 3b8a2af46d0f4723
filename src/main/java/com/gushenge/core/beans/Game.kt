package com.gushenge.core.beans

import org.litepal.crud.LitePalSupport

/**
 * A downloaded game, one database row per package: its package name and the URL it came from.
 */
class Game : LitePalSupport() {
    var packageName: String? = null

    var aurl: String? = null
}
