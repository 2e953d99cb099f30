/*
 * Parent type for a sample video row binding. It keeps a ChanSampleVideoBean in mSampleVideo along
 * with a cover image and title and subtitle texts. setSampleVideo is abstract and left to a
 * subclass, and getSampleVideo returns the stored field.
 */
package com.melrodor.ai.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.norbevex.basal.model.ChanSampleVideoBean;

public abstract class ItemChanSampleBinding extends ViewDataBinding {

    @Bindable
    public ChanSampleVideoBean mSampleVideo;
    @NonNull
    public final ShapeableImageView coverView;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView subtitleView;

    /**
     * titleView and subtitleView share a type, so their order in this call must match the field
     * order.
     */
    public ItemChanSampleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ShapeableImageView coverView
        , TextView titleView
        , TextView subtitleView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.coverView= coverView;
        this.titleView= titleView;
        this.subtitleView= subtitleView;
    }

    /**
     * Null is an accepted argument, in which case the getter then returns null.
     */
    public abstract void setSampleVideo(@Nullable ChanSampleVideoBean SampleVideo);
    public ChanSampleVideoBean getSampleVideo() { return mSampleVideo; }

}
