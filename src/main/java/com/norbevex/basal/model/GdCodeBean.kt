/*
 * Immutable wrapper around a single non-null string exposed as data.
 */
package com.norbevex.basal.model

data class GdCodeBean(val data:String)
