/*
 * A video style with id, title and cover; select is a mutable flag marking the chosen style.
 */
package com.norbevex.basal.model

data class AiVideoStyleBean(
    val id: Int = 0,
    val title: String = "",
    val cover: String = "",
    var select: Boolean = false
)
