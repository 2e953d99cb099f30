/*
 * Record of an id and image; sel stays mutable after construction.
 */
package com.norbevex.basal.model

data class HumanClothingBean(
    val id: Int,
    val image: String,
    var sel: Boolean,
)
