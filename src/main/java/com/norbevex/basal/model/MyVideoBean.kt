/*
 * A parcelable video entry whose title can change but whose URL cannot.
 */
package com.norbevex.basal.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class MyVideoBean(
    var title: String,
    val videoUrl: String
) : Parcelable
