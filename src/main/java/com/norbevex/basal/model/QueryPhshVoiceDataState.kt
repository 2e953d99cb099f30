package com.norbevex.basal.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * player is the only mutable field and takes part in equals and hashCode, so toggling it changes
 * equality.
 */
@Parcelize
data class QueryPhshVoiceDataState(
    val taskId: String,// 任务Id
    val dubberId:Int,// 主播Id
    val musicId:Int?,// 背景音乐Id
    val emotionId:Int?,// 情绪Id
    val rate:Int,// 语速
    val pitch:Int,// 音调
    val volume:Int,// 音量
    val bgmVolume: Int,// 背景音量
    val effect:String?,
    val text:String,// 文本
    val createTime:String,// 投稿时间
    val dubber: QueryPhshDubber,// 主播
    val mp3Task:FormatTask,
    val wavTask:FormatTask,
    val mp4Task:FormatTask,
    val pcmTask:FormatTask,
    var player:Boolean// 是否是播放
):Parcelable
