/*
 * One option with an id, a name, a value and a read-only selection flag.
 */
package com.norbevex.basal.model

data class DhVideoParamBean(
    val id: Int,
    val name: String,
    val value: String,
    val sel:Boolean,
)
