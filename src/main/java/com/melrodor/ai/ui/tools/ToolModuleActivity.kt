/*
 * Runs one AI generation tool. It loads the tool's details through the view model and uses them to
 * set text limits, seek bar ranges and the style and direction lists. On generate it builds a
 * parameter map and submits a task. onResume asks for the details, the detailsResult observer
 * configures the inputs, and ClickProxy.toGenerate checks the inputs and fills `map`. It then
 * either uploads pictures or submits directly. The upload observers add the returned URLs to the
 * same `map` and submit it, so `map`, picPath and customPicPath are shared across these steps.
 * Users who are not VIP go to a guide screen instead.
 */
package com.melrodor.ai.ui.tools

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.view.View
import android.widget.SeekBar
import binding.BindingIds
import com.bumptech.glide.Glide
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.melrodor.ai.R
import com.melrodor.ai.adapter.ToolDirectionAdapter
import com.melrodor.ai.adapter.ToolStylesAdapter
import com.melrodor.ai.base.BaseActivity
import com.melrodor.ai.databinding.ActivityToolModuleBinding
import com.melrodor.ai.ui.guide.GuideLoadingActivity
import com.melrodor.ai.ui.login.LoginActivity
import com.melrodor.ai.ui.vip.CoinBuyActivity
import com.melrodor.ai.ui.vip.CoinVipAnimeActivity
import com.melrodor.ai.ui.vip.CoinVipVideoActivity
import com.melrodor.ai.ui.vip.VipVideoActivity
import com.melrodor.ai.ui.works.WorksActivity
import com.melrodor.ai.utils.checkXXPermission
import com.melrodor.ai.utils.intentValues
import com.melrodor.ai.utils.isCoinVip
import com.melrodor.ai.utils.needShowVipDialog
import com.melrodor.ai.utils.sendTalkingDataEvent
import com.melrodor.ai.utils.showCoinTipsDialog
import com.melrodor.ai.utils.showVipGuideDialog
import com.norbevex.basal.base.DataBindingConfig
import com.norbevex.basal.reform.showToast
import com.norbevex.basal.utils.MMKVUtils
import com.norbevex.basal.utils.RichTextBuilder
import com.norbevex.basal.utils.isTouFang
import com.norbevex.basal.utils.loge
import com.norbevex.basal.utils.showToastLong
import engine.GlideEngine
import util.TimeUtils2
import util.UriPathResolver
import java.util.HashMap

class ToolModuleActivity: BaseActivity<ToolModuleViewModel, ActivityToolModuleBinding>() {

    /**
     * A click on child g5 opens the picture picker for that row. A click elsewhere makes that row
     * the only selected one, unless it was already selected. For a row whose cover starts with
     * "http" (any case) and which passes the title check, the picker also opens right away.
     */
    private val toolStylesAdapter by lazy {
        ToolStylesAdapter(mActivity).apply {
            addChildClickViewIds(R.id.g5, R.id.l)
            setOnItemClidListener { adapter, view, bean, position ->
                if (view.id == R.id.g5) {
                    selectCustomPic(this, position)
                } else {
                    if (!bean.sel) {
                        // Rows are copied, not mutated, and only the tapped index keeps sel;
                        // tapping position 2 in [sel, -, -] gives [-, -, sel].
                        this.submitList(
                            this.currentList.mapIndexed { index, it ->
                                it.copy(sel = index == position)
                            })
                        if (bean.title.contains("") && bean.cover.startsWith(
                                "http",
                                true
                            )
                        ) {
                            selectCustomPic(this, position)
                        }
                    }
                }
            }
        }
    }
    /**
     * Position of the last tapped direction row; it is updated even when that row was already
     * selected.
     */
    private var directionIndex = 0;
    private val toolDirectionAdapter by lazy {
        ToolDirectionAdapter(mActivity).apply {
            // Single selection, built the same way as the style list; toGenerate reads the chosen
            // ratio from the row flagged sel.
            setOnItemClickListener { adapter, bean, position ->
                if (!bean.sel) {
                    this.submitList(
                        this.currentList.mapIndexed { index, it ->
                            it.copy(sel = index == position)
                        })
                }
                directionIndex = position
            }
        }
    }
    /**
     * Credit cost of one generation from the details; multiplied by num for the shown total and
     * for the balance check.
     */
    var singleCredit =0;
    /**
     * Local path of the main picture from toSelectPic; it is uploaded, or handed to the guide
     * screen for users who are not VIP.
     */
    var picPath = ""
    /**
     * Path of the picture chosen for a style row; it also replaces that row's cover and is
     * uploaded as refImage.
     */
    var customPicPath = ""
    /**
     * Generation count set by seek bar p and sent as "count"; it starts at 1 until p moves.
     */
    var num = 1
    /**
     * Last progress of seek bar r, sent as sketchWeight.
     */
    var weightScale = 1
    /**
     * Request parameters shared by toGenerate and the upload observers; toGenerate clears and
     * refills it, and each upload result adds its URL before submitting.
     */
    val map by lazy {
        HashMap<String, Any>()
    }

    /**
     * After the permission check, opens a gallery for exactly one image, with no camera. A picked
     * image becomes customPicPath and the cover of the row at position. Cancelling changes
     * nothing.
     */
    private fun selectCustomPic(adapter2:ToolStylesAdapter, position: Int) {
        checkXXPermission("""我们需要访问您设备上的照片、文件以便您进行预览和选择""",
            arrayOf("android.permission.READ_MEDIA_IMAGES")) {
            PictureSelector.create(this)
                .openGallery(SelectMimeType.ofImage())
                .setMaxSelectNum(1)
                .setMinSelectNum(1)
                .isDisplayCamera(false)
                .setImageEngine(GlideEngine.createGlideEngine())
                .forResult(object : OnResultCallbackListener<LocalMedia> {
                    override fun onResult(result: ArrayList<LocalMedia>) {
                        // Minimum and maximum selection are both 1, so index 0 is the one picked
                        // image.
                        val pic = result.get(0)
                        if (pic != null) {
                            // Below API 29 the raw path is used; from 29 on the path string is
                            // parsed as a Uri and resolved to an absolute file path.
                            customPicPath = if (Build.VERSION.SDK_INT < 29) {
                                pic.path ?: ""
                            } else {
                                UriPathResolver.getFileAbsolutePath(mActivity, Uri.parse(pic.path ?: ""))
                            }

                            // Removing and re-adding at the same index keeps the list's size and
                            // order; position must still be valid when the picker returns.
                            val newList = adapter2.currentList.toMutableList().apply {
                                // 修改指定位置的数据
                                removeAt(position)
                                add(position, adapter2.currentList[position].copy(cover = customPicPath))
                            }
                            // 提交更新后的列表
                            adapter2.submitList(newList)
                        }
                    }

                    override fun onCancel() {
                    }

                })
        }

    }

    // 未登录时先跳转登录页，金币会员跳转对应的金币会员页
    private fun launchActivity(target: Class<*>, vararg pairs: Pair<String, Any?>) {
        if (!isLogin()) {
            startActivity(Intent(this, LoginActivity::class.java))
        } else {
            var clazz: Class<*> = target
            // Targets are matched by simple class name, so any class with that simple name is
            // redirected when isCoinVip() holds.
            if (target.simpleName == "VipVideoActivity" && isCoinVip()) {
                clazz = CoinVipVideoActivity::class.java
            } else if (target.simpleName == "VipAnimeActivity" && isCoinVip()) {
                clazz = CoinVipAnimeActivity::class.java
            }
            val intent = Intent(this, clazz)
            intentValues(intent, pairs)
            startActivity(intent)
        }
    }

    /**
     * Exposes the view model, both adapters and a ClickProxy to the layout under their binding
     * ids; the layout's click handlers call into ClickProxy.
     */
    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.activity_tool_module, BindingIds.vm, mViewModel)
            .addBindingParam(BindingIds.adapter, toolStylesAdapter)
            .addBindingParam(BindingIds.adapter2, toolDirectionAdapter)
            .addBindingParam(BindingIds.click, ClickProxy())
    }

    override fun initData() {
        // Every load state hides the loading indicator. Errors that qualify for the VIP dialog
        // show the text after the first comma. Users who are not VIP also get a guide dialog
        // leading to the VIP video page. One exact message closes the screen; any other is toasted
        // as is.
        mViewModel.loadState.observe(this) {
            hideLoading()
            if (needShowVipDialog(it.errMessage ?: "")) {
                if (isVip()) {
                    // substringAfter returns the whole string when there is no comma, so "x,Out of
                    // credits" shows "Out of credits" and "Out of credits" shows unchanged.
                    showToastLong(mActivity, it.errMessage.substringAfter(","))
                } else {
                    showToastLong(mActivity, it.errMessage.substringAfter(","))
                    mActivity.showVipGuideDialog {
                        launchActivity(VipVideoActivity::class.java)
                    }
                }
            } else if ("AI图片生成失败"==it.errMessage) finish() else {
                showToast(this, it.errMessage)
            }

        }
        // Reconfigures every input from the tool details; the seek bar minimums are set only on
        // API 26 and above, where SeekBar.setMin exists.
        mViewModel.detailsResult.observe(this) {
            singleCredit = it.credit
            mBinding.H.text ="$singleCredit"+""
            mBinding.f.hint = it.hintText
            if (it.hasWeight()) {
                mBinding.I.text = ""+ (it.weight?.max?: 0)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    mBinding.r.min = it.weight?.min?:0
                }
                mBinding.r.max = it.weight?.max?:0
                mBinding.r.progress = it.weight?.max?:0
            }
            if (it.hasStrength()) {
                // A strength max of 1 is scaled by ten so the bar moves in tenths: max 1 gives bar
                // max 10, progress 5, label "0.5".
                mBinding.B.text = if (it.strength!!.max==1) "0.5"  else ""+ (it.strength!!.max/2)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    mBinding.q.min = it.strength?.min?:0
                }
                mBinding.q.max = if (it.strength?.max?:0==1) it.strength!!.max*10 else it.strength!!.max
                mBinding.q.progress = mBinding.q.max/2
            }
            // Label t shows the upscale maximum, but the bar itself starts at 1.
            if (it.hasUpscaleFactor()) {
                mBinding.t.text = ""+ (it.upscaleFactor?.max?:0)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    mBinding.o.min = it.upscaleFactor?.min?:0
                }
                mBinding.o.max = it.upscaleFactor?.max?:0
                mBinding.o.progress = 1
            }
            // Each limit label gets the limit number appended at text size 13.
            mBinding.z.text = RichTextBuilder()
                .appendText("")
                .appendText("" + it.mainTitleLimit + "", 13)
                .build()
            mBinding.D.text = RichTextBuilder()
                .appendText("")
                .appendText("" + it.subTitleLimit + "", 13)
                .build()
            mBinding.y.text = RichTextBuilder()
                .appendText("")
                .appendText("" + it.bodyTextLimit + "", 13)
                .build()
            // LengthFilter caps typed input at the limit, so with mainTitleLimit 20 a 21st
            // character is rejected; assigning filters replaces any set earlier.
            mBinding.i.apply {
                setInputType(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE)
                this.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(it.mainTitleLimit)
                )
            }
            mBinding.h.apply {
                setInputType(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE)
                this.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(it.subTitleLimit)
                )
            }
            mBinding.g.apply {
                setInputType(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE)
                this.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(it.bodyTextLimit)
                )
            }
            mBinding.f.apply {
                setInputType(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE)
                this.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(it.promptLimit)
                )
            }
            // Counter reads "typed/limit", for example "12/200"; the limit shows 0 while no
            // details are held.
            mBinding.w.text = "" + mBinding.f.text.toString().length + "/" + (mViewModel.detailsBean.get()?.promptLimit?:0)
        }
        // A successful task opens the works screen with index 3 (login still checked in
        // launchActivity) and closes this screen.
        mViewModel.taskResult.observe(this) {
            hideLoading()
            launchActivity(WorksActivity::class.java, Pair("index", 3))
            finish()
        }

        // Last step for tools that take a picture: the uploaded URL goes in as "image", then the
        // task is submitted to the tool's api.
        mViewModel.uploadImgUrl.observe(this) {
            map.apply {
                put("image", it)
            }
            mViewModel.submitTask(mViewModel.detailsBean.notN.api, map)
        }

        // After the style picture upload, its URL is stored as refImage. Tools without a main
        // image submit at once. Otherwise the main picture is uploaded next, and its URL arrives
        // through uploadImgUrl.
        mViewModel.uploadCustomImgUrl.observe(this) {
            map.apply {
                put("refImage", it)
            }
            if (!mViewModel.detailsBean.notN.hasImage) {
                mViewModel.submitTask(mViewModel.detailsBean.notN.api, map)
                return@observe
            }
            // The object key joins a formatted time, the stored userId, the current milliseconds
            // and picPath's extension, so "/x/a.jpg" ends in ".jpg".
            mViewModel.upLoadOss(
                "" + TimeUtils2.format("", System.currentTimeMillis()) + "/" + MMKVUtils.decodeString("userId") + "/" + System.currentTimeMillis() + "." +  picPath.substringAfterLast("."),
                picPath,
                {
                    // The failure callback may arrive off the main thread, so the view changes are
                    // posted with runOnUiThread; the error is also logged under TAG.
                    runOnUiThread {
                        hideLoading()
                        showToast(this, "")
                    }
                    loge("osserro=$it", TAG)
                })
        }
    }

    override fun initView() {
        // The title comes from the "title" extra and falls back to an empty string.
        mBinding.E.text = intent.getStringExtra("title") ?: ""
        mBinding.apply {
            if (isTouFang()) {
                H.visibility = View.GONE
            }
            // Moving p sets num and shows the total cost in H; at 3 with singleCredit 20, H reads
            // 60.
            p.setOnSeekBarChangeListener(object :
                SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(
                    seekBar: SeekBar?,
                    progress: Int,
                    fromUser: Boolean
                ) {
                    x.text = progress.toString() + ""
                    num = progress
                    H.text = "${progress * singleCredit}"+""
                }

                override fun onStartTrackingTouch(seekBar: SeekBar?) {

                }

                override fun onStopTrackingTouch(seekBar: SeekBar?) {

                }
            })
            // Only this listener updates weightScale, so the value sent is the last progress r
            // reported.
            r.setOnSeekBarChangeListener(object :SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(
                    seekBar: SeekBar?,
                    progress: Int,
                    fromUser: Boolean
                ) {
                    I.text = progress.toString()
                    weightScale = progress
                }
                override fun onStartTrackingTouch(seekBar: SeekBar?) {
                }

                override fun onStopTrackingTouch(seekBar: SeekBar?) {
                }
            })
            // Only the label follows this bar; toGenerate reads o.progress directly when sending
            // upscaleFactor.
            o.setOnSeekBarChangeListener(object :SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(
                    seekBar: SeekBar?,
                    progress: Int,
                    fromUser: Boolean
                ) {
                    t.text = progress.toString()
                }
                override fun onStartTrackingTouch(seekBar: SeekBar?) {
                }

                override fun onStopTrackingTouch(seekBar: SeekBar?) {
                }
            })
            q.setOnSeekBarChangeListener(object :SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(
                    seekBar: SeekBar?,
                    progress: Int,
                    fromUser: Boolean
                ) {
                    // Progress is shown in tenths, so 7 displays 0.7, the same value toGenerate
                    // sends as strength.
                    var progressT = progress*1.0/10
                    B.text = progressT.toString()
                }
                override fun onStartTrackingTouch(seekBar: SeekBar?) {
                }
                override fun onStopTrackingTouch(seekBar: SeekBar?) {
                }
            })
            // Refreshes the typed/limit counter after every edit, including the clear in toClear.
            f.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }

                override fun afterTextChanged(s: Editable?) {
                    mBinding.w.text = "" + f.text.toString().length + "/" + (mViewModel.detailsBean.get()?.promptLimit?:0)
                }
            })
        }

    }

    /**
     * Details are requested only while none are held, using the "id" extra (0 when missing). The
     * coin balance is refreshed on every resume, so a purchase made elsewhere counts toward the
     * next credit check.
     */
    override fun onResume() {
        super.onResume()
        if (mViewModel.detailsBean.get() == null) {
            mViewModel.getToolModuleDetails(intent.getIntExtra("id", 0))
        }
        mViewModel.getChanUserCoin()
    }

    /**
     * Click targets bound in the layout; they read and write the activity's shared fields
     * directly.
     */
    inner class ClickProxy {
        fun back() {
            finish()
        }

        /**
         * Picks the main picture with the same single-image gallery, stores its path in picPath,
         * previews it in j and hides G.
         */
        fun toSelectPic() {
            checkXXPermission("我们需要访问您设备上的照片、文件以便您进行预览和选择",
                arrayOf("android.permission.READ_MEDIA_IMAGES")
            ) {
                PictureSelector.create(this@ToolModuleActivity)
                    .openGallery(SelectMimeType.ofImage())
                    .setMaxSelectNum(1)
                    .setMinSelectNum(1)
                    .isDisplayCamera(false)
                    .setImageEngine(GlideEngine.createGlideEngine())
                    .forResult(object : OnResultCallbackListener<LocalMedia> {
                        override fun onResult(result: ArrayList<LocalMedia>) {
                            result.get(0)?.let {
                                picPath = if (Build.VERSION.SDK_INT < 29) {
                                    it.path ?: ""
                                } else {
                                    UriPathResolver.getFileAbsolutePath(mActivity, Uri.parse(it.path ?: ""))
                                }
                                Glide.with(this@ToolModuleActivity).load(picPath).into(mBinding.j)
                                mBinding.G.visibility = View.GONE
                            }
                        }

                        override fun onCancel() {
                        }

                    })
            }
        }

        /**
         * Clearing f triggers its text watcher, which resets the counter to 0/limit.
         */
        fun toClear() {
            mBinding.f.text.clear()
        }

        /**
         * For VIP users this checks the credit balance and the required fields, fills `map`, then
         * uploads or submits. Users who are not VIP are sent to the guide screen.
         */
        fun toGenerate() {
            // Generation needs the tool details; without them it stops with a toast.
            if (mViewModel.detailsBean.get() == null) {
                showToast(
                    this@ToolModuleActivity,
                    "AI功能配置获取异常，请稍后再试"
                )
                return
            }
            // Sends an analytics event named after the title text in E.
            sendTalkingDataEvent(
                "" + mBinding.E.text + ""
            )
            var it = mViewModel.detailsBean.notN
            if (isVip()) {
                // Total cost is singleCredit times num; at 20 × 3 = 60 against a balance of 50,
                // the coin tips dialog offers the coin purchase page.
                if (singleCredit * num > mViewModel.coinResult.notN.credit) {
                    showCoinTipsDialog {
                        launchActivity(CoinBuyActivity::class.java)
                    }
                    return
                }
                // Cleared so keys from an earlier attempt do not leak into this request.
                map.clear()
                // Each required text that is empty stops generation with a toast before any
                // upload; the partly filled map is cleared on the next try.
                if (it.hasMainTitle) {
                    if (mBinding.i.text.toString().isEmpty()) {
                        showToast(this@ToolModuleActivity, "请填写主标题")
                        return
                    }
                    map.apply {
                        put("title", mBinding.i.text.toString())
                    }
                }
                if (it.hasSubTitle) {
                    if (mBinding.h.text.toString().isEmpty()) {
                        showToast(this@ToolModuleActivity, "")
                        return
                    }
                    map.apply {
                        put("subTitle", mBinding.h.text.toString())
                    }
                }
                if (it.hasBodyText) {
                    if (mBinding.g.text.toString().isEmpty()) {
                        showToast(this@ToolModuleActivity, "")
                        return
                    }
                    map.apply {
                        put("bodyText", mBinding.g.text.toString())
                    }
                }
                if (it.hasPosterRatios())
                {
                    map.apply {
                        // The selected direction's title is sent, or an empty string when no row
                        // is selected.
                        put("posterRatios", toolDirectionAdapter.currentList.find { it.sel }?.title?:"")
                    }
                }
                if (it.hasPrompt) {
                    if (mBinding.f.text.toString().isEmpty()) {
                        showToast(this@ToolModuleActivity, "")
                        return
                    }
                    map.apply {
                        put("prompt", mBinding.f.text.toString())
                    }
                }
                map.apply {
                    put("functionId", it.functionId)
                }
                if (it.hasWeight()) {
                    map.apply {
                        put("sketchWeight", weightScale)
                    }
                }
                if (it.hasStrength()) {
                    map.apply {
                        // Progress 5 is sent as the string "0.5".
                        put("strength", ""+ (1.0*mBinding.q.progress) / 10)
                    }
                }
                if (it.hasUpscaleFactor()) {
                    map.apply {
                        put("upscaleFactor", ""+ mBinding.o.progress)
                    }
                }
                if (it.hasStyles())
                {
                    map.apply {
                        // The selected style's id is sent under both keys, or 0 when no row is
                        // selected.
                        put("styleId", toolStylesAdapter.currentList.find { it.sel }?.id?:0)
                        put("posterStyleId", toolStylesAdapter.currentList.find { it.sel }?.id?:0)
                    }
                }

                map.apply {
                    put("count", num)
                }
                // Hidden later by loadState, by taskResult or by an upload failure callback.
                showLoading("")
                // If the selected style passes the title check, the style picture is uploaded
                // first and the chain continues in uploadCustomImgUrl. Otherwise tools with an
                // image upload picPath, and all others submit at once.
                if (toolStylesAdapter.currentList.find { it.sel }?.title?.contains("")?:false) {
                    mViewModel.upLoadOssCustom(
                        "" + TimeUtils2.format("", System.currentTimeMillis()) + "/" + MMKVUtils.decodeString("userId") + "/" + System.currentTimeMillis() + "." +  customPicPath.substringAfterLast("."),
                        customPicPath,
                        {
                            runOnUiThread {
                                hideLoading()
                                showToast(this@ToolModuleActivity, "")
                            }
                            loge("osserro=$it", TAG)
                        })
                } else if (it.hasImage)
                {
                    mViewModel.upLoadOss(
                        "" + TimeUtils2.format("", System.currentTimeMillis()) + "/" + MMKVUtils.decodeString("userId") + "/" + System.currentTimeMillis() + "." +  picPath.substringAfterLast("."),
                        picPath,
                        {
                            runOnUiThread {
                                hideLoading()
                                showToast(this@ToolModuleActivity, "")
                            }
                            loge("osserro=$it", TAG)
                        })
                } else {
                    mViewModel.submitTask(it.api, map)
                }
            } else {
                // Users who are not VIP go to the guide screen with type 1 when the tool takes an
                // image, else 0, along with the current picPath.
                launchActivity(GuideLoadingActivity::class.java,
                    Pair("type", if (it.hasImage) 1 else 0),
                    Pair("image", picPath))
            }
        }

    }
}
