package com.norbevex.basal.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** A digital persona: name, avatar, description, greeting and tags; handed to the chat screen as an extra. */
@Parcelize
data class DigitalListBean(
    val id: Int = 0,
    val title: String = "",
    val avatar: String = "",
    val desc: String = "",
    val greeting: String = "",
    val tags: MutableList<String> = mutableListOf()
) : Parcelable
