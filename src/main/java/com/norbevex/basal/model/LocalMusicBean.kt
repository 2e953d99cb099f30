package com.norbevex.basal.model

/** A local audio or video file picked by the user. */
data class LocalMusicBean(
    var title: String = "",
    var path: String = "",
    var duration: Long = 0,
    var sel: Boolean = false,
    var play: Boolean = false
)
