/*
 * Parcelable record of a task's cover, video, optional verifyContent and creation time.
 */
package com.norbevex.basal.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class ChanAuthVideosBean(
    val taskNo: String,
    @SerializedName("face2")
    val faceCover: String,
    @SerializedName("video2")
    val videoUrl: String,
    val verifyContent: String?,
    val createTime: String
) : Parcelable
