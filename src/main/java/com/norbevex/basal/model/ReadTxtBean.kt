/*
 * Holds a text entry's id and content alongside a separate verifyContent string.
 */
package com.norbevex.basal.model

data class ReadTxtBean(val id:Int,val content:String,val verifyContent:String)
