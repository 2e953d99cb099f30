/*
 * Emits progress values 0 to 100, pausing 25 ms after each, about 2.5 s of steps.
 */
package com.melrodor.ai.ui.guide

import com.melrodor.ai.utils.getRandomIndex
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<Int>.emitProgressFirst() {
    // The start is delayed by getRandomIndex(4) multiples of 500 ms.
    delay(getRandomIndex(4) * 500L)
    for (i in 0..100) {
        emit(i.toInt())
        delay(25)
    }
}
