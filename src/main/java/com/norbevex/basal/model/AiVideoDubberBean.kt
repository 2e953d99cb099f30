/*
 * A dubbing voice with name, avatar and audio url; select and play are mutable flags for the
 * chosen voice and the playing voice.
 */
package com.norbevex.basal.model

data class AiVideoDubberBean(
    val id: Int = 0,
    val name: String = "",
    val avatar: String = "",
    val audioUrl: String = "",
    var select: Boolean = false,
    var play: Boolean = false
)
