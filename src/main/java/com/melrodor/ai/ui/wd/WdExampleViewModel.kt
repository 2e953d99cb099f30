package com.melrodor.ai.ui.wd

import com.norbevex.basal.base.BaseViewModel

/**
 * 特效样例
 */
class WdExampleViewModel : BaseViewModel() {



}
