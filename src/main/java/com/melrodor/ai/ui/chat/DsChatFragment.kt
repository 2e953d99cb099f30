/*
 * Runs a chat screen that streams AI replies for a default digital persona and keeps one
 * conversation per user and persona. On startup it fetches the persona and builds an MMKV key
 * (currentNoTag) from the user id and persona id. It then resumes the conversation number stored
 * under that key, or creates a new conversation. A sent question comes back through submitResult,
 * which starts getFlowChatAns; each batch of chunks is merged into the matching chat entry, with
 * reasoning and answer text kept apart. A side drawer switches or deletes conversations, and menu
 * and banner items open feature activities by numeric id after a login check; ClickProxy handles
 * the layout's taps.
 */
package com.melrodor.ai.ui.chat

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.SpannableString
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import binding.BindingIds
import com.bumptech.glide.Glide
import com.melrodor.ai.R
import com.melrodor.ai.adapter.ChatRecordAdapter
import com.melrodor.ai.adapter.DsBottomMenuAdapter
import com.melrodor.ai.adapter.DsChatAdapter
import com.melrodor.ai.adapter.DsRecAdapter
import com.melrodor.ai.base.BaseFragment
import com.melrodor.ai.databinding.FragmentDsChatBinding
import com.melrodor.ai.ui.creation.AiHotActivity
import com.melrodor.ai.ui.creation.CreationDetailsActivity
import com.melrodor.ai.ui.dress.DressUploadActivity
import com.melrodor.ai.ui.login.LoginActivity
import com.melrodor.ai.ui.main.AppViewModel
import com.melrodor.ai.ui.main.MainActivity
import com.melrodor.ai.ui.mine.SettingActivity
import com.melrodor.ai.ui.video.VideoTemplateDetailsActivity
import com.melrodor.ai.ui.vip.CoinVipAnimeActivity
import com.melrodor.ai.ui.vip.CoinVipVideoActivity
import com.melrodor.ai.ui.vip.VipVideoActivity
import com.melrodor.ai.ui.wd.WdCategoryDetailsActivity
import com.melrodor.ai.utils.AnimationUtils
import com.melrodor.ai.utils.intentValues
import com.melrodor.ai.utils.isCoinVip
import com.melrodor.ai.utils.needShowVipDialog
import com.melrodor.ai.utils.oldSendTd
import com.melrodor.ai.utils.sendTalkingDataEvent
import com.melrodor.ai.utils.showCommonDialog
import com.melrodor.ai.utils.showVipGuideDialog
import com.norbevex.basal.base.DataBindingConfig
import com.norbevex.basal.model.AiHotBean
import com.norbevex.basal.model.ChatBean
import com.norbevex.basal.model.CommonMenuBean
import com.norbevex.basal.model.ConversationBean
import com.norbevex.basal.reform.showToast
import com.norbevex.basal.utils.MMKVUtils
import com.norbevex.basal.utils.isMarketChannel
import com.norbevex.basal.utils.showToastLong
import com.norbevex.basal.vm.ViewModelScope
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import com.youth.banner.indicator.CircleIndicator
import com.bumptech.glide.load.engine.DiskCacheStrategy
import kotlin.jvm.JvmStatic

class DsChatFragment : BaseFragment<DsChatViewModel, FragmentDsChatBinding>() {
    /**
     * Application-scoped view model shared with other screens; its notifyUserInfo event makes this
     * screen reload the persona and conversation after a login.
     */
    val appViewModel by lazy {
        ViewModelScope().getApplicationScopeViewModel(
            AppViewModel::class.java
        )
    }
    private var isRunning = false
    private var isRotated = false
    /**
     * Holds the type toggle's state from the moment of sending, so the stream request in the
     * submitResult observer uses the choice made at send time even if the toggle changes later.
     */
    private var chanType = false
    /**
     * Main-looper handler created in initView and used for the delayed scroll after each stream
     * batch; onDestroy clears its queue so no pending scroll runs once the fragment is gone.
     */
    private var mHandler: Handler? = null
    private var mStreamType = 1
    /**
     * MMKV key under which the open conversation number is stored, built as userId + "user" +
     * persona id; for example, userId "42" and persona 7 give "42user7". It stays empty until a
     * persona has loaded.
     */
    var currentNoTag = ""
    /**
     * Drawer list of past conversations; each row has two click targets, the row itself (switch)
     * and its delete button, and each action asks for confirmation first.
     */
    private val chatRecordAdapter by lazy {
        ChatRecordAdapter(requireContext()).apply {
            addChildClickViewIds(R.id.itemLayout, R.id.btnDelete)
            setOnItemClidListener { view, view1, bean, position ->
                if (view1.id == R.id.btnDelete) {
                    mActivity.showCommonDialog(SpannableString("确定删除  ${bean.title} 这个会话吗？"),
                        "确定",
                        "取消"
                    ) {
                        if (it) {
                            // Deleting the conversation that is open would leave the screen
                            // without one, so a new conversation is created for the same key.
                            mViewModel.deleteConversation(bean.conversationNo)
                            // Recreate runs only when the chosen item is the
                            // conversation now open.
                            if (bean.conversationNo == mViewModel.conversationBean.notN.conversationNo) {
                                mViewModel.createConversation(currentNoTag, true)
                            }
                            // The drawer closes after a confirmed delete or switch, but stays open
                            // if the dialog is cancelled.
                            ClickProxy().toCloseLeft()
                        }
                    }
                } else {
                    mActivity.showCommonDialog(SpannableString("确定切换会话为 ${bean.title} 吗？"),
                        "确定", "取消"
                    ) {
                        if (it) {
                            // The loading indicator shown here is hidden by the hasChatRecord
                            // observer once the chosen conversation's records arrive.
                            showLoading("加载中...")
                            // Stored under the current key so the next persona load resumes this
                            // conversation instead of the previous one.
                            MMKVUtils.encode(currentNoTag, bean.conversationNo)
                            mViewModel.conversationBean.set(bean)
                            mViewModel.getAIChatList()
                            ClickProxy().toCloseLeft()
                        }
                    }
                }
            }
        }
    }
    /**
     * Renders the chat entries; it is handed to the layout through data binding and given the chat
     * list's layout manager in initView.
     */
    private val aiAdapter by lazy {
        DsChatAdapter(requireContext())
    }
    private val menuAdapter by lazy {
        DsBottomMenuAdapter(requireContext()).apply {
            setOnItemClickListener { view, bean, position ->
                var activity: Class<*> = MainActivity::class.java
                sendTalkingDataEvent("聊天_点击${bean.menuName}")
                // The id used for routing differs from the id sent as the "cid" extra. Menu id 4
                // routes as 5 (AiHotActivity) but sends cid 4; menu id 2 routes as 2
                // (VideoTemplateDetailsActivity) but sends cid 5.
                val cid = if (bean.menuId == 4) 5 else bean.menuId
                val type: Pair<String, Any> = "cid" to if (bean.menuId == 2) 5 else bean.menuId
                val title: Pair<String, Any> = "title" to bean.menuName
                // The login check comes before the id check, so a logged-out user is sent to login
                // even for an id this build cannot open.
                if (!isLogin()) {
                    startActivity(Intent(requireContext(), LoginActivity::class.java))
                    return@setOnItemClickListener
                }
                if (cid > 11) {
                    showToast(requireActivity(), "新功能需要等待版本升级后才能使用")
                    return@setOnItemClickListener
                }
                // An id with no branch here, such as 3, keeps the default MainActivity as the
                // target.
                when (cid) {
                    2, 7 -> activity = VideoTemplateDetailsActivity::class.java
                    4 -> activity = WdCategoryDetailsActivity::class.java
                    6 -> activity = CreationDetailsActivity::class.java
                    8 -> activity = DressUploadActivity::class.java
                    0, 1, 5, 9, 10, 11 -> activity = AiHotActivity::class.java
                }
                val intent = Intent(requireContext(), activity)
                intentValues(intent, type, title)
                startActivity(intent)
            }
        }
    }
    /**
     * Tapping a suggested question fills the input box and sends it through the same path as
     * typing, so the login and persona checks in sendText still apply.
     */
    private val dsRecAdapter by lazy {
        DsRecAdapter(requireContext()).apply {
            setOnItemClickListener { view, bean, position ->
                mBinding.etChatContent.setText(bean.question)
                ClickProxy().sendText()
            }
        }
    }

    override fun initData() {
        // On a login event the key is rebuilt from the persona already loaded, then the persona is
        // fetched again; its observer then resumes or creates the conversation.
        appViewModel.notifyUserInfo.observe(viewLifecycleOwner) {
            if (isLogin()) {
                mViewModel.digitalDefResult.value?.let { digital ->
                    currentNoTag = "${MMKVUtils.decodeString("userId")}user${digital.id}"
                }
                mViewModel.isLoading.set(false)
                mViewModel.getDigitalDefault()
            }
        }
        // Fires once chat records are loaded. The 200 ms delay lets the new rows lay out before
        // scrolling to the end.
        mViewModel.hasChatRecord.observe(viewLifecycleOwner) {
            hideLoading()
            mBinding.chatScroll.postDelayed({
                mBinding.chatScroll.fullScroll(View.FOCUS_DOWN)
            }, 200)
        }
        // Handles request errors. Messages that needShowVipDialog accepts are shown from the text
        // after the first comma; "code,text" shows "text", and a message with no comma is shown
        // whole.
        mViewModel.loadState.observe(viewLifecycleOwner) {
            try {
                // Clears the running flag whenever any error is reported.
                isRunning = false
                if (needShowVipDialog(it.errMessage)) {
                    if (isVip()) {
                        showToastLong(mActivity, it.errMessage.substringAfter(","))
                    } else {
                        showToastLong(mActivity, it.errMessage.substringAfter(","))
                        // Non-VIP users also get the VIP guide; its action opens login when logged
                        // out, otherwise a VIP purchase screen.
                        mActivity.showVipGuideDialog {
                            var activity: Class<*> = VipVideoActivity::class.java
                            if (!isLogin()) {
                                startActivity(Intent(requireContext(), LoginActivity::class.java))
                            } else {
                                // The class's simple name is "VipVideoActivity", so this branch
                                // sends coin-VIP users to CoinVipVideoActivity; other users stay
                                // on VipVideoActivity.
                                if (VipVideoActivity::class.java.simpleName == "VipVideoActivity" && isCoinVip()) {
                                    activity = CoinVipVideoActivity::class.java
                                } else if (VipVideoActivity::class.java.simpleName == "VipAnimeActivity" && isCoinVip()) {
                                    activity = CoinVipAnimeActivity::class.java
                                }
                                val intent = Intent(requireContext(), activity)
                                intentValues(intent)
                                startActivity(intent)
                            }
                        }
                    }
                } else {
                    showToast(mActivity, it.errMessage)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // A null persona is ignored. Otherwise the key is rebuilt, and a stored conversation
        // number leads to a placeholder ConversationBean holding only that number before its
        // records are fetched; without one, a new conversation is created.
        mViewModel.digitalDefResult.observe(viewLifecycleOwner) {
            if (it != null) {
                currentNoTag = "${MMKVUtils.decodeString("userId")}user${it.id}"
                val oldChatId = mmkv.decodeString(currentNoTag, "") ?: ""
                if (oldChatId.isEmpty()) {
                    mViewModel.createConversation(currentNoTag)
                } else {
                    mViewModel.conversationBean.set(
                        ConversationBean("", oldChatId, "")
                    )
                    mViewModel.getAIChatList()
                }
            }
        }
        // The submitted entry replaces any entry with the same id and is put at the end, so a
        // resubmitted entry moves to the bottom. Streaming then starts, with the second argument 1
        // when the toggle was on at send time and 0 otherwise.
        mViewModel.submitResult.observe(viewLifecycleOwner) {
            val oldList = mViewModel.chatList.notN.toMutableList()
            val index = oldList.indexOfFirst { item -> item.id == it.id }
            if (index != -1) {
                oldList.removeAt(index)
            }
            oldList.add(it)
            mViewModel.chatList.set(oldList as ArrayList<ChatBean>)
            mStreamType = 1
            mViewModel.getFlowChatAns(0, if (chanType) 1 else 0)
            toBottom()
        }
        // Merges one batch of streamed chunks into the chat entry it belongs to; empty or null
        // batches are skipped.
        mViewModel.flowChatAnsResult.observe(viewLifecycleOwner) {
            if (it.isNullOrEmpty()) {
                return@observe
            }
            // The reply counts as finished if any chunk in this batch is flagged isEnd. status
            // then becomes 2; otherwise it stays 1 while streaming.
            val isEnd = it.indexOfFirst { item -> item.isEnd } != -1
            val oldChatList = mViewModel.chatList.notN.toMutableList()
            // The whole batch is matched by the first chunk's chatNo, so all chunks are treated as
            // one entry's chunks; a batch with no matching entry is dropped.
            val index = oldChatList.indexOfFirst { chat -> chat.chatNo == it.first().chatNo }
            if (index == -1) {
                return@observe
            }
            // Chunks split by streamType: for [(1,"Think"),(0,"Hi"),(1," more")] the reasoning
            // gains "Think more" and the answer gains "Hi".
            val reasoningStr =
                it.joinToString(separator = "") { item -> if (item.streamType == 1) item.answer else "" }
            val txt =
                it.joinToString(separator = "") { item -> if (item.streamType == 0) item.answer else "" }
            val item = oldChatList[index]
            // Text is appended to what earlier batches produced; a null answer counts as empty,
            // and any earlier error message is cleared once text arrives.
            val chatBean =
                item.copy(
                    reasoning = oldChatList[index].reasoning + reasoningStr,
                    answer = (oldChatList[index].answer ?: "") + txt,
                    status = if (isEnd) 2 else 1,
                    errMsg = ""
                )
            // The updated entry goes back at the same index, so streaming never changes the
            // entry's position in the list.
            oldChatList.removeAt(index)
            oldChatList.add(index, chatBean)
            mViewModel.chatList.set(oldChatList as ArrayList<ChatBean>)
            // Each batch queues its own scroll 2000 ms later, so during a long reply several
            // scrolls may be pending at once.
            mHandler?.postDelayed({ toBottom() }, 2000)
        }
        // Non-streamed answers use the same replace-or-append rule as submitResult, keyed by id,
        // and then scroll down at once.
        mViewModel.ansResult.observe(viewLifecycleOwner) {
            val oldList = mViewModel.chatList.notN.toMutableList()
            val index = oldList.indexOfFirst { item -> item.id == it.id }
            if (index != -1) {
                oldList.removeAt(index)
            }
            oldList.add(it)
            mViewModel.chatList.set(oldList as ArrayList<ChatBean>)
            toBottom()
        }
        // The banner is loaded and shown only when the screen is not in special mode; in special
        // mode initView hides it.
        if (mViewModel.special.notN != true){
            mViewModel.dsBannerResult.observe(viewLifecycleOwner) {
                if (it != null && it.isNotEmpty()) {
                    mBinding.dsBanner.visibility = View.VISIBLE
                    // An empty or null list hides the banner instead of setting an adapter.
                    mBinding.dsBanner.setAdapter(object : BannerImageAdapter<AiHotBean>(it) {
                        override fun onBindView(
                            holder: BannerImageHolder?,
                            bean: AiHotBean?,
                            position: Int,
                            size: Int
                        ) {
                            // GIF covers load as animations and others as still images; both use
                            // full disk caching and center-crop, and a null cover loads an empty
                            // string.
                            if (bean != null && bean.coverIsGif) {
                                Glide.with(holder!!.itemView.context)
                                    .asGif().load(bean?.cover ?: "")
                                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                                    .centerCrop()
                                    .into(holder.imageView)
                            } else {
                                Glide.with(holder!!.itemView.context)
                                    .load(bean?.cover ?: "")
                                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                                    .centerCrop()
                                    .into(holder.imageView)
                            }
                        }
                    })
                        .setOnBannerListener { data, position ->
                            var activity: Class<*> = MainActivity::class.java
                            data as AiHotBean
                            sendTalkingDataEvent("聊天_点击banner${data.title}")
                            // goType 0, 1 or 5 is sent as the "cid" extra itself; any other goType
                            // sends goId. Routing below still uses goType, so goType 4 opens
                            // WdCategoryDetailsActivity with cid equal to goId.
                            val cid =
                                if (data.goType == 0 || data.goType == 1 || data.goType == 5) data.goType else data.goId

                            val type: Pair<String, Any> = "cid" to cid
                            val noTitle: Pair<String, Any> = "title" to data.title
                            if (!isLogin()) {
                                startActivity(Intent(requireContext(), LoginActivity::class.java))
                                return@setOnBannerListener
                            }
                            // Same login-first, then id-limit order as the bottom menu.
                            if (data.goType > 11) {
                                showToast(requireActivity(), "新功能需要等待版本升级后才能使用")
                                return@setOnBannerListener
                            }
                            when (data.goType) {
                                2, 7 -> activity = VideoTemplateDetailsActivity::class.java
                                4 -> activity = WdCategoryDetailsActivity::class.java
                                6 -> activity = CreationDetailsActivity::class.java
                                8 -> activity = DressUploadActivity::class.java
                                0, 1, 5, 9, 10, 11 -> activity = AiHotActivity::class.java
                            }
                            val intent = Intent(requireContext(), activity)
                            intentValues(intent, type, noTitle)
                            startActivity(intent)
                        }
                        .addBannerLifecycleObserver(viewLifecycleOwner)
                        .setIndicator(CircleIndicator(requireContext()))
                } else {
                    mBinding.dsBanner.visibility = View.GONE
                }
            }
            // Requested only after the observer above is registered.
            mViewModel.getDsBannerList()
        }


        // Suggested questions and the default persona are requested on every initData; the persona
        // result drives conversation setup.
        mViewModel.getRandomQuestionList()
        mViewModel.getDigitalDefault()
    }

    /**
     * Reads the special flag from the arguments, prepares the handler, and sets up views and
     * listeners according to that flag.
     */
    override fun initView() {
        arguments?.let {
            mViewModel.special.set(it.getBoolean("isSpecial", false))
        }
        mHandler = Handler(Looper.getMainLooper())

        mBinding.run {
            changeTypeToggle.isSelected = mViewModel.special.notN
            tvTitle.text = if (mViewModel.special.notN) "" else "DeepSeek"
            // The gradient is applied again on every layout pass, so it also covers text set after
            // this listener is added.
            tvRecTitle.viewTreeObserver.addOnGlobalLayoutListener {
                AnimationUtils.applyGradientToTextView(tvRecTitle)
            }
            tvRecTitle.text = if (mViewModel.special.notN) {
                "我是DeepSeek无卡顿，满血版专线"
            } else {
                "Hey，您可以这样问我~"
            }
            // The bottom menu appears only outside special mode, with ids in the order 0, 1, 4, 2,
            // 5; these ids feed the routing in menuAdapter.
            if (mViewModel.special.notN != true) {
                menuAdapter.submitList(
                    arrayListOf(
                        CommonMenuBean(
                            0,
                            "DeepSeek专线",
                            "",
                            mActivity.resources.getDrawable(
                                R.drawable.ic_menu_deepseek, null
                            )
                        ),
                        CommonMenuBean(
                            1,
                            "口播数字人",
                            "",
                            mActivity.resources.getDrawable(
                                R.drawable.ic_menu_digital_human, null
                            )
                        ),
                        CommonMenuBean(
                            4,
                            "特效玩法",
                            "",
                            mActivity.resources.getDrawable(
                                R.drawable.ic_menu_effects, null
                            )
                        ),
                        CommonMenuBean(
                            2,
                            "AI一键成片",
                            "",
                            mActivity.resources.getDrawable(
                                R.drawable.ic_menu_one_click_video, null
                            )
                        ),
                        CommonMenuBean(
                            5,
                            "AI绘画",
                            "",
                            mActivity.resources.getDrawable(
                                R.drawable.ic_menu_ai_painting, null
                            )
                        ),
                    )
                )
                menuRecycler.adapter = menuAdapter
            }
            // Hidden on market channel builds; toLw only flips its selected state.
            lwToggle.visibility = if (isMarketChannel()) View.GONE else View.VISIBLE


            // 绑定ViewModel
            setVariable(BindingIds.vm, mViewModel)

            // Sends on the send action, on an unspecified action, or on an Enter key event;
            // returning false leaves the default editor handling in place.
            etChatContent.setOnEditorActionListener { _, actionId, event ->
                if (actionId == EditorInfo.IME_ACTION_SEND || actionId == EditorInfo.IME_ACTION_UNSPECIFIED || event != null &&
                    event.keyCode == KeyEvent.KEYCODE_ENTER
                ) {
                    ClickProxy().sendText()
                }
                false
            }

            // Gives the chat adapter the chat list's layout manager; the cast assumes the layout
            // declares a LinearLayoutManager.
            this@DsChatFragment.aiAdapter.setMyLp(chatRecycler.layoutManager as LinearLayoutManager)
            if (mViewModel.special.notN == true){
                mBinding.dsBanner.visibility = View.GONE
            }
        }
    }

    override fun onDestroy() {
        // Drops pending delayed scrolls before the handler is released.
        mHandler?.removeCallbacksAndMessages(null)
        mHandler = null
        super.onDestroy()
    }


    /**
     * Scrolls the chat to the bottom edge of the last child inside the scroll view's single
     * ConstraintLayout child; if that layout has no children, nothing happens.
     */
    fun toBottom() {
        val child = mBinding.chatScroll.getChildAt(0) as ConstraintLayout

        //取最后一个子View，滚动到它的底部
        child.getChildAt(child.childCount - 1)?.let {
            mBinding.chatScroll.smoothScrollTo(0, it.bottom)
        }
    }


    /**
     * Binds the adapters and a ClickProxy into the layout; ClickProxy has no fields, so the new
     * instances made elsewhere in this class behave the same as the bound one.
     */
    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.fragment_ds_chat)
            .addBindingParam(BindingIds.aiAdapter, aiAdapter)
            .addBindingParam(BindingIds.dsRecAdapter, dsRecAdapter)
            .addBindingParam(BindingIds.chatRecordAdapter, chatRecordAdapter)
            .addBindingParam(BindingIds.clickProxy, ClickProxy())
    }

    companion object {
        @JvmStatic
        fun newInstance(special: Boolean) = DsChatFragment().apply {
            val bundle = Bundle()
            bundle.putBoolean("isSpecial", special)
            arguments = bundle
        }
    }

    inner class ClickProxy {
        /**
         * Checks run in order: login first, then a loaded persona, then non-empty input. Text is
         * not trimmed, so whitespace alone is still sent.
         */
        fun sendText() {
            var activity: Class<*> = LoginActivity::class.java
            sendTalkingDataEvent("首页_聊天_点击发送问题")
            // When logged out, login opens and nothing is sent.
            if (!isLogin()) {
                if (!isLogin()) {
                    startActivity(Intent(requireContext(), LoginActivity::class.java))
                } else {
                    if (LoginActivity::class.java.simpleName == "VipVideoActivity" && isCoinVip()) {
                        activity = CoinVipVideoActivity::class.java
                    } else if (LoginActivity::class.java.simpleName == "VipAnimeActivity" && isCoinVip()) {
                        activity = CoinVipAnimeActivity::class.java
                    }
                    val intent = Intent(requireContext(), activity)
                    intentValues(intent)
                    startActivity(intent)
                }
                return
            }
            // Without a persona there is no conversation key, so the persona is requested again
            // and the user is asked to retry.
            if (mViewModel.digitalDefResult.value == null) {
                mViewModel.getDigitalDefault()
                showToast(mActivity, "数字人信息获取失败，请稍后重试")
                return
            }
            if (mBinding.etChatContent.text.toString().isNotEmpty()) {
                hideKeyboard(mBinding.etChatContent)
                val question = mBinding.etChatContent.text.toString()
                // Saved for the submitResult observer, which builds the stream request from it.
                chanType = mBinding.changeTypeToggle.isSelected
                mViewModel.submitChatQue(
                    question, -1,
                    mBinding.changeTypeToggle.isSelected
                )
                // The input is cleared only after the question has been handed to submitChatQue.
                mBinding.etChatContent.text?.clear()
            }
        }

        /**
         * Hides the suggestion list, its footer and its title together.
         */
        fun closeRec() {
            mBinding.recLayout.visibility = View.GONE
            mBinding.recBottom.visibility = View.GONE
            mBinding.tvRecTitle.visibility = View.GONE
        }

        fun toChangeType() {
            mBinding.changeTypeToggle.isSelected = !mBinding.changeTypeToggle.isSelected
        }

        fun toLw() {
            mBinding.lwToggle.isSelected = !mBinding.lwToggle.isSelected
        }

        /**
         * The drawer slides in and the conversation list is requested again each time it opens, so
         * it reflects recent creates and deletes.
         */
        fun toOpenLeft() {
            AnimationUtils.playTranslateXAnimation(mBinding.llLeft, true)
            mViewModel.getConversationList()
        }

        /**
         * Logged-out users are sent to login; logged-in users get an intent filled by
         * intentValues.
         */
        fun toSetting() {
            var activity: Class<*> = SettingActivity::class.java
            if (!isLogin()) {
                startActivity(Intent(requireContext(), LoginActivity::class.java))
            } else {
                if (SettingActivity::class.java.simpleName == "VipVideoActivity" && isCoinVip()) {
                    activity = CoinVipVideoActivity::class.java
                } else if (SettingActivity::class.java.simpleName == "VipAnimeActivity" && isCoinVip()) {
                    activity = CoinVipAnimeActivity::class.java
                }
                val intent = Intent(requireContext(), activity)
                intentValues(intent)
                startActivity(intent)
            }
        }

        /**
         * Logs the subscribe event even when the user is logged out; routing matches the VIP guide
         * dialog's action.
         */
        fun toVip() {
            var activity: Class<*> = VipVideoActivity::class.java
            oldSendTd("Subscribe_button")
            if (!isLogin()) {
                startActivity(Intent(requireContext(), LoginActivity::class.java))
            } else {
                if (VipVideoActivity::class.java.simpleName == "VipVideoActivity" && isCoinVip()) {
                    activity = CoinVipVideoActivity::class.java
                } else if (VipVideoActivity::class.java.simpleName == "VipAnimeActivity" && isCoinVip()) {
                    activity = CoinVipAnimeActivity::class.java
                }
                val intent = Intent(requireContext(), activity)
                intentValues(intent)
                startActivity(intent)
            }
        }

        fun onBack() {
            // Finishes the host activity, not only this fragment.
            mActivity.finish()
        }

        fun toCloseLeft() {
            AnimationUtils.playTranslateXAnimation(mBinding.llLeft, false)
        }

        fun toCreateConver() {
            // A confirmed new conversation replaces the one stored under the current key through
            // createConversation.
            mActivity.showCommonDialog(SpannableString("确定要创建新的对话吗？"), "确定", "取消") {
                if (it) {
                    mViewModel.createConversation(currentNoTag, true)
                }
            }
        }

        fun toRecord() {
            // Flips the input mode between 1 and 0; any value other than 1 becomes 1.
            mViewModel.inputType.set(if (mViewModel.inputType.notN == 1) 0 else 1)
        }
    }
}
