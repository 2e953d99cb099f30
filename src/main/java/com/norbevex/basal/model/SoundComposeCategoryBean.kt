/*
 * Groups category tags under one selectable parent category with its own title.
 */
package com.norbevex.basal.model

import androidx.annotation.Keep

@Keep
data class SoundComposeCategoryBean(
    var id: String,
    var title: String,
    var tags: ArrayList<SoundCategoryBean>,
    var selected: Boolean,
)
