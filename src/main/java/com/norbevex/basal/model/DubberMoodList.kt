/*
 * Parcelable dubber mood entry; available is fixed per instance, while isUse can be changed.
 */
package com.norbevex.basal.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class DubberMoodList(
    val id: Int,
    val title: String,
    val available: Boolean,
    val cover: String,
    var isUse: Boolean,
) : Parcelable
