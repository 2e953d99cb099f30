/*
 * Immutable record pairing an integer goType with a title and cover.
 */
package com.norbevex.basal.model

data class HomeGoBean(
    val goType: Int,
    val title: String,
    val cover: String
)
