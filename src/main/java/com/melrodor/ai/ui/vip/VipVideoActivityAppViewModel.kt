/*
 * Supplier that builds a new ViewModelScope on each call and returns its application-scoped
 * AppViewModel.
 */
package com.melrodor.ai.ui.vip

import com.melrodor.ai.ui.main.AppViewModel
import com.norbevex.basal.vm.ViewModelScope

object VipVideoActivityAppViewModel : Function0<AppViewModel> {
    override fun invoke() =
        ViewModelScope().getApplicationScopeViewModel(
            AppViewModel::class.java
        )
}
