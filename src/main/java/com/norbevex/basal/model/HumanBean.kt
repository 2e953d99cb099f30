/*
 * Immutable record holding a single image string, compared by value.
 */
package com.norbevex.basal.model

data class HumanBean(
    val image: String,
)
