/*
 * Wraps a single string task id as an immutable value object.
 */
package com.norbevex.basal.model

data class ConfigDubbingTaskId(
    val taskId: String
)
