/*
 * When the first progress run ends, marks view i as selected and increments the activity's shared
 * num counter.
 */
package com.melrodor.ai.ui.guide

import com.melrodor.ai.databinding.ActivityGuideSecondBinding
import com.norbevex.basal.utils.loge

fun GuideSecondActivity.onProgressDoneFirst(){
    loge("执行完毕", TAG)
    num += 1
    (mBinding as ActivityGuideSecondBinding).i.setSelected(true)
    // Only the sixth completion sets typeResult to 1; later counts never match again.
    if (num==6){
        (mViewModel as GuideSecondViewModel).typeResult.value=1
    }
}
