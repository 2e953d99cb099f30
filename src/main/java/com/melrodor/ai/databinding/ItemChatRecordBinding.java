/*
 * Parent type for a conversation record row binding that keeps a ConversationBean in mConversation
 * plus an icon and a title view. setConversation is left to a subclass, and getConversation
 * returns the stored field.
 */
package com.melrodor.ai.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.norbevex.basal.model.ConversationBean;

public abstract class ItemChatRecordBinding extends ViewDataBinding {

    @Bindable
    public ConversationBean mConversation;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final TextView titleView;

    public ItemChatRecordBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView iconView
        , TextView titleView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView= iconView;
        this.titleView= titleView;
    }

    /**
     * In the shown subclass, setting this refreshes only titleView. iconView is never written from
     * the bean.
     */
    public abstract void setConversation(@Nullable ConversationBean Conversation);
    public ConversationBean getConversation() { return mConversation; }

}
