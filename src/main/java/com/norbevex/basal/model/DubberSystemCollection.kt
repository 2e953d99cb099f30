/*
 * Pairs a status string with an isCollect flag; both are read-only.
 */
package com.norbevex.basal.model

data class DubberSystemCollection(
    val status: String,
    val isCollect: Boolean
)
