/*
 * Holds the four views of the redeem-code layout (two TextViews, an EditText and an ImageView),
 * passed in by a subclass and stored in fields of the same names.
 */
package com.melrodor.ai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views and variables of this layout; the Impl subclass finds the views and binds the variables.
 */
public abstract class ActivityCdkBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView btnActivate;

    @NonNull
    public final android.widget.TextView btnEmpty;

    @NonNull
    public final android.widget.EditText etCdk;

    @NonNull
    public final android.widget.ImageView ivBack;

    /**
     * The argument order matches the field order, and the subclass passes the views in that order.
     */
    public ActivityCdkBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.TextView btnActivate
            , android.widget.TextView btnEmpty
            , android.widget.EditText etCdk
            , android.widget.ImageView ivBack
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnActivate = btnActivate;
        this.btnEmpty = btnEmpty;
        this.etCdk = etCdk;
        this.ivBack = ivBack;
    }
}
