/*
 * Emits 0 through 100 with 25 ms between values and no start delay, about 2.5 s in all.
 */
package com.melrodor.ai.ui.guide

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<Int>.emitProgress7() {
    for (i in 0..100) {
        emit(i)
        delay(25L)
    }
}
