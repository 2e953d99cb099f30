/*
 * Drives a chat screen between the user and a default profile that the view model loads. It binds
 * a chat adapter and a click proxy into the layout, then reacts to view-model results. When the
 * profile arrives, a per-user key either restores a stored conversation id and fetches its
 * history, or asks the view model to create a new conversation. Questions and answers merge into
 * the chat list by id: an entry with the same id is replaced, the new one goes at the end, and the
 * view then scrolls to the bottom after a delay. Navigation goes through startWithLogin, and
 * logged-out users may tap random questions only while a stored free-use counter stays above zero.
 */
package com.melrodor.ai.ui.chat

import android.content.Intent
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.ScrollView
import com.melrodor.ai.adapter.AiChatAdapter
import com.melrodor.ai.base.BaseFragment
import com.melrodor.ai.databinding.FragmentChatBinding
import com.melrodor.ai.R
import com.melrodor.ai.ui.login.LoginActivity
import com.melrodor.ai.ui.main.AppViewModel
import com.melrodor.ai.ui.mine.FeedbackActivity
import com.melrodor.ai.ui.mine.SettingActivity
import com.melrodor.ai.ui.vip.CoinVipAnimeActivity
import com.melrodor.ai.ui.vip.CoinVipVideoActivity
import com.melrodor.ai.ui.vip.VipVideoActivity
import com.melrodor.ai.utils.intentValues
import com.melrodor.ai.utils.isCoinVip
import com.melrodor.ai.utils.needShowVipDialog
import com.melrodor.ai.utils.oldSendTd
import com.melrodor.ai.utils.showVipGuideDialog
import com.norbevex.basal.base.DataBindingConfig
import com.norbevex.basal.model.ChatBean
import com.norbevex.basal.model.ConversationBean
import com.norbevex.basal.reform.showToast
import com.norbevex.basal.utils.MMKVUtils
import com.norbevex.basal.utils.showToastLong
import com.norbevex.basal.vm.ViewModelScope
import binding.BindingIds
import org.libpag.PAGFile

class ChatFragment : BaseFragment<ChatViewModel, FragmentChatBinding>() {
    /**
     * Tracks whether the more button is turned to 45 degrees, so each lookMore call turns it the
     * other way.
     */
    private var isRotated = false
    /**
     * Created lazily on first access; its notifyUserInfo updates drive the reload in initData.
     */
    val appViewModel by lazy {
        ViewModelScope().getApplicationScopeViewModel(AppViewModel::class.java)
    }
    /**
     * Storage key built as userId + "user" + profile id; for example, user 42 with profile 7 gives
     * "42user7". The key maps to the saved conversation id.
     */
    private var currentNoTag = ""

    /**
     * Reading aiAdapter here builds the lazy adapter, and a fresh ClickProxy is handed to the
     * layout as a binding variable.
     */
    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.fragment_chat)
            .addBindingParam(BindingIds.adapter, aiAdapter)
            .addBindingParam(BindingIds.clickProxy, ClickProxy())
    }


    override fun initData() {
        // On a user-info change while logged in, rebuilds the key and refetches the profile; the
        // key reads digitalDefResult's current value, so the profile must already have loaded.
        appViewModel.notifyUserInfo.observe(viewLifecycleOwner) {
            if (isLogin()) {
                currentNoTag =
                    MMKVUtils.decodeString("userId") + "user" + mViewModel.digitalDefResult.value!!.id
                mViewModel.isLoading.set(false)
                mViewModel.getDigitalDefault()
            }
        }
        // When needShowVipDialog accepts a message, only the text after its first comma is shown.
        // For "X,Upgrade" the toast reads "Upgrade", and with no comma the whole message appears.
        // Non-VIPs also get the guide dialog. Exceptions are printed and swallowed.
        mViewModel.loadState.observe(viewLifecycleOwner) {
            try {
                val msg = it.errMessage
                if (needShowVipDialog(msg)) {
                    if (isVip()) {
                        mActivity.showToastLong(msg.substringAfter(","))
                    } else {
                        mActivity.showToastLong(msg.substringAfter(","))
                        mActivity.showVipGuideDialog {
                            startWithLogin(VipVideoActivity::class.java)
                        }
                    }
                } else {
                    mActivity.showToast(msg)
                }

            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // Null results are ignored. A stored conversation id under currentNoTag is reused and its
        // history fetched; an empty or missing one makes the view model create a conversation for
        // that key.
        mViewModel.digitalDefResult.observe(viewLifecycleOwner) {
            if (it != null) {
                currentNoTag = MMKVUtils.decodeString("userId") + "user" + it.id
                aiAdapter.setDefAIAvatar(it.avatar)
                val cnvId = mmkv.decodeString(currentNoTag, "") ?: ""
                if (cnvId.isEmpty()) {
                    mViewModel.createConversation(currentNoTag)
                } else {
                    mViewModel.conversationBean.set(ConversationBean("", cnvId, ""))
                    mViewModel.getAIChatList()
                }
            }
        }
        // Moves an updated message to the end: for [a, b, c], an updated b gives [a, c, b]. It
        // then requests the answer and scrolls down.
        mViewModel.submitResult.observe(viewLifecycleOwner) {
            val mMutList = mViewModel.chatList.notN.toMutableList()
            val index = mMutList.indexOfFirst { obj -> obj.id == it.id }
            if (index != -1) {
                mMutList.removeAt(index)
            }
            mMutList.add(it)
            mViewModel.chatList.set(mMutList as ArrayList<ChatBean>)
            mViewModel.getChatAns()
            toEnd()
        }
        // Uses the same id rule as submitResult, so several results sharing one id leave only the
        // latest, at the end.
        mViewModel.ansResult.observe(viewLifecycleOwner) {
            val mMutList = mViewModel.chatList.notN.toMutableList()
            val index = mMutList.indexOfFirst { obj -> obj.id == it.id }
            if (index != -1) {
                mMutList.removeAt(index)
            }
            mMutList.add(it)
            mViewModel.chatList.set(mMutList as ArrayList<ChatBean>)
            toEnd()
        }

        // Both requests start at setup; the profile result reaches digitalDefResult, which opens
        // or creates the conversation.
        mViewModel.getRandomQuestionList()
        mViewModel.getDigitalDefault()
    }

    /**
     * Waits 100 ms so newly added rows are laid out before jumping to the bottom.
     */
    fun toEnd() {
        mBinding.scrollView.postDelayed({
            mBinding.scrollView.fullScroll(ScrollView.FOCUS_DOWN)
        }, 100)
    }

    // Opens the login screen when logged out, otherwise the target (or its coin variant for coin VIPs)
    private fun startWithLogin(target: Class<*>) {
        if (!isLogin()) {
            startActivity(Intent(requireContext(), LoginActivity::class.java))
        } else {
            // Matching is by simple class name, and only for coin VIPs: VipVideoActivity becomes
            // CoinVipVideoActivity and VipAnimeActivity becomes CoinVipAnimeActivity; any other
            // target opens unchanged.
            val cls = if (target.simpleName == "VipVideoActivity" && isCoinVip()) {
                CoinVipVideoActivity::class.java
            } else if (target.simpleName == "VipAnimeActivity" && isCoinVip()) {
                CoinVipAnimeActivity::class.java
            } else {
                target
            }
            val intent = Intent(requireContext(), cls)
            intentValues(intent, arrayOf())
            startActivity(intent)
        }
    }

    /**
     * Click handlers the layout binding calls; each navigation goes through startWithLogin.
     */
    inner class ClickProxy {
        fun toFeedback() {
            startWithLogin(FeedbackActivity::class.java)
        }

        fun toSetting() {
            startWithLogin(SettingActivity::class.java)
        }

        /**
         * Requires login and a loaded profile. Without a profile it retries the fetch and shows a
         * toast instead.
         */
        fun sendText() {
            if (!isLogin()) {
                startWithLogin(LoginActivity::class.java)
                return
            }
            if (mViewModel.digitalDefResult.value == null) {
                mViewModel.getDigitalDefault()
                mActivity.showToast("数字人信息获取失败，请稍后重试")
                return
            }
            // Empty input is ignored; otherwise the keyboard hides, the text is submitted, then
            // the field is cleared.
            if (mBinding.etChatContent.text.toString().isNotEmpty()) {
                hideKeyboard(mBinding.etChatContent)
                val msg = mBinding.etChatContent.text.toString()
                mViewModel.submitChatQue(msg)
                mBinding.etChatContent.text?.clear()
            }

        }

        fun toVip() {
            oldSendTd("Subscribe_button")
            startWithLogin(VipVideoActivity::class.java)
        }

        fun toRecord() {
            // Flips inputType between 1 and 0; any value other than 1 becomes 1.
            mViewModel.inputType.set(if (mViewModel.inputType.notN == 1) 0 else 1)
        }

        fun startRecord() {
        }

        /**
         * Alternate taps rotate the view to 45 degrees and back over 300 ms.
         */
        fun lookMore(view: View) {
            if (isRotated) {
                view.animate().rotation(0f).setDuration(300).start()
                isRotated = false
            } else {
                view.animate().rotation(45f).setDuration(300).start()
                isRotated = true
            }
        }

        fun refreshRandom() {
            mViewModel.getRandomQuestionList()
        }
    }
    /**
     * Built on first access in getDataBindingConfig; reacts to taps on the VIP button and on
     * question rows inside items.
     */
    private val aiAdapter by lazy {
        AiChatAdapter(requireContext()).apply {
            addChildClickViewIds(R.id.btn_vip, R.id.tv_question)
            setOnItemClidListener { view, childView, data, position ->
                when (childView.id) {
                    R.id.btn_vip -> {
                        startWithLogin(VipVideoActivity::class.java)
                    }

                    R.id.tv_question -> {
                        oldSendTd("Homepage_QA_click")
                        // Logged-out users cannot reach the request path below; they are either
                        // stopped by the counter or answered locally.
                        if (!isLogin()) {
                            // Logged-out users may ask a limited number of random questions
                            if (mmkv.decodeInt("unLoginFreeTimes", 0) <= 0) {
                                mActivity.showToast("免费次数用尽，请先登录")
                                startWithLogin(LoginActivity::class.java)
                                return@setOnItemClidListener
                            }
                            // A matching random question costs one free try and appends a local
                            // entry with id "0" built from its stored question and answer, so no
                            // request is sent. If nothing matches, the counter is left as it is.
                            val result =
                                mViewModel.queRandomResult.notN.find { obj -> obj.id == data.id }
                            if (result != null) {
                                mmkv.encode(
                                    "unLoginFreeTimes",
                                    mmkv.decodeInt("unLoginFreeTimes") - 1
                                )
                                val mChatList = mViewModel.chatList.notN as ArrayList<ChatBean>
                                mChatList.add(
                                    ChatBean(
                                        "0",
                                        2,
                                        result.question,
                                        result.answer,
                                        "",
                                        "",
                                        0,
                                        false,
                                        "",
                                        "",
                                    )
                                )
                                // The list was changed in place above; setting it back hands the
                                // changed list to chatList again.
                                mViewModel.chatList.set(mViewModel.chatList.notN)
                            }

                            return@setOnItemClidListener
                        }
                        // Logged-in users submit the matching question along with its id converted
                        // to Int; a tap that matches no random question does nothing.
                        val result =
                            mViewModel.queRandomResult.notN.find { obj -> obj.id == data.id }
                        if (result != null) {
                            mViewModel.submitChatQue(result.question, result.id.toInt())
                        }
                    }
                }
            }
        }
    }

    override fun initView() {
        mBinding.viewModel = mViewModel
        // Loads aibot.pag from assets into the loading view and plays it with a repeat count of
        // -1.
        val pagFile = PAGFile.Load(requireActivity().assets, "aibot.pag")
        mBinding.loadingView.setComposition(pagFile)
        mBinding.loadingView.setRepeatCount(-1)
        mBinding.loadingView.play()
        // IME_NULL, the send action, or a hardware Enter key sends the text through a new
        // ClickProxy. Returning false leaves the event unconsumed.
        mBinding.etChatContent.setOnEditorActionListener { textView, i, keyEvent ->
            val isEnterKey =
                i == EditorInfo.IME_NULL || i == EditorInfo.IME_ACTION_SEND ||
                        keyEvent?.keyCode == KeyEvent.KEYCODE_ENTER
            if (isEnterKey) {
                ClickProxy().sendText()
            }
            false
        }
        oldSendTd("Home_page_display")
    }
}
