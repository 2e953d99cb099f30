/*
 * Keeps an ImageView, a RecyclerView and a TextView of one layout as final fields, which the
 * subclass passes in once, already cast, at construction.
 */
package com.melrodor.ai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views and variables of this layout; the Impl subclass finds the views and binds the variables.
 */
public abstract class ShowParamCheckDialogBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView paramCheckImage;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView paramCheckList;

    @NonNull
    public final android.widget.TextView paramCheckText;

    /**
     * Parameter order must match the order in which the Impl casts bindings[1] to bindings[3];
     * _localFieldCount goes on to ViewDataBinding unchanged.
     */
    public ShowParamCheckDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.ImageView paramCheckImage
            , androidx.recyclerview.widget.RecyclerView paramCheckList
            , android.widget.TextView paramCheckText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.paramCheckImage = paramCheckImage;
        this.paramCheckList = paramCheckList;
        this.paramCheckText = paramCheckText;
    }
}
