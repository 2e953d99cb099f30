/*
 * A parcelable task reference in which only taskNo can change after construction.
 */
package com.norbevex.basal.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class NovelSubmitBean(
    val taskId: Int,
    var taskNo: String,
    val fragmentId:Int
) : Parcelable
