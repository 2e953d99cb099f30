/*
 * Holds one dubber category where only select is mutable; @Keep stops code shrinking from removing
 * or renaming it.
 */
package com.norbevex.basal.model

import androidx.annotation.Keep

@Keep
data class DubberCategoryBean(
    val desc: String,
    val id: Int,
    val title: String,
    val aliVoice: String,
    val weight: Int,
    var select: Boolean
)
