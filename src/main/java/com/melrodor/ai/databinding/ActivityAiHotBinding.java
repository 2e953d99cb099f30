/*
 * Declares the hot-list layout's binding type with three view fields: backButton, titleLayout and
 * titleText. The subclass's constructor passes them in from mapBindings' array, and they are
 * stored once as final fields. The root view and field count go straight to ViewDataBinding.
 */
package com.melrodor.ai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views and variables of this layout; the Impl subclass finds the views and binds the variables.
 */
public abstract class ActivityAiHotBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView backButton;

    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat titleLayout;

    @NonNull
    public final android.widget.TextView titleText;

    public ActivityAiHotBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.TextView backButton
            , androidx.appcompat.widget.LinearLayoutCompat titleLayout
            , android.widget.TextView titleText
    ) {
        // No observable fields are tracked when the subclass passes 0 here.
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.titleLayout = titleLayout;
        this.titleText = titleText;
    }
}
