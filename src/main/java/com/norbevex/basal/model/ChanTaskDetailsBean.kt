/*
 * Parcelable task record whose numeric status code drives the loading, success and display-text
 * checks below; sel is its only mutable field, so selection can change without copying the record.
 */
package com.norbevex.basal.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import util.TimeUtils2

@Parcelize
data class ChanTaskDetailsBean(
    val taskNo: String,
    val status: Int,
    val duration: Long,
    val tts: String?,
    val title: String,
    val msg: String,
    val cover: String?,
    val videoUrl: String?,
    val createTime: String,
    var sel: Boolean,
) : Parcelable {

    /**
     * Codes 0 and 10 both count as in progress, the same pair that statusStr groups together.
     */
    fun loading(): Boolean {
        return status == 0 || status == 10
    }

    fun success(): Boolean {
        return status == 30
    }

    /**
     * Any code other than 0, 10 or 30 is treated as failure, so status 40 shows msg, or the
     * default text if msg is empty.
     */
    fun statusStr(): String {
        return when (status) {
            0, 10 -> {
                "生产中\n排队火爆，AI算力峰值\n预计生成时间30分钟"
            }
            30 -> {
//                成功
                "成功"
            }
            else -> {
                // Falls back to a generic failure text when the server sent no message
                msg.ifEmpty { "生成失败" }
            }
        }
    }

    /**
     * Formatting is delegated to TimeUtils2 and recomputed on every read.
     */
    val formatDuration get() = TimeUtils2.formatDuration(duration)
}
