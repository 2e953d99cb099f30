package com.norbevex.basal.model

/** The text recognised from an audio or video file. */
data class ChangeTextState(val message: String = "", val data: String? = null) : ChangeBase
