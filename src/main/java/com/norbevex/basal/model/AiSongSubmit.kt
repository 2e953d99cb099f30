package com.norbevex.basal.model

/**
 * Every field is var, so one instance can be edited in place before sending.
 */
data class AiSongSubmit(
	var title: String,
	var content: String, //提示词
	var genreId: Int, //流派
	var moodId: Int, //情绪
	var genderId: Int, //性别
	var timbreId: Int, //音色
)
