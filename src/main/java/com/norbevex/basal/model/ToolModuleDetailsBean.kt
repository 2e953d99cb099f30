/*
 * Carries a tool's configuration; the has-methods report which optional inputs exist, and
 * formatPosterRatios wraps ratio strings in DirectionBean objects.
 */
package com.norbevex.basal.model

data class ToolModuleDetailsBean(
    val functionId: Int,
    val credit: Int,
    val title: String,
    val hintText: String,
    val api:String,
    val hasImage: Boolean,
    val hasCusImage: Boolean,
    val hasPrompt: Boolean,
    val promptLimit: Int,
    val mainTitleLimit: Int,
    val subTitleLimit: Int,
    val bodyTextLimit: Int,
    val styles: List<ToolStyleBean>?,
    val generateNum: RangeIntBean?,
    val weight: RangeIntBean?,
    val strength: RangeIntBean?,
    val upscaleFactor: RangeIntBean?,
    val posterRatios: List<String>?,

    val hasMainTitle: Boolean,
    val hasSubTitle: Boolean,
    val hasBodyText: Boolean
)
{
    val formatPosterRatios :ArrayList<DirectionBean>
        get() {
            // Built anew on each read, so edits to the returned list don't persist; null
            // posterRatios gives an empty list.
            val list :ArrayList<DirectionBean> = arrayListOf()
            // Only index 0 gets true, e.g. ["1:1","3:4"] yields ("1:1",true) then ("3:4",false).
            posterRatios?.forEachIndexed { index, s ->
                list.add(DirectionBean(s,index == 0))
            }
            return list
        }

    fun hasStyles():Boolean{
        // Null and empty both count as no styles, whereas the range checks below test only for
        // null.
        return !styles.isNullOrEmpty()
    }

    fun hasGenerateNum(): Boolean {
        return generateNum != null
    }

    fun hasWeight(): Boolean {
        return weight != null
    }

    fun hasStrength(): Boolean {
        return strength != null
    }

    fun hasUpscaleFactor(): Boolean {
        return upscaleFactor != null
    }

    fun hasPosterRatios(): Boolean {
        return !posterRatios.isNullOrEmpty()
    }
}
