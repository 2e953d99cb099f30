/*
 * Immutable record of a task whose fields are all nullable; @Parcelize generates the Parcelable
 * code, so it can travel in a Bundle.
 */
package com.norbevex.basal.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class FormatTask(
    val id: Int?,
    val media: String?,
    val status: Int?,
    val duration: Int?,
    val url: String?,
    val createTime: String?
) :Parcelable
