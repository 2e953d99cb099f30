/*
 * Lets the user pick a local video or audio file, previews videos and server results in a looping
 * player, and saves or uploads media. ClickProxy is handed to the layout in getDataBindingConfig,
 * so its methods run from bound views. addVideo and addMusic set uriType before opening the one
 * shared content picker, and the picker result branches on that field. getPathInfo reports
 * duration, title, MIME subtype and size in megabytes through a callback. initData observes the
 * view model's load state and task result, and the lifecycle overrides pause and suspend playback.
 */
package com.melrodor.ai.ui.chan

import android.content.Intent
import android.media.MediaMetadataRetriever
import android.os.Environment
import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.OSSClient
import com.alibaba.sdk.android.oss.ServiceException
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback
import com.alibaba.sdk.android.oss.common.auth.OSSAuthCredentialsProvider
import com.alibaba.sdk.android.oss.common.auth.OSSCredentialProvider
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.alibaba.sdk.android.oss.model.PutObjectResult
import androidx.activity.result.contract.ActivityResultContracts
import com.melrodor.ai.R
import com.melrodor.ai.adapter.ChanLocalMusicAdapter
import com.melrodor.ai.base.BaseActivity
import com.melrodor.ai.databinding.ActivityChanBinding
import com.melrodor.ai.ui.login.LoginActivity
import com.melrodor.ai.ui.mine.FeedbackActivity
import com.melrodor.ai.ui.vip.CoinVipAnimeActivity
import com.melrodor.ai.ui.vip.CoinVipVideoActivity
import com.melrodor.ai.ui.vip.VipVideoActivity
import com.melrodor.ai.utils.checkXXPermission
import com.melrodor.ai.utils.intentValues
import com.melrodor.ai.utils.isCoinVip
import com.melrodor.ai.utils.loadvideo.VideoDownloader
import com.melrodor.ai.utils.needShowVipDialog
import com.melrodor.ai.utils.showVipGuideDialog
import com.norbevex.basal.base.DataBindingConfig
import com.norbevex.basal.model.LocalMusicBean
import com.norbevex.basal.reform.showToast
import com.norbevex.basal.utils.MMKVUtils
import com.norbevex.basal.utils.logd
import com.norbevex.basal.utils.loge
import com.norbevex.basal.utils.showToastLong
import binding.BindingIds
import download.DownloadCallback
import util.TimeUtils2
import util.UriPathResolver
import java.io.File

class ChanActivity : BaseActivity<ChanViewModel, ActivityChanBinding>() {

    /**
     * Written by addMusic or addVideo just before the picker opens and read by the launcher
     * callback. Any other value, including this initial empty string, makes a picked file do
     * nothing.
     */
    var uriType=""

    /**
     * Starts with empty strings and zero duration; the video branch of launcher overwrites path,
     * title and duration for each accepted pick.
     */
    var videoBean=LocalMusicBean("", "",0,false,false)

    /**
     * Built on first access, which happens in the audio branch of launcher. Four child ids are
     * registered for clicks, but only P0 has a branch, and that branch is empty.
     */
    private val musicAdapter by lazy {
        ChanLocalMusicAdapter(ctx = this).apply {
            addChildClickViewIds(R.id.P0, R.id.Q0, R.id.l, R.id.U0)
            setOnItemClidListener { adapter, view, position, viewId ->
                when (view.id) {
                    R.id.P0 -> {

                    }


                }
            }
        }
    }



    /**
     * Registered as a property initializer so the registration happens before the activity starts.
     * A null uri, as on a cancelled pick, skips all handling.
     */
    private val launcher = registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        uri?.let {
            val path = UriPathResolver.getPath(this, uri)
            loge("path:$path")
            // The fourth callback value is the file size in whole megabytes, although it is named
            // dura here.
            getPathInfo(path){time,title,type,dura->
                loge("getPathInfo time=${time} title=${title} size=$dura")

                if (uriType=="video"){
                    // The check is on size, not length: a 2500 MB file (2500 > 2000) is rejected,
                    // while a 1999 MB file passes. The return leaves videoBean and playback
                    // unchanged.
                    if (dura > 2*1000){
                        showToast(this,"视频太大，请自行压缩后重试")
                        return@getPathInfo
                    }
                    // Only accepted picks reach this point. The prepared listener set in initView
                    // then loops the new source.
                    videoBean.path=path
                    videoBean.title = title
                    videoBean.duration=time
                    mBinding.n.setVideoPath(path)
                    mBinding.n.start()

                }
                else if (uriType=="audio"){
                    // Duplicates are matched by path, and -1 means the path is absent. A new entry
                    // goes at position 0 of a copied list, because submitList is given a fresh
                    // list. Its name is title plus subtype, so title "Song" with MIME "audio/mpeg"
                    // becomes "Song.mpeg".
                    var index = musicAdapter.currentList.indexOfFirst { it.path == path }
                    if (index==-1){
                        musicAdapter.submitList(musicAdapter.currentList.toMutableList().apply {
                            add(0, LocalMusicBean("$title.$type", path = path, duration = time, sel = false, play = false))
                        })
                    }
                    else {
                        showToast(this,"您已添加此音频")
                        return@getPathInfo
                    }
                }
            }
        }
    }


    /**
     * Runs synchronously on the caller's thread. The finally block releases the retriever on both
     * the success path and the failure path. Exceptions such as an unreadable source, or toLong on
     * an empty duration string, end in the catch, which reports zeros and empty strings.
     */
    fun getPathInfo(
        path: String,
        resultInfo: (time: Long, title: String, type: String, size: Long) -> Unit
    ) {
        val retriever = MediaMetadataRetriever()
        try {
            retriever.setDataSource(File(path).absolutePath)
            if (!File(path).exists()) {
                showToast(this, "")
                resultInfo.invoke(0, "", "", 0)
            }
            // Absent metadata become empty strings. Duration arrives as a string of milliseconds.
            val time =
                retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION) ?: ""
            val title =
                retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_TITLE) ?: ""
            val type =
                retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_MIMETYPE) ?: ""
            loge("getPathInfo time=${time}  title=${title}  type=${type}  dura=${File(path).length()}")
            // The size uses integer division, so 5,767,168 bytes gives 5 and any file under 1 MB
            // gives 0. The subtype keeps the text after the last slash, so "video/mp4" gives
            // "mp4".
            resultInfo.invoke(
                time.toLong(),
                title,
                type.substringAfterLast("/"),
                File(path).length() / 1024 / 1024
            )


        } catch (ex: Exception) {
            ex.printStackTrace()
            resultInfo.invoke(0, "", "", 0)
        } finally {
            retriever.release()
        }
    }

    /**
     * An inner class, so its methods can reach the activity's launcher, mViewModel, uriType and
     * loading helpers.
     */
    inner class ClickProxy{

        fun saveVideo(){
            // A URL is taken from sampleBean only when the view model's type is 0; otherwise the
            // downloader receives an empty string.
            val url=if (mViewModel.type.notN.toInt() == 0) mViewModel.sampleBean.notN.video else ""
            checkXXPermission("我们需要申请文件存储权限以便保存图片或视频到您的相册", arrayOf("android.permission.MANAGE_EXTERNAL_STORAGE")){
                // The loading indicator is hidden in onDownLoadFilePath and in error; progress
                // updates in onFileDownStatus leave it shown.
                showLoading("")
                //下载视频
                VideoDownloader.getInstance().download(url, mActivity, Environment.DIRECTORY_MOVIES,object :DownloadCallback{
                    override fun onFileDownStatus(state: Int, error: Any?, progress: Int, total: Long, location: Long) {

                    }

                    override fun onDownLoadFilePath(videoUrl: String?) {
                        loge("视频下载路径：$videoUrl",TAG)
                        showToast(this@ChanActivity,  "视频已保存到相册")
                        hideLoading()
                    }

                    override fun error(e: Exception?) {
                        hideLoading()
                        showToast(this@ChanActivity, "视频保存失败")
                    }

                })

            }
        }

        fun addMusic(){
            checkXXPermission("我们需要申请文件存储权限以便保存图片或视频到您的相册", arrayOf("android.permission.MANAGE_EXTERNAL_STORAGE"))
            {
                // The mode must be set before launching, because the result callback reads it when
                // the picker returns.
                uriType="audio"
                launcher.launch("audio/*")
            }
        }

        fun addVideo(){
            checkXXPermission("我们需要申请文件存储权限以便保存图片或视频到您的相册", arrayOf("android.permission.MANAGE_EXTERNAL_STORAGE"))
            {
                uriType="video"
                launcher.launch("video/*")
            }
        }


        fun back(){
            finish()
        }
    }


    override fun initData() {
        mViewModel.loadState.observe(this){
            hideLoading()
            // When needShowVipDialog accepts the message, the toast shows the text after the first
            // comma, so "code,Need VIP" shows "Need VIP", and a message without a comma is shown
            // whole. VIP users get only the toast; other users also get the guide dialog.
            val msg= needShowVipDialog(it.errMessage ?: "")
            if (msg){
                if (isVip()){
                    showToastLong(mActivity,  it.errMessage.substringAfter(","))
                }else{
                    showToastLong(mActivity,  it.errMessage.substringAfter(","))
                    mActivity.showVipGuideDialog {
                        // Opens the VIP page, or the login page when not logged in
                        if (!isLogin()) {
                            startActivity(Intent(this@ChanActivity, LoginActivity::class.java))
                        } else {
                            // Defaults to VipVideoActivity and switches to a coin VIP page only
                            // when isCoinVip() is true and the class's simple name matches the
                            // compared literal.
                            var target: Class<*> = VipVideoActivity::class.java
                            if (VipVideoActivity::class.java.simpleName == "VipVideoActivity" && isCoinVip()) {
                                target = CoinVipVideoActivity::class.java
                            } else if (VipVideoActivity::class.java.simpleName == "VipAnimeActivity" && isCoinVip()) {
                                target = CoinVipAnimeActivity::class.java
                            }
                            val intent = Intent(this@ChanActivity, target)
                            intentValues(intent, arrayOf<Pair<String, Any?>>())
                            startActivity(intent)
                        }
                    }
                }
            }else if (it.errMessage=="AI图片生成失败"){
                finish()
            }
            else
                showToast(this,it.errMessage)
        }

        // Stores the result for the bound layout and then plays its video URL, replacing any
        // preview chosen by the user.
        mViewModel.taskResult.observe(this) {
            mViewModel.resultResult.set(it)
            mBinding.n.setVideoPath(it.video)
            mBinding.n.start()
        }
    }

    override fun initView() {

        mBinding.apply {
            // Same login gate as the VIP dialog: without login the login page opens, otherwise the
            // feedback page opens unless the coin VIP name checks pick another class.
            l.setOnClickListener {
                // Opens the feedback page, or the login page when not logged in
                if (!isLogin()) {
                    startActivity(Intent(this@ChanActivity, LoginActivity::class.java))
                } else {
                    var target: Class<*> = FeedbackActivity::class.java
                    if (FeedbackActivity::class.java.simpleName == "VipVideoActivity" && isCoinVip()) {
                        target = CoinVipVideoActivity::class.java
                    } else if (FeedbackActivity::class.java.simpleName == "VipAnimeActivity" && isCoinVip()) {
                        target = CoinVipAnimeActivity::class.java
                    }
                    val intent = Intent(this@ChanActivity, target)
                    intentValues(intent, arrayOf<Pair<String, Any?>>())
                    startActivity(intent)
                }
            }
            //播放回调监听
            n.setOnPreparedListener { mp ->
                if (!mViewModel.isFinished.notN){
                    mViewModel.isFinished.set(true)
                }
                mp.isLooping=true
                mp.start()
            }
            //点击播放停止
            n.setOnClickListener {
                // Each tap toggles between pause and resume of the current source.
                if (n.isPlaying){
                    n.pause()
                }else{
                    n.start()
                }
            }

        }

    }

    override fun getDataBindingConfig(): DataBindingConfig {
        // The layout receives the view model as vm and a fresh ClickProxy as click, which is how
        // bound views reach the proxy methods.
        return DataBindingConfig(R.layout.activity_chan,BindingIds.vm, mViewModel).addBindingParam(BindingIds.click,ClickProxy())
    }


    override fun onDestroy() {
        // Playback resources are suspended before super.onDestroy, while mBinding can still be
        // used.
        mBinding.n.suspend()
        super.onDestroy()
    }

    override fun onPause() {
        // Pauses playback when the screen leaves the foreground; nothing here resumes it.
        mBinding.n.pause()
        super.onPause()

    }


    /**
     * Builds a new client on every call, using credentials that OSSAuthCredentialsProvider obtains
     * from the STS address. The upload is asynchronous. Both callbacks only log, so the caller
     * gets no result back.
     */
    fun uploadFile(path:String){
        val endpoint = ""
        val STS_SERVER_URL = "https://sts.example/v1/dubbing/token/sts/ali" // STS 服务的地址
        val credentialProvider: OSSCredentialProvider = OSSAuthCredentialsProvider(STS_SERVER_URL)
        val ossClient = OSSClient(applicationContext, endpoint, credentialProvider)

        // 创建上传请求
        val bucketName = "example-bucket" // 阿里云 OSS 服务的 Bucket 名称
        // The key joins "chatgpt/user/", the formatted current time, the stored userId and the
        // current epoch seconds. For example, a clock of 5,000,500 ms gives 5000 as the last
        // segment.
        val objectKey = "chatgpt/" + "user/" + TimeUtils2.formatTime(
            "",
            System.currentTimeMillis()
        )+"/"+MMKVUtils.decodeString("userId") + "/" + System.currentTimeMillis() / 1000 // 要上传到 OSS 服务的文件名
        // The local file at path becomes the body of the put request under bucketName and
        // objectKey.
        val request = PutObjectRequest(bucketName, objectKey, path) // 要上传的本地文件路径
        request.progressCallback =
            OSSProgressCallback<PutObjectRequest> { request, currentSize, totalSize ->
                logd("currentSize: $currentSize totalSize: $totalSize", "PutObject")
            }
        // 开始上传
        ossClient.asyncPutObject(request, object : OSSCompletedCallback<PutObjectRequest, PutObjectResult> {
            // On success, the request, ETag and request id are written to the log.
            override fun onSuccess(request: PutObjectRequest?, result: PutObjectResult) {
                logd("UploadSuccess=${request}", "PutObject")

                logd(result.eTag, "ETag")
                logd(result.requestId, "RequestId")
            }

            // A client-side failure prints its stack trace. For a service-side failure, the error
            // code, request id, host id and raw message are logged, and each one logs as "null"
            // when that exception is absent.
            override fun onFailure(
                request: PutObjectRequest?,
                clientExcepion: ClientException?,
                serviceException: ServiceException?
            ) {
                // 上传失败
                clientExcepion?.printStackTrace()
                loge("${serviceException?.errorCode}", "ErrorCode")
                loge("${serviceException?.requestId}", "RequestId")
                loge("${serviceException?.hostId}", "HostId")
                loge("${serviceException?.rawMessage}", "RawMessage")
            }
        })

    }
}
