/*
 * Declares the song creation layout's binding type with seven view fields. The subclass's
 * constructor passes them in from mapBindings' array, cast to each parameter's type, and they are
 * stored once as final fields. The binding component, root and local field count are passed
 * straight to ViewDataBinding, which sizes its observable field tracking from that count.
 */
package com.melrodor.ai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views and variables of this layout; the Impl subclass finds the views and binds the variables.
 */
public abstract class ActivityAiMusicCreationBinding extends ViewDataBinding {

    @NonNull
    public final android.view.View a;

    @NonNull
    public final android.view.View b;

    @NonNull
    public final com.google.android.material.tabs.TabLayout c;

    @NonNull
    public final android.widget.TextView e;

    @NonNull
    public final android.view.View f;

    @NonNull
    public final android.view.View h;

    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 i;

    public ActivityAiMusicCreationBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.view.View a
            , android.view.View b
            , com.google.android.material.tabs.TabLayout c
            , android.widget.TextView e
            , android.view.View f
            , android.view.View h
            , androidx.viewpager2.widget.ViewPager2 i
    ) {
        // The subclass passes a field count of 0, so no observable fields are tracked.
        super(_bindingComponent, _root, _localFieldCount);
        this.a = a;
        this.b = b;
        this.c = c;
        this.e = e;
        this.f = f;
        this.h = h;
        this.i = i;
    }
}
