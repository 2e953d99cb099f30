/*
 * Parcelize generates the Parcelable code; taskNo alone can change after construction.
 */
package com.norbevex.basal.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class AnimeVideoInfoBean(
	val content: String,
	var taskNo: String,//任务编号
	val fragmentId: Int,
) : Parcelable
