package com.norbevex.basal.model

/** A speech-to-text task: status -1 failed, 0/1 running, else done with textSummary. */
data class DubbingState(val taskId: String = "", val status: Int = 0, val textSummary: String = "")
