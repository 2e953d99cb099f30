/*
 * Shows a list of tool styles in a data-binding list adapter, where rows are matched by id and
 * compared by equality. Every changed row gets a payload, so updates from a new list go through
 * the partial path in onBindViewHolder. That path rebinds the item, may load a local cover with
 * Glide and refreshes the selection, while a bind without payloads is left to the base class.
 */
package com.melrodor.ai.adapter

import android.content.Context
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.melrodor.ai.R
import com.melrodor.ai.databinding.ItemToolStyleBinding
import com.norbevex.basal.base.SimpleDataBindingAdapter
import com.norbevex.basal.model.ToolStyleBean

class ToolStylesAdapter(ctx: Context) :
    SimpleDataBindingAdapter<ToolStyleBean, ItemToolStyleBinding>(
        ctx,
        R.layout.item_tool_style,
        object : DiffUtil.ItemCallback<ToolStyleBean>() {

            override fun areItemsTheSame(
                oldItem: ToolStyleBean,
                newItem: ToolStyleBean
            ): Boolean {
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(
                oldItem: ToolStyleBean,
                newItem: ToolStyleBean
            ): Boolean {
                return oldItem == newItem
            }

            /**
             * Returning a non-null payload for every changed row makes RecyclerView rebind the
             * existing holder with that payload instead of doing a plain rebind, so the else
             * branch below handles content changes.
             */
            override fun getChangePayload(oldItem: ToolStyleBean, newItem: ToolStyleBean): Any? {
                return "update"
            }
        }){

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        if (payloads.isEmpty()){
            super.onBindViewHolder(holder, position, payloads)
        }else{
            // getBinding gives null when no binding is attached to the view, and then the row is
            // left unchanged.
            val binding = DataBindingUtil.getBinding<ItemToolStyleBinding>(holder.itemView)
            if (binding!=null){
                binding.toolStyle = currentList[position]
                // A custom style with a local cover shows that cover
                if (currentList[position].title.contains("自定义")
                    && currentList[position].cover.isNotEmpty()
                    && !currentList[position].cover.startsWith("http", true)){
                    Glide.with(mContext)
                        .load(currentList[position].cover)
                        .into(binding.iconView)
                    binding.nameView.visibility = View.VISIBLE
                }else{
                    binding.nameView.visibility = View.GONE
                }

                binding.rootLayout.isSelected = currentList[position].sel
                // The divider is visible only for the selected style, matching the selected state
                // of the root layout.
                binding.dividerView.visibility = if (currentList[position].sel) View.VISIBLE else View.GONE
            }
        }
    }

    override fun onBindItem(
        binding: ItemToolStyleBinding,
        item: ToolStyleBean,
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        binding.toolStyle = item
        binding.rootLayout.isSelected = item.sel
        binding.dividerView.visibility = if (currentList[position].sel) View.VISIBLE else View.GONE

        // This uses the same local-cover test as the payload path, but only the label visibility
        // is set here and no image is loaded.
        if (item.title.contains("自定义")
            && item.cover.isNotEmpty()
            && !item.cover.startsWith("http", true)
        ){
            binding.nameView.visibility = View.VISIBLE
        }else{
            binding.nameView.visibility = View.GONE

        }
    }
}
