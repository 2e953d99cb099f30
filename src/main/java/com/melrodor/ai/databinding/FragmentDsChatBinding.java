/*
 * Declares the twelve id'd views of the chat screen as final fields, plus four bindable variables:
 * three list adapters and a click proxy. The getters are implemented here and the setters are left
 * abstract. The constructor hands the binding component, root and local field count to
 * ViewDataBinding before storing the views. The subclass finds the views and implements each
 * setter to store the value, mark a dirty bit, notify observers and request a rebind.
 */
package com.melrodor.ai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Views and variables of this layout; the Impl subclass finds the views and binds the variables.
 */
public abstract class FragmentDsChatBinding extends ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat changeTypeToggle;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView chatRecycler;

    @NonNull
    public final androidx.core.widget.NestedScrollView chatScroll;

    @NonNull
    public final com.youth.banner.Banner dsBanner;

    @NonNull
    public final android.widget.EditText etChatContent;

    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat llLeft;

    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat lwToggle;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView menuRecycler;

    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat recBottom;

    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat recLayout;

    @NonNull
    public final android.widget.TextView tvRecTitle;

    @NonNull
    public final android.widget.TextView tvTitle;

    @Bindable
    public com.melrodor.ai.adapter.DsChatAdapter mAiAdapter;

    @Bindable
    public com.melrodor.ai.adapter.DsRecAdapter mDsRecAdapter;

    @Bindable
    public com.melrodor.ai.adapter.ChatRecordAdapter mChatRecordAdapter;

    @Bindable
    public com.melrodor.ai.ui.chat.DsChatFragment.ClickProxy mClickProxy;

    /**
     * The views arrive in the same order as the fields and are stored as passed.
     */
    public FragmentDsChatBinding(Object _bindingComponent, View _root, int _localFieldCount
            , androidx.appcompat.widget.LinearLayoutCompat changeTypeToggle
            , androidx.recyclerview.widget.RecyclerView chatRecycler
            , androidx.core.widget.NestedScrollView chatScroll
            , com.youth.banner.Banner dsBanner
            , android.widget.EditText etChatContent
            , androidx.appcompat.widget.LinearLayoutCompat llLeft
            , androidx.appcompat.widget.LinearLayoutCompat lwToggle
            , androidx.recyclerview.widget.RecyclerView menuRecycler
            , androidx.appcompat.widget.LinearLayoutCompat recBottom
            , androidx.appcompat.widget.LinearLayoutCompat recLayout
            , android.widget.TextView tvRecTitle
            , android.widget.TextView tvTitle
    ) {
        // The base constructor has to run before any field is set. The subclass passes 3 as the
        // count, one observer slot for each of the view model's lists.
        super(_bindingComponent, _root, _localFieldCount);
        this.changeTypeToggle = changeTypeToggle;
        this.chatRecycler = chatRecycler;
        this.chatScroll = chatScroll;
        this.dsBanner = dsBanner;
        this.etChatContent = etChatContent;
        this.llLeft = llLeft;
        this.lwToggle = lwToggle;
        this.menuRecycler = menuRecycler;
        this.recBottom = recBottom;
        this.recLayout = recLayout;
        this.tvRecTitle = tvRecTitle;
        this.tvTitle = tvTitle;
    }

    /**
     * The subclass stores the value, sets bit 0x1 and, on the next rebind, attaches the adapter to
     * chatRecycler when it is non-null.
     */
    public abstract void setAiAdapter(@Nullable com.melrodor.ai.adapter.DsChatAdapter aiAdapter);

    @Nullable
    public com.melrodor.ai.adapter.DsChatAdapter getAiAdapter() {
        return mAiAdapter;
    }

    /**
     * The subclass sets bit 0x2, and the non-null adapter is attached to the unnamed list in slot
     * 13.
     */
    public abstract void setDsRecAdapter(@Nullable com.melrodor.ai.adapter.DsRecAdapter dsRecAdapter);

    @Nullable
    public com.melrodor.ai.adapter.DsRecAdapter getDsRecAdapter() {
        return mDsRecAdapter;
    }

    /**
     * The subclass sets bit 0x4, and the non-null adapter is attached to the unnamed list in slot
     * 14.
     */
    public abstract void setChatRecordAdapter(@Nullable com.melrodor.ai.adapter.ChatRecordAdapter chatRecordAdapter);

    @Nullable
    public com.melrodor.ai.adapter.ChatRecordAdapter getChatRecordAdapter() {
        return mChatRecordAdapter;
    }

    /**
     * The subclass's click routing reads this field on each click, so replacing the proxy takes
     * effect without rewiring listeners.
     */
    public abstract void setClickProxy(@Nullable com.melrodor.ai.ui.chat.DsChatFragment.ClickProxy clickProxy);

    @Nullable
    public com.melrodor.ai.ui.chat.DsChatFragment.ClickProxy getClickProxy() {
        return mClickProxy;
    }
}
