/*
 * Handles the answer from a confirmation prompt. On true, a logged-out user is sent to
 * LoginActivity, and a logged-in user is sent to a screen chosen from a class-name check and
 * isCoinVip. After that, the activity closes, whatever the answer was.
 */
package com.melrodor.ai.ui.vip

import android.content.Intent
import com.melrodor.ai.ui.login.LoginActivity
import com.melrodor.ai.ui.mine.MyPayHistoryActivity
import com.melrodor.ai.utils.intentValues
import com.melrodor.ai.utils.isCoinVip

class VipVideoActivityOnConfirm(private val activity: VipVideoActivity) : (Boolean)->Unit {
    override fun invoke(p1: Boolean){
        if(p1) {
            // The array is empty, so intentValues adds no extras to the intent below.
            val pairs = arrayOf<Pair<String,String>>()
            if(!activity.isLogin()) {
                activity.startActivity(Intent(activity, LoginActivity::class.java))
            } else {
                val clazz = if(MyPayHistoryActivity::class.java.simpleName == "VipVideoActivity" && isCoinVip()) {
                    CoinVipVideoActivity::class.java
                } else if(MyPayHistoryActivity::class.java.simpleName == "VipAnimeActivity" && isCoinVip()) {
                    CoinVipAnimeActivity::class.java
                } else {
                    MyPayHistoryActivity::class.java
                }
                val intent = Intent(activity, clazz)
                intentValues(intent, pairs)
                activity.startActivity(intent)
            }
        }
        // This call sits outside the if, so the activity also finishes on false, and right after
        // it launches either screen.
        activity.finish()
    }
}
