package com.norbevex.basal.model

/** A speech-synthesis request; -1 leaves musicId / emotionId out. */
data class VoiceTaskData(
    val dubberId: Int = 0,
    val musicId: Int = -1,
    val emotionId: Int = -1,
    val bgmVolume: Int = 0,
    val text: String = "",
    val rate: Int = 0,
    val pitch: Int = 0,
    val volume: Int = 0
)
