/*
 * Binds ChatBean rows to item_chat_ai, showing an avatar on each row and the answer text for AI
 * rows. A typewriter helper can reveal text one character at a time.
 */
package com.melrodor.ai.adapter

import android.content.Context
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.melrodor.ai.R
import com.melrodor.ai.databinding.ItemChatAiBinding
import com.norbevex.basal.base.SimpleDataBindingAdapter
import com.norbevex.basal.model.ChatBean

class AiChatAdapter(val ctx: Context) :
    SimpleDataBindingAdapter<ChatBean, ItemChatAiBinding>(
        ctx, R.layout.item_chat_ai,
        AdapterDIffer.chatDiff
    ) {

    /**
     * An empty value means the bundled drawable is shown instead of a URL.
     */
    private var defAiAvatar = ""

    /**
     * Appends one character per run and reposts itself 100 ms later until the string is used up.
     * For example, "Hi" shows "H" at once and "i" 100 ms later. It adds to the TextView's existing
     * text and is never cancelled.
     */
    fun inputText(tv: TextView, string: String) {
        var index = 0
        tv.post(object : Runnable {
            override fun run() {
                if (index < string.length) {
                    tv.append(string[index].toString())
                    index++
                    tv.postDelayed(this, 100)
                }
            }
        })
    }

    override fun onBindItem(
        binding: ItemChatAiBinding?,
        bean: ChatBean?,
        holder: RecyclerView.ViewHolder?,
        position: Int
    ) {
        binding?.let {
            it.chat = bean
            Glide.with(ctx).load(if (defAiAvatar.isEmpty()) R.drawable.p else defAiAvatar)
                .into(it.avatarView)
            // Only type 1 rows get their text set here; bean!! throws if a null item is bound.
            if (bean!!.type == 1) {//ai内容
                it.contentView.text = bean.answer
            }
        }

    }

    /**
     * Only rows bound after this call pick up the new avatar.
     */
    fun setDefAIAvatar(defAiAvatar: String) {
        this.defAiAvatar = defAiAvatar
    }


}
