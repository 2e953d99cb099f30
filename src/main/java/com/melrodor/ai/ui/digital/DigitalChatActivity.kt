/*
 * Runs a text chat with a digital character that arrives in the intent's "digitalBean" extra.
 * initView stores that character in the view model, builds a storage key from the user and the
 * character, and restores the saved conversation value kept under that key. initData then
 * registers the observers and either creates a conversation or loads its history. Typed text goes
 * through ClickProxy.sendText to the view model, and each submitted message and each reply is
 * merged into chatList by id. Error states show toasts, and errors that needShowVipDialog flags
 * can also open a VIP guide dialog that leads to login or a VIP page.
 */
package com.melrodor.ai.ui.digital

import android.content.Intent
import android.os.Parcelable
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import binding.BindingIds
import com.melrodor.ai.R
import com.melrodor.ai.adapter.AiChatAdapter
import com.melrodor.ai.base.BaseActivity
import com.melrodor.ai.databinding.ActivityDigitalChatBinding
import com.melrodor.ai.dialog.RecordingDialog
import com.melrodor.ai.ui.login.LoginActivity
import com.melrodor.ai.ui.mine.FeedbackActivity
import com.melrodor.ai.ui.vip.CoinVipAnimeActivity
import com.melrodor.ai.ui.vip.CoinVipVideoActivity
import com.melrodor.ai.ui.vip.VipVideoActivity
import com.melrodor.ai.utils.intentValues
import com.melrodor.ai.utils.isCoinVip
import com.melrodor.ai.utils.needShowVipDialog
import com.melrodor.ai.utils.showVipGuideDialog
import com.norbevex.basal.base.DataBindingConfig
import com.norbevex.basal.model.ChatBean
import com.norbevex.basal.model.ConversationBean
import com.norbevex.basal.model.DigitalListBean
import com.norbevex.basal.reform.showToast
import com.norbevex.basal.utils.MMKVUtils
import com.norbevex.basal.utils.showToastLong

class DigitalChatActivity : BaseActivity<DigitalChatViewModel, ActivityDigitalChatBinding>() {

    override fun getDataBindingConfig(): DataBindingConfig {
        // Registers the view model, the adapter and a ClickProxy under BindingIds, so the layout's
        // click handlers call into ClickProxy.
        return DataBindingConfig(R.layout.activity_digital_chat, BindingIds.vm, mViewModel)
            .addBindingParam(BindingIds.adapter, aiAdapter)
            .addBindingParam(BindingIds.click, ClickProxy())
    }

    /**
     * Built lazily on first access, which happens when getDataBindingConfig passes it to the
     * binding. Only taps on the R.id.iv_video child are handled.
     */
    private val aiAdapter: AiChatAdapter by lazy {
        AiChatAdapter(this).apply {
            addChildClickViewIds(R.id.iv_video)
            setOnItemClickListener { view, _, _ ->
                when (view.id) {
                    R.id.iv_video -> { // 视频
                        mActivity.showVipGuideDialog {
                            // Opens the VIP page (or login first) whatever the dialog reports
                            val activity = this@DigitalChatActivity
                            if (!activity.isLogin()) {
                                activity.startActivity(Intent(activity, LoginActivity::class.java))
                            } else {
                                var target: Class<*> = VipVideoActivity::class.java
                                // This compares the simple name of VipVideoActivity itself, so the
                                // choice comes down to CoinVipVideoActivity for coin VIPs and
                                // VipVideoActivity for everyone else.
                                if (VipVideoActivity::class.java.simpleName == "VipVideoActivity" && isCoinVip()) {
                                    target = CoinVipVideoActivity::class.java
                                } else if (VipVideoActivity::class.java.simpleName == "VipAnimeActivity" && isCoinVip()) {
                                    target = CoinVipAnimeActivity::class.java
                                }
                                val jumpIntent = Intent(activity, target)
                                intentValues(jumpIntent, emptyArray())
                                activity.startActivity(jumpIntent)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Storage key for this user and character. initView sets it, and initData reads it, so it must
     * be set before initData runs.
     */
    private var currentNoTag=""
    private var isRotated = false

    override fun initView() {
        mViewModel.digitalDefResult.set(intent.getParcelableExtra<Parcelable>("digitalBean") as DigitalListBean)
        var preUserId=MMKVUtils.decodeString("userId")
        // For example, userId "42" and character id 7 give the key "42user7".
        currentNoTag=preUserId+"user"+mViewModel.digitalDefResult.notN.id
        // Reads the value saved under that key, or an empty string if none was saved. initData
        // checks the resulting conversationNo to decide between creating a conversation and
        // loading its history.
        mViewModel.conversationBean.set(ConversationBean("", mmkv.decodeString(currentNoTag, "") ?: "", ""))
        aiAdapter.setDefAIAvatar(mViewModel.digitalDefResult.notN.avatar)
        mBinding.clearText.setOnClickListener {
            if (!isLogin()) {
                startActivity(Intent(this, LoginActivity::class.java))
            } else {
                var target: Class<*> = FeedbackActivity::class.java
                // Neither simple-name check matches FeedbackActivity, so this button always opens
                // FeedbackActivity once the user is logged in.
                if (FeedbackActivity::class.java.simpleName == "VipVideoActivity" && isCoinVip()) {
                    target = CoinVipVideoActivity::class.java
                } else if (FeedbackActivity::class.java.simpleName == "VipAnimeActivity" && isCoinVip()) {
                    target = CoinVipAnimeActivity::class.java
                }
                val jumpIntent = Intent(this, target)
                intentValues(jumpIntent, emptyArray())
                startActivity(jumpIntent)
            }
        }
        // Sends on IME_NULL, the Send action or the Enter key. Both branches return false, so the
        // event is never reported as consumed.
        mBinding.inputEditText.setOnEditorActionListener { _, actionId, event ->
            if (actionId == EditorInfo.IME_NULL || actionId == EditorInfo.IME_ACTION_SEND
                || (event != null && event.keyCode == KeyEvent.KEYCODE_ENTER)
            ) {
                ClickProxy().sendText()
                return@setOnEditorActionListener false
            }
            false
        }
    }

    inner class ClickProxy {

        /**
         * If no character is set, it shows a toast and stops, and empty input does nothing.
         * Otherwise the text is read and submitted before the field is cleared, because clearing
         * first would send an empty string.
         */
        fun sendText() {
            if(mViewModel.digitalDefResult.get()==null){
                showToast(mActivity,"数字人信息获取失败，请稍后重试")
                return
            }
            if (mBinding.inputEditText.text.toString().isEmpty()) {

            } else {
                hideSoftKeyBoard()
                mViewModel.submitChatQue(mBinding.inputEditText.text.toString())
                mBinding.inputEditText.text?.clear()
            }
        }


        fun startRecord() {
            val recordingDialog = RecordingDialog {

            }
            recordingDialog.show(supportFragmentManager)
        }

        fun back() {
            finish()
        }

        /**
         * Toggles the input mode. A value of 1 becomes 0, and any other value, such as 0 or 2,
         * becomes 1.
         */
        fun toRecord() {
            if (mViewModel.inputType.notN == 1) {
                mViewModel.inputType.set(0)
            } else {
                mViewModel.inputType.set(1)
            }
        }
    }

    override fun initData() {
        mViewModel.loadState.observe(this) {
            try {
                // The toast shows the text after the first comma; for example, "403,Quota used"
                // shows "Quota used". If there is no comma, substringAfter returns the whole
                // message.
                if (needShowVipDialog(it.errMessage ?: "")) {
                    if (isVip()) {
                        showToastLong(mActivity, it.errMessage.substringAfter(","))
                    } else {
                        showToastLong(mActivity, it.errMessage.substringAfter(","))
                        // The routing below runs only when the dialog reports true. VIP users get
                        // the toast alone.
                        showVipGuideDialog { showVip ->
                            if(showVip){
                                if (!isLogin()) {
                                    startActivity(Intent(this, LoginActivity::class.java))
                                } else {
                                    var target: Class<*> = VipVideoActivity::class.java
                                    if (VipVideoActivity::class.java.simpleName == "VipVideoActivity" && isCoinVip()) {
                                        target = CoinVipVideoActivity::class.java
                                    } else if (VipVideoActivity::class.java.simpleName == "VipAnimeActivity" && isCoinVip()) {
                                        target = CoinVipAnimeActivity::class.java
                                    }
                                    val jumpIntent = Intent(this, target)
                                    intentValues(jumpIntent, emptyArray())
                                    startActivity(jumpIntent)
                                }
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
        // Replace-or-append by id: a matching message is removed and the new one is appended. For
        // example, [A(1), B(2)] with result id 1 becomes [B, A'], so an updated message moves to
        // the end. Each submission then asks for the answer through getChatAns.
        mViewModel.submitResult.observe(this) {
            var list = mViewModel.chatList.notN.toMutableList()
            var position =
                list.indexOfFirst { chat -> //根据id来找到要删除的消息所在的位置
                    chat.id == it.id
                }
            if (position != -1) {
                list.removeAt(position)
            }
            list.add(it)
            mViewModel.chatList.set(list as ArrayList<ChatBean>)
            mViewModel.getChatAns()
        }
        // Replies are merged the same way, so repeated updates with one id replace the earlier
        // entry instead of adding duplicates.
        mViewModel.ansResult.observe(this) {
            var list = mViewModel.chatList.notN.toMutableList()
            var position =
                list.indexOfFirst { chat -> //根据id来找到要删除的消息所在的位置
                    chat.id == it.id
                }
            if (position != -1) {
                list.removeAt(position)
            }
            list.add(it)
            mViewModel.chatList.set(list as ArrayList<ChatBean>)

        }

        // This runs after the observers are registered, so results from creating the conversation
        // or loading its history reach them.
        if (mViewModel.conversationBean.notN.conversationNo.isEmpty()) {
            mViewModel.createConversation(currentNoTag)
        } else {
            mViewModel.getAIChatList()
        }
    }

}
