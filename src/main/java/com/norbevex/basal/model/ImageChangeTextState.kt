/*
 * Text content stored with current and original width and height, typed as ChangeBase.
 */
package com.norbevex.basal.model

data class ImageChangeTextState(
    val content: String,
    val height: Int,
    val orgHeight: Int,
    val orgWidth: Int,
    val prism_version: String,
    val prism_wnum: Int,
    val width: Int
) : ChangeBase
