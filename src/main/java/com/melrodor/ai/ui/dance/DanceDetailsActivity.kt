/*
 * Plays a sample dance video on a loop and, depending on the "type" extra, either lets the user
 * pick one photo to submit as a dance task or downloads the video to the device's movies
 * directory. When a photo is submitted, it is uploaded with upLoadOss. A value on uploadImgUrl
 * then triggers submitDanceTask, and danceTaskResult sends the user onward and closes this screen.
 * The coin cost set in initView is checked at submit time against the balance refreshed in
 * onResume. The player is paused, resumed and released in step with the activity lifecycle.
 */
package com.melrodor.ai.ui.dance

import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import com.bumptech.glide.Glide
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.melrodor.ai.R
import com.melrodor.ai.base.BaseActivity
import com.melrodor.ai.databinding.ActivityDanceDetailsBinding
import com.melrodor.ai.databinding.DialogDanceImageSelectBinding
import com.melrodor.ai.ui.guide.GuideLoadingActivity
import com.melrodor.ai.ui.login.LoginActivity
import com.melrodor.ai.ui.vip.CoinBuyActivity
import com.melrodor.ai.ui.vip.CoinVipAnimeActivity
import com.melrodor.ai.ui.vip.CoinVipVideoActivity
import com.melrodor.ai.ui.works.WorksActivity
import com.melrodor.ai.utils.checkXXPermission
import com.melrodor.ai.utils.intentValues
import com.melrodor.ai.utils.isCoinVip
import com.melrodor.ai.utils.loadvideo.VideoDownloader
import com.melrodor.ai.utils.sendTalkingDataEvent
import com.melrodor.ai.utils.showCoinTipsDialog
import com.norbevex.basal.base.DataBindingConfig
import com.norbevex.basal.reform.showToast
import com.norbevex.basal.utils.MMKVUtils
import com.norbevex.basal.utils.loge
import download.DownloadCallback
import engine.GlideEngine
import util.TimeUtils2
import util.UriPathResolver

class DanceDetailsActivity : BaseActivity<DanceDetailsViewModel, ActivityDanceDetailsBinding>() {

    /**
     * Passed unchanged as the last argument of submitDanceTask; nothing in this class assigns it.
     */
    private var needBg =0
    /**
     * Mode switch: 0 shows the coin cost and the photo dialog, and any other value turns the
     * action button into video saving.
     */
    private var type=0
    /**
     * Task id from the "id" extra, -1 when absent, forwarded to submitDanceTask together with the
     * uploaded image URL.
     */
    private var mId=-1
    /**
     * Set only by the gallery result. The submit button refuses to continue while this is empty.
     */
    var picPath: String=""
    var videoUrl: String=""
    /**
     * Built on the first call to showDanceImageSelectDialog and reused afterwards, so the chosen
     * preview stays visible across openings.
     */
    private var selectImgDialog: AlertDialog?=null
    /**
     * Computed only when type is 0. In the other mode it stays 0 and the coin label is hidden.
     */
    private var needCoin=0
    override fun initData() {
        // Upload and task submission both start with showLoading, so any reported failure must
        // clear the spinner before showing its message.
        mViewModel.loadState.observe(this) { loadState ->
            hideLoading()
            showToast(this,loadState.errMessage)
        }
        // The screen finishes in every case, whether the user is sent to login or to the works
        // page with index 4.
        mViewModel.danceTaskResult.observe(this) {
            hideLoading()
            val pairs = arrayOf<Pair<String, Any?>>("index" to 4)
            if (!isLogin()) {
                startActivity(Intent(this, LoginActivity::class.java))
            } else {
                // Coin VIP members are sent to the coin VIP pages instead
                var target: Class<*> = WorksActivity::class.java
                if (WorksActivity::class.java.simpleName == "VipVideoActivity" && isCoinVip()) {
                    target = CoinVipVideoActivity::class.java
                } else if (WorksActivity::class.java.simpleName == "VipAnimeActivity" && isCoinVip()) {
                    target = CoinVipAnimeActivity::class.java
                }
                val intent = Intent(this, target)
                intentValues(intent, pairs)
                startActivity(intent)
            }
            finish()
        }

        // Each URL emitted here causes one submission, which makes the upload the required first
        // step before submitDanceTask.
        mViewModel.uploadImgUrl.observe(this) {
            mViewModel.submitDanceTask(mId,it, needBg)
        }
    }

    override fun initView() {
        // All extras have fallbacks, so a missing value selects mode 0, id -1 and an empty video
        // URL.
        type=intent.getIntExtra("type",0)
        mId=intent.getIntExtra("id",-1)
        videoUrl=intent.getStringExtra("video")?:""

        mBinding.titleText.text=intent.getStringExtra("title")?:""
        if(type==0) {
            // The cost scales with length: a stored "aiDance" price of 5 and a duration of 3 gives
            // 15 coins. A missing duration uses a multiplier of 1.
            needCoin=MMKVUtils.decodeInt("aiDance")*intent.getIntExtra("duration",1)
        }
        mBinding.coinText.text="${needCoin}"

        // Playback starts at once with the start button hidden, so the sample loops without any
        // tap.
        mBinding.videoPlayer.setUp(videoUrl, true, null)
        mBinding.videoPlayer.setLooping(true)
        mBinding.videoPlayer.startButton.visibility = View.GONE
        mBinding.videoPlayer.startPlayLogic()

        mBinding.actionButton.text=if(type==0) "" else "保存视频到相册"
        mBinding.coinText.visibility=if(type==0) View.VISIBLE else View.GONE
        mBinding.backButton.setOnClickListener {
            sendDanceEvent("")
            finish()
        }
        mBinding.actionButton.setOnClickListener {
            if (type == 0) {
                sendDanceEvent("")
                showDanceImageSelectDialog()
            }
            else{
                sendDanceEvent("")
                // The download starts only after the permission request grants access. The loading
                // view is cleared on both the success and error callbacks.
                checkXXPermission("我们需要申请文件存储权限以便保存图片或视频到您的相册",
                    arrayOf("android.permission.MANAGE_EXTERNAL_STORAGE")
                ) {
                    showLoading("")
                    VideoDownloader.getInstance().downloadVideo(videoUrl, mActivity, Environment.DIRECTORY_MOVIES, object : DownloadCallback {
                        override fun onDownLoadFilePath(path: String?) {
                            loge("视频下载路径：$path",TAG)
                            showToast(this@DanceDetailsActivity,"视频已保存到相册")
                            hideLoading()
                        }

                        // Progress updates are ignored. Only completion and error change the UI.
                        override fun onFileDownStatus(downStatus: Int, o: Any?, total: Int, pastTime: Long, speed: Long) {

                        }

                        override fun error(e: Exception?) {
                            hideLoading()
                            showToast(this@DanceDetailsActivity, "视频保存失败")
                        }
                    })
                }
            }
        }
        sendDanceEvent("")
    }

    override fun onDestroy() {
        // Wrapping the release keeps a player exception from stopping super.onDestroy from
        // running.
        try {
            mBinding.videoPlayer.currentPlayer.release()

        } catch (e: Exception) {
            e.printStackTrace()
        }
        super.onDestroy()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Checking ACTION_DOWN records one event per back press. The default handling still runs
        // afterwards.
        if (keyCode == KeyEvent.KEYCODE_BACK && event?.action == KeyEvent.ACTION_DOWN) {
            sendDanceEvent("")
        }
        return super.onKeyDown(keyCode, event)
    }
    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.activity_dance_details)
    }

    override fun onPause() {
        // Playback pauses with the activity and resumes in onResume, so video does not run while
        // the screen is hidden.
        mBinding.videoPlayer.currentPlayer.onVideoPause()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()

        mBinding.videoPlayer.currentPlayer.onVideoResume()

        // The balance is re-read on every resume in mode 0, so coins bought on the purchase page
        // are counted before the next submit check.
        if(type==0) {
            mViewModel.getChanUserCoin()
        }
    }

    fun sendDanceEvent(k: String){
        // The event name is a mode-specific prefix followed by the suffix k.
        sendTalkingDataEvent("${if(type==0) "跳舞示例页面" else "跳舞任务页面"}$k")
    }
    /**
     * The first call builds, wires and styles the bottom sheet. Later calls only show the existing
     * dialog again.
     */
    fun showDanceImageSelectDialog(){
        if (selectImgDialog == null) {
            selectImgDialog =
                AlertDialog.Builder(this, R.style.BottomDialogStyle).create()
            val binding =
               DataBindingUtil.inflate<DialogDanceImageSelectBinding>(
                    LayoutInflater.from(this), R.layout.dialog_dance_image_select, null, false
                )
            binding?.imageView?.setOnClickListener { selectImgDialog?.dismiss() }
            binding?.container?.setOnClickListener {

                // The gallery opens only after read permission is granted and is limited to
                // exactly one image, with no camera entry.
                mActivity.checkXXPermission("我们需要访问您设备上的照片、文件以便您进行预览和选择",
                    arrayOf("android.permission.READ_MEDIA_IMAGES")
                ) {
                    PictureSelector.create(this@DanceDetailsActivity)
                        .openGallery(SelectMimeType.ofImage())
                        .setMaxSelectNum(1)
                        .setMinSelectNum(1)
                        .isDisplayCamera(false)
                        .setImageEngine(GlideEngine.createGlideEngine())
                        .forResult(object : OnResultCallbackListener<LocalMedia?> {
                            override fun onResult(result: ArrayList<LocalMedia?>) {
                                // Only the first result is used. Below Android Q its path is taken
                                // as is. From Q on, the path string is parsed as a Uri and
                                // resolved to an absolute file path.
                                result[0]?.let {
                                    val path: String =
                                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) it.path ?: "" else {
                                            UriPathResolver.getFileAbsolutePath(mActivity, Uri.parse(it.path ?: ""))
                                        }
                                    picPath = path
                                    // The placeholder text is hidden and the chosen image is
                                    // loaded into the preview.
                                    binding.confirmText.visibility = View.GONE
                                    Glide.with(binding.previewImage.context)
                                        .load(picPath)
                                        .into(binding.previewImage)
                                }
                            }

                            override fun onCancel() {}
                        })
                }
            }
            // Submit has three outcomes. A VIP with enough coins uploads, and a VIP short of coins
            // gets the coin tips dialog leading to the purchase page. A non-VIP is sent to
            // GuideLoadingActivity with type 1 and the image path. The comparison is inclusive:
            // with needCoin 15, a credit of 15 uploads and 14 shows the tips.
            binding?.tipText?.setOnClickListener {
                if (picPath.isEmpty()) {
                    showToast(this,"")
                    return@setOnClickListener
                }
                sendDanceEvent("")
                if(isVip()){
                    if(needCoin<=mViewModel.coinResult.notN.credit){
                        // The dialog closes before uploading so the loading view is not covered.
                        // uploadImages then starts the upload-then-submit chain.
                        selectImgDialog?.dismiss()
                        showLoading("正在提交作品...")
                        uploadImages(picPath)

                    }else{
                        showCoinTipsDialog{
                            val pairs = arrayOf<Pair<String, Any?>>("fromType" to 1)
                            if (!isLogin()) {
                                startActivity(Intent(this, LoginActivity::class.java))
                            } else {
                                var target: Class<*> = CoinBuyActivity::class.java
                                if (CoinBuyActivity::class.java.simpleName == "VipVideoActivity" && isCoinVip()) {
                                    target = CoinVipVideoActivity::class.java
                                } else if (CoinBuyActivity::class.java.simpleName == "VipAnimeActivity" && isCoinVip()) {
                                    target = CoinVipAnimeActivity::class.java
                                }
                                val intent = Intent(this, target)
                                intentValues(intent, pairs)
                                startActivity(intent)
                            }
                        }
                    }
                }else {
                    val pairs = arrayOf<Pair<String, Any?>>("type" to 1, "image" to picPath)
                    if (!isLogin()) {
                        startActivity(Intent(this, LoginActivity::class.java))
                    } else {
                        var target: Class<*> = GuideLoadingActivity::class.java
                        if (GuideLoadingActivity::class.java.simpleName == "VipVideoActivity" && isCoinVip()) {
                            target = CoinVipVideoActivity::class.java
                        } else if (GuideLoadingActivity::class.java.simpleName == "VipAnimeActivity" && isCoinVip()) {
                            target = CoinVipAnimeActivity::class.java
                        }
                        val intent = Intent(this, target)
                        intentValues(intent, pairs)
                        startActivity(intent)
                    }
                }
            }
            // Window attributes are changed after show, which turns the dialog into a full-width
            // sheet anchored to the bottom. Padding is removed and the background is transparent,
            // so the layout's own background shows. Because the dialog is not cancelable, it
            // closes only through the image view's click or a successful submit.
            selectImgDialog?.setView(binding.root)
            selectImgDialog?.setCancelable(false)
            selectImgDialog?.show()
            val wind = selectImgDialog?.window
            val wl = wind!!.attributes
            wl.gravity = Gravity.BOTTOM
            wl.width = ViewGroup.LayoutParams.MATCH_PARENT
            wl.height = ViewGroup.LayoutParams.WRAP_CONTENT
            selectImgDialog?.window!!.attributes = wl
            selectImgDialog?.window!!.decorView.setPadding(0, 0, 0, 0)
            selectImgDialog?.window!!.decorView.setBackgroundColor(Color.TRANSPARENT)
        } else {
            selectImgDialog?.show()
        }

    }
    /**
     * Builds the storage key as formatted time, user id, current millis and extension. For
     * "/x/a.jpg" the key ends in "<millis>.jpg". A path without a dot leaves substringAfterLast
     * returning the whole path as the extension.
     */
    fun uploadImages(path: String){
        // Object key: formatted time / user id / timestamp . file extension
        mViewModel.upLoadOss(
            "${TimeUtils2.formatTime("", System.currentTimeMillis())}/${
                MMKVUtils.decodeString(
                    "userId"
                )
            }/${System.currentTimeMillis()}.${
                path.substringAfterLast(".")
            }", path
        ) { result2 ->
            runOnUiThread { hideLoading() }
            // The callback hides the loading view through runOnUiThread, so it works whatever
            // thread the upload reports on. The result is only logged here, and submission depends
            // on uploadImgUrl.
            loge("osserro=$result2",TAG)
        }
    }
}
