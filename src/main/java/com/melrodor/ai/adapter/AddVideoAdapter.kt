package com.melrodor.ai.adapter

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.melrodor.ai.R
import com.melrodor.ai.databinding.ItemAddDataVideoBinding
import com.norbevex.basal.base.SimpleDataBindingAdapter
import com.norbevex.basal.model.HwGoodsVideosBean

/**
 * The videos chosen for a goods video. Taps on the child views named with addChildClickViewIds
 * (the delete button) go to the listener set with setOnItemClidListener.
 */
class AddVideoAdapter(ctx: Context) :
    SimpleDataBindingAdapter<HwGoodsVideosBean, ItemAddDataVideoBinding>(ctx, R.layout.item_add_data_video, AdapterDIffer.hwVideosDiff) {

    private val childClickViewIds = mutableListOf<Int>()
    private var childClickListener: ((AddVideoAdapter, View, HwGoodsVideosBean, Int) -> Unit)? = null

    fun addChildClickViewIds(vararg ids: Int) {
        childClickViewIds.addAll(ids.toList())
    }

    fun setOnItemClidListener(listener: (AddVideoAdapter, View, HwGoodsVideosBean, Int) -> Unit) {
        childClickListener = listener
    }

    override fun onBindItem(binding: ItemAddDataVideoBinding?, bean: HwGoodsVideosBean?, holder: RecyclerView.ViewHolder?, position: Int) {
        binding ?: return
        binding.video = bean
        for (id in childClickViewIds) {
            binding.root.findViewById<View>(id)?.setOnClickListener { v ->
                val at = holder?.bindingAdapterPosition ?: position
                if (at != RecyclerView.NO_POSITION) childClickListener?.invoke(this, v, currentList[at], at)
            }
        }
    }
}
