/*
 * Describes one tool entry by id, title, description and drawable icon.
 */
package com.norbevex.basal.model

import androidx.annotation.DrawableRes

data class ToolsChildBean(
    val cId: Int,
    val title: String,
    val desc: String,
    @DrawableRes val cIcon: Int
)
