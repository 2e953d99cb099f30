package com.norbevex.basal.model

import android.graphics.Color
import android.os.Parcelable
import androidx.annotation.ColorInt
import kotlinx.parcelize.Parcelize

@Parcelize
data class CreationListBean(
    val id: Int,
    val title: String,
    val cover: String,
    val description: String,
    val color: String,
    val usedTimes: Int?,
    val contentDemo: String?,
    val wordLimit: Int?,
    val titleDemo: String?
): Parcelable {
    // The color with alpha 0x1A prepended, or a default tint when no color is set
    @get:ColorInt
    val colorToInt: Int
        get() {
            // The literal "null" counts as unset. Otherwise color needs six hex digits without
            // "#", so "1386DD" becomes "#1A1386DD", and other lengths make parseColor throw.
            val s = if (color.isNotEmpty() && color != "null") "#1A$color" else "#1A1386DD"
            return Color.parseColor(s)
        }

    val formatUserTimes: String
        get() {
            return "${usedTimes ?: 0}人使用"
        }
}
