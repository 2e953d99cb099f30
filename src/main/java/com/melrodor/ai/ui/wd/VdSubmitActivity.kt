/*
 * Shows the input picture or pictures of a submitted video job, then after ten seconds offers a
 * dialog to go to the works page or back home. The WdIntentBean comes from the "configBean" extra,
 * and its picNum picks a single-image or a two-image layout. A Handler on the main looper
 * schedules the dialog, and onDestroy drops that pending post so it cannot fire after the activity
 * is gone. Each dialog choice opens the login screen if the user is not logged in and the chosen
 * page otherwise, and then this activity finishes.
 */
package com.melrodor.ai.ui.wd

import android.content.Intent
import android.os.Handler
import android.text.SpannableString
import android.view.View
import com.bumptech.glide.Glide
import com.melrodor.ai.R
import com.melrodor.ai.base.BaseActivity
import com.melrodor.ai.databinding.ActivityVdSubmitBinding
import com.melrodor.ai.ui.login.LoginActivity
import com.melrodor.ai.ui.main.MainActivity
import com.melrodor.ai.ui.vip.CoinVipAnimeActivity
import com.melrodor.ai.ui.vip.CoinVipVideoActivity
import com.melrodor.ai.ui.works.WorksActivity
import com.melrodor.ai.utils.intentValues
import com.melrodor.ai.utils.isCoinVip
import com.melrodor.ai.utils.showCommonDialog
import com.norbevex.basal.base.BaseViewModel
import com.norbevex.basal.base.DataBindingConfig
import com.norbevex.basal.model.WdIntentBean

class VdSubmitActivity : BaseActivity<BaseViewModel, ActivityVdSubmitBinding>() {
    /**
     * Rebuilt in initView from picA and then picB, skipping any that are null or empty; for
     * example, only picA set gives a one-element list.
     */
    private var images = arrayListOf<String>()
    private var imgParams = ""
    private var change = false
    private var uploadIndex = 0
    private lateinit var bean: WdIntentBean
    /**
     * Created in initView; onDestroy drops its pending posts and then nulls it.
     */
    private var mHandler: Handler? = null
    override fun onDestroy() {
        // A null token removes every pending callback and message, including the ten-second
        // dialog.
        mHandler?.removeCallbacksAndMessages(null)
        mHandler = null
        super.onDestroy()
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.activity_vd_submit)
    }

    override fun initData() {
    }

    override fun initView() {
        mHandler = Handler(mainLooper)
        // The !! throws if the starting intent lacks "configBean".
        bean = intent.getParcelableExtra("configBean")!!
        images.clear()
        if (bean.picA.isNullOrEmpty().not()){
            images.add(bean.picA.toString())
        }
        if (bean.picB.isNullOrEmpty().not()){
            images.add(bean.picB.toString())
        }
        mBinding.thirdTextView.text = intent.getStringExtra("title")?:""
        mBinding.firstImageView.setOnClickListener {
            finish()
        }
        // When picNum is 1, only the single image view shows and the card is hidden. Any other
        // value loads picA and picB into the second and third views and keeps the single view
        // INVISIBLE, so its layout space stays.
        if (bean.picNum == 1){
            mBinding.shapeableImageView.visibility = View.VISIBLE
            Glide.with(this)
                .load(bean.picA)
                .into(mBinding.shapeableImageView)
            mBinding.cardView.visibility = View.GONE
        }else{
            mBinding.shapeableImageView.visibility = View.INVISIBLE

            Glide.with(this)
                .load(bean.picA)
                .into(mBinding.secondImageView)
            Glide.with(this)
                .load(bean.picB)
                .into(mBinding.thirdImageView)
        }
        // This text and the first image view both close the screen without the dialog, and
        // onDestroy then cancels the pending post.
        mBinding.fourthTextView.setOnClickListener {
            finish()
        }
        // The delay is 1000L * 10 = 10,000 ms, so the dialog appears ten seconds after initView.
        mHandler?.postDelayed({
            // This skips the dialog if the screen is already finishing but onDestroy has not yet
            // removed the post.
            if (this.isFinishing.not()){
                showCommonDialog(SpannableString("生成结果可以前往作品页面查看。"),"前往作品页","返回首页"){
                    // A true result opens WorksActivity with the extra "index" = 2; a false result
                    // opens MainActivity with no extras.
                    if (it){
                        val pairs = arrayOf<Pair<String, Any?>>("index" to 2)
                        if (!isLogin()) {
                            // A user who is not logged in gets the login screen with no extras,
                            // and the screen still finishes below.
                            startActivity(Intent(this@VdSubmitActivity, LoginActivity::class.java))
                        } else {
                            // VIP pages are swapped for their coin variants for coin VIP users
                            var target: Class<*> = WorksActivity::class.java
                            if (WorksActivity::class.java.simpleName == "VipVideoActivity" && isCoinVip()) {
                                target = CoinVipVideoActivity::class.java
                            } else if (WorksActivity::class.java.simpleName == "VipAnimeActivity" && isCoinVip()) {
                                target = CoinVipAnimeActivity::class.java
                            }
                            val worksIntent = Intent(this@VdSubmitActivity, target)
                            intentValues(worksIntent, pairs)
                            startActivity(worksIntent)
                        }
                    }else{
                        val pairs = arrayOf<Pair<String, Any?>>()
                        if (!isLogin()) {
                            startActivity(Intent(this@VdSubmitActivity, LoginActivity::class.java))
                        } else {
                            var target: Class<*> = MainActivity::class.java
                            if (MainActivity::class.java.simpleName == "VipVideoActivity" && isCoinVip()) {
                                target = CoinVipVideoActivity::class.java
                            } else if (MainActivity::class.java.simpleName == "VipAnimeActivity" && isCoinVip()) {
                                target = CoinVipAnimeActivity::class.java
                            }
                            val mainIntent = Intent(this@VdSubmitActivity, target)
                            intentValues(mainIntent, pairs)
                            startActivity(mainIntent)
                        }
                    }
                    // This runs for both choices and on the login path, so the screen closes
                    // whenever the dialog returns a result.
                    finish()
                }
            }

        },1000L * 10)
    }

    override fun onResume() {
        super.onResume()
    }

    override fun useVmDb(): Pair<Boolean, Boolean> {
        return Pair(false, true)
    }
}
