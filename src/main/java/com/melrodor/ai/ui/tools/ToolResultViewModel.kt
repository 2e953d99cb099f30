package com.melrodor.ai.ui.tools

import com.norbevex.basal.base.BaseViewModel

/**
 * ClassName:ToolResultViewModel
 *
 */
class ToolResultViewModel : BaseViewModel(){

}
