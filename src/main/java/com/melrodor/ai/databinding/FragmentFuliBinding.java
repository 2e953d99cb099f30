/*
 * Declares the binding shape for a layout with a root constraint layout, a cover image, a menu
 * container, a divider and a title text, plus one bindable click proxy. A concrete subclass passes
 * the views to the constructor and sets mClickProxy, which its click listeners read.
 */
package com.melrodor.ai.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.melrodor.ai.ui.quanyi.FuliFragment;

public abstract class FragmentFuliBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ImageView coverImage;
    @NonNull
    public final LinearLayoutCompat menuLayout;
    @NonNull
    public final View divider;
    @NonNull
    public final TextView titleView;
    @Bindable
    public FuliFragment.ClickProxy mClickProxy;

    /**
     * _localFieldCount goes straight to ViewDataBinding; each view is stored once here and never
     * reassigned.
     */
    public FragmentFuliBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout rootLayout, ImageView coverImage, LinearLayoutCompat menuLayout,
        View divider, TextView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.coverImage = coverImage;
        this.menuLayout = menuLayout;
        this.divider = divider;
        this.titleView = titleView;
    }
}
