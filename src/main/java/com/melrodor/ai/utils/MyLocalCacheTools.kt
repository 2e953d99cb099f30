/*
 * Loads bitmaps from a file under the disk cache directory or over HTTP, and saves watermarked
 * copies of downloaded images into the shared image collection. setBitmapToLocal drives the save
 * path on a new thread: getBitmapFromURL downloads the image, a Canvas draws the asset watermark
 * into its bottom-right corner, and saveImageToGallery writes a JPEG through MediaStore. The
 * listener receives a boolean result and runs on that worker thread, so callers must switch
 * threads before touching views. Each method catches exceptions, prints them and reports failure
 * as null or false instead of throwing.
 */
package com.melrodor.ai.utils

import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.os.Environment
import android.os.ParcelFileDescriptor
import android.provider.MediaStore
import android.util.Log
import com.norbevex.basal.utils.MD5Util
import com.norbevex.basal.BaseApp
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.net.HttpURLConnection
import java.net.URL

class MyLocalCacheTools(private val mContext: Context) {
    private val TAG = "LocalCacheUtils->"
    /**
     * The url is appended to the cache path plus "/file/", so it acts as a relative file name
     * rather than a web address; a missing or undecodable file yields null.
     */
    fun getBitmapFromLocal(url: String?): Bitmap? {
        try {
            val file = File(getDiskCachePath(mContext) + "/file/" + url)
            val fis = FileInputStream(file)
            // use closes the stream even if decoding throws; decodeStream itself returns null for
            // data it cannot decode.
            val b = fis.use { BitmapFactory.decodeStream(it) }
            return b
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    /**
     * Returns the decoded image, or null when the url is malformed, the connection fails or the
     * body is not a decodable image.
     */
    fun getBitmapFromURL(url: String?): Bitmap? {
        var bitmap: Bitmap? = null
        try {
            val u = URL(url)
            val connection = u.openConnection() as HttpURLConnection
            connection.setDoInput(true)
            connection.connect()
            val input = connection.getInputStream()
            val bitmap = BitmapFactory.decodeStream(input)
            input.close()
            return bitmap
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return bitmap
    }

    /**
     * Returns the external cache dir when external storage is mounted or not removable,
     * otherwise the internal cache dir.
     */
    fun getDiskCachePath(context: Context): String? {
        val cachePath: String?
        if (Environment.MEDIA_MOUNTED == Environment.getExternalStorageState() || !Environment.isExternalStorageRemovable()) {
            val externalCacheDir = context.externalCacheDir
            cachePath = externalCacheDir!!.absolutePath
        } else {
            cachePath = context.cacheDir.absolutePath
        }
        Log.e(TAG, "getDiskCachePath: $cachePath")
        return cachePath
    }

    /**
     * The listener gets false when the download yields no bitmap or any later step throws;
     * otherwise it gets saveImageToGallery's result.
     */
    fun setBitmapToLocal(url: String, listener: (isSuccess: Boolean) -> Unit) {
        object : Thread() {
            override fun run() {
                val bitmapFromURL = getBitmapFromURL(url)
                if (bitmapFromURL == null) {
                    listener.invoke(false)
                    return
                }
                Log.e(TAG, "" + System.currentTimeMillis())
                try {
                    Log.e(TAG, "setBitmapToLocal: $url")
                    val `is` = BaseApp.mBaseContext.resources.assets.open("watermark/img_tips.png")
                    val bitmap = `is`.use { BitmapFactory.decodeStream(it) }
                    // The output has the downloaded image's size, and the watermark is drawn at
                    // (width - watermarkWidth, height - watermarkHeight); for a 1080x1920 image
                    // and a 200x80 watermark that is (880, 1840), flush with the bottom-right
                    // corner.
                    val bitmap1 = Bitmap.createBitmap(bitmapFromURL.width, bitmapFromURL.height, Bitmap.Config.ARGB_8888)
                    val canvas = Canvas(bitmap1!!)
                    canvas.drawBitmap(bitmapFromURL, 0f, 0f, null)
                    canvas.drawBitmap(bitmap!!, (bitmapFromURL.width - bitmap.width).toFloat(), (bitmapFromURL.height - bitmap.height).toFloat(), null)
                    canvas.save()
                    canvas.restore()
                    // The gallery name is derived from the url, so saving the same url twice
                    // produces the same display name.
                    val saved = saveImageToGallery(BaseApp.mBaseContext, bitmap1, url)
                    listener.invoke(saved)
                } catch (e: Exception) {
                    e.printStackTrace()
                    listener.invoke(false)
                }
            }
        }.start()
    }

    /**
     * Inserts a MediaStore image row named after the MD5 of u, with a JPEG MIME type and the
     * current time as DATE_TAKEN, then opens it for writing and compresses at quality 100.
     */
    fun saveImageToGallery(context: Context, bitmapImage: Bitmap, u: String): Boolean {
        // Add a specific media item
        val resolver = context.contentResolver
        val contentValues = ContentValues()
        contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, MD5Util.md5To32S(u) + ".jpg")
        contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg")
        contentValues.put(MediaStore.MediaColumns.DATE_TAKEN, System.currentTimeMillis())
        try {
            var fos: FileOutputStream? = null
            // insert returns null on failure, and openFileDescriptor may return null; both cases
            // fall through to return false.
            val imageUri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues)
            val item = imageUri
            val pdf: ParcelFileDescriptor?
            if (item != null) {
                pdf = resolver.openFileDescriptor(item, "w")
                if (pdf != null) {
                    // The inner use closes the output stream first, and then the outer use closes
                    // the descriptor.
                    pdf.use {
                        fos = FileOutputStream(pdf.fileDescriptor)
                        fos!!.use { bitmapImage.compress(Bitmap.CompressFormat.JPEG, 100, it) }
                    }
                    return true
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return false
    }

    companion object {
        private val CACHE_PATH = Environment.getExternalStorageDirectory().absolutePath + "/myCache"
    }
}
