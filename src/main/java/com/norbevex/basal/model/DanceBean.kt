/*
 * Immutable record of one dance video: cover, video, duration and new flag.
 */
package com.norbevex.basal.model

data class DanceBean(
    val id: Int,
    val duration: Int,
    val title: String,
    val cover: String,
    val video: String,
    val isNew: Boolean
)
