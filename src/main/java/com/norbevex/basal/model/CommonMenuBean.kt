/*
 * One menu entry: id, name, a mutable description defaulting to empty, and an optional icon.
 */
package com.norbevex.basal.model

import android.graphics.drawable.Drawable

data class CommonMenuBean(
    val menuId: Int,
    val menuName: String,
    var menuDesc: String = "",
    val menuIcon: Drawable? = null
)
