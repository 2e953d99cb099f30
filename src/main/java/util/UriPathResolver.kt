package util

import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import java.io.File

/**
 * The file path behind a Uri: a file Uri's own path, the media store's path of a content Uri, or
 * else a copy of the content in the app's cache. "" when nothing can be read.
 */
object UriPathResolver {

    fun getPath(context: Context, uri: Uri): String {
        if (uri.scheme == null || uri.scheme == "file") return uri.path ?: ""
        if (uri.scheme != "content") return ""
        try {
            context.contentResolver.query(uri, arrayOf("_data"), null, null, null)?.use {
                val column = it.getColumnIndex("_data")
                if (column >= 0 && it.moveToFirst() && !it.getString(column).isNullOrEmpty()) {
                    return it.getString(column)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return copyToCache(context, uri)
    }

    fun getFileAbsolutePath(context: Context, uri: Uri): String = getPath(context, uri)

    fun resolvePath(context: Context, uri: Uri): String = getPath(context, uri)

    private fun copyToCache(context: Context, uri: Uri): String {
        return try {
            var name = uri.lastPathSegment?.substringAfterLast('/') ?: "file"
            context.contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use {
                if (it.moveToFirst() && !it.getString(0).isNullOrEmpty()) name = it.getString(0)
            }
            val file = File(context.cacheDir, "${System.currentTimeMillis()}_$name")
            val input = context.contentResolver.openInputStream(uri) ?: return ""
            input.use { i -> file.outputStream().use { o -> i.copyTo(o) } }
            file.absolutePath
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }
}
