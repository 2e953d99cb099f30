/*
 * Holds the six id-carrying views of the dressing upload layout and four bindable variables: a
 * view model, two example-list adapters and a click proxy. The Impl subclass passes the views up
 * from its slot array and implements the four setters, which store into these fields and schedule
 * a rebind. Each getter returns what the last setter call stored, or null before any call.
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
public abstract class ActivityDressUploadBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView ivCost;

    @NonNull
    public final android.widget.ImageView ivDressA;

    @NonNull
    public final android.widget.ImageView ivDressB;

    @NonNull
    public final android.widget.ImageView ivDressC;

    @NonNull
    public final android.widget.ImageView ivModel;

    @NonNull
    public final android.widget.TextView tvCost;

    /**
     * Null until setViewModel is called; the subclass reads it on each pass to find the two list
     * states.
     */
    @Bindable
    public com.melrodor.ai.ui.dress.DressUploadViewModel mViewModel;

    /**
     * Adapter for the list in slot 7; when it is null, a pass keeps that list's current adapter.
     */
    @Bindable
    public com.melrodor.ai.adapter.HumanExampleAdapter mHumanAdapter;

    /**
     * Adapter for the list in slot 8, with the same null rule.
     */
    @Bindable
    public com.melrodor.ai.adapter.DressExampleAdapter mDressAdapter;

    /**
     * The subclass reads this at click time, so replacing it takes effect on the next click
     * without rebuilding the listeners.
     */
    @Bindable
    public com.melrodor.ai.ui.dress.DressUploadActivity.ClickProxy mClickProxy;

    /**
     * _localFieldCount is the number of observable slots the subclass registers; the subclass
     * passes 2.
     */
    public ActivityDressUploadBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.ImageView ivCost
            , android.widget.ImageView ivDressA
            , android.widget.ImageView ivDressB
            , android.widget.ImageView ivDressC
            , android.widget.ImageView ivModel
            , android.widget.TextView tvCost
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCost = ivCost;
        this.ivDressA = ivDressA;
        this.ivDressB = ivDressB;
        this.ivDressC = ivDressC;
        this.ivModel = ivModel;
        this.tvCost = tvCost;
    }

    /**
     * Implemented by the subclass, which stores the value, marks its dirty bit and schedules a
     * rebind.
     */
    public abstract void setViewModel(@Nullable com.melrodor.ai.ui.dress.DressUploadViewModel viewModel);

    @Nullable
    public com.melrodor.ai.ui.dress.DressUploadViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setHumanAdapter(@Nullable com.melrodor.ai.adapter.HumanExampleAdapter humanAdapter);

    @Nullable
    public com.melrodor.ai.adapter.HumanExampleAdapter getHumanAdapter() {
        return mHumanAdapter;
    }

    public abstract void setDressAdapter(@Nullable com.melrodor.ai.adapter.DressExampleAdapter dressAdapter);

    @Nullable
    public com.melrodor.ai.adapter.DressExampleAdapter getDressAdapter() {
        return mDressAdapter;
    }

    public abstract void setClickProxy(@Nullable com.melrodor.ai.ui.dress.DressUploadActivity.ClickProxy clickProxy);

    @Nullable
    public com.melrodor.ai.ui.dress.DressUploadActivity.ClickProxy getClickProxy() {
        return mClickProxy;
    }
}
