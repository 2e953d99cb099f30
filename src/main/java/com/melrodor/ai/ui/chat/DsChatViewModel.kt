/*
 * Holds the state of a chat screen: the current conversation, its message list, a loading flag and
 * the results of each request, all filled by callbacks of the base request helper. A typical path
 * is createConversation, which stores the conversation and may load its history, then
 * submitChatQue, which posts a question and stores the returned chat in submitResult. After that,
 * getChatAns polls for the whole answer, or getFlowChatAns fetches it in sentence batches; both
 * are keyed by submitResult's chatNo. isLoading is set on submit and cleared only by these answer
 * fetches or by a failure, so a second question is refused until then.
 */
package com.melrodor.ai.ui.chat

import androidx.lifecycle.MutableLiveData
import com.kunminx.architecture.domain.message.MutableResult
import com.melrodor.ai.utils.oldSendTd
import com.norbevex.basal.base.BaseViewModel
import com.norbevex.basal.base.request
import com.norbevex.basal.model.AiHotBean
import com.norbevex.basal.model.ChatBean
import com.norbevex.basal.model.ConversationBean
import com.norbevex.basal.model.DigitalListBean
import com.norbevex.basal.model.FlowChatBean
import com.norbevex.basal.model.QuestionBean
import com.norbevex.basal.model.SubmitQueBean
import com.norbevex.basal.reform.State
import com.norbevex.basal.utils.MMKVUtils

class DsChatViewModel : BaseViewModel() {
    //特型
    val special = State(false)

    //是否正在请求数据
    val isLoading = State(false)

    //聊天内容列表
    val chatList = State(ArrayList<ChatBean>())

    //输入类型(键盘，语音)
    val inputType = State(0)

    //当前对话
    val conversationBean = State<ConversationBean>()

    //提交消息返回结果
    val submitResult = MutableLiveData<ChatBean>()

    //模型回答结果
    val ansResult = MutableLiveData<ChatBean>()

    //猜你想问
    val queRandomResult = State<ArrayList<QuestionBean>>()

    //猜你想问(转换为聊天条目)
    val recResult = State(ArrayList<ChatBean>())

    //流式回答结果
    val flowChatAnsResult = MutableResult<ArrayList<FlowChatBean>>()

    //是否有问答记录
    val hasChatRecord = MutableResult<Boolean>()

    //数字人默认信息
    val digitalDefResult = MutableResult<DigitalListBean>()

    //对话列表
    val conversationListResult = State<ArrayList<ConversationBean>>()

    //大模型数字人下方轮播
    val dsBannerResult = MutableResult<ArrayList<AiHotBean>>()

    /**
     * 获取对话历史数据
     */
    fun getAIChatList() {
        // History is requested by the current conversationNo, so nothing is loaded until a
        // conversation has been set.
        if (conversationBean.get() == null) return
        request(
            { baseRequest.getChatList(conversationBean.notN.conversationNo) },
            {
                val list = arrayListOf<ChatBean>()
                // Only type 1 entries of the current list are kept, placed ahead of the fetched
                // history; for example [type 1 A, type 2 B] plus history [H1, H2] gives [A, H1,
                // H2], dropping the type 2 suggestion entries.
                list.addAll(chatList.notN.filter { it.type == 1 })
                list.addAll(it)
                chatList.set(list)
                // Reflects only the fetched history, not the type 1 entries kept from before.
                hasChatRecord.value = it.isNotEmpty()
            },
            {}
        )
    }


    /**
     * 提交问题
     */
    fun submitChatQue(queStr: String, questionId: Int = -1, isDeep: Boolean) {
        // Refuses a new question while one is in progress and shows a message instead of sending.
        if (isLoading.notN) {
            loadErrorValue("正在思考...")
            return
        }
        // Set before the request starts, so a repeated call during the request hits the guard
        // above.
        isLoading.set(true)
        request(
            {
                // digitalDefResult must already hold a value from getDigitalDefault, or the !!
                // throws NullPointerException before anything is sent; isDeep only chooses the
                // endpoint string.
                baseRequest.submitChatQue(
                    SubmitQueBean(
                        conversationNo = conversationBean.notN.conversationNo,
                        question = queStr,
                        chatType = 0,
                        questionAudio = "",
                        nCounselorId = digitalDefResult.value!!.id,
                        stream = 1,
                        questionId = questionId,
                        endpoint = if (isDeep) "dsr1" else "dsv3"
                    )
                )
            },
            {
                // The default questionId of -1 marks typed input, so it is tracked as a different
                // event from a suggested question.
                if (questionId == -1) {
                    oldSendTd("Send_input_box_on_homepage")
                } else {
                    oldSendTd("Homepage_QA_click")
                }
                // isLoading stays true after success; only an answer fetch or a failure resets it.
                submitResult.value = it
            },
            {
                isLoading.set(false)
                loadErrorValue("${it.errCode},${it.errorMsg}")
            }
        )
    }

    /**
     * 创建对话
     */
    fun createConversation(currentNoTag: String, queryChatList: Boolean = false) {
        request(
            {
                baseRequest.createConversation()
            },
            {
                conversationBean.set(it)
                // Saves the conversation number in MMKV under the key given by the caller.
                MMKVUtils.encode(currentNoTag, it.conversationNo)
                // conversationBean is already set at this point, so the null check in
                // getAIChatList passes.
                if (queryChatList) {
                    //查询对话历史数据
                    getAIChatList()
                }
            },
            {
                loadErrorValue("${it.errCode},${it.errorMsg}")
            }
        )
    }

    /**
     * 删除对话
     */
    fun deleteConversation(con: String) {
        // Neither outcome changes any state, and conversationBean is not cleared here.
        request({ baseRequest.deleteConversation(con) }, {}, {})
    }

    /**
     * 获取回答
     */
    fun getChatAns() {
        request(
            {
                // Needs submitResult from a successful submitChatQue, or the !! throws.
                baseRequest.getChatAns(submitResult.value!!.chatNo)
            },
            {
                // Statuses 0 and 1 request again after the 1000 ms delay; 2 and -1 publish the
                // answer and clear isLoading; any other status stops polling without touching
                // state.
                when (it.status) {
                    0, 1 -> {
                        //生成中
                        getChatAns()
                    }

                    2, -1 -> {
                        //生成结束 //直接返回
                        ansResult.value = it
                        isLoading.set(false)
                    }
                }
            },
            {
                isLoading.set(false)
                loadErrorValue("${it.errCode},${it.errorMsg}")
            },
            delay = 1000L
        )
    }


    /**
     * 获取对话列表
     */
    fun getConversationList() {
        request(
            {
                baseRequest.getConversationList()
            },
            {
                conversationListResult.set(it)
            },
            {}
        )
    }

    /**
     * 数字人默认信息
     */
    fun getDigitalDefault() {
        request(
            {
                baseRequest.getDigitalDefault()
            },
            {
                digitalDefResult.value = it
            },
            {
                loadErrorValue("${it.errCode},${it.errorMsg}")
            }
        )
    }

    /**
     * 大模型数字人下方轮播
     */
    fun getDsBannerList() {
        request(
            {
                baseRequest.getAiHotList(0)
            },
            {
                dsBannerResult.value = it
            },
            {
                // A failure publishes an empty list, so observers receive a value either way.
                dsBannerResult.value = arrayListOf()
            }
        )
    }

    /**
     * 流式获取回答
     */
    fun getFlowChatAns(flowIndex: Int, streamType: Int, delay: Long = 1000L) {
        // flowIndex is the first sentenceId requested; delay is the wait before the request.
        request(
            {
                baseRequest.getFlowChatAns(submitResult.value!!.chatNo, flowIndex)
            },
            {
                // An empty batch retries the requested flowIndex with a 2000 ms delay.
                if (it.isEmpty()) {
                    //暂无数据，重新获取一次
                    getFlowChatAns(flowIndex, streamType, 2000L)
                    return@request
                }
                // Index of the first item marked as the end, or -1 while the answer is still
                // streaming.
                val hasEnd = it.indexOfFirst { item -> item.isEnd }
                if (hasEnd == -1) {
                    flowChatAnsResult.value = it
                    // Asks for the sentences after the last one received; a batch ending at
                    // sentenceId 7 requests from 8, back at the default 1000 ms delay after a 2000
                    // ms empty retry.
                    getFlowChatAns(it.last().sentenceId + 1, streamType)
                } else {
                    // The whole final batch is published, including any items after the end
                    // marker.
                    flowChatAnsResult.value = it
                    isLoading.set(false)
                }
            },
            {
                isLoading.set(false)
                loadErrorValue("${it.errCode},${it.errorMsg}")
            },
            delay = delay
        )
    }

    /**
     * 获取猜你想问
     */
    fun getRandomQuestionList() {
        // Asks for three suggested questions.
        request(
            { baseRequest.getRandomQuestionList(3) },
            {
                // An empty result leaves recResult unchanged, while queRandomResult still receives
                // the empty list.
                if (it.isNotEmpty()) {
                    val list = arrayListOf<ChatBean>()
                    // Each question becomes a type 2 chat entry, using its id as chatNo and empty
                    // answer fields.
                    it.forEach {
                        list.add(
                            ChatBean(
                                chatNo = it.id,
                                type = 2,
                                title = it.title,
                                question = it.question,
                                ansHtmlCode = "",
                                ansContent = "",
                                status = 1,
                                isEnd = false,
                                chatTime = "",
                                audioUrl = ""
                            )
                        )
                    }
                    recResult.set(list)
                }
                queRandomResult.set(it)
            },
            {}
        )
    }
}
