/*
 * Binds each ConversationBean to an item_chat_record row, with list changes worked out through
 * AdapterDIffer.chatRecordDiff.
 */
package com.melrodor.ai.adapter

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.melrodor.ai.R
import com.melrodor.ai.databinding.ItemChatRecordBinding
import com.norbevex.basal.base.SimpleDataBindingAdapter
import com.norbevex.basal.model.ConversationBean

/**
 * Adds no state and no payload handling, and its only bind step sets the conversation on the
 * layout.
 */
class ChatRecordAdapter(ctx: Context) :
    SimpleDataBindingAdapter<ConversationBean, ItemChatRecordBinding>(ctx, R.layout.item_chat_record,
        AdapterDIffer.chatRecordDiff) {

    override fun onBindItem(
        binding: ItemChatRecordBinding?,
        bean: ConversationBean?,
        holder: RecyclerView.ViewHolder?,
        position: Int,
    ) {
        // A null binding is skipped, while a null bean is passed through.
        binding?.setConversation(bean)
    }
}
