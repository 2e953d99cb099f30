/*
 * A named chapter with its item list, serializable along with each CatalogueChildBean.
 */
package com.norbevex.basal.model

import java.io.Serializable

data class CatalogueBean(
    val chapterName: String,
    val items: List<CatalogueChildBean>
) : Serializable
