package com.norbevex.basal.model

/** One field of a writing form: its kind (cType), title, placeholder, example and tags. */
data class ConfigBean(
    val id: Int = 0,
    val cType: Int = 0,
    val title: String = "",
    val placeholder: String = "",
    val contentDemo: String = "",
    val tagDemo: String = "",
    val tags: List<String> = emptyList()
)
