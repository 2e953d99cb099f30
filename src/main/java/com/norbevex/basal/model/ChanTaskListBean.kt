/*
 * Task list row whose status code maps to a progress, success or error label; unlike the details
 * record it is not Parcelable.
 */
package com.norbevex.basal.model

import util.TimeUtils2

data class ChanTaskListBean(
    val taskNo: String,
    val audioType: Int,
    val status: Int,
    val progress: Int,
    val duration: Long,
    val tts: String,
    val audioUrl: String,
    val cover: String,
    val videoUrl: String,
    val createTime: String,
) {

    fun success(): Boolean {
        return status == 30
    }

    fun statusStr(): String {
        // Codes outside 0, 10, 30, 40 and 50 fall through to a generic unexpected-error text.
        return when (status) {
            // For example, status 10 with progress 45 yields the progress text ending in 45%.
            0, 10 -> {
//                制作进度百分比
                "生成进度..." + progress + "%"
            }
            30 -> {
//                成功
                "成功"
            }
            40 -> {
//                参数异常
                "参数异常"
            }
            50 -> {
//                服务异常
                "服务异常"
            }
            else -> "意料之外的错误"
        }

    }

    /**
     * Uses TimeUtils2's label variant, not the formatDuration call used by the details record.
     */
    val formatDuration get() = TimeUtils2.formatDurationLabel(duration)
}
