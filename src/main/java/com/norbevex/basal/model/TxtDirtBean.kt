/*
 * Pairs a task number with its dirt value and the matching dirt words.
 */
package com.norbevex.basal.model

data class TxtDirtBean(
    val taskNo: String,
    val dirt: Int,//脏话
    val dirtWords: List<String>
)
