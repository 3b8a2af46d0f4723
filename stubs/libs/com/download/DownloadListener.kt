// Stand-in for the obfuscated download library's listener (g.g.b.f.a; not served).
// Registered on a DownloadTask; every callback runs on the main thread.
package com.download

import java.io.File

abstract class DownloadListener(val tag: Any?) {
    abstract fun onStart(progress: Progress)
    abstract fun onProgress(progress: Progress)
    abstract fun onError(progress: Progress)
    abstract fun onFinish(file: File, progress: Progress)
    abstract fun onRemove(progress: Progress)
}
