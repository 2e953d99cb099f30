package com.norbevex.basal.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

// 主播
@Parcelize
data class QueryPhshDubber(
    val id:Int,
    val nickname:String,// 昵称
    val intro:String,
    val avatar:String
):Parcelable
