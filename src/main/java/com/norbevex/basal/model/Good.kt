/*
 * Immutable record with several integer price fields; implementing Serializable lets it be stored
 * in a Bundle.
 */
package com.norbevex.basal.model

import java.io.Serializable

data class Good(
    val actualPrice: Int,
    val allPassPrice: Int,
    val desc: String,
    val id: Int,
    val lifeTimePrice: Int,
    val price: Int,
    val rank: Int
):Serializable
