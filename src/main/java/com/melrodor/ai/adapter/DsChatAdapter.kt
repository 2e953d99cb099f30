/*
 * Shows a chat list in which type 1 items show their answer text on the right, and all other items
 * show an avatar, a reasoning block, the answer and status indicators. A full bind goes through
 * onBindItem, which sets the views directly from the bean. A bind with payloads changes the
 * existing views in place and animates only the text that has not yet appeared, reasoning first
 * and then the answer. Status 2 hides the label and the lottie indicator. Status -1 hides the
 * lottie and shows the failure label.
 */
package com.melrodor.ai.adapter

import android.content.Context
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.melrodor.ai.R
import com.melrodor.ai.databinding.ItemDsChatBinding
import com.norbevex.basal.base.SimpleDataBindingAdapter
import com.norbevex.basal.model.ChatBean

class DsChatAdapter(
    val ctx: Context
) : SimpleDataBindingAdapter<ChatBean, ItemDsChatBinding>(
    ctx, R.layout.item_ds_chat, AdapterDIffer.chatDiff
) {
    private var lp: LinearLayoutManager? = null
    private var defAiAvatar = ""

    fun setMyLp(lp: LinearLayoutManager) {
        this.lp = lp
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        if (payloads.isEmpty()) {
            // A bind with no payloads falls back to the base class's full bind, which ends in
            // onBindItem.
            super.onBindViewHolder(holder, position)
        } else {
            val binding = DataBindingUtil.getBinding<ItemDsChatBinding>(holder.itemView)
            binding?.let {
                val chatBean = currentList[position]
                // Type 1 text is replaced outright, with no animation.
                if (chatBean.type == 1) {
                    it.rightName.text = chatBean.answer
                } else {
                    // Status 2 hides the label, -1 shows the failure text, and any other status
                    // shows the in-progress text.
                    it.leftName.visibility = if (chatBean.status == 2) View.GONE else View.VISIBLE
                    it.leftName.text = if (chatBean.status == -1) "思考失败" else "思考中..."

                    // Only the not yet shown part of the text is animated
                    val deepThinkText = chatBean.reasoning.replace(it.rightText.text.toString(), "")
                    it.leftLayout.visibility = if (chatBean.reasoning.isNotEmpty()) View.VISIBLE else View.GONE
                    if (deepThinkText.isNotEmpty()) {
                        // Duration is 50 ms for each new character, capped at 1000 ms: 8 new
                        // characters take 400 ms and 30 take 1000 ms.
                        val is2Time = minOf(1000L, deepThinkText.length * 50L)
                        it.rightText.animateAppendText(
                            deepThinkText,
                            is2Time
                        ) {
                            // The answer starts animating only in the reasoning animation's
                            // completion callback, so new reasoning always finishes before new
                            // answer text appears.
                            val textAppend =
                                chatBean.answer?.replace(it.leftText.text.toString(), "")
                            if (!textAppend.isNullOrEmpty()) {
                                val is1Time = minOf(1000L, textAppend.length * 50L)
                                it.leftText.animateAppendText(
                                    textAppend,
                                    is1Time
                                ) {
                                }
                            }
                        }
                    } else {
                        // When there is no new reasoning, the answer's new part is animated
                        // straight away.
                        val textAppend = chatBean.answer?.replace(it.leftText.text.toString(), "")
                        if (!textAppend.isNullOrEmpty()) {
                            val is1Time = minOf(1000L, textAppend.length * 50L)
                            it.leftText.animateAppendText(
                                textAppend,
                                is1Time
                            ) {
                            }
                        }
                    }

                    // The lottie indicator stays visible until the status reaches 2 or -1.
                    it.lottieView.visibility =
                        if (chatBean.status == 2 || chatBean.status == -1) View.GONE else View.VISIBLE
                }
            }
        }
    }

    override fun onBindItem(
        binding: ItemDsChatBinding?,
        item: ChatBean?,
        holder: RecyclerView.ViewHolder?,
        position: Int
    ) {
        binding?.let {
            binding.chat = item
            // A null item throws here.
            item!!.let {
                if (it.type == 1) {
                    binding.rightName.text = it.answer
                } else {
                    // When defAiAvatar is empty, Glide loads the bundled R.drawable.c instead.
                    Glide.with(ctx).load(defAiAvatar.ifEmpty { R.drawable.c })
                        .into(binding.avatar)
                    if (it.reasoning.isNullOrEmpty()){
                        binding.leftLayout.visibility = View.GONE
                    }else{
                        binding.leftLayout.visibility = View.VISIBLE
                    }
                    // A full bind sets the whole reasoning text at once, and later payload binds
                    // append only what goes beyond it.
                    binding.rightText.text = it.reasoning
                    binding.lottieView.visibility =
                        if (it.status == 2 || it.status == -1) View.GONE else View.VISIBLE
                    binding.leftName.visibility = if (it.status == 2) View.GONE else View.VISIBLE
                    binding.leftName.text = if (it.status == -1) "思考失败" else "思考中..."
                }
            }
        }
    }
}
