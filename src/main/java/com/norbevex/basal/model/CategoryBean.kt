/*
 * Pairs an id and title with a sel flag that can change in place.
 */
package com.norbevex.basal.model

data class CategoryBean(
    val id: Int,
    val title: String,
    var sel: Boolean
)
