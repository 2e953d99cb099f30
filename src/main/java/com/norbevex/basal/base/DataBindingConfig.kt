package com.norbevex.basal.base

import android.util.SparseArray

/**
 * What a page binds: its layout, the variable id its view model is set under (with that view
 * model), and further variables by id.
 */
class DataBindingConfig(
    val layout: Int,
    val vmVariableId: Int? = null,
    val stateViewModel: Any? = null
) {
    val bindingParams = SparseArray<Any>()

    fun addBindingParam(variableId: Int, value: Any): DataBindingConfig {
        bindingParams.put(variableId, value)
        return this
    }
}
