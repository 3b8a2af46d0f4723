package com.gushenge.core.upload

import android.app.Activity
import android.net.Uri
import com.gushenge.core.constants.UserPrefs
import com.tellerel.core.api.Api
import com.tellerel.core.api.Api.go
import com.tellerel.core.utils.toast
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

object ImageUploader {
    /**
     * Reads the picked image through the content resolver and uploads it for the logged-in user
     * as the multipart part "file". block runs with the uploaded image's URL as its receiver;
     * errors are toasted.
     */
    fun uploadImageUri(activity: Activity, uri: Uri, block: String.() -> Unit) {
        val bytes = activity.contentResolver.openInputStream(uri)?.use { it.readBytes() }
        if (bytes == null) {
            "图片读取失败".toast()
            return
        }
        val type = activity.contentResolver.getType(uri) ?: "image/*"
        val name = uri.lastPathSegment ?: "image"
        val part = MultipartBody.Part.createFormData("file", name, RequestBody.create(MediaType.parse(type), bytes))
        Api.service.uploadImage(Api.url("user", "upload"), UserPrefs.uid, part).go {
            if (code == 1) {
                data.block()
            } else {
                message.toast()
            }
        }
    }
}
