package start

import android.content.ContentProvider
import android.content.ContentResolver
import android.content.ContentUris
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.database.sqlite.SQLiteDatabase
import android.graphics.BitmapFactory
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Bundle
import android.os.CancellationSignal
import android.os.Environment
import android.os.ParcelFileDescriptor
import android.provider.MediaStore
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowMediaMetadataRetriever
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import java.io.DataInputStream
import java.io.File

/**
 * The device's media store as the host's part of Android (authority "media"): one table of files, queried with the
 * caller's own selection, sort and limit; an insert (a camera's recording) gets its file under the shared storage.
 * Each file it lists is scanned as a phone's media scanner does: size, picture bounds, an MP4's duration (its mvhd
 * box), and the duration is what MediaMetadataRetriever and MediaPlayer report for that file (Robolectric's shadows).
 */
class DeviceMediaStore : ContentProvider() {
    private lateinit var db: SQLiteDatabase

    override fun onCreate(): Boolean {
        db = SQLiteDatabase.create(null)
        db.execSQL("CREATE TABLE files (_id INTEGER PRIMARY KEY AUTOINCREMENT, _data TEXT, _display_name TEXT, title TEXT," +
            " mime_type TEXT, media_type INTEGER, _size INTEGER DEFAULT 0, width INTEGER DEFAULT 0, height INTEGER DEFAULT 0," +
            " duration INTEGER DEFAULT 0, orientation INTEGER DEFAULT 0, bucket_id INTEGER, bucket_display_name TEXT," +
            " relative_path TEXT, is_pending INTEGER DEFAULT 0, date_added INTEGER, date_modified INTEGER, datetaken INTEGER)")
        return true
    }

    /** The rows a media Uri names: a collection (files, images, video, audio), or one item by its id. */
    private fun where(uri: Uri, selection: String?, args: Array<String>?): Pair<String?, Array<String>?> {
        val clauses = ArrayList<String>()
        val all = ArrayList<String>(args?.toList() ?: emptyList())
        selection?.takeIf { it.isNotBlank() }?.let { clauses.add("($it)") }
        TYPES[uri.pathSegments.getOrNull(1)]?.let { clauses.add("media_type=?"); all.add(it.toString()) }
        uri.lastPathSegment?.toLongOrNull()?.let { clauses.add("_id=?"); all.add(it.toString()) }
        return clauses.joinToString(" AND ").ifEmpty { null } to all.toTypedArray()
    }

    override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sort: String?): Cursor =
        select(uri, projection, selection, args, sort, null)

    override fun query(uri: Uri, projection: Array<String>?, queryArgs: Bundle?, signal: CancellationSignal?): Cursor {
        val a = queryArgs ?: Bundle.EMPTY
        val limit = a.getString(ContentResolver.QUERY_ARG_SQL_LIMIT)
            ?: a.getInt(ContentResolver.QUERY_ARG_LIMIT, -1).takeIf { it >= 0 }
                ?.let { "$it offset ${a.getInt(ContentResolver.QUERY_ARG_OFFSET, 0)}" }
        return select(uri, projection, a.getString(ContentResolver.QUERY_ARG_SQL_SELECTION),
            a.getStringArray(ContentResolver.QUERY_ARG_SQL_SELECTION_ARGS),
            a.getString(ContentResolver.QUERY_ARG_SQL_SORT_ORDER), limit)
    }

    private fun select(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sort: String?, limit: String?): Cursor {
        // A sort order may carry its own "limit n offset m", as on older Android.
        val order = sort?.substringBefore(" limit ")
        val lim = limit ?: sort?.substringAfter(" limit ", "")?.ifEmpty { null }
        // The device keeps no thumbnails: readers fall back to the picture itself, as on a phone without them.
        if (uri.pathSegments.getOrNull(2) == "thumbnails") return MatrixCursor(projection ?: arrayOf("_id"))
        val (w, a) = where(uri, selection, args)
        return db.query("files", projection, w, a, null, null, order, lim)
    }

    override fun insert(uri: Uri, values: ContentValues?): Uri {
        val v = ContentValues(values ?: ContentValues())
        val type = TYPES[uri.pathSegments.getOrNull(1)] ?: 0
        if (v.getAsString("_data") == null) {
            val dir = v.getAsString("relative_path") ?: if (type == 3) Environment.DIRECTORY_MOVIES else Environment.DIRECTORY_PICTURES
            val file = File(File(Environment.getExternalStorageDirectory(), dir), v.getAsString("_display_name") ?: "${System.currentTimeMillis()}")
            file.parentFile?.mkdirs()
            v.put("_data", file.path)
        }
        val file = File(v.getAsString("_data"))
        v.put("media_type", type)
        v.put("bucket_id", file.parent.hashCode())
        v.put("bucket_display_name", file.parentFile?.name)
        if (v.getAsString("_display_name") == null) v.put("_display_name", file.name)
        val id = db.insert("files", null, v)
        if (file.exists()) scan(id)
        return ContentUris.withAppendedId(uri, id)
    }

    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?): Int {
        val (w, a) = where(uri, selection, args)
        val ids = db.query("files", arrayOf("_id"), w, a, null, null, null).use { c -> List(c.count) { c.moveToNext(); c.getLong(0) } }
        if (values != null && values.size() > 0) db.update("files", values, w, a)
        ids.forEach { scan(it) }
        return ids.size
    }

    override fun delete(uri: Uri, selection: String?, args: Array<String>?): Int {
        val (w, a) = where(uri, selection, args)
        return db.delete("files", w, a)
    }

    override fun getType(uri: Uri): String? =
        query(uri, arrayOf("mime_type"), null, null, null).use { if (it.moveToFirst()) it.getString(0) else null }

    override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor {
        val path = query(uri, arrayOf("_data"), null, null, null).use { if (it.moveToFirst()) it.getString(0) else null }
            ?: throw java.io.FileNotFoundException(uri.toString())
        return ParcelFileDescriptor.open(File(path), ParcelFileDescriptor.parseMode(mode))
    }

    /** What a phone's media scanner records for the file, and what its player and metadata reader then report. */
    private fun scan(id: Long) {
        val (path, mime, uri) = db.query("files", arrayOf("_data", "mime_type", "media_type"), "_id=?", arrayOf(id.toString()), null, null, null).use {
            it.moveToFirst()
            val type = it.getInt(2)
            Triple(it.getString(0), it.getString(1), if (type == 3) MediaStore.Video.Media.EXTERNAL_CONTENT_URI else MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
        }
        val file = File(path)
        val v = ContentValues()
        v.put("_size", file.length())
        v.put("date_modified", file.lastModified() / 1000)
        v.put("date_added", file.lastModified() / 1000)
        v.put("datetaken", file.lastModified())
        v.put("title", file.nameWithoutExtension)
        if (mime?.startsWith("video/") == true) {
            val ms = mp4Duration(file)
            v.put("duration", ms)
            for (source in listOf(path, ContentUris.withAppendedId(uri, id).toString())) {
                ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_DURATION, ms.toString())
                ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_MIMETYPE, mime)
                ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_TITLE, file.nameWithoutExtension)
                ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(source), ShadowMediaPlayer.MediaInfo(ms.toInt(), 0))
            }
        } else if (mime?.startsWith("image/") == true) {
            val o = BitmapFactory.Options().apply { inJustDecodeBounds = true }
            BitmapFactory.decodeFile(path, o)
            v.put("width", o.outWidth)
            v.put("height", o.outHeight)
        }
        db.update("files", v, "_id=?", arrayOf(id.toString()))
    }

    companion object {
        private val TYPES = mapOf("file" to null, "images" to 1, "audio" to 2, "video" to 3)

        /** An MP4's duration in milliseconds, from its movie header (moov/mvhd); 0 when it has none. */
        fun mp4Duration(file: File): Long = runCatching {
            DataInputStream(file.inputStream().buffered()).use { input ->
                var ms: Long? = null
                while (ms == null) {
                    val size = input.readInt().toLong() and 0xffffffffL
                    when (String(ByteArray(4).also { input.readFully(it) })) {
                        "moov" -> {} // a box of boxes: read on inside it
                        "mvhd" -> {
                            val version = input.readInt() ushr 24
                            input.skipNBytes(if (version == 1) 16 else 8)
                            val scale = input.readInt().toLong()
                            val duration = if (version == 1) input.readLong() else input.readInt().toLong() and 0xffffffffL
                            ms = duration * 1000 / scale
                        }
                        else -> input.skipNBytes(size - 8)
                    }
                }
                ms
            }
        }.getOrDefault(0L)
    }
}

/**
 * The pictures and the video the start command's device holds (src/test/resources/start/gallery): copied into its
 * camera folder and listed by its media store, where PictureSelector finds them and the file picker hands them out.
 */
object DeviceGallery {
    val names = listOf("portrait.jpg", "landscape.jpg", "flower.png", "clip.mp4")
    private val uris = HashMap<String, Uri>()

    fun install() {
        Robolectric.setupContentProvider(DeviceMediaStore::class.java, MediaStore.AUTHORITY)
        val dir = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "Camera").apply { mkdirs() }
        val resolver = RuntimeEnvironment.getApplication().contentResolver
        uris.clear()
        for (name in names) {
            val file = File(dir, name)
            DeviceGallery::class.java.getResourceAsStream("/start/gallery/$name")!!.use { i -> file.outputStream().use { i.copyTo(it) } }
            val mime = when (name.substringAfterLast('.')) { "png" -> "image/png"; "mp4" -> "video/mp4"; else -> "image/jpeg" }
            val collection = if (mime.startsWith("video/")) MediaStore.Video.Media.EXTERNAL_CONTENT_URI else MediaStore.Images.Media.EXTERNAL_CONTENT_URI
            uris[name] = resolver.insert(collection, ContentValues().apply {
                put("_data", file.path)
                put("_display_name", name)
                put("mime_type", mime)
            })!!
        }
    }

    /** The content Uri of the device's file [name], as a picker hands it to the app. */
    fun uri(name: String): Uri = uris[name] ?: error("the device holds no \"$name\" (it holds ${names.joinToString()})")
}
