/*
 * Parent type for a video task record row binding. It keeps one ChanTaskDetailsBean in
 * mTaskDetails and nine final view references handed in by the subclass constructor: a root
 * layout, several images including a shaped cover and a Lottie animation view, and three texts.
 * setTaskDetails is abstract, and getTaskDetails returns the stored field.
 */
package com.melrodor.ai.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.imageview.ShapeableImageView;
import com.norbevex.basal.model.ChanTaskDetailsBean;

public abstract class ItemChanVideoRecordBinding extends ViewDataBinding {

    @Bindable
    public ChanTaskDetailsBean mTaskDetails;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ImageView statusIcon;
    @NonNull
    public final ShapeableImageView coverView;
    @NonNull
    public final LottieAnimationView animationView;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final ImageView arrowView;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView timeView;
    @NonNull
    public final TextView priceView;

    /**
     * The parameters are stored in declaration order. Several share the type ImageView or
     * TextView, so a subclass that swaps two of them still compiles but binds the wrong view.
     */
    public ItemChanVideoRecordBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout rootLayout
        , ImageView statusIcon
        , ShapeableImageView coverView
        , LottieAnimationView animationView
        , ImageView iconView
        , ImageView arrowView
        , TextView titleView
        , TextView timeView
        , TextView priceView
        ) {
        // The local field count goes straight to ViewDataBinding before any view field is
        // assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout= rootLayout;
        this.statusIcon= statusIcon;
        this.coverView= coverView;
        this.animationView= animationView;
        this.iconView= iconView;
        this.arrowView= arrowView;
        this.titleView= titleView;
        this.timeView= timeView;
        this.priceView= priceView;
    }

    /**
     * Null is accepted, and the getter returns whatever was last stored, including null.
     */
    public abstract void setTaskDetails(@Nullable ChanTaskDetailsBean TaskDetails);
    public ChanTaskDetailsBean getTaskDetails() { return mTaskDetails; }

}
