/*
 * One comment as shown in a list: the author's avatar, nickname and text.
 */
package com.norbevex.basal.model

data class CommentBean(val avatar: String = "", val nickname: String = "", val comment: String = "")
