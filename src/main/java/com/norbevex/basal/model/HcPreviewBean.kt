/*
 * Carries a preview's url together with its integer width and height.
 */
package com.norbevex.basal.model

data class HcPreviewBean(val url:String,val width:Int,val height:Int)
