/*
 * Option with a title whose sel flag is a var, so selection can be changed in place.
 */
package com.norbevex.basal.model

data class DirectionBean(val title:String,var sel:Boolean)
