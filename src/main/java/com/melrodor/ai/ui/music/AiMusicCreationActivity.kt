/*
 * Hosts a two-mode song creation screen whose pages are AiMusicCreationChildFragment instances,
 * switched by the tabs on c and shown in i. initView builds the tabs, fragments and listeners and
 * picks the starting page from the defIndex extra, while initData reacts to the view model's
 * loadState and result. A tap on h checks VIP status, then compares the coin balance from
 * coinResult with the cost stored for the current page, and only then asks that page's fragment
 * for its submit bean and calls submitTask. Every navigation goes through startWithLogin, which
 * sends users who are not logged in to the login page first.
 */
package com.melrodor.ai.ui.music

import android.content.Intent
import android.view.KeyEvent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.melrodor.ai.R
import com.melrodor.ai.base.BaseActivity
import com.melrodor.ai.databinding.ActivityAiMusicCreationBinding
import com.melrodor.ai.ui.guide.GuideLoadingActivity
import com.melrodor.ai.ui.login.LoginActivity
import com.melrodor.ai.ui.vip.CoinBuyActivity
import com.melrodor.ai.ui.vip.CoinVipAnimeActivity
import com.melrodor.ai.ui.vip.CoinVipVideoActivity
import com.melrodor.ai.ui.vip.VipVideoActivity
import com.melrodor.ai.ui.works.WorksActivity
import com.melrodor.ai.utils.intentValues
import com.melrodor.ai.utils.isCoinVip
import com.melrodor.ai.utils.needShowVipDialog
import com.melrodor.ai.utils.sendTalkingDataEvent
import com.melrodor.ai.utils.showCoinTipsDialog
import com.melrodor.ai.utils.showVipGuideDialog
import com.norbevex.basal.base.DataBindingConfig
import com.norbevex.basal.model.CoinBean
import com.norbevex.basal.reform.showToast
import com.norbevex.basal.utils.MMKVUtils
import com.norbevex.basal.utils.isTouFang
import com.norbevex.basal.utils.showToastLong

class AiMusicCreationActivity : BaseActivity<AiSongCreationViewModel, ActivityAiMusicCreationBinding>() {
    /*默认选中*/
    private var defIndex: Int = 0
    override fun initData() {
        // Messages flagged by needShowVipDialog are shown from after their first comma ("a,b"
        // shows "b"; with no comma the whole text shows), and non-VIP users also get the VIP guide
        // dialog; other messages are toasted as they are. The catch stops any exception from these
        // calls from leaving the observer.
        mViewModel.loadState.observe(this) { it ->
            hideLoading()
            try {
                if (needShowVipDialog(it.errMessage ?: "")) {
                    hideLoading()
                    if (isVip()) {
                        mActivity.showToastLong(it.errMessage.substringAfter(","))
                    } else {
                        mActivity.showToastLong(it.errMessage.substringAfter(","))
                        mActivity.showVipGuideDialog {
                            startWithLogin(VipVideoActivity::class.java)
                        }
                    }
                } else {
                    showToast(this@AiMusicCreationActivity, it.errMessage)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        mViewModel.result.observe(this@AiMusicCreationActivity) { it ->
            hideLoading()
            // A finished task opens the works list with index 9 when page 0 is current and 10
            // otherwise, the same mapping used by the f click handler.
            startWithLogin(WorksActivity::class.java, "index" to if (mBinding.i.getCurrentItem() == 0) 9 else 10)
        }
    }

    /**
     * Position in this list equals tab and page position, so the submit handler and createFragment
     * both index it with the current item.
     */
    private var fragmentList = ArrayList<com.melrodor.ai.ui.music.AiMusicCreationChildFragment>()
    override fun initView() {
        sendTalkingDataEvent("AI写歌页面_展示")

        // Stays 0 when the extra is absent.
        defIndex = intent.getIntExtra("defIndex", defIndex)
        // Only a non-empty songLyric extra sets hasLyric, which is later passed to submitTask.
        hasLyric = if ((intent.getStringExtra("songLyric") ?: "").length > 0) true else false
        sendTalkingDataEvent(if (defIndex == 0) "AI写歌页面_点击灵感写歌" else "AI写歌页面_点击歌词成曲")

        val cList = arrayListOf("灵感写歌", "歌词成曲")

        // FragmentStateAdapter tags the fragments it adds as "f" plus the item id, which here is
        // the position, so after recreation the restored fragments are reused instead of new ones
        // being built. Only page 1 receives the songTitle and songLyric extras.
        fragmentList.add(supportFragmentManager.findFragmentByTag("f0") as? AiMusicCreationChildFragment ?: AiMusicCreationChildFragment.newInstance(0, "", ""))
        fragmentList.add(supportFragmentManager.findFragmentByTag("f1") as? AiMusicCreationChildFragment ?: AiMusicCreationChildFragment.newInstance(1, intent.getStringExtra("songTitle") ?: "", intent.getStringExtra("songLyric") ?: ""))

        mBinding.f.setOnClickListener {
            startWithLogin(WorksActivity::class.java, "index" to if (mBinding.i.currentItem == 0) 9 else 10)
        }

        //展示需要消耗的算力
        mBinding.e.text = "消耗" + getNeedCoin(defIndex) + "算力"
        // The cost text and b show only for VIP users, and isTouFang hides both in any case.
        mBinding.e.visibility = if (isVip()) View.VISIBLE else View.GONE
        mBinding.b.visibility = if (isVip()) View.VISIBLE else View.GONE

        if (isTouFang()) {
            mBinding.e.visibility = View.GONE
            mBinding.b.visibility = View.GONE
        }

        mBinding.c.removeAllTabs()
        // Only the index 0 label starts selected; after that the selected and unselected callbacks
        // keep the isSelected state of t6 in step with the chosen tab.
        cList.forEachIndexed { index, topCreateBean ->
            val customView = View.inflate(mBinding.c.context, R.layout.x3, null)
            val tvLabel = customView.findViewById<TextView>(R.id.t6)
            tvLabel.text = topCreateBean
            if (index == 0) {
                tvLabel.isSelected = true
            }
            mBinding.c.addTab(mBinding.c.newTab().setCustomView(customView))
        }

        mBinding.c.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                if (tab == null) {
                    return
                }
                // The tab drives the page here and onPageSelected selects the tab back; an already
                // selected tab only fires onTabReselected, which does nothing, so the two
                // listeners stop there.
                mBinding.i.currentItem = tab.position
                val customView = tab?.customView
                customView?.let {
                    val tvLabel = customView.findViewById<TextView>(R.id.t6)
                    tvLabel?.isSelected = true
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                if (tab != null) {
                    val customView = tab.customView
                    customView?.let {
                        val tvLabel = customView.findViewById<TextView>(R.id.t6)
                        tvLabel?.isSelected = false
                    }
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })

        // Adapter
        mBinding.i.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int {
                return cList.size
            }

            override fun createFragment(position: Int): Fragment {
                // Hands out the prebuilt instance rather than creating a new fragment.
                return fragmentList.get(position)
            }
        }
        // Page Change Callback
        mBinding.i.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                val tab = mBinding.c.getTabAt(position)
                tab?.select()
                // Each page has its own cost key, so the text is recomputed on every page change.
                mBinding.e.text = "消耗" + getNeedCoin(position) + "算力"

            }
        })
        mBinding.c.getTabAt(defIndex)?.select()
        // Posted so the scroll runs after c has been laid out.
        mBinding.c.post {
            mBinding.c.setScrollPosition(defIndex, 0f, true)
        }

        //默认选中
        mBinding.i.setCurrentItem(defIndex, false)
        // Pages can then change only through the tabs.
        mBinding.i.isUserInputEnabled = false


        mBinding.a.setOnClickListener {
            sendTalkingDataEvent("AI写歌页面_退出")
            finish()
        }
        mBinding.h.setOnClickListener {
            sendTalkingDataEvent(if (mBinding.i.currentItem == 0) "AI写歌页面_灵感写歌提交" else "AI写歌页面_歌词成曲提交")

            val it = isVip()
            // Non-VIP users are sent to GuideLoadingActivity with moduleType "music" and nothing
            // is submitted.
            if (!it) {
                startWithLogin(GuideLoadingActivity::class.java, "moduleType" to "music")
                return@setOnClickListener
            }

            val coinBean: CoinBean? = mViewModel.coinResult.get()
            // A missing balance counts as 0; with credit 5 and cost 10 the tips dialog opens,
            // leading to CoinBuyActivity with fromType 1. If getSubmitBean returns null, nothing
            // is submitted and no loading is shown.
            if ((coinBean?.credit ?: 0) >= getNeedCoin(mBinding.i.currentItem)) {
                fragmentList.get(mBinding.i.currentItem).getSubmitBean()?.let { it ->
                    showLoading()
                    mViewModel.submitTask(mBinding.i.currentItem, it, hasLyric)
                }
            } else {
                showCoinTipsDialog {
                    startWithLogin(CoinBuyActivity::class.java, "fromType" to 1)
                }
            }
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Logs the exit on the key-down of back, then lets super handle the key as usual.
        if (keyCode == KeyEvent.KEYCODE_BACK && event?.action == KeyEvent.ACTION_DOWN) {
            sendTalkingDataEvent("AI写歌页面_退出")
        }
        return super.onKeyDown(keyCode, event)
    }

    /*获取算力*/
    override fun onResume() {
        super.onResume()
        // Asks for the user's coin balance on every resume; the submit handler reads the balance
        // from coinResult.
        mViewModel.getChanUserCoin()
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.activity_ai_music_creation)
    }

    fun getNeedCoin(index: Int): Int {
        // Index 0 reads the "aiLyric" cost and any other index reads "aiSong".
        return MMKVUtils.decodeInt(if (index == 0) "aiLyric" else "aiSong")
    }

    // Opens the login page when not logged in; coin VIP users are sent to the coin variant of the VIP pages
    private fun startWithLogin(target: Class<*>, vararg pairs: Pair<String, Any?>) {
        if (!isLogin()) {
            // The target and its extras are dropped, so the user must tap again after logging in.
            startActivity(Intent(this, LoginActivity::class.java))
            return
        }
        var cls: Class<*> = target
        // Targets are matched by simple name, so VipAnimeActivity is swapped without its class
        // being referenced here.
        if (target.simpleName == "VipVideoActivity" && isCoinVip()) {
            cls = CoinVipVideoActivity::class.java
        } else if (target.simpleName == "VipAnimeActivity" && isCoinVip()) {
            cls = CoinVipAnimeActivity::class.java
        }
        val intent = Intent(this, cls)
        intentValues(intent, pairs)
        startActivity(intent)
    }

    private var hasLyric = false

}
