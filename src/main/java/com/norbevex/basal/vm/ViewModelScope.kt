package com.norbevex.basal.vm

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore

/**
 * View models shared by the whole app. Callers make a new ViewModelScope each time, so the store
 * is one for the process.
 */
class ViewModelScope {

    fun <T : ViewModel> getApplicationScopeViewModel(modelClass: Class<T>): T {
        return ViewModelProvider(applicationStore, ViewModelProvider.NewInstanceFactory()).get(modelClass)
    }

    companion object {
        private val applicationStore = ViewModelStore()
    }
}
