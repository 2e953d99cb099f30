/*
 * Holds one tool module; formatTitle always yields a non-null title.
 */
package com.norbevex.basal.model

data class ToolModuleBean(
    val id: Int,
    val title: String?,
    val desc: String,
    val cover: String,
    val type: Int,
    val cozeName: String?,
    val cozeLink: String?,
    val botId: String?,
    val cozeImage: String?,
    val video: String?
){
    /**
     * Uses title, else cozeName, else an empty string.
     */
    val formatTitle:String
        get() = title ?: cozeName ?:""
}
