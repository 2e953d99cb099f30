/*
 * Lets the user pick a model (a preset from the human list or a device photo) and either one dress
 * or two dresses to mix, then starts a try-on. Non-VIP users are sent to a loading guide screen
 * with only the model image. VIP users with enough credit have their local photos uploaded and a
 * task submitted. ClickProxy handlers set picType before opening the picker, so the launcher
 * callback knows which slot to fill. toNext builds waitUploadPaths and dressSubmitBean, and
 * uploadImages and the uploadImgUrl observer then loop over the queue one file at a time until it
 * is empty and the task is submitted.
 */
package com.melrodor.ai.ui.dress

import android.content.Intent
import android.view.KeyEvent
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import binding.BindingIds
import com.bumptech.glide.Glide
import com.melrodor.ai.R
import com.melrodor.ai.adapter.DressExampleAdapter
import com.melrodor.ai.adapter.HumanExampleAdapter
import com.melrodor.ai.base.BaseActivity
import com.melrodor.ai.databinding.ActivityDressUploadBinding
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
import com.melrodor.ai.utils.showVipGuideDialog
import com.norbevex.basal.base.DataBindingConfig
import com.norbevex.basal.model.DressSubmitBean
import com.norbevex.basal.model.OssUploadBean
import com.norbevex.basal.reform.showToast
import com.norbevex.basal.utils.MMKVUtils
import com.norbevex.basal.utils.isTouFang
import com.norbevex.basal.utils.loge
import com.norbevex.basal.utils.showToastLong
import util.TimeUtils2
import util.UriPathResolver

class DressUploadActivity :
    BaseActivity<DressUploadViewModel, ActivityDressUploadBinding>() {

    /**
     * Slot the next picked image fills: 0 model, 1 dress A, 2 dress B, any other value dress C.
     */
    private var picType = 0
    /**
     * An empty string means the slot is unfilled. A filled dress slot holds either a resolved
     * local path or an image URL from the dress example list.
     */
    private var modelPath = ""
    private var dressAPath = ""
    private var dressBPath = ""
    private var dressCPath = ""

    /**
     * Files still to upload, in order. Only index 0 is ever uploaded, and the uploadImgUrl
     * observer removes it once its result is stored.
     */
    private var waitUploadPaths = arrayListOf<OssUploadBean>()
    /**
     * Recreated in toNext on every VIP submit. toNext fills the parts taken from the example
     * lists, and the uploadImgUrl observer fills the uploaded parts.
     */
    private var dressSubmitBean = DressSubmitBean(0, 0, "", "")

    /**
     * -1 means no preset model is chosen. Otherwise it is the position in
     * mHumanAdapter.currentList of the item marked sel.
     */
    private var humanSelIndex = -1

    private val mHumanAdapter: HumanExampleAdapter by lazy {
        HumanExampleAdapter(this).apply {
            setOnItemClickListener { _, item, pos ->
                if (!item.sel) {
                    // Items are replaced with copies rather than changed in place, so submitList
                    // receives changed items. Example: selection at 2, tap on 5 gives item 2
                    // copied with sel=false, item 5 with sel=true, and humanSelIndex=5.
                    val newList = currentList.toMutableList()

                    if (humanSelIndex != -1) {
                        newList.removeAt(humanSelIndex)
                        newList.add(humanSelIndex, currentList[humanSelIndex].copy(sel = false))
                    }
                    newList.removeAt(pos)
                    newList.add(pos, item.copy(sel = true))

                    submitList(newList)

                    humanSelIndex = pos
                }
            }
        }
    }

    private val mDressAdapter: DressExampleAdapter by lazy {
        DressExampleAdapter(this).apply {
            setOnItemClickListener { _, item, _ ->
                if (mViewModel.dressType.notN == 0) {
                    dressAPath = item.image
                    mViewModel.hasDressAPic.set(true)
                    Glide.with(this@DressUploadActivity).load(dressAPath).into(mBinding.ivDressA)
                } else {
                    if (dressBPath.isEmpty()) {
                        dressBPath = item.image
                        mViewModel.hasDressBPic.set(true)
                        Glide.with(this@DressUploadActivity).load(dressBPath).into(mBinding.ivDressB)
                    } else if (dressCPath.isEmpty()) {
                        dressCPath = item.image
                        mViewModel.hasDressCPic.set(true)
                        Glide.with(this@DressUploadActivity).load(dressCPath).into(mBinding.ivDressC)
                    }
                }
            }
        }
    }

    /**
     * The layout reaches the view model, both adapters and the ClickProxy handlers through these
     * binding ids.
     */
    override fun getDataBindingConfig(): DataBindingConfig =
        DataBindingConfig(R.layout.activity_dress_upload, BindingIds.vm, mViewModel)
            .addBindingParam(BindingIds.humanAdapter, mHumanAdapter)
            .addBindingParam(BindingIds.dressAdapter, mDressAdapter)
            .addBindingParam(BindingIds.click, ClickProxy())

    override fun initData() {
        // Every load state first hides the spinner started by toNext.
        mViewModel.loadState.observe(this) {
            hideLoading()
            try {
                // When needShowVipDialog accepts the message, only the text after the first comma
                // is shown; "x,Not enough" shows "Not enough". A null message is passed as an
                // empty string.
                if (needShowVipDialog(it.errMessage ?: "")) {
                    if (isVip()) {
                        mActivity.showToastLong(it.errMessage.substringAfter(","))
                    } else {
                        mActivity.showToastLong(it.errMessage.substringAfter(","))
                        // Only non-VIP users also get the guide dialog, which leads to login or to
                        // a VIP screen.
                        mActivity.showVipGuideDialog {
                            if (!isLogin()) {
                                startActivity(Intent(this, LoginActivity::class.java))
                            } else {
                                // The target is swapped for a coin VIP screen only when the class
                                // simple name matches and isCoinVip() holds. The same pattern is
                                // used for every navigation below.
                                var target: Class<*> = VipVideoActivity::class.java
                                if (VipVideoActivity::class.java.simpleName == "VipVideoActivity" && isCoinVip()) {
                                    target = CoinVipVideoActivity::class.java
                                } else if (VipVideoActivity::class.java.simpleName == "VipAnimeActivity" && isCoinVip()) {
                                    target = CoinVipAnimeActivity::class.java
                                }
                                val intent = Intent(this, target)
                                intent.intentValues(arrayOf<Pair<String, Any?>>())
                                startActivity(intent)
                            }
                        }
                    }
                } else {
                    showToast(it.errMessage)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // Runs once the submitted task returns. It opens the works screen with index 8, or the
        // login screen if the user is logged out.
        mViewModel.result.observe(this) {
            hideLoading()
            if (!isLogin()) {
                startActivity(Intent(this, LoginActivity::class.java))
            } else {
                var target: Class<*> = WorksActivity::class.java
                if (WorksActivity::class.java.simpleName == "VipVideoActivity" && isCoinVip()) {
                    target = CoinVipVideoActivity::class.java
                } else if (WorksActivity::class.java.simpleName == "VipAnimeActivity" && isCoinVip()) {
                    target = CoinVipAnimeActivity::class.java
                }
                val intent = Intent(this, target)
                intent.intentValues(arrayOf<Pair<String, Any?>>("index" to 8))
                startActivity(intent)
            }
        }
        // Each finished upload reports its category and a path. Category 0 becomes the model
        // image, and category 1 joins the comma-separated dressImages.
        mViewModel.uploadImgUrl.observe(this) {
            when (it.category) {
                0 -> {
                    dressSubmitBean.humanImage = it.localPath
                }

                1 -> {
                    // waitUploadPaths[0] is still the file just uploaded here. In mix mode with B
                    // local and C from the list, toNext sets dressImages to C and queues B. B's
                    // result then goes in front, giving "B,C". With B from the list and C local,
                    // the head is C, so C is appended after B.
                    if (dressSubmitBean.dressImages.isEmpty()) {
                        dressSubmitBean.dressImages = it.localPath
                    } else if (waitUploadPaths[0].localPath == dressBPath) {
                        // the first dress of a mix stays first when the second came from the list
                        dressSubmitBean.dressImages = "${it.localPath},${dressSubmitBean.dressImages}"
                    } else {
                        dressSubmitBean.dressImages += ",${it.localPath}"
                    }
                }

                else -> {}
            }
            // The head is removed only after its result is stored. uploadImages then uploads the
            // next file, or submits once the queue is empty.
            waitUploadPaths.removeAt(0)
            uploadImages()
        }

        // Loads the preset models and dresses shown by the two adapters.
        mViewModel.getHumanList()
        mViewModel.getDressList()

    }

    override fun initView() {
        // The cost is read from the "aiDress" key, the same value toNext compares with credit. It
        // shows only for VIP users and is always hidden when isTouFang() is true.
        mBinding.tvCost.text = "${MMKVUtils.decodeInt("aiDress")}"
        mBinding.tvCost.visibility = if (isVip()) View.VISIBLE else View.GONE

        mBinding.ivCost.visibility = if (isVip()) View.VISIBLE else View.GONE
        if (isTouFang()) {
            mBinding.tvCost.visibility = View.GONE
            mBinding.ivCost.visibility = View.GONE
        }

        sendTalkingDataEvent("")
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // The back key still gets default handling after the event is sent.
        if (keyCode == KeyEvent.KEYCODE_BACK && event?.action == KeyEvent.ACTION_DOWN)
            sendTalkingDataEvent("")

        return super.onKeyDown(keyCode, event)
    }

    override fun onResume() {
        super.onResume()
        // Reloads the user's coins on every resume, so the data may change after returning from
        // another screen.
        mViewModel.getChanUserCoin()
    }

    /**
     * 上传OSS
     */
    fun uploadImages() {
        // An empty queue means everything needed is already in dressSubmitBean, either from the
        // lists or from finished uploads.
        if (waitUploadPaths.isEmpty()) {
            mViewModel.submitTask(dressSubmitBean)
        } else {
            val path = waitUploadPaths[0].localPath

            // The object key is "<formatted time>/<userId>/<millis>.<ext>", where ext is the text
            // after the last dot: "/sdcard/a.jpg" gives "jpg". Success is handled by the
            // uploadImgUrl observer, not here.
            mViewModel.upLoadOss(
                waitUploadPaths[0].category,
                "${TimeUtils2.formatTime("", System.currentTimeMillis())}/${
                    MMKVUtils.decodeString("userId")
                }/${System.currentTimeMillis()}.${path.substringAfterLast(".")}",
                path
            ) {
                // The error callback switches to the UI thread before touching the views. The
                // queue is left as it is, and the next toNext rebuilds it.
                runOnUiThread {
                    hideLoading()
                    showToast("osserro=$it")
                }
                loge("osserro=$it", TAG)
            }
        }
    }

    /**
     * Registered as a property initializer, so registration happens before the activity starts, as
     * registerForActivityResult requires. A null uri, as when the picker is cancelled, changes
     * nothing.
     */
    val launcher = registerForActivityResult(
        ActivityResultContracts.GetContent(),
    ) { uri ->
        uri?.let {
            val path = UriPathResolver.getPath(this, it)
            loge("type=$picType path:$path")
            // picType was set by uploadModel or uploadDress just before the picker opened.
            when (picType) {
                0 -> {
                    modelPath = path
                    mViewModel.hasModelPic.set(true)
                    Glide.with(this).load(path).into(mBinding.ivModel)
                }

                1 -> {
                    dressAPath = path
                    mViewModel.hasDressAPic.set(true)
                    Glide.with(this).load(path).into(mBinding.ivDressA)
                }

                2 -> {
                    dressBPath = path
                    mViewModel.hasDressBPic.set(true)
                    Glide.with(this).load(path).into(mBinding.ivDressB)
                }

                else -> {
                    dressCPath = path
                    mViewModel.hasDressCPic.set(true)
                    Glide.with(this).load(path).into(mBinding.ivDressC)
                }
            }
        }
    }

    inner class ClickProxy {
        fun back() {
            sendTalkingDataEvent("")
            finish()
        }

        fun changeModelType(type: Int) {
            mViewModel.modelType.set(type)
        }

        fun changeDressType(type: Int) {
            mViewModel.dressType.set(type)
        }

        fun lookAllModels() {

        }

        fun lookMyDress() {

        }

        /**
         * The picker opens only for an empty slot, so a chosen model must be deleted with delModel
         * before picking another. The permission check runs first, and its callback launches the
         * picker.
         */
        fun uploadModel() {
            if (modelPath.isEmpty()) {
                picType = 0
                mActivity.checkXXPermission("我们需要访问您设备上的照片以便您进行预览和选择",
                    arrayOf("android.permission.READ_MEDIA_IMAGES"),
                ) { launcher.launch("image/*") }
            }
        }

        fun uploadDress(type: Int) {
            val path = when (type) {
                0 -> dressAPath
                1 -> dressBPath
                else -> dressCPath
            }
            if (path.isEmpty()) {
                // Dress types 0, 1 and 2 map to picType 1, 2 and 3. Value 3 falls into the
                // launcher's else branch, dress C.
                picType = type + 1
                mActivity.checkXXPermission("我们需要访问您设备上的照片以便您进行预览和选择",
                    arrayOf("android.permission.READ_MEDIA_IMAGES"),
                ) { launcher.launch("image/*") }
            }
        }

        /**
         * Clearing the path also lets uploadModel open the picker again.
         */
        fun delModel() {
            mViewModel.hasModelPic.set(false)
            modelPath = ""
        }

        /**
         * Emptying B or C lets the dress list's tap handler fill that slot again in mix mode.
         */
        fun delDress(type: Int) {
            when (type) {
                0 -> {
                    mViewModel.hasDressAPic.set(false)
                    dressAPath = ""
                }

                1 -> {
                    mViewModel.hasDressBPic.set(false)
                    dressBPath = ""
                }

                else -> {
                    mViewModel.hasDressCPic.set(false)
                    dressCPath = ""
                }
            }
        }

        fun toNext() {
            sendTalkingDataEvent("AI试衣间_立即制作")
            // Non-VIP users upload nothing and submit nothing. Only the model image (a preset
            // image or a local path) is passed to the guide screen, and the dress choice is not
            // checked on this path.
            if (!isVip()) {
                val path = if (mViewModel.modelType.notN == 0) {
                    if (humanSelIndex == -1) {
                        showToast("")
                        return
                    } else {
                        mHumanAdapter.currentList[humanSelIndex].image
                    }
                } else {
                    if (modelPath.isEmpty()) {
                        showToast("请选择要上传的模特")
                        return
                    }
                    modelPath
                }

                if (!isLogin()) {
                    startActivity(Intent(this@DressUploadActivity, LoginActivity::class.java))
                } else {
                    var target: Class<*> = GuideLoadingActivity::class.java
                    if (GuideLoadingActivity::class.java.simpleName == "VipVideoActivity" && isCoinVip()) {
                        target = CoinVipVideoActivity::class.java
                    } else if (GuideLoadingActivity::class.java.simpleName == "VipAnimeActivity" && isCoinVip()) {
                        target = CoinVipAnimeActivity::class.java
                    }
                    val intent = Intent(this@DressUploadActivity, target)
                    intent.intentValues(
                        arrayOf<Pair<String, Any?>>(
                            "type" to 1,
                            "image" to path,
                            "moduleType" to "dress"
                        )
                    )
                    startActivity(intent)
                }
            } else {
                // Missing coin data counts as 0 credit, and a submit needs credit at least equal
                // to the "aiDress" cost. Example: cost 20 and credit 15 opens the purchase dialog.
                if ((mViewModel.coinResult.get()?.credit ?: 0) >= MMKVUtils.decodeInt("aiDress")) {

                    // Clears any queue and bean left from an earlier failed attempt.
                    waitUploadPaths.clear()
                    dressSubmitBean = DressSubmitBean(0, 0, "", "")

                    // A preset model is sent by id and needs no upload. A device model is queued
                    // first as category 0, so it is uploaded before any dress.
                    if (mViewModel.modelType.notN == 0) {  //demo模特
                        if (humanSelIndex == -1) {
                            showToast("")
                            return
                        } else {
                            dressSubmitBean.humanId =
                                mHumanAdapter.currentList[humanSelIndex].id
                        }
                    } else {  //自己的模特
                        if (modelPath.isEmpty()) {
                            showToast("")
                            return
                        } else {
                            waitUploadPaths.add(
                                OssUploadBean(
                                    0,
                                    modelPath
                                )
                            )
                        }
                    }

                    if (mViewModel.dressType.notN == 0) {  //单服装
                        if (dressAPath.isEmpty()) {
                            showToast("")
                            return
                        } else {
                            // A dress from the example list is sent by its id. A device photo is
                            // queued as category 1, and its uploaded path later fills dressImages.
                            mDressAdapter.currentList.find { it.image == dressAPath }
                                .let {
                                    if (it == null)
                                        waitUploadPaths.add(
                                            OssUploadBean(
                                                1,
                                                dressAPath
                                            )
                                        )
                                    else
                                        dressSubmitBean.dressId = it.id
                                }
                        }

                    } else {  //混搭
                        // Mixing needs both B and C.
                        if (dressBPath.isEmpty() || dressCPath.isEmpty()) {
                            showToast("")
                            return
                        } else {
                            //同一张图片不用上传
                            mDressAdapter.currentList.find { it.image == dressBPath }
                                .let {
                                    if (it == null)
                                        waitUploadPaths.add(
                                            OssUploadBean(
                                                1,
                                                dressBPath
                                            )
                                        )
                                    else
                                        dressSubmitBean.dressImages = dressBPath
                                }

                            // A list dress C goes after B when B is already in dressImages. When
                            // both come from the list, dressImages is "B,C", the queue stays
                            // empty, and uploadImages submits at once.
                            mDressAdapter.currentList.find { it.image == dressCPath }
                                .let {
                                    if (it == null)
                                        waitUploadPaths.add(
                                            OssUploadBean(
                                                1,
                                                dressCPath
                                            )
                                        )
                                    else if (dressSubmitBean.dressImages.isEmpty())
                                        dressSubmitBean.dressImages = dressCPath
                                    else
                                        dressSubmitBean.dressImages += "," + dressCPath
                                }
                        }
                    }

                    // The spinner stays up across all uploads and is hidden by the result, the
                    // loadState observer or an upload error.
                    showLoading()
                    uploadImages()
                } else {
                    this@DressUploadActivity.showVipGuideDialog(true) {
                        // The dialog reports true when the user accepts. The user then goes to
                        // login or to the coin purchase screen.
                        if (it) {
                            if (!isLogin()) {
                                startActivity(Intent(this@DressUploadActivity, LoginActivity::class.java))
                            } else {
                                var target: Class<*> = CoinBuyActivity::class.java
                                if (CoinBuyActivity::class.java.simpleName == "VipVideoActivity" && isCoinVip()) {
                                    target = CoinVipVideoActivity::class.java
                                } else if (CoinBuyActivity::class.java.simpleName == "VipAnimeActivity" && isCoinVip()) {
                                    target = CoinVipAnimeActivity::class.java
                                }
                                val intent = Intent(this@DressUploadActivity, target)
                                intent.intentValues(arrayOf<Pair<String, Any?>>())
                                startActivity(intent)
                            }
                        }
                    }
                }
            }
        }
    }
}
