/*
 * Pairs a read-only integer id with a description string.
 */
package com.norbevex.basal.model

data class DressToVdConfigBean(
    val id: Int,
    val description: String
)
