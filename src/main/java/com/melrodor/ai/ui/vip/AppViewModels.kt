package com.melrodor.ai.ui.vip

import androidx.lifecycle.ViewModel
import com.norbevex.basal.vm.ViewModelScope

/** The application-wide instance of a view model (the one ChatAIApp and the other screens share). */
inline fun <reified T : ViewModel> createAppViewModel(): T =
    ViewModelScope().getApplicationScopeViewModel(T::class.java)
