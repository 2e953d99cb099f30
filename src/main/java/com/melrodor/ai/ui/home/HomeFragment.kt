/*
 * Shows the home list and turns taps on its rows and on a fixed menu into launches of feature
 * screens. initView attaches a lazily built AiHomeAdapter to the RecyclerView. initData observes
 * HomeViewModel's error and list LiveData, then asks it to load, so the list flows from the view
 * model into the adapter through submitList. Row taps arrive through the adapter's onItemClick
 * callback, and menu taps arrive through ClickProxy, which the layout reaches as the clickProxy
 * binding variable. Most branches send an analytics event, then open LoginActivity if the user is
 * not logged in, or otherwise the chosen screen with its extras.
 */
package com.melrodor.ai.ui.home

import android.content.Intent
import binding.BindingIds
import com.melrodor.ai.R
import com.melrodor.ai.adapter.AiHomeAdapter
import com.melrodor.ai.base.BaseFragment
import com.melrodor.ai.databinding.FragmentHomeBinding
import com.melrodor.ai.ui.creation.AiHotActivity
import com.melrodor.ai.ui.creation.CreationDetailsActivity
import com.melrodor.ai.ui.dh.DhVideoActivity
import com.melrodor.ai.ui.draw.DrawDetailsActivity
import com.melrodor.ai.ui.login.LoginActivity
import com.melrodor.ai.ui.main.MainActivity
import com.melrodor.ai.ui.video.VideoTemplateDetailsActivity
import com.melrodor.ai.ui.vip.CoinVipAnimeActivity
import com.melrodor.ai.ui.vip.CoinVipVideoActivity
import com.melrodor.ai.ui.wd.WdCategoryDetailsActivity
import com.melrodor.ai.utils.intentValues
import com.melrodor.ai.utils.isCoinVip
import com.melrodor.ai.utils.sendTalkingDataEvent
import com.norbevex.basal.base.DataBindingConfig
import com.norbevex.basal.model.DrawListBean
import com.norbevex.basal.utils.GsonUtil
import com.norbevex.basal.utils.loge
import com.norbevex.basal.utils.showToastShort

class HomeFragment : BaseFragment<HomeViewModel, FragmentHomeBinding>() {
    override fun onResume() {
        super.onResume()
    }

    /**
     * Binds fragment_home and passes a new ClickProxy under BindingIds.clickProxy, so click
     * handlers in the layout can call clickMenu with a menu index.
     */
    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.fragment_home)
            .addBindingParam(BindingIds.clickProxy, ClickProxy())

    }

    /**
     * Reading homeAdapter here is its first access, so the lazy block runs now. That block uses
     * activity!!, so this needs the fragment to be attached, which it is during view setup.
     */
    override fun initView() {
        mBinding.recyclerView.adapter = homeAdapter
    }

    override fun initData() {

        // Observers use viewLifecycleOwner so they are removed when the view is destroyed, and a
        // recreated view does not stack duplicate observers. Each value posted to loadState is
        // shown as a short toast of its errMessage.
        mViewModel.loadState.observe(
            viewLifecycleOwner
        ) {
            showToastShort(mActivity, it.errMessage)
        }
        // Every list emitted by homeListResult replaces the adapter's contents.
        mViewModel.homeListResult.observe(
            viewLifecycleOwner
        ) {
            homeAdapter.submitList(it)
        }
        // The load is requested only after both observers are registered, so the first result or
        // error already has somewhere to go.
        mViewModel.getHomeList()
    }

    /**
     * Built once per fragment instance, on first access. It keeps that instance across view
     * recreation, so the same adapter is reattached to each new RecyclerView.
     */
    private val homeAdapter: AiHomeAdapter by lazy {
        AiHomeAdapter(activity!!).apply {
            // The callback receives the row type, the row's module (text, which carries goType)
            // and an optional sample item (examList). It logs all three as JSON through GsonUtil,
            // then dispatches on type. Types 1, 2, 3, 4 and 8 use the sample when present and a
            // fallback screen when it is null. Type 7 routes on the module instead.
            onItemClick = { type, text, examList ->
                loge(
                    "type = $type  模块 = ${GsonUtil.GsonString(text)}   样例 = ${GsonUtil.GsonString(examList)}",
                    "HomeFragment->"
                )
                when (type) {
                    // For module rows, goType picks the cid sent to AiHotActivity: 1→10, 2→8, 3→0,
                    // 4→9, 5→11. A null module sends cid 15.
                    7 -> {
                        if (text != null) {
                            // Every goType branch from 1 to 5 has the same shape: send the event,
                            // send the user to login if not logged in, otherwise open the screen
                            // with a fixed cid. Only the cid literal and the event string differ.
                            when (text.goType) {
                                //1 AI跳舞 2 AI换衣 3 AI聊天
                                1 -> {
                                    sendTalkingDataEvent("首页_ai跳舞")
                                    if (!isLogin()) {
                                        startActivity(Intent(requireContext(), LoginActivity::class.java))
                                    } else {
                                        // Picks the screen to open. The coin-VIP video or anime
                                        // screen replaces the target only when the target class's
                                        // simple name equals VipVideoActivity or VipAnimeActivity
                                        // and isCoinVip() is true. Otherwise the target class
                                        // itself is used. The same rule is repeated for every
                                        // launch in this file.
                                        val clazz =
                                            if (AiHotActivity::class.java.simpleName == "VipVideoActivity" && isCoinVip()) CoinVipVideoActivity::class.java else if (AiHotActivity::class.java.simpleName == "VipAnimeActivity" && isCoinVip()) CoinVipAnimeActivity::class.java else AiHotActivity::class.java
                                        val intent = Intent(requireContext(), clazz)
                                        // cid 10 goes with goType 1. The pairs are handed to
                                        // intentValues as key/value extras for the target screen.
                                        intent.intentValues(arrayOf<Pair<String, Any?>>("cid" to 10))
                                        startActivity(intent)
                                    }
                                }

                                2 -> {  sendTalkingDataEvent("首页_ai换衣")

                                    if (!isLogin()) {
                                        startActivity(Intent(requireContext(), LoginActivity::class.java))
                                    } else {
                                        val clazz =
                                            if (AiHotActivity::class.java.simpleName == "VipVideoActivity" && isCoinVip()) CoinVipVideoActivity::class.java else if (AiHotActivity::class.java.simpleName == "VipAnimeActivity" && isCoinVip()) CoinVipAnimeActivity::class.java else AiHotActivity::class.java
                                        val intent = Intent(requireContext(), clazz)
                                        // cid 8 goes with goType 2.
                                        intent.intentValues(arrayOf<Pair<String, Any?>>("cid" to 8))
                                        startActivity(intent)
                                    }
                                }
                                3 ->{
                                    sendTalkingDataEvent("首页_ai聊天")
                                    if (!isLogin()) {
                                        startActivity(Intent(requireContext(), LoginActivity::class.java))
                                    } else {
                                        val clazz =
                                            if (AiHotActivity::class.java.simpleName == "VipVideoActivity" && isCoinVip()) CoinVipVideoActivity::class.java else if (AiHotActivity::class.java.simpleName == "VipAnimeActivity" && isCoinVip()) CoinVipAnimeActivity::class.java else AiHotActivity::class.java
                                        val intent = Intent(requireContext(), clazz)
                                        // cid 0 goes with goType 3. It is passed like the others,
                                        // not treated as absent.
                                        intent.intentValues(arrayOf<Pair<String, Any?>>("cid" to 0))
                                        startActivity(intent)
                                    }

                                }
                                4->{
                                    sendTalkingDataEvent("首页_ai歌曲")
                                    if (!isLogin()) {
                                        startActivity(Intent(requireContext(), LoginActivity::class.java))
                                    } else {
                                        val clazz =
                                            if (AiHotActivity::class.java.simpleName == "VipVideoActivity" && isCoinVip()) CoinVipVideoActivity::class.java else if (AiHotActivity::class.java.simpleName == "VipAnimeActivity" && isCoinVip()) CoinVipAnimeActivity::class.java else AiHotActivity::class.java
                                        val intent = Intent(requireContext(), clazz)
                                        // cid 9 goes with goType 4.
                                        intent.intentValues(arrayOf<Pair<String, Any?>>("cid" to 9))
                                        startActivity(intent)
                                    }
                                }
                                5-> {

                                    sendTalkingDataEvent("首页_ai带货旧")
                                    if (!isLogin()) {
                                        startActivity(Intent(requireContext(), LoginActivity::class.java))
                                    } else {
                                        val clazz =
                                            if (AiHotActivity::class.java.simpleName == "VipVideoActivity" && isCoinVip()) CoinVipVideoActivity::class.java else if (AiHotActivity::class.java.simpleName == "VipAnimeActivity" && isCoinVip()) CoinVipAnimeActivity::class.java else AiHotActivity::class.java
                                        val intent = Intent(requireContext(), clazz)
                                        // cid 11 goes with goType 5.
                                        intent.intentValues(arrayOf<Pair<String, Any?>>("cid" to 11))
                                        startActivity(intent)
                                    }
                                }
                                else ->{
                                    // A goType outside 1..5 only shows the upgrade toast. No event
                                    // is sent and no login check is made.
                                    showToastShort(mActivity,"此功能需升级app后使用" )
                                }
                            }
                        } else {
                            // When the module is null, no analytics event is sent. The login check
                            // still applies, and AiHotActivity opens with cid 15.
                            if (!isLogin()) {
                                startActivity(Intent(requireContext(), LoginActivity::class.java))
                            } else {
                                val clazz =
                                    if (AiHotActivity::class.java.simpleName == "VipVideoActivity" && isCoinVip()) CoinVipVideoActivity::class.java else if (AiHotActivity::class.java.simpleName == "VipAnimeActivity" && isCoinVip()) CoinVipAnimeActivity::class.java else AiHotActivity::class.java
                                val intent = Intent(requireContext(), clazz)
                                intent.intentValues(arrayOf<Pair<String, Any?>>("cid" to 15))
                                startActivity(intent)
                            }
                        }
                    }


                    // With a sample, a one-click template row opens VideoTemplateDetailsActivity
                    // with the sample's id. Without one, it falls back to AiHotActivity with cid
                    // 12.
                    1 -> {
                        sendTalkingDataEvent("首页_一键成片")
                        // Inside run, examList is the receiver, so id below is examList.id. The
                        // block's value is the if/else result, which is Unit and never null. For
                        // that reason the elvis fallback after it runs only when examList itself
                        // is null, not when the block returns.
                        examList?.run {
                            if (!isLogin()) {
                                startActivity(Intent(requireContext(), LoginActivity::class.java))
                            } else {
                                val clazz =
                                    if (VideoTemplateDetailsActivity::class.java.simpleName == "VipVideoActivity" && isCoinVip()) CoinVipVideoActivity::class.java else if (VideoTemplateDetailsActivity::class.java.simpleName == "VipAnimeActivity" && isCoinVip()) CoinVipAnimeActivity::class.java else VideoTemplateDetailsActivity::class.java
                                val intent = Intent(requireContext(), clazz)
                                // Example: a sample whose id is 42 launches the template screen
                                // with cid 42.
                                intent.intentValues(arrayOf<Pair<String, Any?>>("cid" to id))
                                startActivity(intent)
                            }
                        } ?: if (!isLogin()) {
                            startActivity(Intent(requireContext(), LoginActivity::class.java))
                        } else {
                            // Fallback for a null sample: the same AiHotActivity launch with cid
                            // 12 that clickMenu(2) performs.
                            val clazz =
                                if (AiHotActivity::class.java.simpleName == "VipVideoActivity" && isCoinVip()) CoinVipVideoActivity::class.java else if (AiHotActivity::class.java.simpleName == "VipAnimeActivity" && isCoinVip()) CoinVipAnimeActivity::class.java else AiHotActivity::class.java
                            val intent = Intent(requireContext(), clazz)
                            intent.intentValues(arrayOf<Pair<String, Any?>>("cid" to 12))
                            startActivity(intent)
                        }
                    }

                    // A row with a sample opens WdCategoryDetailsActivity with the sample's id and
                    // title.
                    2 -> {
                        sendTalkingDataEvent("首页_vd特效")
                        examList?.run {
                            if (!isLogin()) {
                                startActivity(Intent(requireContext(), LoginActivity::class.java))
                            } else {
                                val clazz =
                                    if (WdCategoryDetailsActivity::class.java.simpleName == "VipVideoActivity" && isCoinVip()) CoinVipVideoActivity::class.java else if (WdCategoryDetailsActivity::class.java.simpleName == "VipAnimeActivity" && isCoinVip()) CoinVipAnimeActivity::class.java else WdCategoryDetailsActivity::class.java
                                val intent = Intent(requireContext(), clazz)
                                // Both cid and title come from the sample through the run
                                // receiver.
                                intent.intentValues(arrayOf<Pair<String, Any?>>("cid" to id, "title" to title))
                                startActivity(intent)
                            }
                        } ?: if (!isLogin()) {
                            startActivity(Intent(requireContext(), LoginActivity::class.java))
                        } else {
                            // Without a sample, this opens MainActivity with selIndex 3, the same
                            // target and extra as clickMenu(4).
                            val clazz =
                                if (MainActivity::class.java.simpleName == "VipVideoActivity" && isCoinVip()) CoinVipVideoActivity::class.java else if (MainActivity::class.java.simpleName == "VipAnimeActivity" && isCoinVip()) CoinVipAnimeActivity::class.java else MainActivity::class.java
                            val intent = Intent(requireContext(), clazz)
                            intent.intentValues(arrayOf<Pair<String, Any?>>("selIndex" to 3))
                            startActivity(intent)
                        }
                    }

                    // A drawing row with a sample opens DrawDetailsActivity with a DrawListBean
                    // built from that sample. Without a sample, it opens AiHotActivity with cid
                    // 14.
                    3 -> {
                        sendTalkingDataEvent("首页_ai绘画")
                        examList?.run {
                            // The bean is built before the login check, so it is created even when
                            // the user is sent to login and the bean is dropped. Arguments are
                            // positional in the order id, title, cover, prompt.
                            val mBase = DrawListBean(id, title, cover, prompt)
                            if (!isLogin()) {
                                startActivity(Intent(requireContext(), LoginActivity::class.java))
                            } else {
                                val clazz =
                                    if (DrawDetailsActivity::class.java.simpleName == "VipVideoActivity" && isCoinVip()) CoinVipVideoActivity::class.java else if (DrawDetailsActivity::class.java.simpleName == "VipAnimeActivity" && isCoinVip()) CoinVipAnimeActivity::class.java else DrawDetailsActivity::class.java
                                val intent = Intent(requireContext(), clazz)
                                // The whole bean goes in under one key, drawListBean, instead of
                                // separate fields.
                                intent.intentValues(arrayOf<Pair<String, Any?>>("drawListBean" to mBase))
                                startActivity(intent)
                            }
                        } ?: if (!isLogin()) {
                            startActivity(Intent(requireContext(), LoginActivity::class.java))
                        } else {
                            // Fallback for a null sample, with cid 14.
                            val clazz =
                                if (AiHotActivity::class.java.simpleName == "VipVideoActivity" && isCoinVip()) CoinVipVideoActivity::class.java else if (AiHotActivity::class.java.simpleName == "VipAnimeActivity" && isCoinVip()) CoinVipAnimeActivity::class.java else AiHotActivity::class.java
                            val intent = Intent(requireContext(), clazz)
                            intent.intentValues(arrayOf<Pair<String, Any?>>("cid" to 14))
                            startActivity(intent)
                        }
                    }

                    // A copywriting row with a sample opens CreationDetailsActivity with the
                    // sample's id and title. Without a sample, it opens AiHotActivity with cid 13.
                    4 -> {
                        sendTalkingDataEvent("首页_ai文案")
                        examList?.run {
                            if (!isLogin()) {
                                startActivity(Intent(requireContext(), LoginActivity::class.java))
                            } else {
                                val clazz =
                                    if (CreationDetailsActivity::class.java.simpleName == "VipVideoActivity" && isCoinVip()) CoinVipVideoActivity::class.java else if (CreationDetailsActivity::class.java.simpleName == "VipAnimeActivity" && isCoinVip()) {CoinVipAnimeActivity::class.java} else CreationDetailsActivity::class.java
                                val intent = Intent(requireContext(), clazz)
                                intent.intentValues(arrayOf<Pair<String, Any?>>("cid" to id, "title" to title))
                                startActivity(intent)
                            }
                        } ?: if (!isLogin()) {
                            startActivity(Intent(requireContext(), LoginActivity::class.java))
                        } else {
                            // Fallback for a null sample, with cid 13.
                            val clazz =
                                if (AiHotActivity::class.java.simpleName == "VipVideoActivity" && isCoinVip()) CoinVipVideoActivity::class.java else if (AiHotActivity::class.java.simpleName == "VipAnimeActivity" && isCoinVip()) CoinVipAnimeActivity::class.java else AiHotActivity::class.java
                            val intent = Intent(requireContext(), clazz)
                            intent.intentValues(arrayOf<Pair<String, Any?>>("cid" to 13))
                            startActivity(intent)
                        }
                    }

                    // Both paths open DhVideoActivity. Only a present sample adds its id as cid.
                    8 -> {
                        sendTalkingDataEvent("首页_ai带货")
                        examList?.run {
                            if (!isLogin()) {
                                startActivity(Intent(requireContext(), LoginActivity::class.java))
                            } else {
                                val clazz =
                                    if (DhVideoActivity::class.java.simpleName == "VipVideoActivity" && isCoinVip()) CoinVipVideoActivity::class.java else if (DhVideoActivity::class.java.simpleName == "VipAnimeActivity" && isCoinVip()) CoinVipAnimeActivity::class.java else DhVideoActivity::class.java
                                val intent = Intent(requireContext(), clazz)
                                intent.intentValues(arrayOf<Pair<String, Any?>>("cid" to id))
                                startActivity(intent)
                            }
                        } ?: if (!isLogin()) {
                            startActivity(Intent(requireContext(), LoginActivity::class.java))
                        } else {
                            val clazz =
                                if (DhVideoActivity::class.java.simpleName == "VipVideoActivity" && isCoinVip()) CoinVipVideoActivity::class.java else if (DhVideoActivity::class.java.simpleName == "VipAnimeActivity" && isCoinVip()) CoinVipAnimeActivity::class.java else DhVideoActivity::class.java
                            val intent = Intent(requireContext(), clazz)
                            // An empty array means intentValues gets no pairs, which matches the
                            // launch in clickMenu(0).
                            intent.intentValues(emptyArray<Pair<String, Any?>>())
                            startActivity(intent)
                        }
                    }
                    else ->{
                        // Row types other than 1, 2, 3, 4, 7 and 8 only show the upgrade toast,
                        // with no event and no navigation. In when, branch order does not matter
                        // here because each constant is distinct.
                        showToastShort(mActivity,"此功能需升级app后使用" )
                    }
                }


            }
        }

    }

    /**
     * Declared inner so its handlers can use the fragment's isLogin, requireContext and
     * startActivity. Those calls need the fragment to still be attached when a click arrives,
     * because requireContext throws otherwise.
     */
    inner class ClickProxy {
        /**
         * Maps a menu index to a screen. Index 0 opens DhVideoActivity with no extras, and 2 opens
         * AiHotActivity with cid 12. Indexes 1, 3 and 4 open MainActivity with selIndex 2, 1 and
         * 3.
         */
        fun clickMenu(type: Int) {
            // This when has no else branch, so an index outside 0..4 does nothing, with no toast
            // and no event.
            when (type) {
                // The same DhVideoActivity launch with empty extras that a type-8 row without a
                // sample performs.
                0 -> {
                    sendTalkingDataEvent("首页_ai带货")
                    if (!isLogin()) {
                        startActivity(Intent(requireContext(), LoginActivity::class.java))
                    } else {
                        val clazz =
                            if (DhVideoActivity::class.java.simpleName == "VipVideoActivity" && isCoinVip()) CoinVipVideoActivity::class.java else if (DhVideoActivity::class.java.simpleName == "VipAnimeActivity" && isCoinVip()) CoinVipAnimeActivity::class.java else DhVideoActivity::class.java
                        val intent = Intent(requireContext(), clazz)
                        intent.intentValues(emptyArray<Pair<String, Any?>>())
                        startActivity(intent)
                    }
                }

                // Opens MainActivity on selIndex 2, which no row type reaches.
                1 -> {
                    sendTalkingDataEvent("首页_数字人")
                    if (!isLogin()) {
                        startActivity(Intent(requireContext(), LoginActivity::class.java))
                    } else {
                        val clazz =
                            if (MainActivity::class.java.simpleName == "VipVideoActivity" && isCoinVip()) CoinVipVideoActivity::class.java else if (MainActivity::class.java.simpleName == "VipAnimeActivity" && isCoinVip()) CoinVipAnimeActivity::class.java else MainActivity::class.java
                        val intent = Intent(requireContext(), clazz)
                        // selIndex is passed to MainActivity instead of cid.
                        intent.intentValues(arrayOf<Pair<String, Any?>>("selIndex" to 2))
                        startActivity(intent)
                    }
                }

                // Matches the fallback of row type 1, so both lead to AiHotActivity with cid 12.
                2 -> {
                    sendTalkingDataEvent("首页_一键成片")
                    if (!isLogin()) {
                        startActivity(Intent(requireContext(), LoginActivity::class.java))
                    } else {
                        val clazz =
                            if (AiHotActivity::class.java.simpleName == "VipVideoActivity" && isCoinVip()) CoinVipVideoActivity::class.java else if (AiHotActivity::class.java.simpleName == "VipAnimeActivity" && isCoinVip()) CoinVipAnimeActivity::class.java else AiHotActivity::class.java
                        val intent = Intent(requireContext(), clazz)
                        intent.intentValues(arrayOf<Pair<String, Any?>>("cid" to 12))
                        startActivity(intent)
                    }

                }

                // Opens MainActivity on selIndex 1.
                3 -> {
                    sendTalkingDataEvent("首页_ai工具")
                    if (!isLogin()) {
                        startActivity(Intent(requireContext(), LoginActivity::class.java))
                    } else {
                        val clazz =
                            if (MainActivity::class.java.simpleName == "VipVideoActivity" && isCoinVip()) CoinVipVideoActivity::class.java else if (MainActivity::class.java.simpleName == "VipAnimeActivity" && isCoinVip()) CoinVipAnimeActivity::class.java else MainActivity::class.java
                        val intent = Intent(requireContext(), clazz)
                        intent.intentValues(arrayOf<Pair<String, Any?>>("selIndex" to 1))
                        startActivity(intent)
                    }

                }

                // Matches the fallback of row type 2, so both open MainActivity with selIndex 3.
                4 -> {
                    sendTalkingDataEvent("首页_vd特效")
                    if (!isLogin()) {
                        startActivity(Intent(requireContext(), LoginActivity::class.java))
                    } else {
                        val clazz =
                            if (MainActivity::class.java.simpleName == "VipVideoActivity" && isCoinVip()) CoinVipVideoActivity::class.java else if (MainActivity::class.java.simpleName == "VipAnimeActivity" && isCoinVip()) CoinVipAnimeActivity::class.java else MainActivity::class.java
                        val intent = Intent(requireContext(), clazz)
                        intent.intentValues(arrayOf<Pair<String, Any?>>("selIndex" to 3))
                        startActivity(intent)
                    }

                }
            }

        }
    }

}
