/*
 * Immutable value pairing a url string with integer width and height.
 */
package com.norbevex.basal.model

data class GdPreviewBean(val url:String,val width:Int,val height:Int)
