/*
 * A category's id, title, cover and desc, all empty or 0 by default.
 */
package com.norbevex.basal.model

data class WdCategoryBean(val id: Int = 0, val title: String = "", val cover: String = "", val desc: String = "")
