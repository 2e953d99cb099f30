/*
 * Parcelable example record that carries a title together with its cover, video, prompt and goods
 * image strings.
 */
package com.norbevex.basal.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class DhExampleBean(
    val id: Int,
    val title: String,
    val cover: String,
    val video: String,
    val prompt: String,
    val goodsImage: String
) : Parcelable
