/*
 * Declares the typed view fields and bindable variables for the digital chat layout. A concrete
 * subclass passes in views it has already located, and the constructor only stores them. The three
 * @Bindable fields (chat adapter, click proxy and view model) are plain fields, and no setters are
 * declared in this class.
 */
package com.melrodor.ai.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melrodor.ai.adapter.AiChatAdapter;
import com.melrodor.ai.ui.digital.DigitalChatActivity;
import com.melrodor.ai.ui.digital.DigitalChatViewModel;

public abstract class ActivityDigitalChatBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayoutCompat headerLayout;

    @NonNull
    public final AppCompatEditText inputEditText;

    @NonNull
    public final LinearLayoutCompat inputLayout;

    @NonNull
    public final RecyclerView chatRecyclerView;

    @NonNull
    public final View emptyView;

    @NonNull
    public final TextView sendText;

    @NonNull
    public final TextView clearText;

    @NonNull
    public final TextView backText;

    /**
     * Null until assigned; nothing in this class sets it.
     */
    @Bindable
    public AiChatAdapter chatAdapter;

    @Bindable
    public DigitalChatActivity.ClickProxy clickProxy;

    @Bindable
    public DigitalChatViewModel viewModel;

    /**
     * _localFieldCount goes to ViewDataBinding, which uses it to size its slots for observable
     * registrations.
     */
    public ActivityDigitalChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                         LinearLayoutCompat headerLayout, AppCompatEditText inputEditText, LinearLayoutCompat inputLayout, RecyclerView chatRecyclerView, View emptyView, TextView sendText, TextView clearText, TextView backText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerLayout = headerLayout;
        this.inputEditText = inputEditText;
        this.inputLayout = inputLayout;
        this.chatRecyclerView = chatRecyclerView;
        this.emptyView = emptyView;
        this.sendText = sendText;
        this.clearText = clearText;
        this.backText = backText;
    }

}
