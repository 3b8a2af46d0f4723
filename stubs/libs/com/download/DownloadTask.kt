// Stand-in for the obfuscated download library's task (not served).
// Downloads url into file on a background thread with HttpURLConnection and reports start,
// progress, finish, error and removal to its listeners on the main thread.
package com.download

import android.os.Handler
import android.os.Looper
import java.io.File
import java.net.HttpURLConnection
import java.net.URL

class DownloadTask(tag: Any?, url: String, private val file: File) {

    val progress = Progress(tag, url, file.absolutePath)
    private val listeners = mutableListOf<DownloadListener>()
    private val main = Handler(Looper.getMainLooper())
    @Volatile private var removed = false

    fun register(listener: DownloadListener): DownloadTask {
        listeners.add(listener)
        return this
    }

    fun start() {
        removed = false
        progress.status = Progress.WAITING
        progress.exception = null
        listeners.toList().forEach { it.onStart(progress) }
        listeners.toList().forEach { it.onProgress(progress) }
        Thread({ download() }, "download-${file.name}").start()
    }

    /** Stops the download, deletes the file and reports onRemove. */
    fun remove() {
        removed = true
        file.delete()
        progress.status = Progress.NONE
        progress.fraction = 0f
        listeners.toList().forEach { it.onRemove(progress) }
    }

    private fun download() {
        var connection: HttpURLConnection? = null
        try {
            connection = URL(progress.url).openConnection() as HttpURLConnection
            if (connection.responseCode !in 200..299) throw java.io.IOException("HTTP ${connection.responseCode}")
            val total = connection.contentLengthLong
            file.parentFile?.mkdirs()
            var done = 0L
            var lastPost = 0L
            post(Progress.LOADING, 0L, total)
            connection.inputStream.use { input ->
                file.outputStream().use { output ->
                    val buffer = ByteArray(DEFAULT_BUFFER_SIZE)
                    while (!removed) {
                        val n = input.read(buffer)
                        if (n < 0) break
                        output.write(buffer, 0, n)
                        done += n
                        val now = System.currentTimeMillis()
                        if (now - lastPost >= 200) {
                            lastPost = now
                            post(Progress.LOADING, done, total)
                        }
                    }
                }
            }
            if (removed) return
            post(Progress.FINISH, done, if (total > 0) total else done)
        } catch (e: Exception) {
            if (removed) return
            main.post {
                progress.status = Progress.ERROR
                progress.exception = e
                listeners.toList().forEach { it.onProgress(progress) }
                listeners.toList().forEach { it.onError(progress) }
            }
        } finally {
            connection?.disconnect()
        }
    }

    private fun post(status: Int, done: Long, total: Long) {
        main.post {
            if (removed) return@post
            progress.status = status
            progress.fraction = if (total > 0) done.toFloat() / total else 0f
            listeners.toList().forEach { it.onProgress(progress) }
            if (status == Progress.FINISH) listeners.toList().forEach { it.onFinish(file, progress) }
        }
    }
}
