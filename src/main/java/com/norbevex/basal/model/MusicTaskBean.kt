package com.norbevex.basal.model

/** A submitted generation task. */
data class MusicTaskBean(
    val taskNo: String = "",
    val title: String = "",
    val content: String = "",
    val status: Int = 0,
    val taskStatus: Int = 0,
    val cover: String = "",
    val url: String = ""
)
