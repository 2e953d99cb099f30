/*
 * Holds one selectable style; cover and sel can change after creation.
 */
package com.norbevex.basal.model

data class ToolStyleBean(
    val id: Int,
    var cover: String,
    val title: String,
    var sel:Boolean
)
