/*
 * Collects the inputs for one song request: a title, a description with a live length counter, and
 * one chosen item from each of the gender, genre, mood and, for non-zero type, timbre lists. The
 * type argument decides whether this fragment watches the lyric or the song config and
 * random-example LiveData of the activity-scoped AiSongCreationViewModel. Config results fill the
 * adapters and preselect the first gender. Random examples fill the text fields and move each
 * list's selection through changeAdapterItem, which also writes the chosen ids into submitBean. A
 * host reads the finished request through getSubmitBean.
 */
package com.melrodor.ai.ui.music

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.fragment.app.activityViewModels
import com.melrodor.ai.R
import com.melrodor.ai.adapter.AiMusicConfigAdapter
import com.melrodor.ai.adapter.AiSingerGenderAdapter
import com.melrodor.ai.base.BaseFragment
import com.melrodor.ai.databinding.FragmentAiMusicCreationChildBinding
import com.norbevex.basal.base.BaseViewModel
import com.norbevex.basal.base.DataBindingConfig
import com.norbevex.basal.model.AiSongSubmit
import com.norbevex.basal.model.CategoryBean
import com.norbevex.basal.reform.showToast

class AiMusicCreationChildFragment :
    BaseFragment<BaseViewModel, FragmentAiMusicCreationChildBinding>() {

    /**
     * Scoped to the activity, so every fragment of the same activity that asks for this type gets
     * the same instance and its results.
     */
    private val parentVM: AiSongCreationViewModel by activityViewModels()

    /**
     * Built with empty strings and zeros. Ids are written by changeAdapterItem and the config
     * observers, and the two text fields only by getSubmitBean.
     */
    private var submitBean = AiSongSubmit("", "", 0, 0, 0, 0)

    /**
     * 0 picks the lyric observers and hides buttonContainer and the timbre list. Any other value
     * picks the song observers. It is read from the arguments in initView, so initData only
     * branches correctly if initView has already run.
     */
    private var type = 0

    companion object {
        @JvmStatic
        fun newInstance(type: Int, title: String, lyric: String): AiMusicCreationChildFragment {
            val fragment = AiMusicCreationChildFragment()
            val bundle = Bundle()
            bundle.putInt("type", type)
            // Only type 1 stores the title and lyric; for other types both parameters are dropped.
            if (type == 1) {
                bundle.putString("title", title)
                bundle.putString("lyric", lyric)
            }
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Lazy, so requireActivity is first called on first use. By then the fragment must be
     * attached. Clicks are forwarded as category 0.
     */
    private val genderAdapter by lazy {
        AiSingerGenderAdapter(requireActivity()).apply {
            setOnItemClickListener { view, bean, position ->
                changeAdapterItem(0, position, bean)
            }
        }
    }

    /**
     * Genre, mood and timbre use separate instances of the same adapter class, told apart only by
     * the category number their click listener passes on.
     */
    private val genreAdapter by lazy {
        AiMusicConfigAdapter(requireActivity()).apply {
            setOnItemClickListener { view, bean, position ->
                changeAdapterItem(1, position, bean)
            }
        }
    }

    private val moodAdapter by lazy {
        AiMusicConfigAdapter(requireActivity()).apply {
            setOnItemClickListener { view, bean, position ->
                changeAdapterItem(2, position, bean)
            }
        }
    }

    private val timbreAdapter by lazy {
        AiMusicConfigAdapter(requireActivity()).apply {
            setOnItemClickListener { view, bean, position ->
                changeAdapterItem(3, position, bean)
            }
        }
    }

    // Moves the selection of the given category (0 gender, 1 genre, 2 mood, else timbre) to the item at position
    fun changeAdapterItem(type: Int, position: Int, bean: CategoryBean) {
        // Skips an item that is already selected and position -1, so tapping the current choice
        // again changes nothing.
        if (!bean.sel && position != -1) {

            val adapter = when (type) {
                0 -> genderAdapter
                1 -> genreAdapter
                2 -> moodAdapter
                else -> {
                    timbreAdapter
                }
            }

            // Edits a copy so that the adapter's current list stays untouched until submitList is
            // called with the result.
            val list = adapter.currentList.toMutableList()

            // Replaces the old selected item with a sel=false copy at the same index, so each list
            // keeps at most one selected item. Example: with [A(sel), B, C] and a click on C at 2,
            // index 0 becomes A(sel=false) and index 2 becomes C(sel=true).
            list.indexOfFirst {
                it.sel
            }.apply {
                if (this != -1) {
                    list.removeAt(this)
                    list.add(
                        this, adapter.currentList[this].copy(sel = false)
                    )
                }
            }

            // The bean cannot be the old selection because it passed the !bean.sel check, so these
            // two steps never undo the clear above.
            list.removeAt(position)

            list.add(position, bean.copy(sel = true))

            // Submits the new list to the matching adapter and stores the chosen item's id in the
            // matching field of submitBean.
            if (type == 0) {
                genderAdapter.submitList(list)
                submitBean.genderId = bean.id
            } else if (type == 1) {
                genreAdapter.submitList(list)
                submitBean.genreId = bean.id
            } else if (type == 2) {
                moodAdapter.submitList(list)
                submitBean.moodId = bean.id
            } else {
                timbreAdapter.submitList(list)
                submitBean.timbreId = bean.id
            }
        }


    }

    /**
     * Checks the title (secondEditText) first, then the description (firstEditText). On an empty
     * field it shows a toast and returns null without writing either field. On success it returns
     * the shared submitBean itself, so later selections also change the object the caller holds.
     */
    fun getSubmitBean(): AiSongSubmit? {

        if (mBinding.secondEditText.text.toString().isEmpty()) {
            showToast(mActivity, "请输入标题")
            return null
        }
        if (mBinding.firstEditText.text.toString().isEmpty()) {
            showToast(mActivity, "请输入描述")
            return null
        }
        submitBean.title = mBinding.secondEditText.text.toString()
        submitBean.content = mBinding.firstEditText.text.toString()

        return submitBean
    }


    override fun initData() {
        if (type == 0) {

            // Hides the loading shown by the sixthTextView click. For each non-null category it
            // finds the item with the same id in the current list, selects it and scrolls to it.
            // An id that is not in the list, or a list that has not loaded yet, gives -1, and that
            // category is left unchanged.
            parentVM.lyricRandomResult.observe(viewLifecycleOwner) { bean ->
                hideLoading()
                mBinding.secondEditText.setText(bean.title)
                mBinding.firstEditText.setText(bean.description)

                bean.gender?.apply {
                    val index = genderAdapter.currentList.indexOfFirst {
                        it.id == this.id
                    }
                    if (index != -1) {
                        changeAdapterItem(0, index, genderAdapter.currentList[index])
                        mBinding.firstRecyclerView.scrollToPosition(index)
                    }
                }

                bean.genre?.apply {
                    val index = genreAdapter.currentList.indexOfFirst {
                        it.id == this.id
                    }
                    if (index != -1) {
                        changeAdapterItem(1, index, genreAdapter.currentList[index])
                        mBinding.secondRecyclerView.scrollToPosition(index)
                    }
                }

                bean.mood?.apply {
                    val index = moodAdapter.currentList.indexOfFirst {
                        it.id == this.id
                    }
                    if (index != -1) {
                        changeAdapterItem(2, index, moodAdapter.currentList[index])
                        mBinding.thirdRecyclerView.scrollToPosition(index)
                    }
                }

                bean.timbre?.apply {
                    val index = timbreAdapter.currentList.indexOfFirst {
                        it.id == this.id
                    }
                    if (index != -1) {
                        changeAdapterItem(3, index, timbreAdapter.currentList[index])
                        mBinding.fourthRecyclerView.scrollToPosition(index)
                    }
                }

            }

            // Sets sel directly on the received first gender and copies its id, so the first
            // gender starts selected. first() throws if the gender list is empty. This config
            // fills no timbre list.
            parentVM.lyricConfigResult.observe(viewLifecycleOwner) { bean ->
                bean.gender.first().sel = true
                submitBean.genderId = bean.gender.first().id
                genderAdapter.submitList(bean.gender)
                genreAdapter.submitList(bean.genre)
                moodAdapter.submitList(bean.mood)
            }
            // Called after both observers are registered.
            parentVM.getAiLyricConfig()
        } else {

            // Same handling as the lyric branch, but driven by the song LiveData.
            parentVM.songRandomResult.observe(viewLifecycleOwner) { bean ->
                hideLoading()
                mBinding.secondEditText.setText(bean.title)
                mBinding.firstEditText.setText(bean.description)

                bean.gender?.apply {
                    val index = genderAdapter.currentList.indexOfFirst {
                        it.id == this.id
                    }
                    if (index != -1) {
                        changeAdapterItem(0, index, genderAdapter.currentList[index])
                        mBinding.firstRecyclerView.scrollToPosition(index)
                    }
                }

                bean.genre?.apply {
                    val index = genreAdapter.currentList.indexOfFirst {
                        it.id == this.id
                    }
                    if (index != -1) {
                        changeAdapterItem(1, index, genreAdapter.currentList[index])
                        mBinding.secondRecyclerView.scrollToPosition(index)
                    }
                }

                bean.mood?.apply {
                    val index = moodAdapter.currentList.indexOfFirst {
                        it.id == this.id
                    }
                    if (index != -1) {
                        changeAdapterItem(2, index, moodAdapter.currentList[index])
                        mBinding.thirdRecyclerView.scrollToPosition(index)
                    }
                }

                bean.timbre?.apply {
                    val index = timbreAdapter.currentList.indexOfFirst {
                        it.id == this.id
                    }
                    if (index != -1) {
                        changeAdapterItem(3, index, timbreAdapter.currentList[index])
                        mBinding.fourthRecyclerView.scrollToPosition(index)
                    }
                }

            }

            // Unlike the lyric config, this one also fills the timbre list.
            parentVM.songConfigResult.observe(viewLifecycleOwner) { bean ->
                bean.gender.first().sel = true
                submitBean.genderId = bean.gender.first().id
                genderAdapter.submitList(bean.gender)
                genreAdapter.submitList(bean.genre)
                moodAdapter.submitList(bean.mood)
                timbreAdapter.submitList(bean.timbre)
            }
            parentVM.getAiMusicConfig()
        }


    }

    override fun initView() {
        // getInt returns 0 when the key is missing, so the fragment then behaves as the lyric
        // type.
        arguments?.apply {
            type = getInt("type")
        }
        mBinding.apply {

            firstEditText.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    p0: CharSequence?, p1: Int, p2: Int, p3: Int
                ) {

                }

                override fun onTextChanged(
                    p0: CharSequence?, p1: Int, p2: Int, p3: Int
                ) {

                }

                override fun afterTextChanged(p0: Editable?) {
                    // Runs after every change, including setText and the clear button, so the
                    // counter always shows the current length against 500.
                    mBinding.secondTextView.setText("${firstEditText.text.toString().length}/500")

                }

            })
            if (type == 1) {
                val lyric = arguments?.getString("lyric")
                // The saved title is used only when the lyric is non-empty; a title on its own is
                // ignored.
                if (!lyric.isNullOrEmpty()) {
                    secondEditText.setText(arguments?.getString("title") ?: "")
                    firstEditText.setText(arguments?.getString("lyric") ?: "")
                }
            }

            firstTextView.setOnClickListener {
                firstEditText.text.clear()
            }
            // Starts the loading that the random-result observer for this type hides again.
            sixthTextView.setOnClickListener {
                showLoading()
                parentVM.getRandomExample(type)
            }

            firstRecyclerView.adapter = genderAdapter
            thirdRecyclerView.adapter = moodAdapter
            secondRecyclerView.adapter = genreAdapter

            // The timbre adapter is attached only for non-zero types, matching the observers that
            // fill it.
            if (type == 0) {
                buttonContainer.visibility = View.GONE
            } else {
                buttonContainer.visibility = View.VISIBLE
                fourthRecyclerView.adapter = timbreAdapter
            }

        }
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.fragment_ai_music_creation_child)
    }
}
