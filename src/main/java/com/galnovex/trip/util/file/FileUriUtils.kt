package com.galnovex.trip.util.file

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.provider.MediaStore
import java.io.File
import java.io.FileOutputStream

/**
 * Turns a picture uri into a file path that can be uploaded.
 */
object FileUriUtils {

    /**
     * A file uri gives its path. A content uri gives the MediaStore path when the provider still
     * reports one and the file is readable; otherwise the content is copied into the app cache
     * and that copy's path is returned. Null when nothing can be read.
     */
    fun getRealPath(context: Context, uri: Uri?): String? {
        if (uri == null) return null
        return when (uri.scheme) {
            null, ContentResolver.SCHEME_FILE -> uri.path
            ContentResolver.SCHEME_CONTENT -> queryDataColumn(context, uri) ?: copyToCache(context, uri)
            else -> null
        }
    }

    @Suppress("DEPRECATION")
    private fun queryDataColumn(context: Context, uri: Uri): String? {
        return try {
            context.contentResolver.query(uri, arrayOf(MediaStore.Images.Media.DATA), null, null, null)?.use { cursor ->
                val index = cursor.getColumnIndex(MediaStore.Images.Media.DATA)
                if (index >= 0 && cursor.moveToFirst()) {
                    cursor.getString(index)?.takeIf { File(it).canRead() }
                } else null
            }
        } catch (e: Exception) {
            null
        }
    }

    private fun copyToCache(context: Context, uri: Uri): String? {
        return try {
            val target = File(context.cacheDir, "upload_" + System.currentTimeMillis() + ".jpg")
            val input = context.contentResolver.openInputStream(uri) ?: return null
            input.use { inp -> FileOutputStream(target).use { out -> inp.copyTo(out) } }
            target.absolutePath
        } catch (e: Exception) {
            null
        }
    }
}
