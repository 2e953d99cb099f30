/*
 * Waits getRandomIndex(4) times 500 ms, then emits 0 through 100 with 25 ms between values.
 */
package com.melrodor.ai.ui.guide

import com.melrodor.ai.utils.getRandomIndex
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<Int>.emitProgress5() {
    delay(getRandomIndex(4) * 500L)
    // That is 101 values, about 2.5 s after the start delay.
    for (i in 0..100) {
        emit(i)
        delay(25L)
    }
}
