/*
 * Declares the example list layout's back view and three bindable variables (view model,
 * refresh/load listener, list adapter). The getters return the stored fields. The abstract setters
 * are left to the subclass, which stores the value and schedules a rebind.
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
public abstract class ActivityDhExampleBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView back;

    @Bindable
    public com.melrodor.ai.ui.dh.DhExampleViewModel mViewModel;

    @Bindable
    public refresh.RefreshLoadListener mListener;

    @Bindable
    public com.melrodor.ai.adapter.DhExampleAdapter mAdapter;

    /**
     * The back view comes in already cast. _localFieldCount goes to ViewDataBinding unchanged.
     */
    public ActivityDhExampleBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.TextView back
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.back = back;
    }

    public abstract void setViewModel(@Nullable com.melrodor.ai.ui.dh.DhExampleViewModel viewModel);

    @Nullable
    public com.melrodor.ai.ui.dh.DhExampleViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setListener(@Nullable refresh.RefreshLoadListener listener);

    @Nullable
    public refresh.RefreshLoadListener getListener() {
        return mListener;
    }

    public abstract void setAdapter(@Nullable com.melrodor.ai.adapter.DhExampleAdapter adapter);

    @Nullable
    public com.melrodor.ai.adapter.DhExampleAdapter getAdapter() {
        return mAdapter;
    }
}
