/*
 * Pairs a HumanBean and an image with a dressingImg string that can be reassigned.
 */
package com.norbevex.basal.model

data class DressExampleBean(
    val human: HumanBean,
    val image: String,
    var dressingImg: String,
)
