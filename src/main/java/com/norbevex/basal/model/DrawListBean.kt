/*
 * A drawing example with title, cover and prompt; being Parcelable, it can travel in an Intent or
 * Bundle.
 */
package com.norbevex.basal.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class DrawListBean(val id: Int = 0, val title: String = "", val cover: String = "", val prompt: String = "") : Parcelable
