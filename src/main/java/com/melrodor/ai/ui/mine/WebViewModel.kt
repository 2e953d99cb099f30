/*
 * Holds observable url and name strings for the web screen's bindings.
 */
package com.melrodor.ai.ui.mine

import com.norbevex.basal.base.BaseViewModel
import com.norbevex.basal.reform.State

class WebViewModel : BaseViewModel() {
    val url = State<String>()
    val name = State<String>()
}
