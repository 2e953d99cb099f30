/*
 * A music item in which only select and play can change.
 */
package com.norbevex.basal.model

data class MusicBean(
    val title: String = "",
    val cover: String = "",
    val url: String = "",
    var select: Boolean = false,
    var play: Boolean = false,
    val id: Int = 0
)
