/*
 * Shows the signed-in user's phone number and membership status and, on qualifying devices, Huawei
 * auto-renewal details with a cancel action. initView reads the cached user and closes the screen
 * if there is none, and onResume fetches renewal info for members. Observers in initData fill the
 * labels, and a finished cancel triggers a fresh fetch so the button relabels itself.
 */
package com.melrodor.ai.ui.mine

import android.text.SpannableString
import android.view.View
import com.melrodor.ai.R
import com.melrodor.ai.base.BaseActivity
import com.melrodor.ai.databinding.ActivityMyInfoBinding
import com.melrodor.ai.utils.sendTalkingDataEvent
import com.melrodor.ai.utils.showCommonDialog
import com.norbevex.basal.base.DataBindingConfig
import com.norbevex.basal.model.UserBean
import com.norbevex.basal.reform.showToast
import com.norbevex.basal.utils.MMKVUtils
import com.norbevex.basal.utils.channel
import com.norbevex.basal.utils.isHuaweiBrand

class MyInfoActivity : BaseActivity<MyInfoViewModel, ActivityMyInfoBinding>() {
	override fun getDataBindingConfig(): DataBindingConfig {
		return DataBindingConfig(R.layout.activity_my_info)
	}

	override fun initData() {
		// After a cancel request returns, loading is hidden, the server message is shown, and the
		// info is fetched again so vipText switches to the cancelled label.
		mViewModel.closeResult.observe(this) {
			hideLoading()
			showToast(this, it.message)
			mViewModel.getVipInfo()
		}
		// Error path for both requests; it also clears the loading dialog that the cancel click
		// opened.
		mViewModel.loadState.observe(this) {
			hideLoading()
			showToast(this, it.errMessage)
		}
		mViewModel.vipInfoResult.observe(this) {
			mBinding.run {
				logoutText.text = "商品名称：${it.desc ?: ""}"
				versionText.text = "开通时间：${it.subTime ?: ""}"
				// Without auto-renewal the label keeps its prefix but shows no date.
				aboutText.text = if (it.autoRenewing) "下次续费时间：${it.payTime ?: ""}" else "下次续费时间："
				cacheText.text = "下次续费金额：${it.formatRenewPrice}元"
				// This text also gates the click handler in initView.
				vipText.text = if (it.autoRenewing) "解约" else "已解约"
			}
		}
	}

	override fun initView() {
		val user = mmkv.decodeParcelable("userInfoBean", UserBean::class.java)
		// With no cached user there is nothing to show, so the screen closes before any binding is
		// touched.
		if (user == null) {
			finish()
			return
		}
		mBinding.run {
			arrowImage.setOnClickListener {
				finish()
			}
			phoneText.text = user!!.phoneNum ?: ""
			idText.text = "会员状态：${if (user.isVIP) user.vipDueDate() else "您还不是会员"}"
			// Renewal section only for Huawei devices on the huawei channel with the audit flag set
			if (!isHuaweiBrand() || !channel.equals("huawei") || !MMKVUtils.decodeBoolean("audit")) {
				infoLayout.visibility = View.GONE
			} else {
				infoLayout.visibility = View.VISIBLE
			}
			vipText.setOnClickListener {
				// Acting only on the exact renewing label means a tap after cancellation does
				// nothing.
				if (vipText.text.toString() == "解约") {
					sendTalkingDataEvent("华为续订_点击解约")
					showCommonDialog(SpannableString("您确定要解除华为自动续订吗？"), "确定", "取消") {
						// Only a true result, the branch logged as the confirm event, sends the
						// request; loading stays up until closeResult or loadState fires.
						if (it) {
							sendTalkingDataEvent("华为续订_点击解约_确定")
							showLoading()
							mViewModel.closeVipPay()
						}
					}
				}
			}
		}
	}

	override fun onResume() {
		super.onResume()
		// Runs on every resume, so returning to the screen refreshes the renewal labels;
		// non-members make no request.
		if (isVip()) {
			mViewModel.getVipInfo()
		}
	}
}
