/*
 * Immutable template record that nests a GdPreviewBean and an HcPreviewBean, keeping updated_at as
 * a string.
 */
package com.norbevex.basal.model

data class GdTemplateBean(val id:Int,val title:String,val preview:GdPreviewBean,val composite_preview:HcPreviewBean,val updated_at:String)
