/*
 * Lists the banks offered for a goods id and submits a bank payment for the chosen one after the
 * user enters name, ID card and phone in a dialog. The view model delivers the bank list, submit
 * results and load errors through observed results, and selIndex keeps the selected row in step
 * with the sel flags the adapter shows. After a successful submit the page opens the login screen
 * or a result page with the agreement data.
 */
package com.melrodor.ai.ui.vip

import android.content.Intent
import android.view.KeyEvent
import com.gyf.immersionbar.ImmersionBar
import com.melrodor.ai.R
import com.melrodor.ai.adapter.BankListAdapter
import com.melrodor.ai.base.BaseActivity
import com.melrodor.ai.databinding.ActivityBankListBinding
import com.melrodor.ai.ui.login.LoginActivity
import com.melrodor.ai.utils.intentValues
import com.melrodor.ai.utils.isCoinVip
import com.melrodor.ai.utils.sendTalkingDataEvent
import com.melrodor.ai.utils.showIDCardInputDialog
import com.norbevex.basal.base.DataBindingConfig
import com.norbevex.basal.model.UserBean
import com.norbevex.basal.reform.showToast

class BankListActivity : BaseActivity<BankListViewModel, ActivityBankListBinding>() {
    //当前列表选中的银行卡索引
    var selIndex: Int = 0
    /**
     * Loaded from mmkv in initView. When it is null, initView returns before the adapter and click
     * listeners are set.
     */
    private var userBean: UserBean? = null
    var goodsId = ""
    private var remark = ""
    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.activity_bank_list)
    }

    override fun initData() {
        // Every load-state event is handled as a failure: the submit spinner is hidden and the
        // error message is shown as a toast.
        mViewModel.loadState.observe(this) {
            hideLoading()
            showToast(it.errMessage)
        }
        mViewModel.bankPayResult.observe(this) {
            sendTalkingDataEvent("银行卡_提交成功")
            //提交成功
            val classTemp = when {
                BankResultActivity::class.java.simpleName == "VipVideoActivity" && isCoinVip() -> {
                    CoinVipVideoActivity::class.java
                }

                BankResultActivity::class.java.simpleName == "VipAnimeActivity" && isCoinVip() -> {
                    CoinVipAnimeActivity::class.java
                }

                else -> {
                    BankResultActivity::class.java
                }

            }
            val pairs = arrayOf<Pair<String, Any?>>(
                "url" to it.agreementUrl,
                "payNo" to it.externalAgreementNo
            )
            if (!isLogin()) {
                startActivity(Intent(this, LoginActivity::class.java))
            } else {
                val startIntent = Intent(this, classTemp)
                intentValues(startIntent, pairs)
                startActivity(startIntent)
            }
            // The page finishes whether the login screen or the result page was started.
            finish()

        }

        // The first bank starts selected, matching selIndex's initial value of 0. An empty list is
        // shown with nothing selected.
        mViewModel.banksResult.observe(this) {
            if (it.isNotEmpty()) {
                it[0].sel = true
            }
            banksAdapter.submitList(it)
        }

        mViewModel.getBankData(goodsId)
    }

    override fun initImmersionBar() {
        super.initImmersionBar()
        ImmersionBar.with(this).statusBarDarkFont(true).init()
    }

    val banksAdapter: BankListAdapter by lazy {
        BankListAdapter(this).apply {
            setOnItemClickListener { itemView, data, position ->

                val oldList = currentList.toMutableList()

                //选中状态改变
                if (!data.sel) {
                    // The selection moves by putting two copies into a new list at their own
                    // positions: the old selected row with sel false and the tapped row with sel
                    // true. The new list is then submitted. For example, with selIndex 0 and a tap
                    // at position 2, row 0 ends unselected and row 2 selected.
                    sendTalkingDataEvent("银行卡_列表切换")
                    oldList.removeAt(selIndex)
                    oldList.add(selIndex, currentList[selIndex].copy(sel = false))
                    oldList.removeAt(position)
                    oldList.add(position, data.copy(sel = true))

                    submitList(oldList)
                }
                // On every tap, including a tap on the row already selected, selIndex is updated
                // and the dialog opens. The submitted bankId comes from the tapped item.
                selIndex = position
                showIDCardInputDialog(userBean?.phoneNum ?: "",
                    remark
                ) { name, idCard, phone ->
                    showLoading("正在提交信息...")
                    mViewModel.submitBankPay(name, idCard, phone, data.bankId, goodsId)
                }
            }
        }
    }

    override fun initView() {
        // getBankData and both submit paths send this goodsId. A missing extra becomes an empty
        // string.
        goodsId = intent.getStringExtra("goodsId") ?: ""
        remark = intent.getStringExtra("remark") ?: ""
        userBean = mmkv.decodeParcelable("userInfoBean", UserBean::class.java)
        //初始化点击
        if (userBean == null) {
            return
        }

        //绑定适配器
        mBinding.bankRecycler.adapter = banksAdapter

        mBinding.backImage.setOnClickListener {
            ClickProxy().back()
        }
        mBinding.emptyText.setOnClickListener {
            sendTalkingDataEvent("银行卡_下一步")

            showIDCardInputDialog(userBean?.phoneNum ?: "", remark) { name, idCard, phone ->
                showLoading("正在提交信息...")
                // Uses the row at selIndex, so this button submits the preselected first bank
                // until another row is tapped.
                val data = banksAdapter.currentList[selIndex]

                mViewModel.submitBankPay(name, idCard, phone, data.bankId, goodsId)
            }
        }
        sendTalkingDataEvent("银行卡_页面展示")
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        return when {
            // Back presses go through ClickProxy so the exit event is sent before the page
            // finishes. Returning true stops the default handling.
            keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_DOWN -> {
                ClickProxy().back()
                true
            }

            else -> super.onKeyDown(keyCode, event)
        }
    }

    inner class ClickProxy {
        fun back() {
            sendTalkingDataEvent("银行卡_页面退出")
            finish()
        }
    }
}
