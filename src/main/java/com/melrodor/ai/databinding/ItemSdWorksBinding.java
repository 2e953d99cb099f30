/*
 * Declares the abstract binding for a row showing a DhTaskBean. It exposes a shaped cover image,
 * an icon image and a Lottie animation view, all passed in through the constructor. A bindable
 * field holds the current task. setDhTask is left to the concrete class, and getDhTask returns the
 * stored field.
 */
package com.melrodor.ai.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.imageview.ShapeableImageView;
import com.norbevex.basal.model.DhTaskBean;

public abstract class ItemSdWorksBinding extends ViewDataBinding {

    /**
     * The cover uses Material's ShapeableImageView, which can clip the image to a shape.
     */
    @NonNull
    public final ShapeableImageView coverView;
    @NonNull
    public final ImageView iconView;
    /**
     * A Lottie view that can play a JSON animation. Its state is not set by this class.
     */
    @NonNull
    public final LottieAnimationView animationView;

    /**
     * Holds the task passed to setDhTask. The value may be null.
     */
    @Bindable
    public DhTaskBean mDhTask;

    /**
     * The three views arrive already cast from the mapped bindings and are stored exactly as
     * given.
     */
    public ItemSdWorksBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ShapeableImageView coverView
        , ImageView iconView
        , LottieAnimationView animationView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.coverView = coverView;
        this.iconView = iconView;
        this.animationView = animationView;
    }
    public abstract void setDhTask(@Nullable DhTaskBean DhTask);
    public DhTaskBean getDhTask() { return mDhTask; }
}
