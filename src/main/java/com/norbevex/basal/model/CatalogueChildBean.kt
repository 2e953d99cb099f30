/*
 * One catalogue item's name, duration and size, all kept as strings.
 */
package com.norbevex.basal.model

import java.io.Serializable

data class CatalogueChildBean(
    val itemDuration: String,
    val itemName: String,
    val itemSize: String
) : Serializable
