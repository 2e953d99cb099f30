/*
 * Parcelable task result with taskNo, integer result and msg, parcel code generated by @Parcelize.
 */
package com.norbevex.basal.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ChanAuthDetailsBean(
    val taskNo: String,
    val result: Int,
    val msg: String
) : Parcelable
