/*
 * Shows a list of video templates kept in the activity-scoped MainViewModel. initData observes
 * vtResult, submits each new list to the adapter and then requests the template categories.
 * Tapping a template picks up to two other random templates from the current list. It then opens
 * VideoTemplateDetailsActivity with all three, or the login page when the user is not logged in.
 */
package com.melrodor.ai.ui.video

import android.content.Intent
import androidx.fragment.app.activityViewModels
import binding.BindingIds
import com.melrodor.ai.R
import com.melrodor.ai.adapter.CreationChildAdapter
import com.melrodor.ai.base.BaseFragment
import com.melrodor.ai.databinding.FragmentCreationChildBinding
import com.melrodor.ai.ui.login.LoginActivity
import com.melrodor.ai.ui.main.MainViewModel
import com.melrodor.ai.ui.vip.CoinVipAnimeActivity
import com.melrodor.ai.ui.vip.CoinVipVideoActivity
import com.melrodor.ai.utils.intentValues
import com.melrodor.ai.utils.isCoinVip
import com.melrodor.ai.utils.oldSendTd
import com.norbevex.basal.base.BaseViewModel
import com.norbevex.basal.base.DataBindingConfig

class VideoJrlFragment : BaseFragment<BaseViewModel, FragmentCreationChildBinding>() {

    /**
     * Scoped to the host activity, so this fragment shares one MainViewModel and its vtResult with
     * the activity and its other fragments.
     */
    private val mainVM: MainViewModel by activityViewModels()

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.fragment_creation_child)
            .addBindingParam(BindingIds.templateAdapter,videoTemplateAdapter)
    }

    override fun useVmDb(): Pair<Boolean, Boolean> {
        return false to true
    }

    override fun initView() {

    }

    override fun initData() {
        with(mainVM){
            // Tying the observer to viewLifecycleOwner removes it when the view is destroyed. This
            // stops re-created views from stacking duplicate observers.
            vtResult.observe(viewLifecycleOwner){
                videoTemplateAdapter.submitList(it)
            }

            getVideoTemplateCategoryList()
        }
    }

    // Opens T when logged in, otherwise the login page; VIP pages switch to their coin variants for coin VIPs
    private inline fun <reified T> intentWithLogin(vararg pairs: Pair<String, Any?>) {
        if (!isLogin()) {
            startActivity(Intent(requireContext(), LoginActivity::class.java))
        } else {
            var target: Class<*> = T::class.java
            if (T::class.java.simpleName == "VipVideoActivity" && isCoinVip()) {
                target = CoinVipVideoActivity::class.java
            } else if (T::class.java.simpleName == "VipAnimeActivity" && isCoinVip()) {
                target = CoinVipAnimeActivity::class.java
            }
            val intent = Intent(requireContext(), target)
            intent.intentValues(*pairs)
            startActivity(intent)
        }
    }

    /**
     * Lazy creation delays building the adapter until getDataBindingConfig first reads it, when
     * mActivity is available.
     */
    private val videoTemplateAdapter by lazy {
        CreationChildAdapter(mActivity,-2).apply {
            setOnItemClickListener { view, item, position ->
                oldSendTd("Create_Video_Click_Create")
                // The first pick is any template with a different id, falling back to the tapped
                // item. For example, tapping A in [A, B, C] might give first = C.
                val first = this.currentList.filter {
                    it.id != item.id
                }.randomOrNull() ?: item

                // The second pick excludes both the tapped item and the first pick. Continuing the
                // example, [A, B, C] leaves only B. With [A, B], nothing is left, so second falls
                // back to A. With [A], first and second both become A.
                val second = this.currentList.filter {
                    it.id != item.id && it.id != first.id
                }.randomOrNull() ?: item

                intentWithLogin<VideoTemplateDetailsActivity>("videoTemplate" to item,
                    "first" to first,"second" to second)
            }
        }
    }

}
