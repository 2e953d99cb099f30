/*
 * Runs a five-step onboarding questionnaire, steps 0 to 4, inside one fragment. typeResult emits
 * the step number, and its observer stores it in type and reveals that step's views with typing
 * and fade animations. User choices call toNext, which posts the following step after a delay. The
 * isNext flag blocks further advances from the moment toNext runs until the observer has shown the
 * new step, so double taps or overlapping triggers skip no step. From step 4, or from cancel, it
 * opens GuideSecondActivity and finishes the host activity, while the coin configuration supplies
 * the displayed VIP price.
 */
package com.melrodor.ai.ui.guide

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.View
import androidx.fragment.app.activityViewModels
import com.melrodor.ai.R
import com.melrodor.ai.base.BaseFragment
import com.melrodor.ai.databinding.FragmentGuideBinding
import com.melrodor.ai.utils.isCoinVip
import com.melrodor.ai.utils.oldSendTd
import com.norbevex.basal.base.DataBindingConfig
import binding.BindingIds
import org.libpag.PAGFile

private const val ARG_PARAM1 = "param1"

class GuideFragment   : BaseFragment<GuideFViewModel,FragmentGuideBinding>() {
    private val parentVM: GuideViewModel by activityViewModels()
    /**
     * Click handlers bound to the layout as the click binding parameter.
     */
    inner class ClickProxy {
        fun cancel(){
            // Skips the rest of the questionnaire and leaves for the next screen at once.
            startActivity(Intent(requireActivity(),GuideSecondActivity::class.java))
            requireActivity().finish()
        }
        fun confirm(){
            // Advances with no delay; on step 4 this leaves the guide.
            toNext(0)
        }
        // Age can be picked before or after gender, and whichever comes second triggers the
        // advance: here by checking selSex, and in the gender listener by checking selAge.
        fun checkAge(age:Int){
            oldSendTd(" Guide_age_button")
            selAge = age
            binding.tvAgeOne.isSelected = age ==1
            binding.tvAgeTwo.isSelected = age ==2
            binding.tvAgeThree.isSelected = age ==3
            binding.tvAgeFour.isSelected = age ==4
            if (selSex > 0){
                toNext(1000)
            }
        }
        fun checkSp(age:Int){
            // Selecting either video answer advances after one second; the choice itself is not
            // stored.
            binding.tvSpOne.isSelected = age == 1
            binding.tvSpTwo.isSelected = age == 2
            toNext(1000)
        }
        fun checkQue(age:Int){
            // Problem options toggle independently and never advance the guide; the confirm button
            // does.
            when(age){
                1->
                    binding.tvQueOne.isSelected = !binding.tvQueOne.isSelected
                2->
                    binding.tvQueTwo.isSelected = !binding.tvQueTwo.isSelected
                3->
                    binding.tvQueThree.isSelected = !binding.tvQueThree.isSelected
            }
        }
    }
    /**
     * -1 means not chosen yet; the gender listener sets it to 1 whichever option is checked.
     */
    private var selSex = -1
    private var selAge = -1
    /**
     * True from a toNext call until the observer shows the next step; at step 4 it stays true
     * because the fragment is leaving.
     */
    private var isNext = false

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.fragment_guide, BindingIds.vm, mViewModel)
            .addBindingParam(BindingIds.click, ClickProxy())
    }

    // Leaves the guide on the last step, otherwise moves on to the next step after the delay
    fun toNext(dl:Long){
        if (isNext) return
        isNext = true
        // Step 4 is the last, so an advance from it leaves instead of emitting step 5.
        if (mViewModel.type.getNotN() == 4){
            oldSendTd("Guide_video_button")
            startActivity(Intent(requireActivity(),GuideSecondActivity::class.java))
            requireActivity().finish()
        }else {
            // Hides the step-3 options and the confirm button before the next step appears.
            binding.llQue.visibility = View.GONE
            binding.tvBottomConfirm.visibility = View.GONE
            // Handler() binds to the calling thread's looper, here the main thread, so the step
            // change runs on the UI thread after dl ms. For example, from step 2 with dl 1000,
            // step 3 is emitted one second later.
            Handler().postDelayed({
                mViewModel.typeResult.value = mViewModel.type.getNotN()+1
            },dl)
        }
    }
    private val binding: FragmentGuideBinding get() = mBinding
    override fun initData() {
        binding.pagView.setComposition(PAGFile.Load(requireActivity().assets, "aibot.pag"))
        binding.pagView.setRepeatCount(-1)
        binding.pagView.play()
        // Each emitted step is stored in type and re-enables toNext before that step's animations
        // start.
        mViewModel.typeResult.observe(viewLifecycleOwner){it->
            mViewModel.type.set(it)
            isNext = false
            if (it == 0){
                // Step 0 chains its parts: the greeting is typed, three scale animations start
                // with staggered arguments, then the intro is typed with a 2500 argument. Only
                // when that finishes does the guide advance on its own.
                binding.tvHello.animateText("您好，我是${getString(R.string.assistant_name)}\n我能帮你", 0) {
                    binding.scaleViewOne.starScaleAnime(200)
                    binding.scaleViewTwo.starScaleAnime(1000)
                    binding.scaleViewThree.starScaleAnime(1800)

                    binding.tvIntro.animateText("扮演\n健康专家、娱乐专家、影音游戏专家\n心灵伴侣，陪您聊天……\n为了让我更聪明\n请您先回答我几个问题吧" , 2500) {
                        toNext(1000)
                    }
                }
            }else
            if (it == 1) {
                oldSendTd("Guide_gender_display")
                binding.tvProgress.text = "1/4"
                binding.tvSexType.animateText("请问您的性别是？", 0)
                // The gender options fade in after 500 ms, then the age question is typed and the
                // age options fade in.
                starAlphaAnime(binding.rgSex,500){
                    binding.tvAgeType.animateText("请问您所处的年龄段？", 0){
                        starAlphaAnime(binding.clAge,0)
                    }
                }
                // Registered each time step 1 is shown; the checked id is ignored.
                binding.rgSex.setOnCheckedChangeListener { group, checkedId ->
                   oldSendTd("Guide_gender_button")
                    selSex = 1
                    if (selAge != -1)
                        toNext(1000)
                }
            } else if (it ==2){
                binding.tvProgress.text = "2/4"
                binding.tvSpType.animateText("请问您平时会制作视频吗？", 0)
                starAlphaAnime(binding.tvSpOne,800)
                starAlphaAnime(binding.tvSpTwo,800)
            }else if (it ==3){
                binding.tvProgress.text = "3/4"
                // Step 3 shows the multi-select problems, then fades in the confirm button 300 ms
                // after they finish.
                binding.tvQueType.animateText("选择您现有存在的问题", 0){
                    starAlphaAnime(binding.llQue,0){
                        starAlphaAnime(binding.tvBottomConfirm,300)
                    }
                }
            }else if (it ==4){
                binding.tvProgress.text = "4/4"
                binding.tvBottomConfirm.alpha = 0f
                // Once prepared, the video starts and loops.
                binding.videoView.setOnPreparedListener { mediaPlayer ->
                    mediaPlayer.isLooping = true
                    mediaPlayer.start()
                }
                binding.pagView.visibility = View.GONE
                // Coin-VIP users do not see the VIP price block or its hint.
                if (isCoinVip()){
                    binding.vipLayout.visibility = View.GONE
                    binding.tvVipHint.visibility = View.GONE
                }
                starAlphaAnime(binding.llFour,300){}
            }
        }

        // Emitted after the observer is registered, which starts the sequence at step 0.
        mViewModel.typeResult.value = 0
    }

    override fun onDestroy() {
        // Releases the video player's resources before the fragment goes away.
        binding.videoView.suspend()
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        binding.videoView.pause()
    }

    override fun onResume() {
        super.onResume()
        binding.videoView.start()
    }
    override fun initView() {
        // Shows the VIP coin price once the configuration request succeeds; a failed request
        // leaves the text as laid out.
        mViewModel.coinConfigResult.observe(viewLifecycleOwner){
            binding.tvVipCoin.text = "${it.vipCoin}"
        }
        mViewModel.getChanCoinConfig()
    }
    /**
     * Waits dl ms, makes the view visible as a 1000 ms fade from transparent to opaque begins, and
     * calls function when the fade ends. The delay is posted on the view, so it runs on the UI
     * thread.
     */
    fun starAlphaAnime(view: View,dl:Long,function: (() -> Unit)?=null){
       view.postDelayed({  val alphaAnimator = ObjectAnimator.ofFloat(view, View.ALPHA, 0f,1f);  val animatorSet = AnimatorSet()
           animatorSet.play(alphaAnimator)
           animatorSet.duration = 1000
           animatorSet.addListener(object : android.animation.Animator.AnimatorListener {
               override fun onAnimationStart(animation: android.animation.Animator) {
                   view.visibility = View.VISIBLE
               }

               override fun onAnimationEnd(animation: android.animation.Animator) {
                   animatorSet?.cancel()
                   function?.invoke()}
               override fun onAnimationCancel(animation: android.animation.Animator) {}

               override fun onAnimationRepeat(animation: android.animation.Animator) {}
           })
           animatorSet.start() },dl)

    }

    companion object {
        @JvmStatic
        fun newInstance(param1: Int) =
            GuideFragment().apply {
                // Stores the argument under ARG_PARAM1 in the fragment arguments, which are kept
                // when the fragment is recreated.
                arguments = Bundle().apply {
                    putInt(ARG_PARAM1, param1)

                }
            }
    }
}
