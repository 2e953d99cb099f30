package com.norbevex.basal.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** What the photo-effect pages pass on: the effect, its pictures so far. */
@Parcelize
data class WdIntentBean(
    val id: Int = 0,
    val video: String = "",
    val picNum: Int = 0,
    var picA: String = "",
    var picB: String = ""
) : Parcelable
