/*
 * Hosts a video-creation screen with two modes picked by the "type" argument: type 0 builds a
 * prompt-only task with an aspect ratio, and any other type also needs a picked image that is
 * uploaded before the task is sent. ClickProxy starts each flow: it checks VIP status and coin
 * credit, then either submits directly or uploads the image to OSS first. The uploadImgUrl
 * observer then sends the second request. The view model's LiveData results come back through
 * initData, which hides loading, shows errors, or opens the works screen and finishes the host
 * activity. The fields picPath, directionIndex and needCoin are shared between initView, the click
 * handlers and the observers.
 */
package com.melrodor.ai.ui.tools

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import binding.BindingIds
import com.bumptech.glide.Glide
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.luck.picture.lib.thread.PictureThreadUtils
import com.melrodor.ai.R
import com.melrodor.ai.adapter.ToolDirectionAdapter
import com.melrodor.ai.base.BaseFragment
import com.melrodor.ai.databinding.FragmentAliVideoCreationBinding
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
import com.norbevex.basal.model.DirectionBean
import com.norbevex.basal.reform.showToast
import com.norbevex.basal.utils.MMKVUtils
import com.norbevex.basal.utils.isTouFang
import com.norbevex.basal.utils.loge
import com.norbevex.basal.utils.showToastLong
import engine.GlideEngine
import util.TimeUtils2
import util.UriPathResolver

/**
 * For ordinary text edits, prefer a Flutter widget or a fuller model call over a copied snippet.
 */
class AliVideoCreationFragment : BaseFragment<AliVideoCreationViewModel, FragmentAliVideoCreationBinding>() {

    /**
     * Comes from the "type" argument in initView, and is 0 when the argument is absent. 0 selects
     * the prompt-only flow, and anything else selects the image flow.
     */
    private var type = 0

    /**
     * Holds the local file path of the picked image. toSelectPic sets it and toDelPic clears it,
     * and the image flow refuses to upload while it is empty.
     */
    private var picPath: String = ""
    /**
     * Points into toolDirectionAdapter.currentList, so it must stay below that list's size. It is
     * read when building the "size" or "resolution" request field.
     */
    private var directionIndex = 0
    /**
     * Coin cost of one generation, read from MMKV in initView. toGenerate compares it with the
     * user's credit.
     */
    private var needCoin = 0

    val map: HashMap<String, Any> by lazy { HashMap<String, Any>() }

    /**
     * Keeps exactly one item selected. Clicking an unselected row submits a copied list where only
     * that index has sel = true. For example, clicking position 2 of the type-0 list leaves "1:1"
     * as the only selected entry. directionIndex is updated even when the row was already
     * selected.
     */
    private val toolDirectionAdapter by lazy {
        ToolDirectionAdapter(mActivity).apply {
            setOnItemClickListener { _, item, position ->
                if (!item.sel) {
                    this.submitList(this.currentList.mapIndexed { index, toolMenu ->
                        toolMenu.copy(sel = index == position)
                    })
                }
                directionIndex = position
            }

        }
    }

    /**
     * Binds the view model, the direction adapter and a new ClickProxy into the layout's binding
     * variables.
     */
    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.fragment_ali_video_creation, BindingIds.vm, mViewModel)
            .addBindingParam(BindingIds.adapter, toolDirectionAdapter)
            .addBindingParam(BindingIds.click, ClickProxy())
    }

    override fun initData() {
        // Fires on each failed request: it always stops the loading indicator and shows the raw
        // message. Messages that needShowVipDialog accepts also get a long toast of the text after
        // the first comma; for example "x,Need VIP" shows "Need VIP", and a message with no comma
        // is shown whole.
        mViewModel.loadState.observe(viewLifecycleOwner) {
            hideLoading()
            showToast(mActivity, it.errMessage)
            if (needShowVipDialog(it.errMessage ?: "")) {
                // VIP users only see the message. Other users also get the VIP guide dialog, which
                // sends them to login or to a VIP purchase screen.
                if (isVip()) {
               showToastLong(mActivity, it.errMessage.substringAfter(","))
                }else{
                    showToastLong(mActivity, it.errMessage.substringAfter(","))
                    mActivity.showVipGuideDialog {
                        var target: Class<*> = VipVideoActivity::class.java
                        val pairs = arrayOf<Pair<String, Any?>>()
                        if (!isLogin()) {
                            startActivity(Intent(requireContext(), LoginActivity::class.java))
                        } else {
                            val context = requireContext()
                            // When isCoinVip() holds and the simple name matches, the coin-VIP
                            // video screen opens instead of the plain VIP one.
                            if (VipVideoActivity::class.java.simpleName == "VipVideoActivity" && isCoinVip()) {
                                target = CoinVipVideoActivity::class.java
                            } else if (VipVideoActivity::class.java.simpleName == "VipAnimeActivity" && isCoinVip()) {
                                target = CoinVipAnimeActivity::class.java
                            }
                            val intent = Intent(context, target)
                            intent.intentValues(pairs)
                            startActivity(intent)
                        }
                    }
                }
            }
        }
        // A submitted task ends this screen. Logged-in users are sent to WorksActivity with
        // "index" set to 3, and others to login. Either way the host activity is finished
        // afterwards.
        mViewModel.taskResult.observe(viewLifecycleOwner) {
            hideLoading()
            var target: Class<*> = WorksActivity::class.java
            val pairs = arrayOf<Pair<String, Any?>>("index" to 3)
            if (!isLogin()) {
                startActivity(Intent(requireContext(), LoginActivity::class.java))
            } else {
                val context = requireContext()
                if (WorksActivity::class.java.simpleName == "VipVideoActivity" && isCoinVip()) {
                    target = CoinVipVideoActivity::class.java
                } else if (WorksActivity::class.java.simpleName == "VipAnimeActivity" && isCoinVip()) {
                    target = CoinVipAnimeActivity::class.java
                }
                val intent = Intent(context, target)
                intent.intentValues(pairs)
                startActivity(intent)
            }
            requireActivity().finish()
        }
        // This is the second step of the image flow: once upload succeeds, the returned URL is
        // sent as "image" with task kind 1. "resolution" comes from the selected list entry, which
        // in image mode is the single entry built in initView.
        mViewModel.uploadImgUrl.observe(viewLifecycleOwner) {
            val map = HashMap<String, Any>()
            map["prompt"] = mBinding.promptEditText.text.toString()
            map["image"] = it
            map["resolution"] = toolDirectionAdapter.currentList[directionIndex].title
            mViewModel.submitTask(1, map)
        }
        // Replaces the whole prompt with the suggested text, which also refreshes the character
        // counter through the TextWatcher.
        mViewModel.randomTxtResult.observe(viewLifecycleOwner) {
            mBinding.promptEditText.setText(it.prompt)
        }


    }





    override fun initView() {
        arguments?.let {
            type = it.getInt("type")
        }

        mBinding.apply {
            // The cost key depends on type, so each mode charges its own stored amount. When the
            // key is absent, the value MMKV returns is used.
            needCoin = MMKVUtils.decodeInt(if(type==0)"aliTtVideo" else "aliPtVideo")
            fifthTextView.text = "$needCoin"
            // When isTouFang() is true, the cost label is hidden, though needCoin is still
            // enforced in toGenerate.
            if(isTouFang()){
                fifthTextView.visibility = View.GONE
            }
            // The image-picking panel is shown only in image mode.
            panelLayout.visibility = if (type != 0) View.VISIBLE else View.GONE
            promptEditText.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }

                override fun afterTextChanged(s: Editable?) {
                    // Shows the current length against 200. This is only a display and does not
                    // limit input.
                    secondTextView.text = "${promptEditText.text.toString().length}/200"
                }
            })
            // Type 0 offers five aspect ratios with 16:9 preselected, so directionIndex 0 matches
            // the initial selection. Other types get one preselected entry, so index 0 is always
            // valid there.
            toolDirectionAdapter.submitList(if (type == 0) arrayListOf(
                DirectionBean("16:9", true),
                DirectionBean("9:16", false),
                DirectionBean("1:1", false),
                DirectionBean("4:3", false),
                DirectionBean("3:4", false)
            ) else  arrayListOf(
                DirectionBean(title = "", sel = true),
            ))
            listRecyclerView.adapter = toolDirectionAdapter
        }


    }

    inner class ClickProxy {

        /**
         * Reverses toSelectPic: the path is cleared, the preview is reloaded from it, and the
         * placeholder text comes back. A later image-mode generate then asks for a picture again.
         */
        fun toDelPic() {
            picPath = ""
            Glide.with(this@AliVideoCreationFragment)
                .load(picPath)
                .into(mBinding.coverFilterView)
            mBinding.coverImageView.visibility = View.GONE
            mBinding.centerTextView.visibility = View.VISIBLE
        }

        /**
         * Non-VIP users are routed away without any request. VIP users must first have at least
         * needCoin credit, using the balance fetched in onResume.
         */
        fun toGenerate() {
            if(isVip()){
                 if(mViewModel.coinResult.notN.credit<needCoin){
                     mActivity.showCoinTipsDialog {
                         var target: Class<*> = CoinBuyActivity::class.java
                         val pairs = arrayOf<Pair<String, Any?>>()
                         if (!isLogin()) {
                             startActivity(Intent(requireContext(), LoginActivity::class.java))
                         } else {
                             val context = requireContext()
                             if (CoinBuyActivity::class.java.simpleName == "VipVideoActivity" && isCoinVip()) {
                                 target = CoinVipVideoActivity::class.java
                             } else if (CoinBuyActivity::class.java.simpleName == "VipAnimeActivity" && isCoinVip()) {
                                 target = CoinVipAnimeActivity::class.java
                             }
                             val intent = Intent(context, target)
                             intent.intentValues(pairs)
                             startActivity(intent)
                         }
                     }
                     // Stops here after offering the coin purchase, so no loading indicator or
                     // request starts.
                     return
                 }else{
                     // An empty prompt blocks both modes before any upload or submit.
                     if(mBinding.promptEditText.text.toString().isEmpty()){
                         showToast(mActivity, "")
                     }else if(type==0){
                         showLoading("")
                         val map = HashMap<String, Any>()
                         map["prompt"] = mBinding.promptEditText.text.toString()
                         val size = when(toolDirectionAdapter.currentList[directionIndex].title){
                             "1:1"->""
                             "3:4"->""
                             "4:3"->""
                             "9:16"->""
                             else->""
                         }
                         map["size"] = size
                         mViewModel.submitTask(0, map)
                     }else{
                         // Image mode uploads first. Success is not handled in this lambda; it
                         // arrives through uploadImgUrl, which submits the task.
                         if(picPath.isEmpty()){
                             showToast(mActivity, "")
                         }else{
                             showLoading("")
                             // The object key is built from a formatted time, the stored userId,
                             // the current millis and the file extension. For example, "/x/a.jpg"
                             // gives "jpg", and a path with no dot gives the whole path.
                             mViewModel.upLoadOss(
                                 "" + "${
                                     TimeUtils2.formatTime(
                                         "",
                                         System.currentTimeMillis()
                                     )
                                 }/${MMKVUtils.decodeString("userId")}/${System.currentTimeMillis()}.${picPath.substringAfterLast(".")}",
                                 path = picPath
                             ) {
                                 // The failure lambda switches to the UI thread before touching
                                 // views, so it may run off the main thread.
                                 PictureThreadUtils.runOnUiThread {
                                     hideLoading()
                                     showToast(mActivity, "")
                                 }
                                 loge("osserro=${it}", TAG)
                             }

                         }
                     }
                 }
            }else{
                // Non-VIP users get an analytics event and are sent to GuideLoadingActivity with
                // the mode and any picked image path, or to login if not signed in.
                sendTalkingDataEvent("" + (if (type == 0) "" else "") + "")
                var target: Class<*> = GuideLoadingActivity::class.java
                val pairs = arrayOf<Pair<String, Any?>>("type" to type, "image" to picPath)
                if (!isLogin()) {
                    startActivity(Intent(requireContext(), LoginActivity::class.java))
                } else {
                    val context = requireContext()
                    if (GuideLoadingActivity::class.java.simpleName == "VipVideoActivity" && isCoinVip()) {
                        target = CoinVipVideoActivity::class.java
                    } else if (GuideLoadingActivity::class.java.simpleName == "VipAnimeActivity" && isCoinVip()) {
                        target = CoinVipAnimeActivity::class.java
                    }
                    val intent = Intent(context, target)
                    intent.intentValues(pairs)
                    startActivity(intent)
                }
            }
        }

        fun toSelectPic() {
            mActivity.checkXXPermission("\u6211\u4eec\u9700\u8981\u8bbf\u95ee\u60a8\u8bbe\u5907\u4e0a\u7684\u7167\u7247\u3001\u6587\u4ef6\u4ee5\u4fbf\u60a8\u8fdb\u884c\u9884\u89c8\u548c\u9009\u62e9", arrayOf(android.Manifest.permission.READ_MEDIA_IMAGES)) {
                // The gallery is limited to exactly one image and the camera option is hidden.
                PictureSelector.create(this@AliVideoCreationFragment)
                    .openGallery(SelectMimeType.ofImage()).setMaxSelectNum(1).setMinSelectNum(1)
                    .isDisplayCamera(false).setImageEngine(GlideEngine.createGlideEngine())
                    .forResult(object : OnResultCallbackListener<LocalMedia?> {
                        override fun onResult(result: ArrayList<LocalMedia?>) {
                            // Only the first result is used. A null entry leaves picPath and the
                            // preview unchanged.
                            val localMedia = result[0]
                            if (localMedia != null) {
                                // Below API 29 the reported path is used directly. On newer
                                // versions it is parsed as a Uri and resolved to an absolute file
                                // path through UriPathResolver.
                                picPath = if (Build.VERSION.SDK_INT < 29) localMedia.path ?: "" else UriPathResolver.getFileAbsolutePath(
                                    mActivity,
                                    Uri.parse(localMedia.path ?: "")
                                )
                                Glide.with(this@AliVideoCreationFragment)
                                    .load(picPath).into(mBinding.coverFilterView)
                                // Shows the preview and hides the placeholder with INVISIBLE,
                                // while toDelPic undoes this with GONE/VISIBLE.
                                mBinding.coverImageView.visibility = View.VISIBLE
                                mBinding.centerTextView.visibility = View.INVISIBLE
                            }
                        }

                        override fun onCancel() {}
                    })
            }

        }

        fun toClear() {
            mBinding.promptEditText.text.clear()
        }


        fun toRandomTxt() {
            mViewModel.getAliRandomText()
        }
    }

    /**
     * Refreshes the coin balance every time the screen resumes, so coins bought on CoinBuyActivity
     * count when the user returns and generates.
     */
    override fun onResume() {
        super.onResume()
        mViewModel.getChanUserCoin()
    }

    companion object {

        @JvmStatic
        fun newInstance(type: Int) = AliVideoCreationFragment().apply {
            arguments = Bundle().apply {
                putInt("type", type)

            }
        }

    }

}
