/*
 * Wraps a single content string, which is empty by default.
 */
package com.norbevex.basal.model

data class NovelTxtBean(val content: String = "")
