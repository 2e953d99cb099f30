/*
 * Drives a chat screen by calling the backend through BaseViewModel.request and publishing results
 * in State and LiveData holders. createConversation and getDigitalDefault must succeed before
 * submitChatQue, which reads both with non-null assertions. A successful submit stores the chat in
 * submitResult, and getChatAns polls that chat's number until a final status arrives. isLoading
 * stays true from submit until polling ends or a request fails, so it blocks overlapping
 * questions.
 */
package com.melrodor.ai.ui.chat

import androidx.lifecycle.MutableLiveData
import com.melrodor.ai.utils.oldSendTd
import com.norbevex.basal.base.BaseViewModel
import com.norbevex.basal.base.request
import com.norbevex.basal.model.ChatBean
import com.norbevex.basal.model.ConversationBean
import com.norbevex.basal.model.DigitalListBean
import com.norbevex.basal.model.QuestionBean
import com.norbevex.basal.model.SubmitQueBean
import com.norbevex.basal.reform.State
import com.norbevex.basal.utils.MMKVUtils

class ChatViewModel : BaseViewModel() {
    /**
     * Set by submitChatQue and cleared only by getChatAns on a final status or by a failed submit
     * or poll.
     */
    val isLoading = State(false)
    val chatList: State<ArrayList<ChatBean>> = State(arrayListOf())
    val inputType: State<Int> = State(0)
    val conversationBean = State<ConversationBean>()

    /**
     * Holds the submitted chat whose chatNo getChatAns polls.
     */
    val submitResult = MutableLiveData<ChatBean>()
    val ansResult = MutableLiveData<ChatBean>()
    val queRandomResult = State<ArrayList<QuestionBean>>()
    val digitalDefResult = MutableLiveData<DigitalListBean>()

    /**
     * 获取对话记录
     */
    fun getAIChatList() {
        // Without a conversation there is no number to fetch history for, so nothing happens.
        if (conversationBean.get() == null) {
            return
        }
        request({
            baseRequest.getChatList(conversationBean.notN!!.conversationNo)
        }, {
            // Entries of type 1 already in the list stay first, and the fetched history follows
            // them.
            val list = arrayListOf<ChatBean>()
            list.addAll(chatList.notN.filter {
                it.type == 1
            })
            list.addAll(it)
            chatList.set(list)
        }, {

        })
    }


    /**
     * 创建问题
     */
    fun submitChatQue(queStr: String, questionId: Int = -1) {
        // Refuses a second question while one is still being answered, so only one chat is polled
        // at a time.
        if (isLoading.notN) {
            loadErrorValue("正在思考...")
            return
        }
        isLoading.set(true)
        request({
            baseRequest.submitChatQue(
                SubmitQueBean(
                    conversationNo = conversationBean.notN!!.conversationNo,
                    question = queStr,
                    chatType = 0,
                    questionAudio = "",
                    nCounselorId = digitalDefResult.value!!.id,
                    stream = 0,
                    questionId = questionId,
                    endpoint = ""
                )
            )
        }, {
            // The default questionId of -1 sends the input-box analytics event, and any other id
            // sends the question-click event.
            if (questionId == -1) {
                oldSendTd("Send_input_box_on_homepage")
            } else {
                oldSendTd("Homepage_QA_click")
            }
            submitResult.value = it
        }, {
            isLoading
            isLoading.set(false)
            loadErrorValue("${it.errCode},${it.errorMsg}")
        })
    }

    /**
     * 创建对话
     */
    fun createConversation(currentNoTag: String) {
        request({
            baseRequest.createConversation()
        }, {
            conversationBean.set(it)
            // Saves the new conversation number under the caller's key so the conversation can be
            // found later.
            MMKVUtils.encode(currentNoTag, it.conversationNo)
        }, {
            loadErrorValue("${it.errCode},${it.errorMsg}")
        })
    }


    /**
     * 轮询获取对话状态
     */
    fun getChatAns() {
        request({
            baseRequest.getChatAns(
                submitResult.value!!.chatNo
            )
        }, {
            // Statuses 0 and 1 re-issue the request, passing delay 1000. Statuses -1 and 2 end
            // polling. Any other status stops polling but leaves isLoading set.
            when (it.status) {
                0, 1 -> {
                    getChatAns()
                }
                -1, 2 -> {
                    ansResult.value = it
                    isLoading.set(false)
                }else->{

                }
            }
        }, {
            isLoading.set(false)
            loadErrorValue("${it.errCode},${it.errorMsg}")
        }, delay = 1000)
    }


    /**
     * 获取大模型
     */
    fun getDigitalDefault() {
        request({
            baseRequest.getDigitalDefault()
        }, {
            digitalDefResult.value = it
        }, {
            loadErrorValue("${it.errCode},${it.errorMsg}")
        })
    }

    /**
     * 随机获取几条快速提问
     */
    fun getRandomQuestionList() {
        request({
            baseRequest.getRandomQuestionList(4)
        }, {
            // An empty result leaves chatList unchanged, but queRandomResult is still set below.
            if (it.isNotEmpty()) {
                val list = arrayListOf<ChatBean>()
                it.forEach {
                    list.add(
                        ChatBean(
                            it.id,
                            2,
                            it.title,
                            it.question,
                            "",
                            "",
                            1,
                            false,
                            "",
                            ""
                        )
                    )
                }
                // The new question entries come first, and existing entries whose type is not 1
                // are kept after them. Entries of type 1 are dropped.
                if (!chatList.get().isNullOrEmpty()) {
                    val temp = chatList.notN.filter {
                        it.type != 1
                    }
                    if (temp.isNotEmpty()) {
                        list.addAll(temp)
                    }
                }
                chatList.set(list)
            }
            queRandomResult.set(it)
        }, {

        })
    }
}
