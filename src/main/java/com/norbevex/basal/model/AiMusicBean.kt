/*
 * A song with optional category tags, from which it derives display strings: the joined tag titles
 * and a formatted length.
 */
package com.norbevex.basal.model

import com.norbevex.basal.reform.GyDateUtilKT

data class AiMusicBean(
    val id: Int,
    val title: String,//标题
    val cover: String,//封面图
    val description: String,//简介
    val lyrics: String,     //歌词
    val song: String, //音乐链接
    val duration: Float, //时长
    val genre: CategoryBean?, //风格
    val mood: CategoryBean?,   //心情
    val gender: CategoryBean?,  //男女声
    val timbre: CategoryBean?  //音色
){
    /**
     * Joins the present titles in the order gender, genre, mood, timbre with a full-width comma;
     * if only genre and mood are set, the result is "genre，mood". If all are null, it is empty.
     */
    val tagsStr: String get() {
        var str = ""
        // Local vals let the null checks smart-cast these nullable properties.
        val gender = gender
        val genre = genre
        val mood = mood
        val timbre = timbre
        if (gender!=null){
            str += gender.title
        }
        if (genre!=null){
            str += (if (str.isNotEmpty()) "，" else "") + genre.title
        }
        if (mood != null){
            str += (if (str.isNotEmpty()) "，" else "") + mood.title
        }
        if (timbre!=null){
            str += (if (str.isNotEmpty()) "，" else "") + timbre.title
        }
        return str
    }
    fun getFormatDuration():String {
        // toInt truncates the fraction, so a duration of 125.9 is passed as 125.
        return GyDateUtilKT.secondChangeHourMinuteSecond(duration.toInt(),false)
    }
}
