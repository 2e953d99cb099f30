/*
 * Describes one sample track: editable text and media fields, a duration, and four category tags
 * that may each be null.
 */
package com.norbevex.basal.model

data class AiMusicExampleBean(
    val id: Int,
    var title: String,
    var cover: String?,
    var description: String,
    var lyrics: String,
    var song: String,
    var duration: Float,
    val genre: CategoryBean?,
    val mood: CategoryBean?,
    val gender: CategoryBean?,
    val timbre: CategoryBean?,
)
