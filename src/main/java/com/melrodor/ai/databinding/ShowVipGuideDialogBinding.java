/*
 * Holds an ImageView and a TextView of one layout plus one bindable Integer variable, vipType,
 * whose setter the subclass supplies.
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
public abstract class ShowVipGuideDialogBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView rightImage;

    @NonNull
    public final android.widget.TextView stateText;

    @Bindable
    public java.lang.Integer mVipType;

    public ShowVipGuideDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.ImageView rightImage
            , android.widget.TextView stateText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rightImage = rightImage;
        this.stateText = stateText;
    }

    public abstract void setVipType(@Nullable java.lang.Integer vipType);

    /**
     * Returns the field as stored, so it is null until something assigns it.
     */
    @Nullable
    public java.lang.Integer getVipType() {
        return mVipType;
    }
}
