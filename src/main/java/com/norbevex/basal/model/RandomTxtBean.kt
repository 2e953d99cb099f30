/*
 * Holds one text entry as an integer id paired with its content string.
 */
package com.norbevex.basal.model

data class RandomTxtBean(val id:Int,val content:String)
