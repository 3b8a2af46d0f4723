// Stand-in for the obfuscated download library's progress record (g.g.a.m.e_2; not served).
// Readable names: status (NONE..FINISH = 0..5), fraction 0..1, filePath, url.
package com.download

class Progress(val tag: Any?, val url: String, val filePath: String) {

    companion object {
        const val NONE = 0
        const val WAITING = 1
        const val LOADING = 2
        const val PAUSE = 3
        const val ERROR = 4
        const val FINISH = 5
    }

    var status: Int = NONE
    var fraction: Float = 0f
    var exception: Throwable? = null
}
