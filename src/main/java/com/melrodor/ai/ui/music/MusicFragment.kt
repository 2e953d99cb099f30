/*
 * Shows a list of music templates plus two shortcuts into a creation screen, and requires a login
 * before any of them opens. newInstance stores the isSpecial flag in the arguments. initView reads
 * that flag, wires the click handlers and attaches the adapter. initData starts observing the view
 * model's list and only then requests it. All navigation goes through startPage.
 */
package com.melrodor.ai.ui.music

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.melrodor.ai.R
import com.melrodor.ai.adapter.AiMusicAdapter
import com.melrodor.ai.base.BaseFragment
import com.melrodor.ai.databinding.FragmentMusicBinding
import com.melrodor.ai.ui.login.LoginActivity
import com.melrodor.ai.ui.main.AppViewModel
import com.melrodor.ai.ui.vip.CoinVipAnimeActivity
import com.melrodor.ai.ui.vip.CoinVipVideoActivity
import com.melrodor.ai.utils.intentValues
import com.melrodor.ai.utils.isCoinVip
import com.melrodor.ai.utils.sendTalkingDataEvent
import com.norbevex.basal.base.DataBindingConfig
import com.norbevex.basal.vm.ViewModelScope

class MusicFragment : BaseFragment<MusicViewModel, FragmentMusicBinding>() {

    /**
     * Lazily fetched application-scoped instance, so the item chosen in the list outlives this
     * fragment.
     */
    val appViewModel by lazy { ViewModelScope().getApplicationScopeViewModel(AppViewModel::class.java) }
    var isSpecial = false

    override fun getDataBindingConfig(): DataBindingConfig = DataBindingConfig(R.layout.fragment_music)

    companion object {
        @JvmStatic
        fun newInstance(special: Boolean) =
            MusicFragment().apply {
                arguments = Bundle().apply {
                    putBoolean("isSpecial", special)
                }
            }
    }

    /**
     * requireActivity throws if the fragment is not attached, so the first access must come after
     * attachment, as it does in initView.
     */
    val adapter by lazy {
        AiMusicAdapter(requireActivity()).apply {
            setOnItemClickListener { _, item, _ ->
                appViewModel.exampleMusicBean.set(item)
                sendTalkingDataEvent("AI歌词_点击列表")
                startPage(AiMusicResultActivity::class.java, "isSong" to true)
            }
        }
    }

    // Opens the page with the given extras, or the login page when no user is logged in
    private fun startPage(page: Class<*>, vararg pairs: Pair<String, Any>) {
        if (!isLogin()) {
            startActivity(Intent(requireContext(), LoginActivity::class.java))
        } else {
            val context = requireContext()
            var target: Class<*> = page
            // Classes are matched by simple name. For example, when isCoinVip is true, a page
            // named VipVideoActivity is swapped for CoinVipVideoActivity; otherwise the page
            // passed in is opened unchanged.
            if (page.simpleName == "VipVideoActivity" && isCoinVip()) {
                target = CoinVipVideoActivity::class.java
            } else if (page.simpleName == "VipAnimeActivity" && isCoinVip()) {
                target = CoinVipAnimeActivity::class.java
            }
            val intent = Intent(context, target)
            intentValues(intent, pairs)
            startActivity(intent)
        }
    }

    override fun initView() {
        // Without newInstance the arguments are null and isSpecial stays false, which hides
        // contentLayout.
        arguments?.let {
            isSpecial = it.getBoolean("isSpecial")
        }
        mBinding.run {
            contentLayout.visibility = if (isSpecial) View.VISIBLE else View.GONE
            iconImage.setOnClickListener { mActivity.finish() }
            albumCoverImage.setOnClickListener {
                sendTalkingDataEvent("AI歌词_灵感写歌")
                // Both covers open the same activity and differ only in defIndex, 0 here and 1
                // below.
                startPage(AiMusicCreationActivity::class.java, "defIndex" to 0)
            }
            musicCoverImage.setOnClickListener {
                sendTalkingDataEvent("AI歌词_歌词成曲")
                startPage(AiMusicCreationActivity::class.java, "defIndex" to 1)
            }
            recyclerView.adapter = adapter
        }
    }

    override fun initData() {
        // The observer is registered before the request fires.
        mViewModel.aiMusicResult.observe(viewLifecycleOwner) {
            adapter.submitList(it)
        }
        mViewModel.getAiMusicTemplate()
    }
}
