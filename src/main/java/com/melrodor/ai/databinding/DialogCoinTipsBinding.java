/*
 * Holds final references to a dialog's ImageView and three TextViews for title, message and
 * confirm, given once through the constructor; no bindable variables exist, so they stay fixed.
 */
package com.melrodor.ai.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract  class DialogCoinTipsBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageView;

    @NonNull
    public final TextView titleText;


    @NonNull
    public final TextView messageText;
    @NonNull
    public final TextView confirmText;

    /**
     * The base class gets localFieldCount; the four views are stored as passed, without any
     * lookup.
     */
    public DialogCoinTipsBinding(Object bindingComponent, View view,
                                 int localFieldCount,
                                 ImageView imageView,
                                 TextView titleText,
                                 TextView messageText,
                                 TextView confirmText) {
        super(bindingComponent, view, localFieldCount);
        this.imageView = imageView;
        this.titleText = titleText;
        this.messageText = messageText;
        this.confirmText = confirmText;
    }
}
