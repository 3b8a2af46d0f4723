/*
 * Follows one download task: it drives an AnimDownloadProgressButton and opens the system package
 * installer when the file is done. onProgress maps each status to a button label, or to a
 * percentage and a filled bar. onFinish starts the install, then replaces any stored Game row for
 * the archive's package with one that holds the download URL.
 */
package com.tellerel.core.download

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build

import androidx.core.content.FileProvider

import com.gushenge.core.beans.Game
import com.tellerel.core.uis.AnimDownloadProgressButton

import com.download.DownloadListener
import com.download.Progress

import java.io.File
import java.text.NumberFormat

import org.litepal.LitePal

//下载监听，更新动态进度按钮
class AnimButtonListener(
    tag: Any?,
    private val btnStart: AnimDownloadProgressButton,
    val context: Context
) :
    DownloadListener(tag) {


    private val numberFormat = NumberFormat.getPercentInstance()

    init {
        // Setting the minimum to two fraction digits also raises the percent format's maximum, so
        // a fraction of 0.4567 shows as 45.67% in the default locale.
        numberFormat.minimumFractionDigits = 2

    }

    //安装apk
    fun installApk(context: Context, file: File?) {
        val intent = Intent(Intent.ACTION_VIEW)
        val uri: Uri
        // From Android N, plain file URIs can't be handed to other apps, so a FileProvider content
        // URI with a read grant is used; older versions pass the file URI with a new-task flag.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
            val authority = context.packageName + ".fileprovider"
            uri = FileProvider.getUriForFile(context, authority, file!!)
        } else {
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            uri = Uri.fromFile(file)
        }
        intent.setDataAndType(uri, "application/vnd.android.package-archive")
        context.startActivity(intent)
    }

    override fun onStart(progress: Progress) {
    }

    //根据下载状态更新按钮
    override fun onProgress(progress: Progress) {
        when (progress.status) {
            // NONE, PAUSE, ERROR and any unmatched value all show the resume label.
            Progress.NONE -> btnStart.setCurrentText("继续")
            Progress.WAITING -> btnStart.setCurrentText("排队中")
            Progress.LOADING -> {
                // The text gets the formatted percent and the bar gets the fraction scaled to
                // 0–100, so 0.4567 becomes 45.67f.
                btnStart.setProgressText(
                    numberFormat.format(
                        progress.fraction.toDouble()
                    ), (progress.fraction * 100).toFloat()
                )
                btnStart.setState(
                    AnimDownloadProgressButton.STATE_DOWNLOADING
                )
            }
            Progress.PAUSE -> btnStart.setCurrentText("继续")
            Progress.ERROR -> btnStart.setCurrentText("继续")
            Progress.FINISH -> {
                btnStart.setState(AnimDownloadProgressButton.STATE_NORMAL)
                btnStart.setCurrentText("安装")
            }
            else -> btnStart.setCurrentText("继续")
        }
    }

    override fun onError(progress: Progress) {
    }

    //下载完成后打开安装界面，并记录包名和下载地址
    override fun onFinish(file: File, progress: Progress) {
        val intent = Intent(Intent.ACTION_VIEW)
        val data = FileProvider.getUriForFile(
            context,
            "kuaiyou.kuaiyoudizss.kqdzs.fileProvider",
            file
        )
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        intent.setDataAndType(data, "application/vnd.android.package-archive")
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)

        // getPackageArchiveInfo returns null for an archive it can't parse, and then no record is
        // written.
        val packageInfo =
            context.packageManager.getPackageArchiveInfo(progress.filePath, PackageManager.GET_ACTIVITIES)
        if (packageInfo != null) {
            // Every row with this package name is deleted before saving, so one record per package
            // is left, and it points at the latest download URL.
            val allData = LitePal.where("packageName = ?",packageInfo.packageName).find(
                Game::class.java
            )
            for (oldGame in allData) {
                oldGame.delete()
            }
            val game = Game()
            game.packageName = packageInfo.applicationInfo.packageName
            game.aurl = progress.url

            // 保存到数据库中
            game.save()

        }

    }

    override fun onRemove(progress: Progress) {
    }
}
