package download

import android.os.Environment
import com.norbevex.basal.BaseApp
import java.io.File

/**
 * The folder that app downloads (the upgrade package) are saved in: the app's external downloads
 * folder, or its files folder when there is no external storage.
 */
class DownloadDirectory private constructor() {

    fun path(): String {
        val context = BaseApp.mBaseContext
        val dir = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS) ?: File(context.filesDir, "download")
        dir.mkdirs()
        return dir.absolutePath
    }

    companion object {
        private val directory = DownloadDirectory()

        @JvmStatic
        fun instance() = directory
    }
}
