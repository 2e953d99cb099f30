package com.norbevex.basal.model

/** A digital persona: name, avatar, description, greeting and tags. */
data class DigitalListBean(
    val id: Int = 0,
    val title: String = "",
    val avatar: String = "",
    val desc: String = "",
    val greeting: String = "",
    val tags: MutableList<String> = mutableListOf()
)
