package download

/**
 * Progress and result of a VideoDownloader download. onFileDownStatus gets status 0 while bytes
 * arrive (progress 0..100) and 1 once the file is complete; then onDownLoadFilePath gets where
 * it was saved. A failure goes to error instead. All calls arrive on the main thread.
 */
interface DownloadCallback {
    fun onFileDownStatus(status: Int, data: Any?, progress: Int, current: Long, total: Long)

    fun onDownLoadFilePath(path: String?)

    fun error(e: Exception?)
}
