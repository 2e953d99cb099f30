/*
 * Groups a list of child tool entries under an id and a drawable title icon.
 */
package com.norbevex.basal.model

import androidx.annotation.DrawableRes

data class ToolsBean(
    val id: Int,
    @DrawableRes val titleIcon: Int,
    val childs: List<ToolsChildBean>
)
