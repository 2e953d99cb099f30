/*
 * Drives a screen where the user picks a product image, writes a prompt, sets video parameters and
 * submits a video-generation task. initData wires ViewModel LiveData observers and then requests
 * the parameter config and page data; initView wires the buttons, lists and prompt field. The
 * chosen image lives in bgPath, and the prompt and selections live in the ViewModel.
 * submitGenerate checks the input, VIP status and coin balance, then submits directly for an http
 * image or uploads a local file first. The uploadImgUrl observer submits with the uploaded URL,
 * and submitResult leads to WorksActivity. showParamDialog only works once configResult has filled
 * videoConfigBean.
 */
package com.melrodor.ai.ui.dh

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.melrodor.ai.R
import com.melrodor.ai.adapter.DhHotCaseAdapter
import com.melrodor.ai.adapter.DhPromptAdapter
import com.melrodor.ai.base.BaseActivity
import com.melrodor.ai.databinding.ActivityDhVideoBinding
import com.melrodor.ai.databinding.ShowImgToTxtDialogBinding
import com.melrodor.ai.ui.login.LoginActivity
import com.melrodor.ai.ui.vip.CoinBuyActivity
import com.melrodor.ai.ui.vip.CoinVipAnimeActivity
import com.melrodor.ai.ui.vip.CoinVipVideoActivity
import com.melrodor.ai.ui.vip.VipVideoActivity
import com.melrodor.ai.ui.works.WorksActivity
import com.melrodor.ai.utils.DhVideoExampleDialog
import com.melrodor.ai.utils.checkXXPermission
import com.melrodor.ai.utils.intentValues
import com.melrodor.ai.utils.isCoinVip
import com.melrodor.ai.utils.sendAllTalkingDataEvent
import com.melrodor.ai.utils.sendTalkingDataEvent
import com.melrodor.ai.utils.showCoinTipsDialog
import com.melrodor.ai.utils.showParamCheckDialog
import com.melrodor.ai.utils.showVipGuideDialog
import com.norbevex.basal.base.DataBindingConfig
import com.norbevex.basal.model.DhVideoConfigBean
import com.norbevex.basal.reform.showToast
import com.norbevex.basal.utils.GsonUtil
import com.norbevex.basal.utils.MMKVUtils
import com.norbevex.basal.utils.ScreenUtils
import com.norbevex.basal.utils.loge
import com.norbevex.basal.utils.showToastShort
import binding.BindingIds
import engine.GlideEngine
import util.TimeUtils2
import util.UriPathResolver

/**
 * Holds the form state shared by the click handlers and observers; every submit path reads bgPath,
 * the prompt text and the five ViewModel selections.
 */
class DhVideoActivity : BaseActivity<DhVideoViewModel, ActivityDhVideoBinding>() {
    /**
     * Estimated cost of the current selection, recomputed whenever the duration changes or the
     * config arrives; submitGenerate compares it against the user's credit.
     */
    var needCoin: Int = 0
    /**
     * Per-unit coin rate read once in initView; it is multiplied by the numeric duration name to
     * give needCoin.
     */
    var sdCoin: Int = 0
    /**
     * Case id passed in through the "cid" extra; a hot case with this id opens its example dialog
     * automatically when the cases load.
     */
    private var selCid: Int = 0
    private var videoConfigBean: DhVideoConfigBean? = null
    /**
     * Either a remote URL (from a hot-case "try") or a local file path (from the gallery); blank
     * means no image is chosen yet.
     */
    var bgPath: String = ""
    private val hotCaseAdapter by lazy { DhHotCaseAdapter(this) }
    private val promptAdapter by lazy { DhPromptAdapter(this) }

    override fun getDataBindingConfig(): DataBindingConfig =
        DataBindingConfig(R.layout.activity_dh_video, BindingIds.vm, mViewModel)

    /**
     * Observers are registered before the two requests fire, so the first results are not missed.
     */
    override fun initData() {
        mViewModel.hotCaseResult.observe(this) {
            // lastOrNull picks the last case with a matching id if ids repeat; with the default
            // cid of 0 only a case whose id is 0 matches.
            val case = it.lastOrNull { it.id == selCid }
            if (case != null) {
                val dialog = DhVideoExampleDialog.newInstance(GsonUtil.GsonString(case) ?: "")
                dialog.onTryClickListener = { it ->
                    bgPath = it.goodsImage
                    mBinding.etPrompt.setText(it.prompt)
                    sendTalkingDataEvent("")
                    refreshImageState()
                }
                dialog.show(supportFragmentManager, "exampleDialog")
            }
            // The list is submitted whether or not a matching case opened its dialog.
            hotCaseAdapter.submitList(it)
        }
        mViewModel.promptResult.observe(this) {
            promptAdapter.submitList(it)
        }
        // Any failed request lands here, so the loading indicator shown by submitGenerate is
        // always cleared before the error message is shown.
        mViewModel.loadState.observe(this) {
            hideLoading()
            showToast(this, it.errMessage)
        }
        // On success, tells the user the task was submitted, opens the works page on tab index 12,
        // and closes this screen so Back does not return to the filled form.
        mViewModel.submitResult.observe(this) {
            hideLoading()
            showToast(this, "任务已提交，正在生成视频")
            startActivityCheckLogin<WorksActivity>("index" to 12)
            finish()
        }
        mViewModel.randomPromptResult.observe(this) {
            mBinding.etPrompt.setText(it)
            mBinding.etPrompt.setSelection(it.length)
        }
        // Second half of the local-image path: once an uploaded URL arrives, the same parameter
        // map as the direct-URL branch in submitGenerate is built with that URL, so the two maps
        // must be kept in step.
        mViewModel.uploadImgUrl.observe(this) {
            val params = hashMapOf<String, Any>(
                "prompt" to mBinding.etPrompt.text.toString(),
                "images" to it,
                "ratio" to mViewModel.selScale.getNotN().value,
                "duration" to mViewModel.selDuration.getNotN().value,
                "language" to mViewModel.selLanguage.getNotN().value,
                "accent" to mViewModel.selAccent.getNotN().value,
                "model" to mViewModel.selModel.getNotN().value,
                "watermark" to 0,
                "creditVersion" to 1
            )
            mViewModel.submitTask(params)
        }
        // The config only supplies the option lists for showParamDialog; the cost depends on the
        // current duration selection, whose name must parse as an integer. For example, sdCoin 10
        // and duration name "5" give needCoin 50.
        mViewModel.configResult.observe(this) {
            videoConfigBean = it
            needCoin = (sdCoin * mViewModel.selDuration.getNotN().name.toInt())
            mBinding.tvCoinCost.text = if (isVip()) "需要消耗算力约${needCoin}" else "需要消耗算力"
        }
        mViewModel.getVideoConfig()
        mViewModel.getDhPageData()
    }

    override fun initView() {
        sendTalkingDataEvent("带货_页面展示")
        // Read here, before initData's observers can receive hot cases, so the auto-open match
        // sees the right id.
        selCid = intent.getIntExtra("cid", 0)
        sdCoin = MMKVUtils.decodeInt("")
        mBinding.rvHotCase.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        mBinding.rvHotCase.adapter = hotCaseAdapter
        // Tapping a case shows the same example dialog as the auto-open path; its try action
        // copies the case image and prompt into the form and redraws the image.
        hotCaseAdapter.setOnItemClickListener { _, data, _ ->
            val dialog = DhVideoExampleDialog.newInstance(GsonUtil.GsonString(data) ?: "")
            dialog.onTryClickListener = { it ->
                bgPath = it.goodsImage
                mBinding.etPrompt.setText(it.prompt)
                sendTalkingDataEvent("")
                refreshImageState()
            }
            dialog.show(supportFragmentManager, "exampleDialog")
        }
        // Selecting a prompt chip replaces the whole prompt text and puts the cursor at its end.
        promptAdapter.setOnItemClickListener { holder, data, position ->
            promptAdapter.setSelected(position)
            mBinding.etPrompt.setText(data)
            mBinding.etPrompt.setSelection(data.length)
        }
        mBinding.btnBack.setOnClickListener {
            sendTalkingDataEvent("带货_页面退出")
            finish()
        }
        mBinding.btnSelectImage.setOnClickListener {
            selectImage()
        }
        mBinding.btnRatio.setOnClickListener {
            showParamDialog(0)
        }
        mBinding.btnDuration.setOnClickListener {
            showParamDialog(1)
        }
        mBinding.btnLanguage.setOnClickListener {
            showParamDialog(2)
        }
        mBinding.btnAccent.setOnClickListener {
            showParamDialog(3)
        }
        mBinding.btnModel.setOnClickListener {
            showParamDialog(4)
        }
        mBinding.btnGenerate.setOnClickListener {
            submitGenerate()
        }
        mBinding.btnVip.setOnClickListener {
            startActivityCheckLogin<VipVideoActivity>()
        }
        mBinding.btnWorks.setOnClickListener {
            startActivityCheckLogin<WorksActivity>("index" to 12)
        }
        mBinding.btnAiRewrite.setOnClickListener {
            aiRewriteByImage()
        }
        mBinding.etPrompt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(editable: Editable?) {
                // Shows the current length over 1000, for example "37/1000"; a null Editable
                // counts as 0.
                mBinding.tvWordCount.text = "${editable?.length ?: 0}/1000"
            }
        })
        refreshImageState()
    }

    // Opens T after a login check; coin VIP users are sent to the coin VIP pages instead of the VIP pages
    private inline fun <reified T : Activity> startActivityCheckLogin(vararg pairs: Pair<String, Any>) {
        if (!isLogin()) {
            startActivity(Intent(this, LoginActivity::class.java))
        } else {
            var clazz: Class<*> = T::class.java
            // The match is by simple class name, so renaming VipVideoActivity or VipAnimeActivity
            // silently stops the redirect to the coin VIP pages.
            if (T::class.java.simpleName == "VipVideoActivity" && isCoinVip()) {
                clazz = CoinVipVideoActivity::class.java
            } else if (T::class.java.simpleName == "VipAnimeActivity" && isCoinVip()) {
                clazz = CoinVipAnimeActivity::class.java
            }
            val intent = Intent(this, clazz)
            intentValues(intent, pairs)
            startActivity(intent)
        }
    }

    private fun aiRewriteByImage() {
        if (bgPath.isBlank()) {
            showToast(this, "请先上传商品图片")
            return
        }
        showToast(this, "AI智能推理功能开发中")
    }

    /**
     * Logs the exit event for the Back key as btnBack does, then leaves the default handling
     * unchanged.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_DOWN) {
            sendTalkingDataEvent("带货_页面退出")
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * Fetches the balance on every resume, so credit bought on another screen is current before
     * the next cost check; the VIP button is hidden for VIP users.
     */
    override fun onResume() {
        super.onResume()
        mViewModel.getChanUserCoin()
        mBinding.btnVip.visibility = if (isVip()) View.GONE else View.VISIBLE
    }

    /**
     * The checks run in order (image, prompt, VIP, credit) and each one returns early, so loading
     * is shown only when every check passes.
     */
    private fun submitGenerate() {
        if (bgPath.isBlank()) {
            showToast(this, "请先上传商品图片")
            return
        }
        if (mBinding.etPrompt.text.toString().trim().isEmpty()) {
            showToast(this, "")
            return;
        }
        sendTalkingDataEvent("带货_点击生成视频")
        if (!isVip()) {
            showToast(this, "开通会员后可生成")
            showVipGuideDialog {
                startActivityCheckLogin<VipVideoActivity>("eventTag" to "")
            }
            return
        }
        // Blocks only when the cost is strictly greater than the credit: with needCoin 50, a
        // credit of 40 is blocked and a credit of 50 passes.
        if (needCoin > mViewModel.coinResult.getNotN().credit) {
            sendAllTalkingDataEvent("带货_算力不足")
            showToast(this, "")
            showCoinTipsDialog {
                startActivityCheckLogin<CoinBuyActivity>("fromType" to 1)
            }
            return
        }
        showLoading("")
        // A URL image (from a hot case) needs no upload and is submitted at once; any other value
        // is treated as a local file.
        if (bgPath.startsWith("http")) {
            val params = hashMapOf<String, Any>(
                "prompt" to mBinding.etPrompt.text.toString(),
                "images" to bgPath,
                "ratio" to mViewModel.selScale.getNotN().value,
                "duration" to mViewModel.selDuration.getNotN().value,
                "language" to mViewModel.selLanguage.getNotN().value,
                "accent" to mViewModel.selAccent.getNotN().value,
                "model" to mViewModel.selModel.getNotN().value,
                "watermark" to 0,
                "creditVersion" to 1
            )
            mViewModel.submitTask(params)
        } else {
            // The object key is "<formatted time>/<userId>/<millis>.<extension>", with the
            // extension taken after the last dot, so "/sdcard/a/photo.jpg" gives "jpg". A path
            // with no dot puts the whole path in its place.
            mViewModel.upLoadOss(
                "${TimeUtils2.formatTime("", System.currentTimeMillis())}/${MMKVUtils.decodeString("userId")}/${System.currentTimeMillis()}.${bgPath.substringAfterLast(".")}",
                bgPath
            ) {
                // The callback may arrive off the main thread, so the loading dismissal is posted
                // to the UI thread; this lambda only dismisses loading and logs its argument.
                runOnUiThread { hideLoading() }
                loge("osserro=${it}", TAG)
            }
        }
    }

    /**
     * Glide accepts both the remote URL and the local path forms of bgPath; when bgPath is blank
     * the old image is cleared and the upload hint is shown again.
     */
    fun refreshImageState() {
        if (!bgPath.isBlank()) {
            Glide.with(this).load(bgPath).into(mBinding.ivGoodsImage)
            mBinding.uploadHint.visibility = View.GONE
        } else {
            mBinding.uploadHint.visibility = View.VISIBLE
            mBinding.ivGoodsImage.setImageDrawable(null)
        }
    }

    /**
     * The gallery runs only after the permission helper's callback, allows exactly one image and
     * no camera, and a cancel leaves bgPath unchanged.
     */
    private fun selectImage() {
        checkXXPermission("我们需要访问您设备上的照片、文件以便您进行预览和选择",
            arrayOf(Manifest.permission.READ_MEDIA_IMAGES)
        ) {
            PictureSelector.create(this)
                .openGallery(SelectMimeType.ofImage())
                .setMaxSelectNum(1)
                .setMinSelectNum(1)
                .isDisplayCamera(false)
                .setImageEngine(GlideEngine.createGlideEngine())
                .forResult(object : OnResultCallbackListener<LocalMedia?> {
                    override fun onResult(result: ArrayList<LocalMedia?>) {
                        result.firstOrNull()?.apply {
                            // Below Android Q the media path is used as a file path; from Q on it
                            // is parsed as a Uri and resolved to a path. A null path becomes "" on
                            // the old branch and an empty Uri on the new one.
                            bgPath = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) path
                                ?: "" else UriPathResolver.getPath(this@DhVideoActivity, Uri.parse(path ?: ""))
                            refreshImageState()
                        }
                    }

                    override fun onCancel() {

                    }
                })
        }
    }

    /**
     * Builds a non-cancelable centered dialog from the image-to-text layout; the window attributes
     * are changed after show(), because before that the dialog's window is not set up with the
     * inflated content.
     */
    fun showImgToTxtDialog(activity: Activity, listener: (Boolean) -> Unit) {
        val builder = AlertDialog.Builder(activity, R.style.DialogTheme)
        val dialog = builder.create()
        val bindBottom =
            DataBindingUtil.inflate<ShowImgToTxtDialogBinding>(
                LayoutInflater.from(activity),
                R.layout.show_img_to_txt_dialog,
                null,
                false
            )
        dialog.setView(bindBottom.root)
        dialog.setCancelable(false)
        dialog.show()
        val window = dialog.window!!
        val layoutParams = window.attributes
        layoutParams.gravity = Gravity.CENTER
        // Width is 86% of the screen, truncated: a 1080 px screen gives 928 px.
        layoutParams.width = (ScreenUtils.getScreenWidth(activity) * 0.86).toInt()
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT
        dialog.window!!.apply {
            attributes = layoutParams
            decorView.setPadding(0, 0, 0, 0)
            decorView.setBackgroundColor(Color.TRANSPARENT)
        }
    }

    /**
     * Action codes: 0 ratio, 1 duration, 2 language, 3 accent, and any other value is treated as
     * model. Each code picks both the option list from the config and the current selection, whose
     * id the dialog marks as checked.
     */
    fun showParamDialog(action: Int) {
        if (videoConfigBean == null) {
            showToastShort(this, "")
            return
        }
        videoConfigBean?.apply {
            // List and selection must come from the same code, or the dialog would mark an id from
            // a different option set.
            val list = when (action) {
                0 -> ratio
                1 -> duration
                2 -> language
                3 -> accent
                else -> model
            }
            val sel = when (action) {
                0 -> mViewModel.selScale.getNotN()
                1 -> mViewModel.selDuration.getNotN()
                2 -> mViewModel.selLanguage.getNotN()
                3 -> mViewModel.selAccent.getNotN()
                else -> mViewModel.selModel.getNotN()
            }
            showParamCheckDialog(action, list, sel.id) {
                when (action) {
                    0 -> {
                        mViewModel.selScale.set(it)
                    }

                    1 -> {
                        mViewModel.selDuration.set(it)
                        // Only a duration change affects cost, so only this branch recomputes
                        // needCoin and the cost label, in the same way as the configResult
                        // observer.
                        needCoin =
                            (sdCoin * it.name.toInt())
                        mBinding.tvCoinCost.text =
                            if (isVip()) "需要消耗算力约${needCoin}" else "需要消耗算力"
                    }

                    2 -> {
                        mViewModel.selLanguage.set(it)
                    }

                    3 -> {
                        mViewModel.selAccent.set(it)
                    }

                    else -> {
                        mViewModel.selModel.set(it)
                    }
                }
            }
        }
    }
}
