package com.norbevex.basal.model

/** One streamed piece of a generated text. */
data class CreationTaskFlowBean(val answer: String = "", val isEnd: Boolean = false, val sentenceId: Int = 0)
