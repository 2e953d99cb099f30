/*
 * Shows CommentBean items in RecyclerView rows built from item_vip_comment; each bean goes to the
 * row's binding, which renders it, and AdapterDIffer.commentDiff is passed as the list differ.
 */
package com.melrodor.ai.adapter

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.melrodor.ai.R
import com.melrodor.ai.databinding.ItemVipCommentBinding
import com.norbevex.basal.base.SimpleDataBindingAdapter
import com.norbevex.basal.model.CommentBean

class VipCommentAdapter(ctx: Context) :
    SimpleDataBindingAdapter<CommentBean, ItemVipCommentBinding>(
        ctx,
        R.layout.item_vip_comment,
        AdapterDIffer.commentDiff
    ) {
    override fun onBindItem(
        binding: ItemVipCommentBinding?,
        bean: CommentBean?,
        holder: RecyclerView.ViewHolder?,
        position: Int
    ) = binding?.run {
        // A null binding makes the expression fall through to Unit, leaving the row unbound.
        this.comment = bean
    } ?: Unit
}
