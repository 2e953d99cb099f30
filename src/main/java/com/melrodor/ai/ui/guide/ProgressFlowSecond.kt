/*
 * Emits the same 0 to 100 progress sequence after its own randomised start delay.
 */
package com.melrodor.ai.ui.guide

import com.melrodor.ai.utils.getRandomIndex
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<Int>.emitProgressSecond() {
    // A separate random draw staggers this run against the first.
    delay(getRandomIndex(4) * 500L)
    for (i in 0..100) {
        emit(i.toInt())
        delay(25)
    }
}
