/*
 * Holds one sound category tag with a selection flag and optional icon.
 */
package com.norbevex.basal.model

import androidx.annotation.Keep

@Keep
data class SoundCategoryBean(
    var id: String,
    var title: String,
    var cid: String,
    var selected: Boolean,
    var icon: String = ""
)
