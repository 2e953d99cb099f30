package com.norbevex.basal.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class VideoTaskDetailsBean(
    val status: Int,
    val taskNo: String,
    val cover: String,
    val video: String,
    var sel: Boolean
) : Parcelable {
    // In strict mode only status 0 counts as loading; otherwise status 1 does too.
    fun isLoading(strict: Boolean): Boolean {
        // Any status other than 0 or 1 is never loading, in either mode.
        return if (strict) {
            status == 0
        } else {
            status == 1 || status == 0
        }
    }
}
