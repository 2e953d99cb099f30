package com.norbevex.basal.model

/** One row of a chat: a question and its answer (answer / reasoning fill in while streaming). */
data class ChatBean(
    val chatNo: String = "",
    val type: Int = 0,
    val title: String = "",
    val question: String = "",
    val ansHtmlCode: String = "",
    val ansContent: String = "",
    val status: Int = 0,
    val isEnd: Boolean = false,
    val chatTime: String = "",
    val audioUrl: String = "",
    val answer: String? = null,
    val reasoning: String = "",
    val isGenerate: Int = 0,
    val errMsg: String = ""
) {
    /** The row's identity in a chat list: its chat number. */
    val id: String get() = chatNo
}
