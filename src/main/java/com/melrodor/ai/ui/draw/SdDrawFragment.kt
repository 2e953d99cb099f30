/*
 * Runs a drawing-task screen: the user types a description and picks one scale, one style and one
 * artist, and each pick is written into the view model's shared task request. initView sets up the
 * character counter and the click handlers of the three lists. initData observes the view model's
 * results, fills the lists from the fetched configuration with default picks, then asks for that
 * configuration. Only VIP users can submit; everyone else is sent to a guide screen with the
 * chosen style's cover. Task submission and load errors both close the one shared loading dialog,
 * then open the result screen, a toast or a VIP purchase screen.
 */
package com.melrodor.ai.ui.draw

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import binding.BindingIds
import com.melrodor.ai.R
import com.melrodor.ai.adapter.PaintingStylesAdapter
import com.melrodor.ai.base.BaseFragment
import com.melrodor.ai.databinding.FragmentSdDrawBinding
import com.melrodor.ai.ui.chan.ChanCoinRecordActivity
import com.melrodor.ai.ui.guide.GuideLoadingActivity
import com.melrodor.ai.ui.login.LoginActivity
import com.melrodor.ai.ui.vip.CoinVipAnimeActivity
import com.melrodor.ai.ui.vip.CoinVipVideoActivity
import com.melrodor.ai.ui.vip.VipVideoActivity
import com.melrodor.ai.utils.LoadingDialog
import com.melrodor.ai.utils.LoadingUtils
import com.melrodor.ai.utils.intentValues
import com.melrodor.ai.utils.isCoinVip
import com.melrodor.ai.utils.needShowVipDialog
import com.melrodor.ai.utils.oldSendTdTwo
import com.norbevex.basal.base.DataBindingConfig
import com.norbevex.basal.model.AIStyleBean
import com.norbevex.basal.reform.showToast
import com.norbevex.basal.utils.MMKVUtils
import com.norbevex.basal.utils.isTouFang
import com.norbevex.basal.utils.showToastLong

class SdDrawFragment : BaseFragment<SdDrawViewModel, FragmentSdDrawBinding>() {

    companion object {
        @JvmStatic
        fun newInstance(param1: String): SdDrawFragment {
            return SdDrawFragment().apply {
                arguments = Bundle().apply {
                    putString("", param1)
                }
            }
        }
    }

    private var param1: String = ""
    /**
     * These indexes hold the selected position in each list and become oldIndex for
     * getNewDiffList; scale is set from the configuration, while style and artist start at 0 to
     * match the first-item default picked in initData.
     */
    private var mArtistIndex: Int = 0
    private var mScaleIndex: Int = 0
    private var mStyleIndex: Int = 0
    /**
     * Built on the first submit and then shown again on later ones, so one dialog instance is
     * reused.
     */
    private var mLoadDialog: LoadingDialog? = null

    private val scaleAdapter by lazy {
        PaintingStylesAdapter(mActivity, 0)
    }

    private val styleAdapter by lazy {
        PaintingStylesAdapter(mActivity, 1)
    }

    private val artistAdapter by lazy {
        PaintingStylesAdapter(mActivity, 1)
    }

    // 未登录时跳转登录页；金币会员时以金币会员页替换会员页
    private inline fun <reified T : Activity> startActivityIfLogin(vararg pairs: Pair<String, Any?>) {
        if (!isLogin()) {
            startActivity(Intent(requireContext(), LoginActivity::class.java))
        } else {
            val context = requireContext()
            // The swap compares simple class names as strings and only when isCoinVip is true:
            // asking for VipVideoActivity as a coin VIP opens CoinVipVideoActivity, and any other
            // T opens as given.
            val target = when {
                T::class.java.simpleName == "VipVideoActivity" && isCoinVip() -> CoinVipVideoActivity::class.java
                T::class.java.simpleName == "VipAnimeActivity" && isCoinVip() -> CoinVipAnimeActivity::class.java
                else -> T::class.java
            }
            val intent = Intent(context, target)
            intentValues(intent, pairs)
            startActivity(intent)
        }
    }

    inner class ClickProxy {
        // 生成绘画
        fun toGeneration() {
            // Non-VIP path skips the text check and never submits; it passes type 1 and the cover
            // of the first selected style, or an empty cover when indexOfFirst gives -1.
            val vip = isVip()
            if(!vip){
              val i = styleAdapter.currentList.indexOfFirst {
                  it.select
              }
                startActivityIfLogin<GuideLoadingActivity>(
                    "type" to 1,
                    "image" to if(i == -1) "" else styleAdapter.currentList[i].cover
                )
                return
            }
            oldSendTdTwo("AI_Painting_Generate_Click")
            val textDesc = mBinding.inputEdit.text.toString()
            if(textDesc.isEmpty()) {
                showToast(mActivity, "请输入文字描述")
                return
            }
            // Only the description is set here; the scale, style and artist ids are already in the
            // request from the defaults or from list clicks.
            mViewModel.mTaskRequestBean.description = textDesc
            // Reuses the existing dialog when there is one, so repeated submits do not stack new
            // dialogs.
            mLoadDialog = if(mLoadDialog == null) LoadingUtils.showLoading(mActivity, "任务创建中...") else { mLoadDialog?.show(); mLoadDialog }
            mViewModel.submitDrawTask()
        }

        // 清空
        fun clearDesc() {
            mBinding.inputEdit.text?.clear()
        }

        // 积分记录
        fun toCreditHistory() {
            startActivityIfLogin<ChanCoinRecordActivity>()
        }
    }

    // 数据更新状态
    private fun getNewDiffList(
        list: List<AIStyleBean>,
        oldIndex: Int,
        newIndex: Int
    ): List<AIStyleBean> = list.toMutableList().apply {
        if(oldIndex != -1) {
            val oldBean = list[oldIndex].copy()
            oldBean.select = false
            removeAt(oldIndex)
            add(index = oldIndex, oldBean)
        }

        val newBean = list[newIndex].copy()
        newBean.select = true
        removeAt(newIndex)
        add(index = newIndex, newBean)

    }.toMutableList()

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.fragment_sd_draw).addBindingParam(BindingIds.click, ClickProxy())
    }


    override fun initData() {
        // Shows the user's credit balance each time getUserCoin posts a result.
        mViewModel.coinResult.observe(viewLifecycleOwner) {
            mBinding.sizeText.text = it.credit.toString()
        }

        // For VIP-type errors the toast shows the text after the first comma, or the whole message
        // if there is no comma; non-VIP users also get the purchase screen.
        mViewModel.loadState.observe(viewLifecycleOwner) {
            LoadingUtils.hideLoading(mLoadDialog)
            if (needShowVipDialog(it.errMessage?:"")) {
                if (isVip()) {
                    showToastLong(mActivity, it.errMessage?.substringAfter(",")?:"")
                } else {
                    showToastLong(mActivity, it.errMessage?.substringAfter(",")?:"")
                    oldSendTdTwo("AI_Painting_Payment_Display")
                    startActivityIfLogin<VipVideoActivity>()
                }
            } else {
                showToast(mActivity, it.errMessage)
            }
        }

        mViewModel.configureResult.observe(viewLifecycleOwner) {
            if(it != null) {
                it.scales.forEachIndexed { index, scale ->
                    if (scale.title == "9:16") {
                        mScaleIndex = index
                        mViewModel.mTaskRequestBean.scaleId = scale.id
                    }
                }

                it.scales[mScaleIndex].select = true

                // Drops the entry that has both that title and id 0; the first remaining style is
                // selected and its id stored, matching mStyleIndex 0.
                val tmpStyle = it.styles.filter { filter ->
                    !(filter.title == "无风格" && filter.id == 0)
                }

                if(tmpStyle.isNotEmpty()) {
                    tmpStyle[0].select = true
                    mViewModel.mTaskRequestBean.styleId = tmpStyle[0].id
                }

                // Artists get the same filter and first-item default as styles.
                val tmoArtist = it.artists.filter { filter ->
                    !(filter.title == "无风格" && filter.id == 0)
                }

                if(tmoArtist.isNotEmpty()) {
                    tmoArtist[0].select = true
                    mViewModel.mTaskRequestBean.artistId = tmoArtist[0].id
                }

                // The scales go in unfiltered, with the 9:16 entry already flagged as selected
                // above.
                scaleAdapter.submitList(it.scales)
                styleAdapter.submitList(tmpStyle)
                artistAdapter.submitList(tmoArtist)
            }
        }

        // Requested after the configuration observer is registered, so the result fills the lists.
        mViewModel.getConfigureInfo()

        mViewModel.submitTask.observe(viewLifecycleOwner) {
            LoadingUtils.hideLoading(mLoadDialog)
            // Any status other than -1 counts as success, and its taskNo opens the result screen.
            if(it.status != -1) {
                startActivityIfLogin<DrawResultActivity>("taskNo" to it.taskNo)
            } else {
                showToast(mActivity, "任务创建失败")
            }
        }

    }

    override fun initView() {
        arguments?.let {
            param1 = it.getString("") ?: ""
        }

        with(mBinding) {
            inputEdit.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // The counter reads the full text length each time; the 5000 shown is display
                    // text only and is not enforced here.
                    promptText.text = "${inputEdit.text.toString().length}/5000"
                }

                override fun afterTextChanged(s: Editable?) {

                }

            })

            // The artist id is updated on every click, but the list is rebuilt only when the
            // tapped item is not already selected, which keeps oldIndex and newIndex different.
            artistAdapter.setOnItemClickListener { view, bean, index ->
                mViewModel.mTaskRequestBean.artistId = bean!!.id
                if(!bean.select) {
                    artistAdapter.submitList(getNewDiffList(artistAdapter.currentList, mArtistIndex, index))
                    mArtistIndex = index
                }
            }
            // As wired here, styleList shows the artist adapter and historyList shows the style
            // adapter.
            styleList.setAdapter(artistAdapter)

            scaleAdapter.setOnItemClickListener { view, bean, index ->
                mViewModel.mTaskRequestBean.scaleId = bean!!.id
                if(!bean.select) {
                    scaleAdapter.submitList(getNewDiffList(scaleAdapter.currentList, mScaleIndex, index))
                    mScaleIndex = index
                }
            }
            resultList.setAdapter(scaleAdapter)

            styleAdapter.setOnItemClickListener { view, bean, index ->
                mViewModel.mTaskRequestBean.styleId = bean!!.id
                if(!bean.select) {
                    styleAdapter.submitList(getNewDiffList(styleAdapter.currentList, mStyleIndex, index))
                    mStyleIndex = index
                }
            }
            historyList.setAdapter(styleAdapter)

        }

        // A stored drawCoin of 0 gives the cost label without a number; the label changes only
        // when isTouFang is false, and only VIP users see a cost.
        val drawCoin = MMKVUtils.decodeInt("drawCoin")
        if(!isTouFang()){
            mBinding.submitText.text = if(isVip()) {  if(drawCoin ==0){ "生成绘画（消耗算力）" }else{"生成绘画（消耗${drawCoin}算力）"}  } else "生成绘画"
        }

    }

    override fun onResume() {
        super.onResume()

        // Refreshes the balance every time the screen resumes, so it stays current after returning
        // from login or payment screens; logged-out users see 0.
        if(isLogin()) {
            mViewModel.getUserCoin()
        } else {
            mBinding.sizeText.text = "0"
        }
    }

}
