/*
 * Backs a screen where the user picks recorded or uploaded audio and a dubber, then pays coins to
 * submit a task. It loads dubber categories, the coin price configuration and the user's balance.
 * It runs text through a dirty-word check and uploads files to OSS. Network calls go through
 * request with success and failure lambdas, and results are pushed into State or MutableResult
 * fields that the UI observes.
 */
package com.melrodor.ai.ui.chan

import android.util.Log
import androidx.lifecycle.viewModelScope
import com.kunminx.architecture.domain.message.MutableResult
import com.norbevex.basal.utils.OssFileUpload
import com.norbevex.basal.base.BaseViewModel
import com.norbevex.basal.base.request
import com.norbevex.basal.model.AudioLocalBean
import com.norbevex.basal.model.CategoryBean
import com.norbevex.basal.model.ChanTaskDetailsBean
import com.norbevex.basal.model.CoinBean
import com.norbevex.basal.model.CoinConfigBean
import com.norbevex.basal.model.DubberListState
import com.norbevex.basal.model.TxtDirtBean
import com.norbevex.basal.reform.State
import com.norbevex.basal.utils.MMKVUtils
import kotlinx.coroutines.launch

class ChanAudioSelectViewModel : BaseViewModel() {
    val audioType = State(0)//选择的是录制还是上传
    val hasAudioFile = State(0)//是否已选择音频
    val txtNum = State(0)//纯文本字数
    val txtTime = State(0)//纯文本调用大模型字数
    val needCoinNum = State(0)//所需金币数量
    val audioLocalBean = State<AudioLocalBean>()//选择的本地音频文件
    val dubberBean = State<DubberListState>()//选择的配音团或者主播
    var taskNo = State("")//带入的任务号，如果有的话，用于重新提交任务
    val coinResult = State(CoinBean(0))
    val coinConfigResult = State<CoinConfigBean>()
    val changeConfigResult = MutableResult<CoinConfigBean>()
    val submitResult = MutableResult<ChanTaskDetailsBean>()
    val dubberCategory = State<ArrayList<CategoryBean>>()
    val uploadImgUrl = MutableResult<String>()//掌门人图片上传
    val txtDirtResult = MutableResult<TxtDirtBean>() //脏词结果


    fun getDubberCategory() {
        request({ baseRequest.getDubberCategory() }, {
            // Adds a local category with id -2 at index 0 of the returned list before publishing
            // it, so the server's categories each move down one position.
            it.add(0, CategoryBean(-2, "我的定制", false))
            dubberCategory.set(it)
        }, {})

    }

    fun getChanCoinConfig() {
        request({ baseRequest.getChanCoinConfig() }, {
            coinConfigResult.set(it)
            // Each price is cached in MMKV under the key shown, so other code can read it without
            // this ViewModel.
            MMKVUtils.encode("tts", it.tts)//tts价格/1000字
            MMKVUtils.encode("mSecond", it.second)//每秒价格
            MMKVUtils.encode("maxTxt", it.maxTxt)//文本输入最大长度
            MMKVUtils.encode("vdCoin", it.vdCoin)//AI剪辑价格/分钟
            MMKVUtils.encode("note", it.note)//提示
            MMKVUtils.encode("vipCoin", it.vipCoin)//vip配音折扣
            MMKVUtils.encode("jrlCoin", it.jrlCoid)//句容栗配音折扣
            MMKVUtils.encode("drawCoin", it.drawCoin)//AI绘画原价
            MMKVUtils.encode("sameDrawCoin", it.sameDrawCoin)//AI做同款
            MMKVUtils.encode("aiLyric", it.genLyrics)//AI生词
            MMKVUtils.encode("aiSong", it.genSong)//AI作曲
            MMKVUtils.encode("aiDress", it.aiDress)//AI换装
            MMKVUtils.encode("aiDance", it.aiDance)//AI跳舞
            MMKVUtils.encode("aliTtVideo", it.aliTtV)//阿里文生视频
            MMKVUtils.encode("aliPtVideo", it.aliPtV)//阿里图生视频
            MMKVUtils.encode("aiSd", it.aiSd)//ai绘画

            // Fires after every MMKV write above, so an observer reacting to this event already
            // finds the new values in MMKV.
            changeConfigResult.setValue(it)
        }, {})
    }

    fun getChanUserCoin() {
        request({ baseRequest.getChanUserCoin() }, {
            coinResult.set(it)
        }, {})

    }

    //flag:0任务没过，1任务通过，-1任务失败，-2不需要任务，-3环境问题
    fun getTxtDirtTask(taskNo: String) {
        // Polls until the flag is 1, -1, -2 or -3. Any other flag polls again with
        // the returned taskNo, and each poll passes startDelay = 1000.
        request({ baseRequest.getTxtDirtTask(taskNo) }, {
            if (it.dirt == 1 || it.dirt == -1 || it.dirt == -2 || it.dirt == -3) {
                txtDirtResult.postValue(it)
            } else {
                getTxtDirtTask(it.taskNo)
            }
        }, {
            // A failed poll ends the polling and reports through loadErrorValue instead of
            // txtDirtResult.
            loadErrorValue(it.errorMsg)
        }, delay = 1000)
    }

    fun submitChanTask(map: HashMap<String, Any>) {
        request({
            // A null or empty taskNo means a first submission, so submitChanTask is called; any
            // other value sends the map to submitNewChanTask.
            if (taskNo.get().isNullOrEmpty()) {
                baseRequest.submitChanTask(map)
            } else {
                baseRequest.submitNewChanTask(map)
            }
        }, {
            submitResult.setValue(it)
        }, {
            // Combines code and message with a comma, so errCode 1001 and message "x" give
            // "1001,x".
            loadErrorValue("${it.errCode},${it.errorMsg}")
        })

    }

    fun submitTxtDirt(content: String, error: (String) -> Unit = {}) {
        request({baseRequest.submitTxtDirt(content) }, {
            // Only flags 1 and -1 are posted at once; any other flag hands the returned taskNo to
            // getTxtDirtTask for polling.
            if (it.dirt == 1 || it.dirt == -1) {
                txtDirtResult.postValue(it)
            } else {
                getTxtDirtTask(it.taskNo)
            }
        }, {
            // A null message reaches the caller's callback as an empty string.
            error(it.errorMsg ?: "")
        })
    }

    fun upLoadOss(objectName: String, path: String, error: (String) -> Unit) {
        // Runs in viewModelScope, so the upload coroutine is cancelled when the ViewModel is
        // cleared.
        viewModelScope.launch {
            OssFileUpload.instance.upLoad(
                "ipmdata", objectName, path, { objectKey ->
                    Log.d("PutObject", "objectKey=$objectKey")
                    // Posts the object key rather than a full URL; failures go straight to the
                    // caller's error callback.
                    uploadImgUrl.postValue(objectKey)
                },
                error)
        }
    }
}
