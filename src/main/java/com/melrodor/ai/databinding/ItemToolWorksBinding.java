/*
 * Declares the abstract binding for a tool-works row that shows a ToolTaskDetailsBean. It exposes
 * a shaped cover image, an icon image and a Lottie animation view, all stored from the
 * constructor. A bindable field holds the current task, which subclasses set through setToolTask
 * and getToolTask reads back.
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
import com.norbevex.basal.model.ToolTaskDetailsBean;

public abstract class ItemToolWorksBinding extends ViewDataBinding {

    @NonNull
    public final ShapeableImageView coverView;
    @NonNull
    public final ImageView iconView;
    /**
     * A Lottie view that can play a JSON animation. Its playback is not controlled in this class.
     */
    @NonNull
    public final LottieAnimationView animationView;

    /**
     * Holds the task passed to setToolTask. The value may be null.
     */
    @Bindable
    public ToolTaskDetailsBean mToolTask;

    /**
     * The three views arrive already cast and are kept in the order given.
     */
    public ItemToolWorksBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ShapeableImageView coverView
        , ImageView iconView
        , LottieAnimationView animationView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.coverView = coverView;
        this.iconView = iconView;
        this.animationView = animationView;
    }
    public abstract void setToolTask(@Nullable ToolTaskDetailsBean ToolTask);
    public ToolTaskDetailsBean getToolTask() { return mToolTask; }
}
