package appconfig

import com.norbevex.basal.BaseApp
import java.io.File

/**
 * Where the app keeps the files it records (AudioRecordingActivity's .pcm and .wav), under its own files dir.
 */
class RecordConfig private constructor() {

    val savePath: String
        get() = File(BaseApp.mBaseContext.filesDir, "record").apply { mkdirs() }.absolutePath

    companion object {
        private val holder = RecordConfig()

        @JvmStatic
        fun getInstance(): RecordConfig = holder
    }
}
