/*
 * Saves a remote file either through MediaStore (Android Q and later) or straight into a folder,
 * reporting progress, the final path and any failure to a DownloadCallback on the main thread.
 * Both download methods hand fetch a save lambda. fetch runs the HTTP call on a new thread,
 * streams the body into that lambda, and posts the final status and path, or the error. copy moves
 * the bytes and posts progress each time the whole percentage changes. One shared instance, held
 * in the companion, owns the client and the main-thread Handler that every call uses.
 */
package com.melrodor.ai.utils.loadvideo

import android.app.Activity
import android.content.ContentValues
import android.os.Build
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import android.webkit.MimeTypeMap
import com.norbevex.basal.utils.MD5Util
import download.DownloadCallback
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import kotlin.concurrent.thread

/**
 * Downloads a file on a worker thread, either into the shared gallery folder [dirType]
 * (Environment.DIRECTORY_PICTURES / DIRECTORY_MOVIES) or into a folder of the app.
 * Files are named by the MD5 of their url.
 */
class VideoDownloader private constructor() {

    /**
     * One client for all downloads, so the calls share its connection pool.
     */
    private val client = OkHttpClient()
    /**
     * Every callback is posted through this handler, so DownloadCallback methods run on the main
     * thread even though the copying happens on the worker thread.
     */
    private val main = Handler(Looper.getMainLooper())

    /** Saves [url] into the gallery folder [dirType]. */
    fun download(url: String?, activity: Activity, dirType: String, callback: DownloadCallback) {
        // The lambda runs on fetch's worker thread with the open body stream and its contentLength
        // (-1 when unknown); the string it returns is what reaches onDownLoadFilePath.
        fetch(url, callback) { input, total ->
            val name = fileName(url!!)
            val resolver = activity.contentResolver
            // From Android Q on, the file goes through MediaStore with a RELATIVE_PATH; below Q it
            // is written straight into the public directory.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                val values = ContentValues().apply {
                    put(MediaStore.MediaColumns.DISPLAY_NAME, name)
                    put(MediaStore.MediaColumns.MIME_TYPE, mimeType(name))
                    put(MediaStore.MediaColumns.RELATIVE_PATH, dirType)
                }
                // Only DIRECTORY_PICTURES uses the image collection; any other dirType, such as
                // DIRECTORY_MOVIES, goes into the video collection.
                val collection = if (dirType == Environment.DIRECTORY_PICTURES) MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                else MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                // A null insert result or a null output stream becomes an IOException, which fetch
                // posts to callback.error.
                val uri = resolver.insert(collection, values) ?: throw IOException("no media entry for $name")
                (resolver.openOutputStream(uri) ?: throw IOException("cannot write $uri")).use { copy(input, it, total, callback) }
                // On Q and later the caller receives the content uri as a string, not a file path.
                uri.toString()
            } else {
                // mkdirs does nothing when the folder already exists.
                val dir = Environment.getExternalStoragePublicDirectory(dirType).apply { mkdirs() }
                val file = File(dir, name)
                file.outputStream().use { copy(input, it, total, callback) }
                file.absolutePath
            }
        }
    }

    /**
     * Forwards its arguments unchanged to the gallery download.
     */
    fun downloadVideo(url: String?, activity: Activity, dirType: String, callback: DownloadCallback) =
        download(url, activity, dirType, callback)

    /** Saves [url] into the folder [dirPath]; with [replace] a file already there is fetched again. */
    fun download(url: String?, dirPath: String, replace: Boolean, callback: DownloadCallback) {
        // A null url becomes an empty string only to build the file name; fetch still rejects it
        // as an empty url.
        val file = File(dirPath, fileName(url ?: ""))
        // With replace false, an existing file counts as finished at once and no request is made;
        // its length is passed as both the current and the total size.
        if (!replace && file.exists()) {
            main.post {
                callback.onFileDownStatus(1, null, 100, file.length(), file.length())
                callback.onDownLoadFilePath(file.absolutePath)
            }
            return
        }
        fetch(url, callback) { input, total ->
            File(dirPath).mkdirs()
            // A failed copy deletes the partial file, so a later call with replace false does not
            // take it as complete; the rethrow lets fetch report the failure.
            try {
                file.outputStream().use { copy(input, it, total, callback) }
            } catch (e: Exception) {
                file.delete()
                throw e
            }
            file.absolutePath
        }
    }

    /**
     * Runs the request on a new thread, passes the body stream to save, and posts either success
     * with save's path or the failure.
     */
    private fun fetch(url: String?, callback: DownloadCallback, save: (InputStream, Long) -> String) {
        thread(name = "VideoDownloader") {
            try {
                // Checked inside the try, so an empty url reaches callback.error instead of being
                // thrown on the caller's thread.
                if (url.isNullOrEmpty()) throw IOException("empty url")
                // use closes the response once save returns or throws.
                client.newCall(Request.Builder().url(url).build()).execute().use { response ->
                    if (!response.isSuccessful) throw IOException("HTTP ${response.code} for $url")
                    val body = response.body ?: throw IOException("no body for $url")
                    // save finishes before the final status is posted, and copy posts its progress
                    // earlier to the same handler, so the final status comes after every progress
                    // update.
                    val path = body.byteStream().use { save(it, body.contentLength()) }
                    main.post {
                        // This final status passes 0 for current and total, unlike the
                        // existing-file case, which passes the file length.
                        callback.onFileDownStatus(1, null, 100, 0, 0)
                        callback.onDownLoadFilePath(path)
                    }
                }
            } catch (e: Exception) {
                // Any exception, including one from save, ends up here; callers see failures only
                // through callback.error.
                main.post { callback.error(e) }
            }
        }
    }

    /**
     * Copies the stream in 8 KB reads and posts a status-0 progress update only when the whole
     * percentage changes.
     */
    private fun copy(input: InputStream, output: OutputStream, total: Long, callback: DownloadCallback) {
        val buffer = ByteArray(8192)
        var done = 0L
        var lastProgress = -1
        while (true) {
            val n = input.read(buffer)
            if (n < 0) break
            output.write(buffer, 0, n)
            done += n
            // With total 1000 and 250 bytes done, progress is 25. An unknown (-1) or zero total
            // keeps progress at 0, so only the first read posts an update.
            val progress = if (total > 0) (done * 100 / total).toInt() else 0
            if (progress != lastProgress) {
                lastProgress = progress
                // done is copied into a val so the posted lambda keeps the count at this moment
                // rather than a later value.
                val current = done
                main.post { callback.onFileDownStatus(0, null, progress, current, total) }
            }
        }
    }

    /**
     * The extension comes from MimeTypeMap.getFileExtensionFromUrl; a url with no recognisable
     * extension gives a name without a dot.
     */
    private fun fileName(url: String): String {
        val ext = MimeTypeMap.getFileExtensionFromUrl(url)
        return MD5Util.md5To32S(url) + if (ext.isNullOrEmpty()) "" else ".$ext"
    }

    /**
     * Looks up the MIME type from the text after the last dot; a name with no dot, or with an
     * unknown extension, gets application/octet-stream.
     */
    private fun mimeType(name: String): String =
        MimeTypeMap.getSingleton().getMimeTypeFromExtension(name.substringAfterLast('.', "")) ?: "application/octet-stream"

    /**
     * getInstance and instance both return the one downloader, which is built when the companion
     * is first used.
     */
    companion object {
        private val downloader = VideoDownloader()

        @JvmStatic
        fun getInstance() = downloader

        @JvmStatic
        fun instance() = downloader
    }
}
