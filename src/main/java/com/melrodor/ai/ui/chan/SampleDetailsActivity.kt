/*
 * Plays a looping video and offers one action whose meaning depends on mViewModel.type, set in
 * initView from the intent: 0 for a sample passed as a "sample" extra, 1 for a finished task
 * passed as "taskNo" and "videoUrl". For a sample, the action asks for consent and calls
 * getTaskStatus; the statusResult observer then either shows a message and closes, or lets the
 * user record or upload a video. An uploaded file goes through the launcher callback and
 * getPathInfo for size and duration checks before its path is handed to ChanVideoLookActivity. For
 * a task, the action downloads videoUrl into the public Movies directory. The loadState observer
 * closes the loading dialog and turns errors into a VIP prompt, a finish or a toast.
 */
package com.melrodor.ai.ui.chan

import android.content.Intent
import android.media.MediaMetadataRetriever
import android.os.Environment
import android.os.Parcelable
import android.text.SpannableString
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.melrodor.ai.R
import com.melrodor.ai.base.BaseActivity
import com.melrodor.ai.databinding.ActivitySampleDetailsBinding
import com.melrodor.ai.ui.login.LoginActivity
import com.melrodor.ai.ui.vip.CoinVipAnimeActivity
import com.melrodor.ai.ui.vip.CoinVipVideoActivity
import com.melrodor.ai.ui.vip.VipVideoActivity
import com.melrodor.ai.utils.checkXXPermission
import com.melrodor.ai.utils.intentValues
import com.melrodor.ai.utils.isCoinVip
import com.melrodor.ai.utils.loadvideo.VideoDownloader
import com.melrodor.ai.utils.needShowVipDialog
import com.melrodor.ai.utils.sendTalkingDataEvent
import com.melrodor.ai.utils.showChanVideoChooseDialog
import com.melrodor.ai.utils.showCommonDialog
import com.melrodor.ai.utils.showTipsDialog
import com.melrodor.ai.utils.showVipGuideDialog
import com.norbevex.basal.base.DataBindingConfig
import com.norbevex.basal.model.ChanSampleVideoBean
import com.norbevex.basal.reform.showToast
import com.norbevex.basal.utils.loge
import com.norbevex.basal.utils.showToastLong
import binding.BindingIds
import java.io.File
import download.DownloadCallback
import util.UriPathResolver

class SampleDetailsActivity : BaseActivity<ChanVideoViewModel,ActivitySampleDetailsBinding>() {
    /**
     * 远程视频地址
     */
    private var videoUrl = ""
    override fun getDataBindingConfig(): DataBindingConfig {
        // Exposes the view model and a ClickProxy to the layout, so the layout's click bindings
        // call ClickProxy's methods.
        return DataBindingConfig(R.layout.activity_sample_details, BindingIds.viewModel,mViewModel)
            .addBindingParam(BindingIds.click,ClickProxy())
    }
    inner class ClickProxy{
        fun back(){
            finish()
        }
        fun saveVideo(){
            // Type 0 is a sample; any other value, set to 1 in initView, is a task result that can
            // be saved.
            if(mViewModel.type.getNotN()==0){
                sendTalkingDataEvent("数字人样例详情页_点击创作同款")
                showCommonDialog(SpannableString("请确保照片或视频已获得本人授权同意"), "同意", "拒绝"){
                    if(it){
                        // The answer arrives later through statusResult, observed in initData;
                        // refusing the dialog does nothing.
                        mViewModel.getTaskStatus()
                    }
                }
            }else{
                checkXXPermission("我们需要申请文件存储权限以便保存图片或视频到您的相册", arrayOf("android.permission.MANAGE_EXTERNAL_STORAGE")){

                    // The download starts only inside the permission callback, so no file is
                    // written before the callback runs.
                    showLoading("下载中")
                    // The file is saved under the public Movies directory. The loading dialog is
                    // closed once the saved path or an error is reported.
                    VideoDownloader.getInstance().download(videoUrl, mActivity, Environment.DIRECTORY_MOVIES, object :DownloadCallback {
                        /**
                         * 下载进度回调
                         */
                        override fun onFileDownStatus(
                            state: Int,
                            downFileName: Any?,
                            progress: Int,
                            total: Long,
                            networkSpeed: Long
                        ) {

                        }
                        /**
                         * @param path 下载文件位置地址
                         */
                        override fun onDownLoadFilePath(path: String?) {
                            loge("视频下载路径：" + path, TAG)
                            showToast("视频已保存到相册")
                            // The loading dialog is closed on both the success and the error
                            // callbacks.
                            hideLoading()
                        }

                        override fun error(e: Exception?) {
                            loge("视频下载失败：" + e?.message, TAG)
                            hideLoading()
                            showToast("视频下载失败，请重试")
                        }
                    })

                }
            }
        }
    }
    override fun initView() {
        // A "sample" extra takes precedence over "taskNo"; if neither is present, type is not set
        // here and videoUrl stays empty.
        if (intent.getParcelableExtra<Parcelable>("sample")==null){
            if((intent.getStringExtra("taskNo")?:"").isNotEmpty()){
                mViewModel.type.set(1)
                mViewModel.taskNo.set(intent.getStringExtra("taskNo")?:"")
                videoUrl=intent.getStringExtra("videoUrl")?:""
            }
        }else{
           mViewModel.type.set(0)
           // The cast requires the extra to be a ChanSampleVideoBean.
           mViewModel.sampleBean.set(intent.getParcelableExtra<Parcelable>("sample") as ChanSampleVideoBean)
           sendTalkingDataEvent("数字人样例详情页_展示")
        }

        // Chooses the source by type: the sample bean's video for 0, otherwise the videoUrl read
        // from the intent.
        mBinding.videoPlayer.setUp(if(mViewModel.type.getNotN()==0) mViewModel.sampleBean.getNotN().video else videoUrl, true,null)
        mBinding.videoPlayer.isLooping = true
        mBinding.videoPlayer.setShowPauseCover(false)
        mBinding.videoPlayer.fullscreenButton.visibility = View.GONE//全屏按钮
        mBinding.videoPlayer.backButton.visibility = View.GONE
        mBinding.videoPlayer.startPlayLogic()
    }

    override fun onDestroy() {
        try {
            // Wrapping release lets super.onDestroy still run if the player throws.
            mBinding.videoPlayer.currentPlayer.release()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        super.onDestroy()
    }

    override fun onPause() {
        // Playback is paused when the activity pauses and resumed in onResume, so it tracks the
        // activity's visibility.
        mBinding.videoPlayer.currentPlayer.onVideoPause()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        mBinding.videoPlayer.currentPlayer.onVideoResume()
    }
    override fun initData() {
        mViewModel.loadState.observe(this){
            // Each load state first closes the loading dialog before the message is examined.
            hideLoading()
            if(needShowVipDialog(it.errMessage?:"")){
                if(isVip()){
                    // substringAfter shows the text after the first comma, e.g. "code,text" shows
                    // "text"; a message without a comma is shown whole.
                    showToastLong(mActivity,it.errMessage.substringAfter(","))
                }else{
                    //非会员提示购买
                    showToastLong(mActivity,it.errMessage.substringAfter(","))
                    mActivity.showVipGuideDialog{
                        // No extras are passed to the login or membership page.
                        val pairs = emptyArray<Pair<String, Any>>()
                        //未登录先去登录
                        if(!isLogin()){
                            startActivity(Intent(this@SampleDetailsActivity, LoginActivity::class.java))
                        }else{
                            //金币会员使用对应的会员页
                            var target: Class<*> = VipVideoActivity::class.java
                            // The coin membership page replaces VipVideoActivity only when
                            // isCoinVip() is true and the simple name matches one of the two
                            // compared names.
                            if(VipVideoActivity::class.java.simpleName=="VipVideoActivity" && isCoinVip()){
                                target = CoinVipVideoActivity::class.java
                            }else if(VipVideoActivity::class.java.simpleName=="VipAnimeActivity" && isCoinVip()){
                                target = CoinVipAnimeActivity::class.java
                            }
                            val intent = Intent(this@SampleDetailsActivity, target)
                            intentValues(intent, pairs)
                            startActivity(intent)
                        }
                    }
                }
            }else if("AI图片生成失败"==it.errMessage){
                // This exact message closes the page instead of showing a toast.
                finish()
            }
            else{
                showToast(it.errMessage)
            }
        }
        mViewModel.statusResult.observe(this){

           // A true result shows it.msg and closes the page once the user taps 好的; false leads to
           // the record-or-upload choice.
           if(it.result){
               showTipsDialog(SpannableString(it.msg), "好的"){
                   finish()
               }
           }else{
               sendTalkingDataEvent("数字人样例详情页_视频方式选择_弹框")
               showChanVideoChooseDialog{
                      // True from the choice dialog means recording; false means uploading an
                      // existing video.
                      if(it){

                          // After starting either the login page or the recording page, this page
                          // is closed.
                          sendTalkingDataEvent("数字人样例详情页_前往录制视频")
                          val pairs = emptyArray<Pair<String, Any>>()
                          //未登录先去登录
                          if(!isLogin()){
                              startActivity(Intent(this@SampleDetailsActivity, LoginActivity::class.java))
                          }else{
                              //金币会员使用对应的会员页
                              var target: Class<*> = ShootVideoActivity::class.java
                              if(ShootVideoActivity::class.java.simpleName=="VipVideoActivity" && isCoinVip()){
                                  target = CoinVipVideoActivity::class.java
                              }else if(ShootVideoActivity::class.java.simpleName=="VipAnimeActivity" && isCoinVip()){
                                  target = CoinVipAnimeActivity::class.java
                              }
                              val intent = Intent(this@SampleDetailsActivity, target)
                              intentValues(intent, pairs)
                              startActivity(intent)
                          }
                          //录制
                          finish()
                      }else{
                          sendTalkingDataEvent("数字人样例详情页_上传视频")
                          checkXXPermission("我们需要申请视频读取权限以便选择您要上传的视频", arrayOf("android.permission.READ_MEDIA_VIDEO")){
                              launcher.launch("video/*")
                          }

                      }
               }
           }

       }
    }
    //视频
    private val launcher: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.GetContent()){
            // A null Uri, as when the picker is cancelled, does nothing.
            it?.run {

                // getPathInfo reads the file by path, so the content Uri is first resolved to one.
                val path=UriPathResolver.getPath(this@SampleDetailsActivity,it)
                loge("path:"+path)
                getPathInfo(path){ time, title, type, dura ->
                    loge("getPathInfo time=$time title=$title size=$dura")
                    // dura is the size in whole megabytes (bytes / 1024 / 1024), so 2000 marks
                    // about 2 GB: a 2,200,000,000-byte file gives 2098 and is rejected.
                    if(dura>2000){
                        showToast("视频大小大于2G，请自行压缩后重试")
                        return@getPathInfo
                    }
                    // time is in milliseconds and integer division truncates: 29,999 ms gives 29
                    // and is rejected, 30,000 ms gives 30 and passes.
                    if(time.div(1000)<30){
                        showToast("视频时长不得小于30秒，请重新选择")
                        return@getPathInfo
                    }
                    // The upper bound is 300 seconds: 300,999 ms gives 300 and passes, 301,000 ms
                    // gives 301 and is rejected.
                    if(time.div(1000)>300){
                        showToast("视频时长大于5分钟，请自行裁剪后重试")
                        return@getPathInfo
                    }
                    // The path and type 1 are passed as extras to the next page.
                    val pairs = arrayOf<Pair<String, Any>>("path" to path,"type" to 1)
                    //未登录先去登录
                    if(!isLogin()){
                        startActivity(Intent(this@SampleDetailsActivity, LoginActivity::class.java))
                    }else{
                        //金币会员使用对应的会员页
                        var target: Class<*> = ChanVideoLookActivity::class.java
                        if(ChanVideoLookActivity::class.java.simpleName=="VipVideoActivity" && isCoinVip()){
                            target = CoinVipVideoActivity::class.java
                        }else if(ChanVideoLookActivity::class.java.simpleName=="VipAnimeActivity" && isCoinVip()){
                            target = CoinVipAnimeActivity::class.java
                        }
                        val intent = Intent(this@SampleDetailsActivity, target)
                        intentValues(intent, pairs)
                        startActivity(intent)
                    }
                    // The page closes whether login or ChanVideoLookActivity was started, but not
                    // when a check above returns early.
                    finish()
                }
            }

        }

    //获取视频时长
    fun getPathInfo(path: String, resultInfo: (Long, String, String, Long) -> Unit){
        //资源提取器
        val mmr = MediaMetadataRetriever()
        // Any exception, such as an unreadable source, reports zeros to resultInfo; a zero
        // duration is then rejected as shorter than 30 seconds.
        try {
            //设置数据源
            mmr.setDataSource(File(path).absolutePath)
            if(!File(path).exists()){
                showToast("文件不存在")
                resultInfo.invoke(0,"","",0)
            }//60000=1分钟。
            // A missing duration becomes "", and toLong on it throws, so such files end in the
            // catch branch with zeros.
            var time = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION) ?: ""
            var title = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_TITLE) ?: ""
            var type = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_MIMETYPE) ?: ""
            loge("getPathInfo time=$time  title=$title  type=$type  dura=${File(path).length()}")
            // type keeps only the part after the last slash, so "video/mp4" becomes "mp4"; the
            // size is whole megabytes, e.g. 3,145,728 bytes becomes 3.
            resultInfo.invoke(time.toLong(),title,type.substringAfterLast("/"),(File(path).length()/1024)/1024)
        } catch (e: Exception) {
            e.printStackTrace()
            resultInfo.invoke(0,"","",0)
        } finally {
            // Releasing in finally frees the retriever on both the success and the exception
            // paths.
            mmr.release()
        }
    }
}
