/*
 * Parcelable sample video entry holding an id, title, cover and video reference.
 */
package com.norbevex.basal.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ChanSampleVideoBean(
    val id: Int,
    val title: String,
    val cover: String,
    val video: String,
) : Parcelable
