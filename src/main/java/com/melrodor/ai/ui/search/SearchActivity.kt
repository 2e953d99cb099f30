/*
 * Lets the user search either creations or digital humans, chosen by the searchType extra, and
 * keeps a history of past queries. initView reads the history from mmkv as a JSON list of strings
 * and shows it as tappable chips in historyFlow. searchResult adds new queries, onDestroy writes
 * the list back and removeHistory clears it. Queries go to SearchViewModel.searchList, and
 * initData observes creationResult and digitalResult to fill the matching adapter and set noData.
 * Item taps open detail or chat screens, and logged-out users go to LoginActivity.
 */
package com.melrodor.ai.ui.search

import android.content.Intent
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import binding.BindingIds
import com.melrodor.ai.R
import com.melrodor.ai.adapter.CreationChildAdapter
import com.melrodor.ai.adapter.DigitalChildAdapter
import com.melrodor.ai.base.BaseActivity
import com.melrodor.ai.databinding.ActivitySearchBinding
import com.melrodor.ai.ui.creation.CreationDetailsActivity
import com.melrodor.ai.ui.digital.DigitalChatActivity
import com.melrodor.ai.ui.login.LoginActivity
import com.melrodor.ai.ui.vip.CoinVipAnimeActivity
import com.melrodor.ai.ui.vip.CoinVipVideoActivity
import com.melrodor.ai.utils.intentValues
import com.melrodor.ai.utils.isCoinVip
import com.norbevex.basal.base.DataBindingConfig
import com.norbevex.basal.utils.GsonUtil

class SearchActivity : BaseActivity<SearchViewModel, ActivitySearchBinding>() {
    /**
     * In-memory history, ordered as the chips are. searchResult adds a query at index 0 only if it
     * is absent, so it never adds a duplicate.
     */
    private val list = arrayListOf<String>()
    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.activity_search, BindingIds.viewModel, mViewModel).apply {
            addBindingParam(BindingIds.clickProxy, ClickProxy())
        }
    }


    /**
     * Lazily built adapter for type 0. Tapping an item sends its id as cid and its title to
     * CreationDetailsActivity.
     */
    private val creationAdapter: CreationChildAdapter by lazy {
        CreationChildAdapter(mActivity, 1).apply {
            setOnItemClickListener { _, bean, _ ->
                //创作-详情
                val pairs =
                    arrayOf<Pair<String, Any?>>("cid" to bean.id, "title" to bean.title)
                if (!isLogin()) {
                    startActivity(Intent(this@SearchActivity, LoginActivity::class.java))
                } else {
                    var target: Class<*> = CreationDetailsActivity::class.java
                    // The coin-VIP swap applies only if the target's simple name is
                    // VipVideoActivity or VipAnimeActivity and isCoinVip() holds.
                    if (CreationDetailsActivity::class.java.simpleName == "VipVideoActivity" && isCoinVip()) {
                        target = CoinVipVideoActivity::class.java
                    } else if (CreationDetailsActivity::class.java.simpleName == "VipAnimeActivity" && isCoinVip()) {
                        target = CoinVipAnimeActivity::class.java
                    }
                    val intent = Intent(this@SearchActivity, target)
                    intentValues(intent, pairs)
                    startActivity(intent)
                }
            }
        }
    }

    private val digitalAdapter: DigitalChildAdapter by lazy {
        DigitalChildAdapter(mActivity).apply {
            // Only chat_button is registered for child clicks, and the listener checks the view id
            // again before opening the chat.
            addChildClickViewIds(R.id.chat_button)
            setOnItemClidListener { _, view, bean, _ ->
                if (view.id == R.id.chat_button) {
                    // The whole bean goes under digitalBean rather than just an identifier.
                    val pairs = arrayOf<Pair<String, Any?>>("digitalBean" to bean)
                    if (!isLogin()) {
                        startActivity(Intent(this@SearchActivity, LoginActivity::class.java))
                    } else {
                        var target: Class<*> = DigitalChatActivity::class.java
                        if (DigitalChatActivity::class.java.simpleName == "VipVideoActivity" && isCoinVip()) {
                            target = CoinVipVideoActivity::class.java
                        } else if (DigitalChatActivity::class.java.simpleName == "VipAnimeActivity" && isCoinVip()) {
                            target = CoinVipAnimeActivity::class.java
                        }
                        val intent = Intent(this@SearchActivity, target)
                        intentValues(intent, pairs)
                        startActivity(intent)
                    }
                }
            }
        }
    }

    override fun initData() {
        // Each observer sets noData from the list it just received, so a null or empty result
        // shows the empty state for whichever search answered last.
        mViewModel.creationResult.observe(this, {
            mViewModel.noData.set(it.isNullOrEmpty())
            creationAdapter.submitList(it)
        })
        mViewModel.digitalResult.observe(this, {
            mViewModel.noData.set(it.isNullOrEmpty())
            digitalAdapter.submitList(it)
        })
    }

    override fun initView() {
        //已有搜索历史
        val searchStr = mmkv.decodeString("searchList", "") ?: ""
        if (searchStr.isNotEmpty()) {
            list.addAll(GsonUtil.jsonToList(searchStr, String::class.java))
        }

        //获取type
        mViewModel.type.set(intent.getIntExtra("searchType", 0))

        mBinding.apply {
            //遍历历史搜索列表
            list.forEach {
                val item = LayoutInflater.from(this@SearchActivity)
                    .inflate(R.layout.item_search_history, historyFlow, false)
                item.findViewById<TextView>(R.id.history_text).apply {
                    this.text = it
                    this.setOnClickListener {
                        etSearch.setText(this.text.toString())
                        // Tapping a chip puts its text in the search box and reruns the search.
                        // The text is already in list, so no second chip is added.
                        ClickProxy().searchResult()
                    }
                }
                historyFlow.addView(item)
            }

            //点击键盘搜索事件
            etSearch.setOnEditorActionListener { _, actionId, event ->
                if (actionId == EditorInfo.IME_NULL || actionId == EditorInfo.IME_ACTION_SEARCH
                    || event?.keyCode == KeyEvent.KEYCODE_ENTER
                ) {
                    ClickProxy().searchResult()
                }
                false
            }

            //type布局 0:创作 1:数字人
            if (mViewModel.type.notN == 0) {
                resultList.layoutManager = GridLayoutManager(this@SearchActivity, 2)
                resultList.adapter = creationAdapter
            } else {
                resultList.layoutManager = LinearLayoutManager(this@SearchActivity)
                resultList.adapter = digitalAdapter
            }
        }
    }

    inner class ClickProxy {
        fun removeHistory() {
            // Clears the stored history right away instead of waiting for onDestroy. An empty
            // string fails the isNotEmpty check in initView, so the next start shows no history.
            mmkv.encode("searchList", "")
            list.clear()
            mBinding.historyFlow.removeAllViews()
        }

        fun searchResult() {
            // Surrounding whitespace is trimmed, so a blank query takes the else branch and sets
            // searchLoaded to false without searching.
            val searchStr = mBinding.etSearch.text.trim().toString()
            if (searchStr.isNotEmpty()) {
                mViewModel.searchLoaded.set(true)
                mViewModel.searchList(searchStr)
                // A repeated query is searched again but keeps its place. A new one goes to index
                // 0 of both list and historyFlow, so both stay in the same order.
                if (!list.contains(searchStr)) {
                    list.add(0, searchStr)
                    val item = LayoutInflater.from(this@SearchActivity)
                        .inflate(R.layout.item_search_history, mBinding.historyFlow, false)
                    item.findViewById<TextView>(R.id.history_text).apply {
                        this.text = searchStr
                        this.setOnClickListener {
                            mBinding.etSearch.setText(this.text.toString())
                            ClickProxy().searchResult()
                        }
                    }
                    mBinding.historyFlow.addView(item, 0)
                }
            } else {
                mViewModel.searchLoaded.set(false)
            }
        }

        fun back() {
            finish()
        }
    }

    override fun onDestroy() {
        // The history is written here as a JSON array. Apart from removeHistory, this is the only
        // place the session's new queries reach mmkv.
        mmkv.encode("searchList", GsonUtil.GsonString(list))
        super.onDestroy()
    }
}
