/*
 * A parcelable poster URL with a selection flag that defaults to false.
 */
package com.norbevex.basal.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class ImgPostersBean(
    var url: String,
    var isSelect: Boolean = false
) : Parcelable
