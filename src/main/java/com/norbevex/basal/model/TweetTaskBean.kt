/*
 * Models a generated video task and turns its numeric statuses, duration and expiry flag into
 * display text and colors, with the button color taken from the status text.
 */
package com.norbevex.basal.model

import android.graphics.Color
import androidx.annotation.ColorInt
import com.google.gson.annotations.SerializedName
import com.norbevex.basal.reform.secondChangeHourMinuteSecond

data class TweetTaskBean(
    val id: Int,
    val cover: String,
    val videoStatus: Int,
    val taskStatus: Int,
    val resultVideo: String,
    val createTime: String,
    val taskNo: String,
    val duration: Float,
    val task: EnrollListBean?,
    // 24小时超时模式
    @SerializedName("expire24") val expireTimeout: Boolean?
) {

    /**
     *videoStatus：生成状态 -1-生成失败；0-生成中，1-生成结束
     *taskStatus：审核状态
     */
    fun getStatusText(): String {
        // Branches are tried in order, so video state wins over review state; e.g. videoStatus 0
        // with taskStatus 1 still shows 生成中.
        return when {
            videoStatus == 0 -> "生成中"
            videoStatus == -1 -> "生成失败"
            // With taskStatus -2, a finished video (videoStatus 1) shows 发布视频; any other video
            // state shows 等待审核.
            taskStatus == -2 -> if (videoStatus == 1) "发布视频" else "等待审核"
            taskStatus == -1 -> "重新生成"
            taskStatus == 0 -> "审核中"
            taskStatus == 1 -> "审核通过"
            else -> "开始生成"
        }
    }

    /** 获取时长格式化 */
    fun getFormatDuration(): String {
        // toInt drops the fraction, so a duration of 12.9 is passed on as "12".
        return duration.toInt().toString().secondChangeHourMinuteSecond(false)
    }

    @ColorInt
    fun getAnimeBtnColor(isBackground: Int): Int {
        // isBackground 0 picks the first string of each pair and any other value the second; texts
        // without a case, such as 重新生成, fall to else.
        return Color.parseColor(
            when (getStatusText()) {
                "等待审核" -> if (isBackground == 0) "#1AFF8D1A" else "#FFFF8D1A"
                "审核中", "生成中" -> if (isBackground == 0) "#1A2084FF" else "#FF2084FF"

                "审核通过" -> if (isBackground == 0) "#FFF4F6F8" else "#FF1D1D1D"

                //失败
                "审核失败", "生成失败" -> if (isBackground == 0) "#1AFF5555" else "#FFFF5555"//failure
                else -> if (isBackground == 0) "#FF2084FF" else "#FFFFFFFF"
            }
        )
    }

    @ColorInt
    fun getNovelStatusColor(isBackground: Int): Int {
        // Only an explicit false selects the first pair here and 审核中 below; null and true both
        // give the second pair and 已发布.
        return Color.parseColor(
            if (expireTimeout == false)
                if (isBackground == 0) "#FFF4F6F8" else "#FF1D1D1D"
            else if (isBackground == 0) "#1A2084FF" else "#FF2084FF"
        )
    }

    fun getNovelStatusText(): String {
        return if (expireTimeout == false)
            "审核中" else "已发布"
    }

}
