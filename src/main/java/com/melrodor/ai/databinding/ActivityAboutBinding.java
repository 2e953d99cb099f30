/*
 * Declares the about layout's binding type with six view fields. The subclass's constructor passes
 * the views in from the array built by mapBindings, and they are stored once as final fields. The
 * binding component, root view and local field count are passed straight to ViewDataBinding.
 */
package com.melrodor.ai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views and variables of this layout; the Impl subclass finds the views and binds the variables.
 */
public abstract class ActivityAboutBinding extends ViewDataBinding {

    @NonNull
    public final android.view.View a;

    @NonNull
    public final android.view.View b;

    @NonNull
    public final android.view.View c;

    @NonNull
    public final android.widget.TextView e;

    @NonNull
    public final android.view.View f;

    @NonNull
    public final android.widget.TextView g;

    public ActivityAboutBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.view.View a
            , android.view.View b
            , android.view.View c
            , android.widget.TextView e
            , android.view.View f
            , android.widget.TextView g
    ) {
        // _localFieldCount sets how many observable fields ViewDataBinding tracks for this
        // binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.a = a;
        this.b = b;
        this.c = c;
        this.e = e;
        this.f = f;
        this.g = g;
    }
}
