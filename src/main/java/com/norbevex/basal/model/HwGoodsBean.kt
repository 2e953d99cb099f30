/*
 * Parcelize generates the Parcelable code, so this record fits in Bundles.
 */
package com.norbevex.basal.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class HwGoodsBean(
    val id: Int,
    val title: String,
    val cover: String
): Parcelable
