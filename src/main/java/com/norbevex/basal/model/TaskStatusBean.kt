/*
 * Pairs a boolean task result with a message string.
 */
package com.norbevex.basal.model

data class TaskStatusBean(val result: Boolean, val msg: String)
