/*
 * Holds one piece of a chat answer, with its sentence id and an end flag.
 */
package com.norbevex.basal.model

data class FlowChatBean(
    val chatNo: String, val sentenceId: Int, val answer: String, val isEnd: Boolean, val streamType: Int
)
