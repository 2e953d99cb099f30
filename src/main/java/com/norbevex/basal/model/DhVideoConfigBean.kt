/*
 * Groups the option lists for accent, language, ratio, duration and model in one object.
 */
package com.norbevex.basal.model

data class DhVideoConfigBean(
    val accent: List<DhVideoParamBean>,
    val language: List<DhVideoParamBean>,
    val ratio: List<DhVideoParamBean>,
    val duration: List<DhVideoParamBean>,
    val model: List<DhVideoParamBean>
)
