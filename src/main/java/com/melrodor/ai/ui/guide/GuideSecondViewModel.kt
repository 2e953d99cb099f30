/*
 * Holds an integer type in a State that starts at 0, plus a MutableResult for integer results.
 */
package com.melrodor.ai.ui.guide

import com.kunminx.architecture.domain.message.MutableResult
import com.norbevex.basal.base.BaseViewModel
import com.norbevex.basal.reform.State

class GuideSecondViewModel : BaseViewModel() {
    val type: State<Int> = State(0)
    val typeResult: MutableResult<Int> = MutableResult()
}
