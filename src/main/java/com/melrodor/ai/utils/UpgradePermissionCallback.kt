/*
 * Handles the storage-permission result of an upgrade dialog. On a full grant, it switches the
 * dialog into a downloading state and downloads upgradeBean.url into the download directory. The
 * progress bar is updated as the download runs, and the finished file's path goes to
 * activity.installApp. isDownload is a shared Ref flag set to true once the download starts, so
 * the code that created this callback can read it later. On denial, a toast appears only when the
 * user chose not to be asked again.
 */
package com.melrodor.ai.utils

import android.app.Activity
import android.util.Log
import android.view.View
import android.widget.Toast
import com.melrodor.ai.databinding.ShowUpgradeDialogBinding
import com.melrodor.ai.utils.loadvideo.VideoDownloader
import com.norbevex.basal.model.UpgradeBean
import download.DownloadCallback
import download.DownloadDirectory
import com.hjq.permissions.OnPermissionCallback
import kotlin.jvm.internal.Ref
import java.io.File

class UpgradePermissionCallback(val binding: ShowUpgradeDialogBinding, val isDownload: Ref.BooleanRef, val upgradeBean: UpgradeBean, val activity: Activity) :
    OnPermissionCallback {
    override fun onDenied(permissions: List<String>, doNotAskAgain: Boolean) {
        if (doNotAskAgain) {
            Toast.makeText(activity, "权限获取失败，功能无法使用", Toast.LENGTH_SHORT).show()
        }
    }

    override fun onGranted(permissions: List<String>, allGranted: Boolean) {
        // A partial grant does nothing, so the dialog keeps its original state.
        if (allGranted) {
            val dirFile = File(DownloadDirectory.instance().path())
            Log.e("showUpgradeDialog", "showUpgradeDialog: " + dirFile.absolutePath)
            binding.upgradeTitle.setText("下载中...")
            binding.upgradeProgress.setVisibility(View.VISIBLE)
            binding.upgradeMessage.setVisibility(View.GONE)
            isDownload.element = true
            VideoDownloader.instance().download(
                upgradeBean.url, dirFile.absolutePath, true,
                object : DownloadCallback {
                    override fun onFileDownStatus(status: Int, extra: Any?, progress: Int, downloaded: Long, total: Long) {
                        if (0 == status) {
                            // Progress is applied only when it exceeds the shown value by more
                            // than 3: from 10, a report of 13 is skipped and 14 is shown. Status 1
                            // forces 100, and other statuses are ignored.
                            if (binding.upgradeProgress.getProgress() + 3 < progress) {
                                binding.upgradeProgress.setProgress(progress)
                            }
                        } else if (1 == status) {
                            binding.upgradeProgress.setProgress(100)
                        }
                    }

                    // Only the title changes on error; the progress bar stays visible.
                    override fun error(e: Exception?) {
                        binding.upgradeTitle.setText("下载失败，请稍后重试")
                    }

                    override fun onDownLoadFilePath(path: String?) {
                        // A null path is passed on as an empty string.
                        activity.installApp(path ?: "")
                    }
                })
        }
    }
}
