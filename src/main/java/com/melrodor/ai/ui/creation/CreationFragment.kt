/*
 * Hosts the creation screen by watching the activity-scoped MainViewModel's creation category list
 * and turning it into tabs backed by a ViewPager2, with a built-in fragment or a category page
 * chosen for each tab id. initData registers its observers and then asks the view model to load
 * categories and banners. A copy of the latest categories is kept so that onResume can send a
 * single analytics event naming the first tab. The inner ClickProxy is passed to the layout as a
 * binding parameter. Its handlers send logged-out users to LoginActivity and otherwise open the
 * works, VIP or search screens with fixed extras.
 */
package com.melrodor.ai.ui.creation

import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.viewpager2.adapter.FragmentStateAdapter
import binding.BindingIds
import com.melrodor.ai.R
import com.melrodor.ai.base.BaseFragment
import com.melrodor.ai.databinding.FragmentCreationSpecialBinding
import com.melrodor.ai.ui.dance.DanceFragment
import com.melrodor.ai.ui.digital.DigitalFragment
import com.melrodor.ai.ui.draw.AiDrawFragment
import com.melrodor.ai.ui.dress.AiDressFragment
import com.melrodor.ai.ui.login.LoginActivity
import com.melrodor.ai.ui.main.MainViewModel
import com.melrodor.ai.ui.music.MusicFragment
import com.melrodor.ai.ui.search.SearchActivity
import com.melrodor.ai.ui.vip.CoinVipAnimeActivity
import com.melrodor.ai.ui.vip.CoinVipVideoActivity
import com.melrodor.ai.ui.vip.VipVideoActivity
import com.melrodor.ai.ui.works.WorksActivity
import com.melrodor.ai.utils.initCategoryTabAndVp
import com.melrodor.ai.utils.intentValues
import com.melrodor.ai.utils.isCoinVip
import com.melrodor.ai.utils.oldSendTd
import com.melrodor.ai.utils.sendTalkingDataEvent
import com.norbevex.basal.base.BaseViewModel
import com.norbevex.basal.base.DataBindingConfig
import com.norbevex.basal.model.CategoryBean

class CreationFragment :
    BaseFragment<BaseViewModel, FragmentCreationSpecialBinding>() {
    /**
     * Set once the first-tab event is sent, so that event goes out at most once per fragment
     * instance, however often the fragment resumes.
     */
    private var isSendFirst = false
    /**
     * Mirror of the last category emission; it is cleared before the empty check, so a null or
     * empty emission leaves it empty and keeps onResume from sending the event.
     */
    private val categoryList = ArrayList<CategoryBean>()

    /**
     * Scoped to the host activity, so this fragment reads the same category and banner data that
     * the activity's other users of MainViewModel see.
     */
    private val mainVM: MainViewModel by activityViewModels()
    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.fragment_creation_special)
            .addBindingParam(BindingIds.clickP, ClickProxy())
    }

    override fun initData() {
        // Observed with viewLifecycleOwner so the callback stops when the view is destroyed; every
        // non-empty emission builds a new adapter and tab setup.
        mainVM.creationCategoryList.observe(viewLifecycleOwner) {
            categoryList.clear()
            if (it.isNullOrEmpty()) {
                return@observe
            }
            categoryList.addAll(it)
            initCategoryTabAndVp(
                mBinding.tl, mBinding.vpCreation,
                it,
                object : FragmentStateAdapter(this@CreationFragment) {
                    override fun getItemCount(): Int = it.size
                    // For example, a category with id -4 gets AiDrawFragment, and one with id 12
                    // gets CreationChildFragment.newInstance(12); id -2 has no branch, so it also
                    // falls to the category page.
                    override fun createFragment(position: Int): Fragment {
                        // Negative ids are built-in tabs; any other id opens a category page
                        return when (it[position].id) {
                            -7 -> DanceFragment()
                            -6 -> MusicFragment()
                            -5 -> AiDressFragment()
                            -4 -> AiDrawFragment()
                            -3 -> AiHotFragment()
                            -1 -> DigitalFragment()
                            else -> CreationChildFragment.newInstance(it[position].id)
                        }
                    }
                }
            )
            // All pages are kept alive at once. The list is known to be non-empty here, so the
            // value is at least 1, which ViewPager2 requires for any limit other than its default.
            mBinding.vpCreation.offscreenPageLimit = it.size
        }
        mainVM.getCreationCategory()

        val mAiHotBannerResult = mainVM.aiHotBannerResult
        mAiHotBannerResult.observe(viewLifecycleOwner) {
            it?.isEmpty()
        }
        mainVM.getAiHotBannerList()
    }

    override fun onResume() {
        super.onResume()
        // If categories arrive only after the first resume, the event waits for the next onResume
        // call.
        if (categoryList.isNotEmpty() && !isSendFirst) {
            isSendFirst = true
            // The event name is a fixed prefix followed by the first category's title.
            sendTalkingDataEvent("\u521b\u4f5c_${categoryList.first().title}")
        }
    }

    override fun initView() {
    }

    override fun useVmDb(): Pair<Boolean, Boolean> = Pair(false, true)


    /**
     * Each handler checks login first. A logged-out user is sent to LoginActivity without the
     * extras, and the chosen screen is not opened afterwards here.
     */
    inner class ClickProxy {
        fun toMyTxt() {
            var clazz: Class<*> = WorksActivity::class.java
            val fragment = this@CreationFragment
            // WorksActivity gets index 7 here, while toWorks passes index 1.
            val pairs = arrayOf<Pair<String, Any?>>("index" to 7)
            if (!fragment.isLogin()) {
                val context = fragment.requireContext()
                fragment.startActivity(Intent(context, LoginActivity::class.java))
            } else {
                val context = fragment.requireContext()
                // WorksActivity's simple name matches neither string, so the target stays
                // WorksActivity whatever isCoinVip returns.
                if (WorksActivity::class.java.simpleName == "VipVideoActivity" && isCoinVip()) {
                    clazz = CoinVipVideoActivity::class.java
                } else if (WorksActivity::class.java.simpleName == "VipAnimeActivity" && isCoinVip()) {
                    clazz = CoinVipAnimeActivity::class.java
                }
                val intent = Intent(context, clazz)
                intent.intentValues(pairs)
                fragment.startActivity(intent)
            }
        }

        fun toWorks() {
            var clazz: Class<*> = WorksActivity::class.java
            val fragment = this@CreationFragment
            val pairs = arrayOf<Pair<String, Any?>>("index" to 1)
            if (!fragment.isLogin()) {
                val context = fragment.requireContext()
                fragment.startActivity(Intent(context, LoginActivity::class.java))
            } else {
                val context = fragment.requireContext()
                if (WorksActivity::class.java.simpleName == "VipVideoActivity" && isCoinVip()) {
                    clazz = CoinVipVideoActivity::class.java
                } else if (WorksActivity::class.java.simpleName == "VipAnimeActivity" && isCoinVip()) {
                    clazz = CoinVipAnimeActivity::class.java
                }
                val intent = Intent(context, clazz)
                intent.intentValues(pairs)
                fragment.startActivity(intent)
            }
        }

        fun toVip() {
            var clazz: Class<*> = VipVideoActivity::class.java
            // Logged before the login check, so the tap is recorded even for users who are sent to
            // login.
            oldSendTd("Subscribe_button")
            val fragment = this@CreationFragment
            val pairs = emptyArray<Pair<String, Any?>>()
            if (!fragment.isLogin()) {
                val context = fragment.requireContext()
                fragment.startActivity(Intent(context, LoginActivity::class.java))
            } else {
                val context = fragment.requireContext()
                // This simple name equals "VipVideoActivity", so coin-VIP users reach
                // CoinVipVideoActivity and all others reach VipVideoActivity.
                if (VipVideoActivity::class.java.simpleName == "VipVideoActivity" && isCoinVip()) {
                    clazz = CoinVipVideoActivity::class.java
                } else if (VipVideoActivity::class.java.simpleName == "VipAnimeActivity" && isCoinVip()) {
                    clazz = CoinVipAnimeActivity::class.java
                }
                val intent = Intent(context, clazz)
                intent.intentValues(pairs)
                fragment.startActivity(intent)
            }
        }

        fun toSearch() {
            var clazz: Class<*> = SearchActivity::class.java
            val fragment = this@CreationFragment
            // SearchActivity is opened with searchType 0, and the name checks below never match,
            // so the target class stays SearchActivity.
            val pairs = arrayOf<Pair<String, Any?>>("searchType" to 0)
            if (!fragment.isLogin()) {
                val context = fragment.requireContext()
                fragment.startActivity(Intent(context, LoginActivity::class.java))
            } else {
                val context = fragment.requireContext()
                if (SearchActivity::class.java.simpleName == "VipVideoActivity" && isCoinVip()) {
                    clazz = CoinVipVideoActivity::class.java
                } else if (SearchActivity::class.java.simpleName == "VipAnimeActivity" && isCoinVip()) {
                    clazz = CoinVipAnimeActivity::class.java
                }
                val intent = Intent(context, clazz)
                intent.intentValues(pairs)
                fragment.startActivity(intent)
            }
        }
    }
}
