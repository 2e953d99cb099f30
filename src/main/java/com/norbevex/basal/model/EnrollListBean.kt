/*
 * Holds one task listing parsed by Gson and derives display text, colours and formatted amounts
 * from its fields. Button and status labels come from the video state of userTask first, then from
 * status. getAnimeBtnColor picks its colour by matching the label that getAnimeBtnText returns, so
 * both must change together. In every colour helper, theme 0 picks one palette and any other value
 * picks the other. Methods that use userTask!! assume it is non-null whenever hasUserTask is true.
 */
package com.norbevex.basal.model

import android.graphics.Color
import androidx.annotation.ColorInt
import com.google.gson.annotations.SerializedName
import com.norbevex.basal.utils.NumberUtils

data class EnrollListBean(
    val id: Int,
    val title: String,
    val cover: String,//封面
    val author: String?,//作者
    val commissionRate: Int,
    val topGain: Int,
    val vip: Int,
    val participants: Int,
    val applied: Int,
    val required: Int,
    val taskAmount: Int,//已赚取
    val commissionAmount: Int,//赚佣金
    val status: Int,
    val fansCount: Int,
    val platform: Int,//0抖音  1快手
    val endTime: String?,
    val fragment: NovelTxtBean?,
    val txt: String?,
    val covers: ArrayList<String>?,//任务要求-图示
    val hasUserTask: Boolean,
    val userTask: EasyTaskBean?,//开始生成的时候为null
    @SerializedName("guide0txt")
    val dyGuideTxt: String?,
    @SerializedName("guide1txt")
    val ksGuideTxt: String?,
    @SerializedName("searchCode0")
    val dySearchCode: String?,
    @SerializedName("searchCode1")
    val ksSearchCode: String?,
    val isDY:Int,
    val isKS:Int,
    val note: String?,
    val tags: List<String>?
){

    fun getGuideTxt(isTikTok: Boolean):String{
        return if (isTikTok) {
            // A null guide text becomes the string "null". Every "000000" is replaced by the
            // search code, or deleted when the code is null.
            dyGuideTxt.toString().replace("000000", dySearchCode ?: "" )
        } else {
            ksGuideTxt.toString().replace("000000", ksSearchCode ?: "" )
        }
    }

    @ColorInt
    fun getAnimeBtnColor(theme:Int):Int{
        // Labels not listed here, such as "开始生成" and "发布视频", fall to the default blue/white pair.
        return Color.parseColor(when(getAnimeBtnText()){
            "审核中","生成中","已报名，审核中" -> if (theme == 0) "#1A2084FF" else "#FF2084FF"
            "已报名，审核通过","审核通过" -> if (theme == 0) "#FFF4F6F8" else "#FF1D1D1D"
            "已报名，审核失败","审核失败","生成失败","重新生成" -> if (theme == 0) "#1AFF5555" else "#FFFF5555"
            "已报名，等待审核","等待审核" -> if (theme == 0) "#1AFF8D1A" else "#FFFF8D1A"
            else -> if (theme == 0) "#FF2084FF" else "#FFFFFFFF"
        })
    }

    @ColorInt
    fun getNovelStatusColor(theme:Int):Int{
        val colors = if (hasUserTask){
            // Only a false expireTimeout gives the neutral grey/dark pair. Any other case gets the
            // same blue as having no task.
            if (userTask!!.expireTimeout == false){
                if (theme ==0) "#FFF4F6F8" else "#FF1D1D1D"
            }else{
                if (theme == 0) "#1A2084FF" else "#FF2084FF"
            }
        }else{
            if (theme == 0) "#1A2084FF" else "#FF2084FF"
        }
        return Color.parseColor(colors)
    }

    @ColorInt
    fun getNovelBtnColor(theme:Int):Int{
        val colors = if (hasUserTask){
            // Uses the same rule as getNovelStatusColor, but the non-neutral case uses solid
            // button colours instead of the translucent tint.
            if (userTask!!.expireTimeout == false){
                if (theme ==0) "#FFF4F6F8" else "#FF1D1D1D"
            }else{
                if (theme == 0) "#FF2084FF" else "#FFFFFFFF"
            }
        }else{
            if (theme == 0) "#FF2084FF" else "#FFFFFFFF"
        }
        return Color.parseColor(colors)
    }

    fun getSearchCode(isTikTok: Boolean):String{
        val searchCode = if (isTikTok){
            dySearchCode
        }else{
            ksSearchCode
        }
        // A null or empty code shows a prompt to generate one instead.
        return if (searchCode.isNullOrEmpty()) "请随机生成" else searchCode
    }

    fun getSearchCodeTips(isTikTok: Boolean):String{
        val searchCode = if (isTikTok){
            dySearchCode
        }else{
            ksSearchCode
        }
        // Matches getSearchCode: the action reads copy only when there is a code to copy.
        return if (searchCode.isNullOrEmpty()) "随机生成" else "复制"
    }

    fun getFormatTags():String{
        return if (tags.isNullOrEmpty()){
            ""
        }else{
            // Tags are joined with no separator.
            tags.joinToString("") { it }
        }
    }


    fun getFormatTopGain():String{
        return "¥" + NumberUtils.getFormatMoney(topGain)
    }

    fun getFormatCommissionRate():String{
        return "$commissionRate%"
    }

    fun getNoAppliedStr():String{
        // The result is negative if applied exceeds required.
        return "${required - applied}"
    }

    fun getTxtContent():String{
        return fragment?.content?:""
    }

    fun getStatusText():String{
        // A task's video state (0 generating, -1 failed) takes precedence over the enrolment
        // status.
        return if (hasUserTask && userTask!!.videoStatus==0){
            "生成中"
        }else if (hasUserTask && userTask!!.videoStatus==-1){
            "生成失败"
        } else{
            when (status) {
                1 -> "已报名，审核通过"
                -1 -> "已报名，审核失败"
                0 -> "已报名，审核中"
                -2 -> if (hasUserTask) "发布视频" else "已报名，等待审核"
                else -> "赚佣金"
            }
        }
    }

    fun getFormatTaskAmount():String{
        // Integer division treats taskAmount as cents. For example, 250000000 gives 250, shown as
        // "250万+", while 999999 gives 0 and falls through to "9999".
        val str = (taskAmount/100/10000)
        if (str>0){
            return "${str}万+"
        }
        return "${taskAmount/100}"
    }

    fun getFormatCommissionAmount():String{
        return "¥" + NumberUtils.getFormatMoney(commissionAmount)
    }

    fun getAnimeBtnText():String{
        if (hasUserTask && userTask!!.videoStatus==0){
            return "生成中"
        }else if (hasUserTask && userTask!!.videoStatus==-1){
            return "生成失败"
        }
        // With status -2, a user who already has a task is asked to publish; otherwise the label
        // says review is pending.
        return when(status){
            1 -> "审核通过"
            0 -> "审核中"
            -1 -> "重新生成"
            -2 ->if (hasUserTask) "发布视频" else "等待审核"
            else -> "开始生成"
        }
    }

    fun getNovelStatusText():String{
        // The same expireTimeout rule as getNovelStatusColor decides between the reviewing and
        // promote labels.
        return if (hasUserTask){
            if (userTask!!.expireTimeout == false){
                "审核中"
            }else{
                "推广"
            }
        }else{
            "推广"
        }
    }

    fun getNovelBtnText():String{
        return if (hasUserTask){
            if (userTask!!.expireTimeout == false){
                "审核中"
            }else{
                "一键原创"
            }
        }else{
            "一键原创"
        }
    }
}
