/*
 * Reports a purchase to AppLog as two events that share one JSON payload holding vip_price and
 * userId. If a put fails, the partly filled object is still sent.
 */
package com.melrodor.ai.utils

import com.bytedance.applog.AppLog
import com.norbevex.basal.utils.loge
import org.json.JSONException
import org.json.JSONObject

fun sendVolcanoPayEvent(userId:String,price:Int){
    loge("sendVolcanoPayEvent")
    val jsonObject = JSONObject()
    try {
        jsonObject.put("vip_price",price)
        jsonObject.put("userId",userId)
    } catch (e: JSONException) {
        e.printStackTrace()
    }
    AppLog.onEventV3("grown_attribution_event_purchase",jsonObject)
    AppLog.onEventV3("grown_attribution_event_key_behavior",jsonObject)
}
