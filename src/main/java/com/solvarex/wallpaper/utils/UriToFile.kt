package com.solvarex.wallpaper.utils

import android.content.Context
import android.net.Uri
import java.io.File

/**
 * Copies a picked or captured image (a content:// or file:// Uri) into the cache folder, so that
 * it can be sent as a multipart file.
 */
class UriToFile(private val context: Context) {

    fun getImageBody(uri: Uri): File? {
        val input = context.contentResolver.openInputStream(uri) ?: return null
        val file = File(context.cacheDir, "image_${System.currentTimeMillis()}.png")
        input.use { source -> file.outputStream().use { source.copyTo(it) } }
        return file
    }
}
