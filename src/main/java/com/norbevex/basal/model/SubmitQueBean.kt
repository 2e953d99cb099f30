/*
 * Carries a question with its conversation number, chat type, audio, stream value and endpoint.
 */
package com.norbevex.basal.model

data class SubmitQueBean(
	var conversationNo: String,
	var question: String,
	var chatType: Int,
	var questionAudio: String,
	var nCounselorId: Int,
	var stream: Int,
	var questionId: Int,
	val endpoint: String
)
