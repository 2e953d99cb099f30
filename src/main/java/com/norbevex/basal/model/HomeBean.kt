/*
 * Groups a titled, typed home section with its go and example lists.
 */
package com.norbevex.basal.model

data class HomeBean(
    val title: String,
    val type: Int,
    val goData: List<HomeGoBean>,
    val exampleData: List<HomeExampleBean>,
)
