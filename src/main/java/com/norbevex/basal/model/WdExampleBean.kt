/*
 * An example entry whose video and syntheticImage may be null; sel can change.
 */
package com.norbevex.basal.model

data class WdExampleBean(
    val id: Int = 0,
    val title: String = "",
    val cover: String = "",
    val video: String? = null,
    val imageCount: Int = 0,
    val syntheticImage: String? = null,
    var sel: Boolean = false
)
