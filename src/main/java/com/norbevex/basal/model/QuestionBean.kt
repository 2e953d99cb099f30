package com.norbevex.basal.model

/** A suggested question; answer is shown to logged-out users without asking the server. */
data class QuestionBean(val id: String = "", val title: String = "", val question: String = "", val answer: String = "")
