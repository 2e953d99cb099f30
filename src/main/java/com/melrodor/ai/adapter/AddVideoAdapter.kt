package com.melrodor.ai.adapter

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.melrodor.ai.R
import com.melrodor.ai.databinding.ItemAddDataVideoBinding
import com.norbevex.basal.base.SimpleDataBindingAdapter
import com.norbevex.basal.model.HwGoodsVideosBean

/**
 * The videos chosen for a goods video; the screen takes taps on each row's delete button through
 * the base adapter's child-click listener.
 */
class AddVideoAdapter(ctx: Context) :
    SimpleDataBindingAdapter<HwGoodsVideosBean, ItemAddDataVideoBinding>(ctx, R.layout.item_add_data_video, AdapterDIffer.hwVideosDiff) {

    override fun onBindItem(binding: ItemAddDataVideoBinding?, bean: HwGoodsVideosBean?, holder: RecyclerView.ViewHolder?, position: Int) {
        binding?.video = bean
    }
}
