/*
 * Logs a start marker through loge, tagged with the activity's TAG.
 */
package com.melrodor.ai.ui.guide

import com.norbevex.basal.utils.loge

fun GuideSecondActivity.logStartFirst(){
    loge("开始执行",TAG)
}
