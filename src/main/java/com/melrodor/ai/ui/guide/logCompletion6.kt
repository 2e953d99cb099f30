/*
 * Logs a fixed message, increments the activity's num counter and marks mBinding.k selected.
 */
package com.melrodor.ai.ui.guide

import com.norbevex.basal.utils.loge

fun GuideSecondActivity.logCompletion6() {
    "执行完毕".loge(TAG)
    num++
    mBinding.k.isSelected = true
    // Only when num equals exactly 6 does this set typeResult to 1.
    if (num == 6) {
        mViewModel.typeResult.value = 1
    }
}
