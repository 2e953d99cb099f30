/*
 * Holds four views of one layout, three TextViews and a ProgressBar, as final fields set once by
 * the subclass constructor; it declares no bindable variables.
 */
package com.melrodor.ai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views and variables of this layout; the Impl subclass finds the views and binds the variables.
 */
public abstract class ShowUpgradeDialogBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView upgradeCancel;

    @NonNull
    public final android.widget.TextView upgradeMessage;

    @NonNull
    public final android.widget.ProgressBar upgradeProgress;

    @NonNull
    public final android.widget.TextView upgradeTitle;

    /**
     * The ProgressBar is the third parameter, matching bindings[3] in the Impl; the other three
     * are TextViews from slots 1, 2 and 4.
     */
    public ShowUpgradeDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.TextView upgradeCancel
            , android.widget.TextView upgradeMessage
            , android.widget.ProgressBar upgradeProgress
            , android.widget.TextView upgradeTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.upgradeCancel = upgradeCancel;
        this.upgradeMessage = upgradeMessage;
        this.upgradeProgress = upgradeProgress;
        this.upgradeTitle = upgradeTitle;
    }
}
