/*
 * Drives a chat screen with a digital persona: it opens or reloads a conversation, submits a
 * question, then polls for the answer. Most calls read conversationBean and digitalDefResult
 * through notN, so both must be set first. isLoading blocks new questions from submit until
 * getChatAns sees a final status or a request fails. getChatAns reads the chatNo from
 * submitResult.
 */
package com.melrodor.ai.ui.digital

import androidx.lifecycle.MutableLiveData
import com.melrodor.ai.utils.oldSendTd
import com.norbevex.basal.base.BaseViewModel
import com.norbevex.basal.base.request
import com.norbevex.basal.model.ChatBean
import com.norbevex.basal.model.ConversationBean
import com.norbevex.basal.model.DigitalListBean
import com.norbevex.basal.model.SubmitQueBean
import com.norbevex.basal.reform.State
import com.norbevex.basal.utils.MMKVUtils

class DigitalChatViewModel : BaseViewModel() {
    val isLoading = State(false)

    val chatList = State(ArrayList<ChatBean>())

    val inputType = State(0)
    val conversationBean = State<ConversationBean>()

    val submitResult = MutableLiveData<ChatBean>()
    val ansResult = MutableLiveData<ChatBean>()

    val digitalDefResult = State<DigitalListBean>()


    fun getAIChatList() {
        if (conversationBean.get() != null) {
            request(
                { baseRequest.getChatList(conversationBean.notN.conversationNo) },
                {
                    // Puts a greeting entry, built from digitalDefResult, at index 0 of the
                    // fetched history so it shows first.
                    it.add(0, ChatBean("-1", 2, "", digitalDefResult.notN.greeting, "", "",
                        2, false,
                        digitalDefResult.notN.avatar, ""))
                    chatList.notN.addAll(it)
                    // The list was changed in place, so the same instance is handed back to set to
                    // publish it.
                    chatList.set(chatList.notN)
                }, {})
        }
    }

    fun submitChatQue(queStr: String) {
        // A second question while one is pending is refused with an error message.
        if (isLoading.notN) {
            loadErrorValue("正在思考...")
            return
        }
        isLoading.set(true)
        request({
            baseRequest.submitChatQue(
                SubmitQueBean(
                    conversationBean.notN.conversationNo,
                    queStr,
                    0,
                    "",
                    digitalDefResult.notN.id,
                    0,
                    -1,
                    ""
                )
            )
        }, {
            oldSendTd("Digital_person_send_button")
            submitResult.value = it
        }, {
            isLoading.set(false)
            loadErrorValue("${it.errCode},${it.errorMsg}")
        })
    }

    fun createConversation(currentNoTag: String) {
        request({
            baseRequest.createConversation()
        }, {
            conversationBean.set(it)
            // Saves the new conversation number under the caller's key so the conversation can be
            // found again later.
            MMKVUtils.encode(
                currentNoTag,
                it.conversationNo
            )
            // Starts the list over with only the greeting, dropping any earlier entries.
            chatList.set(
                arrayListOf(
                    ChatBean(
                        "-1",
                        2,
                        "",
                        digitalDefResult.notN.greeting,
                        "",
                        "",
                        2,
                        false,
                        digitalDefResult.notN.avatar,
                        ""
                    )
                )
            )
        }, {
            loadErrorValue("${it.errCode},${it.errorMsg}")
        })
    }

    fun getChatAns() {
        request({
            // The !! throws if no submission has stored a value yet.
            baseRequest.getChatAns(submitResult.value!!.chatNo)
        }, {
            // Statuses 0 and 1 poll again through request with a 1000 delay; 2 and -1 publish the
            // answer and clear isLoading; any other status does neither.
            when (it.status) {
                //等待生成
                0, 1 -> {
                    getChatAns()
                }
                2, -1 -> {
                    ansResult.value = it
                    isLoading.set(false)
                }
            }
        }, {
            isLoading.set(false)
            loadErrorValue("${it.errCode},${it.errorMsg}")
        }, delay = 1000)
    }

}
