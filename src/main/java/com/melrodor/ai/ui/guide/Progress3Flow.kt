/*
 * After waiting 500 ms times getRandomIndex(4), emits 0 through 100, one value every 25 ms.
 */
package com.melrodor.ai.ui.guide

import com.melrodor.ai.utils.getRandomIndex
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<Int>.progress3Flow(){
    delay(500L * getRandomIndex(4))
    for (i in 0..100) {
        emit(i)
        delay(25)
    }
}
