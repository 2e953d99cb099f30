/*
 * A drawing task's number and its integer status code, both with defaults.
 */
package com.norbevex.basal.model

data class DrawSimulateBean(val taskNo: String = "", val status: Int = 0)
