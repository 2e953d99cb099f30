/*
 * Parcelable user record in which vipGrade alone drives isVIP and vipType, while rank alone drives
 * isSeniorVIP and the due-date text. Timestamps are in seconds and are multiplied by 1000 before
 * formatting, and toString writes the whole object as Gson JSON.
 */
package com.norbevex.basal.model

import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize
import android.os.Parcelable
import com.google.gson.Gson
import java.text.SimpleDateFormat

@Parcelize
@Keep
data class UserBean(
    val nickName: String,
    val token: String,
    val userId: String,
    val vipExpireDate: Long,
    var vipGrade: Int,
    var rank: Int,
    var createTimeTimestamp: String?,
    var phoneNum: String?,
    val avatar: String?
) : Parcelable {
    val isVIP: Boolean get() = vipGrade > 0
    fun isSeniorVIP(): Boolean = rank == 8
    fun vipDueDate(): String =
        if (rank == 8) "永久有效" else SimpleDateFormat("会员到期时间：yyyy-MM-dd").format(
            vipExpireDate * 1000
        )
    fun getFormatUserId(): String =
        if (userId.isNullOrEmpty() || userId == "-1") "未登录" else userId

    val vipType: Int
        get() = if (vipGrade <= 0) 0 else vipGrade

    /**
     * A non-empty phone number is shown instead of the nickname.
     */
    fun getFormatNickName(): String? = if (!phoneNum.isNullOrEmpty()) phoneNum
    else {
        if (nickName.length > 30) "用户" else nickName
    }

    /**
     * Returns true when both second-based timestamps fall on the same calendar day in the default
     * time zone, so the time of day is ignored.
     */
    fun isYLPaySuccess(timestamp: Long): Boolean {
        val dateString1 = SimpleDateFormat("yyyy-MM-dd").format(vipExpireDate * 1000)
        val dateString2 = SimpleDateFormat("yyyy-MM-dd").format(timestamp * 1000)
        return dateString1 == dateString2
    }

    override fun toString(): String = Gson().toJson(this)
}
