/*
 * Groups four mutable lists of category options: genre, mood, gender and timbre.
 */
package com.norbevex.basal.model

data class AiMusicConfigBean(
    val genre: MutableList<CategoryBean>,
    val mood: MutableList<CategoryBean>,
    val gender: MutableList<CategoryBean>,
    val timbre: MutableList<CategoryBean>,
)
