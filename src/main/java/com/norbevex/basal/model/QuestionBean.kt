package com.norbevex.basal.model

data class QuestionBean(val id: String = "", val title: String = "", val question: String = "")
