package com.norbevex.basal.model

/** A writing template: its limits, examples, options and form fields. */
data class CreationDetailsBean(
    val id: Int = 0,
    val title: String = "",
    val titleDemo: String = "",
    val aiType: Int = 0,
    val batchCount: Int = 0,
    val batchLimitStr: String = "",
    val batchDemo: String = "",
    val wordLimit: Int = 0,
    val wordLimitStr: String = "",
    val wordLimitDemo: String = "",
    val languages: List<String> = emptyList(),
    val languageDemo: String = "",
    val styles: List<String> = emptyList(),
    val styleDemo: String = "",
    val configurations: List<ConfigBean> = emptyList()
)
