/*
 * Parcelize generates the Parcelable code so a task can go into a Bundle; sel alone can change.
 */
package com.norbevex.basal.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class VdTaskBean(
    val taskNo: String = "",
    val status: Int = 0,
    val video: String = "",
    val cover: String = "",
    var sel: Boolean = false
) : Parcelable
