/*
 * Holds one parcelable tool task and sorts its case-sensitive status string into succeeded, failed
 * or loading.
 */
package com.norbevex.basal.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ToolTaskDetailsBean(
    val taskNo: String,
    val toolName: String,
    val status: String,
    val cover: String,
    val resultImage: List<String>?,
    val video: String?,
    var select: Boolean
) : Parcelable {
    fun isSuccess() = status == "SUCCEEDED"

    fun isFailed() = status == "FAILED"

    fun isLoading() = status == "PENDING" || status == "RUNNING"

    /**
     * Every status other than SUCCEEDED, including unknown ones, yields an empty cover.
     */
    fun getFormatCover() = if (isSuccess()) cover else ""
}
