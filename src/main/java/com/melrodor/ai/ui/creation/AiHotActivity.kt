/*
 * Hosts one screen picked by the integer "cid" extra. initView puts the matching fragment into the
 * R.id.T container and shows a title bar only for cid 12 to 15. It then sends an analytics event
 * whose tag is picked from the same cid. The "type" extra only matters for cid 5, where it is
 * passed to DrawFragment and also picks the tag. Missing extras default to 0.
 */
package com.melrodor.ai.ui.creation

import android.view.View
import com.melrodor.ai.R
import com.melrodor.ai.base.BaseActivity
import com.melrodor.ai.databinding.ActivityAiHotBinding
import com.melrodor.ai.ui.chat.DsChatFragment
import com.melrodor.ai.ui.cut.VideoTabFragment
import com.melrodor.ai.ui.dance.DanceFragment
import com.melrodor.ai.ui.draw.DrawFragment
import com.melrodor.ai.ui.draw.LgDrawFragment
import com.melrodor.ai.ui.dress.AiDressFragment
import com.melrodor.ai.ui.music.MusicFragment
import com.melrodor.ai.ui.video.VideoFragment
import com.melrodor.ai.ui.wd.WdFragment
import com.melrodor.ai.utils.sendTalkingDataEvent
import com.norbevex.basal.base.BaseViewModel
import com.norbevex.basal.base.DataBindingConfig

/**
 * 首页跳转至二级列表
 */
class AiHotActivity : BaseActivity<BaseViewModel, ActivityAiHotBinding>() {
    override fun initView() {
        mBinding.backButton.setOnClickListener {
            finish()
        }
        // One transaction holds exactly one replace from the when below and is committed once
        // after it.
        val fragmentTransaction = supportFragmentManager.beginTransaction()
        val type = intent.getIntExtra("type",0)
        // With no "cid" extra the value is 0, so the chat fragment opens. Unlisted values such as
        // 2, 3 or 6 reach else, which builds DsChatFragment() without the newInstance(true)
        // argument.
        when(intent.getIntExtra("cid",0)){
            0->fragmentTransaction.replace(R.id.T,DsChatFragment.newInstance(true))
            1->fragmentTransaction.replace(R.id.T,VideoFragment.newInstance(true))
            8->fragmentTransaction.replace(R.id.T,AiDressFragment.newInstance(true))
            9->fragmentTransaction.replace(R.id.T,MusicFragment.newInstance(true))
            10->fragmentTransaction.replace(R.id.T, DanceFragment.newInstance(true))
            4->fragmentTransaction.replace(R.id.T,WdFragment.newInstance(true))
            5->fragmentTransaction.replace(R.id.T,DrawFragment.newInstance(true,type))
            11->fragmentTransaction.replace(R.id.T,VideoTabFragment.newInstance(true))
            // Only cases 12 to 15 call showTitle, before commit. Every other case leaves the title
            // views as the layout sets them.
            12->{
                showTitle("AI一键成片")
                fragmentTransaction.replace(R.id.T,CreationChildFragment.newInstance(-2))
            }
            13->{
                showTitle("AI工作")
                fragmentTransaction.replace(R.id.T,CreationFragment())
            }
            14->{
                showTitle("AI绘画")
                fragmentTransaction.replace(R.id.T, LgDrawFragment())
            }
            15->{
                showTitle("AI精选")
                fragmentTransaction.replace(R.id.T, AiHotFragment())
            }
            else->fragmentTransaction.replace(R.id.T,DsChatFragment())
        }
        fragmentTransaction.commit()

        //埋点
        val tag = when(intent.getIntExtra("cid",0)){
            0->"聊天二级页面_展示"
            1->"数字人二级页面_展示"
            4->"特效二级页面_展示"
            5->if (type == 0)"绘画创作二级页面_展示" else "灵感广场二级页面_展示"
            8->"换衣二级页面_展示"
            9->"歌词二级页面_展示"
            10->"跳舞二级页面_展示"
            11->"带货二级页面_展示"
            12->"一键成片二级页面_展示"
            13->"ai文案二级页面_展示"
            14->"ai绘画二级页面_展示"
            15->"ai精选二级页面_展示"
            else->""
        }
        sendTalkingDataEvent(tag)
    }


    /**
     * Shows the back button, title layout and title text together and sets the text. Only the cid
     * 12 to 15 branches of initView call it.
     */
    fun showTitle(title:String) {
        mBinding.apply {
            backButton.visibility = View.VISIBLE
            titleLayout.visibility = View.VISIBLE
            titleText.visibility = View.VISIBLE
            titleText.text = title
        }
    }
    override fun initData() {

    }

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.activity_ai_hot)
    }

    override fun useVmDb(): Pair<Boolean,Boolean> {
        return Pair(false,true)
    }

}
