package com.norbevex.basal.model

/** Whether the user has a task still running. */
data class UserTaskStatus(val processing: Boolean = false)
