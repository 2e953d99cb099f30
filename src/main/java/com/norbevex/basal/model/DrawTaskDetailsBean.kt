/*
 * A drawing task's number, status and image, Parcelable so it can pass between screens, with a
 * mutable select flag for picking results.
 */
package com.norbevex.basal.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class DrawTaskDetailsBean(
    val taskNo: String = "",
    val status: Int = 0,
    val image: String = "",
    var select: Boolean = false
) : Parcelable
