/*
 * One saved conversation: its title, its number and its creation time.
 */
package com.norbevex.basal.model

data class ConversationBean(val title: String = "", val conversationNo: String = "", val createTime: String = "")
