package com.gushenge.core.beans

/**
 * The user's safety centre: one entry per check, the first being real-name verification.
 */
class Safety {
    var nav: List<MeNav> = emptyList()
}
